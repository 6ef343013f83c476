/*
 * Checks the menu screen with a stored user: the shown name, email and version, the rows that open
 * in-app screens, and the rows that open web pages in the browser. It also covers picking a
 * profile picture through the system picker and logging out.
 */
package com.sylatix.pumapris

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import com.sylatix.pumapris.views.fragments.MenuFragment
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.robolectric.Shadows.shadowOf

class MenuTest : AppTest() {

    /**
     * Built on first use, so the user is stored and the menu reached inside the test body, after
     * the server has started.
     */
    private val activity by lazy {
        storeUser("ana@pumapris.test")
        launch().apply { waitForScreen(R.id.menuFragment) }
    }
    private val binding get() = (activity.fragment as MenuFragment).binding!!

    @Test
    fun showsTheStoredUserAndTheAppVersion() {
        // Compares the first two texts and the last text of the menu, in layout order.
        assertEquals(listOf("Ana Lopez", "ana@pumapris.test", "1.0.0"), binding.root.shownTexts().let { listOf(it[0], it[1], it.last()) })
    }

    @Test
    fun accountAndHistoryRowsOpenTheirScreens() {
        binding.accountMenuItem.performClick()
        activity.waitForScreen(R.id.userAccountFragment)
        assertEquals(listOf("Ana Lopez", "ana@pumapris.test", "Change password"), activity.fragment.requireView().shownTexts())
        // System back from the account screen returns to the menu.
        activity.onBackPressedDispatcher.onBackPressed()
        activity.waitForScreen(R.id.menuFragment)
        binding.historyTransactionMenu.performClick()
        activity.waitForScreen(R.id.pointPrisFragment)
    }

    @Test
    fun webRowsOpenTheirPagesInTheBrowser() {
        mapOf(
            binding.paymentMethodMenu to R.string.url_payment_methods, binding.termsAndConditionsMenu to R.string.url_terms,
            binding.privacyMenu to R.string.url_privacy, binding.needHelpMenu to R.string.url_need_help, binding.faqMenu to R.string.url_faq
        ).forEach { (row, url) ->
            row.performClick()
            shadowOf(Looper.getMainLooper()).idle()
            // nextStartedActivity removes the intent it returns, so each row is checked against
            // only its own intent.
            val intent = shadowOf(activity).nextStartedActivity
            assertEquals(Intent.ACTION_VIEW to activity.getString(url), intent.action to intent.dataString)
        }
    }

    @Test
    fun pickedPictureShowsInTheProfile() {
        binding.imageViewEditProfilePicture.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The picker is started for a result, so that result can be fed back below.
        val request = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, request.intent.action)
        assertNull(binding.ivProfile.drawable)
        val picture = Uri.parse("content://media/picture/1")
        // The shadow resolver serves the app's logo file for that URI, which the fragment then
        // decodes.
        shadowOf(activity.contentResolver).registerInputStream(picture, File("src/main/res/drawable/ic_logo.png").inputStream())
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(picture))
        shadowOf(Looper.getMainLooper()).idle()
        assertNotNull(binding.ivProfile.drawable)
    }

    @Test
    fun logOutForgetsTheUserAndShowsTheSplash() {
        binding.logoutMenu.performClick()
        activity.waitForScreen(R.id.splashScreenFragment)
        assertNull(settings.getUserData())
        // Nothing remains on the back stack below the splash after logout.
        assertEquals(null, activity.navController.previousBackStackEntry)
    }
}
