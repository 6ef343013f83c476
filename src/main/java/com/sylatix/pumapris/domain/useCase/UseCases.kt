/*
 * Thin use cases over the API: each forwards its arguments to one call, and sign-in also records
 * the returned token in the shared authorization.
 */
package com.sylatix.pumapris.domain.useCase

import com.sylatix.pumapris.domain.api.PumaPrisApi
import com.sylatix.pumapris.domain.useCase.interfaces.ChangePasswordUseCase
import com.sylatix.pumapris.domain.useCase.interfaces.RequestServiceTokenUseCase
import com.sylatix.pumapris.domain.useCase.interfaces.UserPointsUseCase
import com.sylatix.pumapris.domain.useCase.interfaces.UserStatusUseCase
import com.sylatix.pumapris.entities.entityServiceResponse.Authorization

/** Keeps the new token in the session's authorization, which the API client sends. */
class RequestServiceTokenUseCaseImpl(
    private val api: PumaPrisApi,
    private val authorization: Authorization
) : RequestServiceTokenUseCase {
    override suspend fun requestTokenByUser(email: String, password: String) =
        authorization.apply { token = api.requestToken(email, password).token }
}

class UserStatusUseCaseImpl(private val api: PumaPrisApi) : UserStatusUseCase {
    override suspend fun userStatus(email: String) = api.userStatus(email)
}

class ChangePasswordUseCaseImpl(private val api: PumaPrisApi) : ChangePasswordUseCase {
    override suspend fun changePassword(email: String, currentPassword: String, newPassword: String) =
        api.changePassword(email, currentPassword, newPassword).close()
}

class UserPointsUseCaseImpl(private val api: PumaPrisApi) : UserPointsUseCase {
    override suspend fun userPoints(email: String) = api.userPoints(email)
}
