/*
 * Signs in with email and password, giving the session authorization that holds the token.
 */
package com.sylatix.pumapris.domain.useCase.interfaces

import com.sylatix.pumapris.entities.entityServiceResponse.Authorization

interface RequestServiceTokenUseCase {
    suspend fun requestTokenByUser(email: String, password: String): Authorization?
}
