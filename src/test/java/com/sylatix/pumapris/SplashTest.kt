/*
 * Checks the splash screen's session check. A stored active user with the right password reaches
 * the menu, and the splash leaves the back stack. A wrong password, an inactive user or no user
 * stays on the splash with the sign-in message. It also checks reading credentials left by older
 * apps.
 */
package com.sylatix.pumapris

import android.content.Context
import com.sylatix.pumapris.entities.entityServiceResponse.User
import com.sylatix.pumapris.views.viewModels.SplashScreenViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.koin.core.context.GlobalContext
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast

class SplashTest : AppTest() {

    @Test
    fun activeUserWithTheRightPasswordLandsOnTheMenu() {
        storeUser("ana@pumapris.test")
        val activity = launch()
        activity.waitForScreen(R.id.menuFragment)
        // getBackStackEntry throws when the destination is not on the back stack.
        assertThrows(IllegalArgumentException::class.java) { activity.navController.getBackStackEntry(R.id.splashScreenFragment) }
    }

    @Test
    fun wrongPasswordInactiveUserAndNoUserStayOnTheSplashWithTheMessage() {
        // Following the test's name, the first user has the wrong password, the second is
        // inactive, and null clears the store.
        for (user in listOf(User("ana@pumapris.test", "Puma2025"), User("luis@pumapris.test", "Puma2024"), null)) {
            if (user == null) settings.clearUserData() else settings.saveUserData(user)
            // Reset so that the wait sees only this launch's toast.
            ShadowToast.reset()
            val activity = launch()
            waitFor { ShadowToast.getTextOfLatestToast() == activity.getString(R.string.splash_sign_in_needed) }
            assertEquals(R.id.splashScreenFragment, activity.navController.currentDestination?.id)
        }
    }

    @Test
    fun olderAppsCredentialsOnlyWithoutStoredUserAndOnboardingFlag() {
        RuntimeEnvironment.getApplication().getSharedPreferences("settings", Context.MODE_PRIVATE).edit()
            .putString("email", "old@pumapris.test").putString("password", "Old2020").putBoolean("onboarding", true).apply()
        val viewModel: SplashScreenViewModel = GlobalContext.get().get()
        assertEquals("old@pumapris.test" to "Old2020", viewModel.getObsoletedUserCredentials())
        assertTrue(viewModel.getOnBoardingValidation())
        storeUser("ana@pumapris.test")
        // Once a current user is stored, the old credentials are no longer returned.
        assertNull(viewModel.getObsoletedUserCredentials())
    }
}
