/*
 * Fetches the points and award levels of the user with this email.
 */
package com.sylatix.pumapris.domain.useCase.interfaces

import com.sylatix.pumapris.entities.entityServiceResponse.UserPoints

interface UserPointsUseCase {
    suspend fun userPoints(email: String): UserPoints
}
