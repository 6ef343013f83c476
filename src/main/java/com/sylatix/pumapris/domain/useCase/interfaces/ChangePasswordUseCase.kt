/*
 * Changes the password of the account with this email, given the current and new passwords.
 */
package com.sylatix.pumapris.domain.useCase.interfaces

interface ChangePasswordUseCase {
    suspend fun changePassword(email: String, currentPassword: String, newPassword: String)
}
