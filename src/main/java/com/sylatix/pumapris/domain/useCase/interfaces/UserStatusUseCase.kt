/*
 * Fetches the status of the user with this email.
 */
package com.sylatix.pumapris.domain.useCase.interfaces

import com.sylatix.pumapris.entities.entityServiceResponse.UserStatus

interface UserStatusUseCase {
    suspend fun userStatus(email: String): UserStatus
}
