/*
 * Runs the app as a program and prints what it ends up showing. It waits first for the menu or for
 * any toast, so either outcome of the splash check is covered. Then it waits for the fragment's
 * view before reading its texts.
 */
package com.sylatix.pumapris

import com.sylatix.pumapris.entities.entityServiceResponse.User
import org.junit.Test
import org.robolectric.shadows.ShadowToast

/**
 * Starts the program: MainActivity under Robolectric against the server stand-in, with the user
 * given by -Demail, -Dpassword and -Dname stored as a sign-in would have, and prints the screen.
 */
class Start : AppTest() {

    @Test
    fun start() {
        System.getProperty("email")?.let {
            // The password defaults to empty, and the name may be null when not given.
            settings.saveUserData(User(it, System.getProperty("password", ""), System.getProperty("name")))
        }
        val activity = launch()
        waitFor { activity.navController.currentDestination?.id == R.id.menuFragment || ShadowToast.getLatestToast() != null }
        // The destination can change before the new fragment's view exists.
        waitFor { activity.fragment.view != null }
        println("Screen: " + activity.resources.getResourceEntryName(activity.navController.currentDestination!!.id))
        activity.fragment.requireView().shownTexts().forEach { println("  $it") }
        ShadowToast.getTextOfLatestToast()?.let { println("Message: $it") }
    }
}
