/*
 * Runs the app's use cases, resolved from Koin's global context, and checks what they return and
 * the HTTP codes they fail with through Retrofit. The refusal helper turns a failed call into the
 * status code of its HttpException, so each refusal is asserted as a number. The status call is
 * refused with 401 until a token has been requested, so each test that calls past the token asks
 * for one first. The password test then checks that the next token request takes only the new
 * password.
 */
package com.sylatix.pumapris

import com.sylatix.pumapris.domain.useCase.interfaces.ChangePasswordUseCase
import com.sylatix.pumapris.domain.useCase.interfaces.RequestServiceTokenUseCase
import com.sylatix.pumapris.domain.useCase.interfaces.UserPointsUseCase
import com.sylatix.pumapris.domain.useCase.interfaces.UserStatusUseCase
import com.sylatix.pumapris.entities.entityServiceResponse.UserPoints
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.koin.core.context.GlobalContext
import retrofit2.HttpException

class UseCasesTest : AppTest() {

    /**
     * A getter rather than a stored value, so each use asks Koin's global context again instead of
     * once when the test object is built.
     */
    private val tokens: RequestServiceTokenUseCase get() = GlobalContext.get().get()

    /**
     * Runs the call to its end and returns the HTTP status of the HttpException it threw; if the
     * call returns normally or throws anything else, the cast throws instead and the test fails.
     */
    private fun refusal(call: suspend () -> Any?) = (runBlocking { runCatching { call() } }.exceptionOrNull() as HttpException).code()

    @Test
    fun tokenIsGivenForTheRightPasswordOnly() = runBlocking {
        assertNotNull(tokens.requestTokenByUser("ana@pumapris.test", "Puma2024")?.token)
        assertEquals(401, refusal { tokens.requestTokenByUser("ana@pumapris.test", "Puma2025") })
        assertEquals(401, refusal { tokens.requestTokenByUser("nobody@pumapris.test", "Puma2024") })
    }

    @Test
    fun statusNeedsTheTokenAndGivesEachUsersFlag() = runBlocking {
        val status: UserStatusUseCase = GlobalContext.get().get()
        assertEquals(401, refusal { status.userStatus("ana@pumapris.test") })
        tokens.requestTokenByUser("ana@pumapris.test", "Puma2024")
        assertTrue(status.userStatus("ana@pumapris.test").state)
        tokens.requestTokenByUser("luis@pumapris.test", "Puma2024")
        assertFalse(status.userStatus("luis@pumapris.test").state)
    }

    @Test
    fun passwordChangeChecksTheCurrentOneAndIsSeenByTheNextTokenRequest() = runBlocking {
        val changePassword: ChangePasswordUseCase = GlobalContext.get().get()
        tokens.requestTokenByUser("ana@pumapris.test", "Puma2024")
        // The token is valid here, so the refusal is 403 for the wrong current password rather
        // than 401.
        assertEquals(403, refusal { changePassword.changePassword("ana@pumapris.test", "Wrong2024", "Puma2025") })
        changePassword.changePassword("ana@pumapris.test", "Puma2024", "Puma2025")
        assertEquals(401, refusal { tokens.requestTokenByUser("ana@pumapris.test", "Puma2024") })
        assertNotNull(tokens.requestTokenByUser("ana@pumapris.test", "Puma2025")?.token)
    }

    @Test
    fun pointsAreTheUsersBalanceAndTheAwardLevels() = runBlocking {
        tokens.requestTokenByUser("ana@pumapris.test", "Puma2024")
        val points: UserPointsUseCase = GlobalContext.get().get()
        assertEquals(UserPoints(750, listOf(500, 1000, 2000)), points.userPoints("ana@pumapris.test"))
    }
}
