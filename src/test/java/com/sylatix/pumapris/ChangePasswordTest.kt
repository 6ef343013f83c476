/*
 * Checks the change-password screen end to end. Each test stores a user, walks from the menu
 * through the account screen to the form, and types into its fields. The tests then check rule
 * colours, field errors, the button state, the change on the server, and both ways back.
 */
package com.sylatix.pumapris

import android.os.Looper
import android.view.View
import android.widget.ImageButton
import androidx.core.content.ContextCompat
import com.sylatix.pumapris.domain.useCase.interfaces.RequestServiceTokenUseCase
import com.sylatix.pumapris.views.MainActivity
import com.sylatix.pumapris.views.fragments.ChangePasswordFragment
import com.sylatix.pumapris.views.fragments.MenuFragment
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.koin.core.context.GlobalContext
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

class ChangePasswordTest : AppTest() {

    private lateinit var activity: MainActivity
    /**
     * A getter, because the shown fragment changes as a test navigates.
     */
    private val form get() = (activity.fragment as ChangePasswordFragment).binding!!.includeChangePass

    /** Opens the change-password screen from the account screen. */
    @Before
    fun openChangePassword() {
        storeUser("ana@pumapris.test")
        activity = launch()
        activity.waitForScreen(R.id.menuFragment)
        (activity.fragment as MenuFragment).binding!!.accountMenuItem.performClick()
        activity.waitForScreen(R.id.userAccountFragment)
        activity.fragment.requireView().findViewById<View>(R.id.changePasswordMenu).performClick()
        activity.waitForScreen(R.id.changePasswordFragment)
    }

    private fun type(current: String, new: String, confirm: String = new) {
        form.etCurrentPassword.setText(current)
        form.etNewPassword.setText(new)
        form.etConfirmPassword.setText(confirm)
        // Idling the main looper lets the LiveData observers run before anything is asserted.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Focuses [field], then leaves it for the current-password field. */
    private fun leave(field: View) {
        field.requestFocus()
        form.etCurrentPassword.requestFocus()
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun color(colorId: Int) = ContextCompat.getColor(activity, colorId)

    @Test
    fun rulesAreRestyledAsTheNewPasswordMeetsThemAndAWeakOneMarksTheConditions() {
        type("", "abc")
        val rules = form.run { listOf(tvPasswordLength, tvPasswordLowercase, tvPasswordUppercase, tvPasswordNumber) }
        // With "abc" only the lower-case rule is met, so only that rule is black.
        assertEquals(listOf(R.color.light_gray, R.color.black, R.color.light_gray, R.color.light_gray).map(::color), rules.map { it.currentTextColor })
        leave(form.etNewPassword)
        // Leaving a new password that breaks the rules turns the conditions title red.
        assertEquals(color(R.color.red), form.tvPasswordConditionTitle.currentTextColor)
        type("", "Abcdefg1")
        // "Abcdefg1" has eight characters, a lower-case letter, an upper-case letter and a digit,
        // so all four rules turn black.
        assertEquals(List(4) { color(R.color.black) }, rules.map { it.currentTextColor })
    }

    @Test
    fun mismatchedOrUnchangedPasswordsShowTheirErrorsAndKeepTheButtonDisabled() {
        type("Puma2024", "Puma2025", "Puma2026")
        form.etConfirmPassword.requestFocus()
        shadowOf(Looper.getMainLooper()).idle()
        // No mismatch error is shown while the confirmation field still has focus.
        assertNull(form.iConfirmPasswordError.error)
        leave(form.etConfirmPassword)
        assertEquals(activity.getString(R.string.user_change_password_mismatch), form.iConfirmPasswordError.error)
        assertFalse(form.btnChangePassword.isEnabled)
        type("Puma2024", "Puma2024")
        leave(form.etNewPassword)
        // The repeated password meets every rule, so the sameness check is reached and its message
        // shown.
        assertEquals(activity.getString(R.string.user_change_password_same), form.iNewPasswordError.error)
        assertFalse(form.btnChangePassword.isEnabled)
    }

    @Test
    fun rightCurrentPasswordChangesItOnTheServerAndReturnsToTheAccount() {
        type("Puma2024", "Puma2025")
        assertTrue(form.btnChangePassword.isEnabled)
        form.btnChangePassword.performClick()
        activity.waitForScreen(R.id.userAccountFragment)
        assertEquals(activity.getString(R.string.user_change_password_success), ShadowToast.getTextOfLatestToast())
        // The stored user now carries the new password, as saved on success.
        assertEquals("Puma2025", settings.getUserData()?.password)
        val tokens: RequestServiceTokenUseCase = GlobalContext.get().get()
        // Getting a token with the new password shows that the change reached the server.
        assertNotNull(runBlocking { tokens.requestTokenByUser("ana@pumapris.test", "Puma2025") })
    }

    @Test
    fun wrongCurrentPasswordAndUnreachableServerShowTheirErrors() {
        type("Wrong2024", "Puma2025")
        form.btnChangePassword.performClick()
        // The server rejects the wrong current password, and the error appears on the
        // current-password field.
        waitFor { form.iOldPasswordError.error == activity.getString(R.string.user_change_password_wrong_new_password) }
        type("Puma2024", "Puma2025")
        // With the server stopped, the request fails without an HTTP reply, which gives the
        // service-error toast.
        server.stop()
        form.btnChangePassword.performClick()
        waitFor { ShadowToast.getTextOfLatestToast() == activity.getString(R.string.user_change_password_error_service) }
        // A failure leaves the form open.
        assertEquals(R.id.changePasswordFragment, activity.navController.currentDestination?.id)
    }

    @Test
    fun headerBackAndSystemBackReturnToTheAccount() {
        // The header's back control is its first ImageButton child.
        form.headerChangePassword.run { (0 until childCount).map(::getChildAt).first { it is ImageButton } }.performClick()
        activity.waitForScreen(R.id.userAccountFragment)
        activity.fragment.requireView().findViewById<View>(R.id.changePasswordMenu).performClick()
        activity.waitForScreen(R.id.changePasswordFragment)
        activity.onBackPressedDispatcher.onBackPressed()
        activity.waitForScreen(R.id.userAccountFragment)
        // Both ways back pop only the form, leaving the menu below the account screen.
        assertEquals(R.id.menuFragment, activity.navController.previousBackStackEntry?.destination?.id)
    }
}
