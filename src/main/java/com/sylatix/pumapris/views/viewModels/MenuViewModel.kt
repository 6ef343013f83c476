/*
 * Backs the menu. It exposes the stored user's name and email and the app's version name, and
 * turns each row's click into a nav graph id posted on navigation. It also raises a flag asking
 * the fragment to open the image picker.
 */
package com.sylatix.pumapris.views.viewModels

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.sylatix.pumapris.R
import com.sylatix.pumapris.utilities.SettingsSharedPreferences
import com.sylatix.pumapris.views.viewModels.base.BaseViewModel

/** The menu's view model, which the account screen shares for the user's name and email. */
class MenuViewModel(
    private val settingsSharedPreferences: SettingsSharedPreferences,
    context: Context
) : BaseViewModel() {

    /**
     * Read once when the view model is built. Later changes to the stored user do not reach these
     * fields.
     */
    private val user = settingsSharedPreferences.getUserData()
    val userEmail = MutableLiveData(user?.email)
    val userName = MutableLiveData(user?.name)
    val appVersion = MutableLiveData(context.packageManager.getPackageInfo(context.packageName, 0).versionName)

    /** True while the fragment is asked to open the system image picker. */
    val isPictureRequested = MutableLiveData(false)

    fun selectProfilePicture() {
        isPictureRequested.value = true
    }

    fun onUserAccountManageClick() {
        navigation.value = R.id.userAccountFragment
    }

    fun onUserHistoryTransactionsClick() {
        navigation.value = R.id.pointPrisFragment
    }

    fun onPaymentMethodsClick() {
        navigation.value = R.id.paymentMethodsPage
    }

    fun showTermsAndConditionsClick() {
        navigation.value = R.id.termsAndConditionsPage
    }

    fun showPrivacyClick() {
        navigation.value = R.id.privacyPage
    }

    fun showNeedHelpClick() {
        navigation.value = R.id.needHelpPage
    }

    fun showFaqsClick() {
        navigation.value = R.id.faqPage
    }

    fun closeSessionClick() {
        settingsSharedPreferences.clearUserData()
        // Cleared before navigating so that the splash's session check finds no user.
        navigation.value = R.id.action_menuFragment_to_splashScreenFragment
    }
}
