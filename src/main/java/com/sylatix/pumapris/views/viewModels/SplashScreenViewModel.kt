/*
 * Decides at startup whether a stored user session can be resumed, using saved preferences and two
 * use cases. Observers read isSessionActive, which holds the stored User or null, and
 * isValidSession, which reports whether a token request with the stored email and password
 * succeeded. checkUserStatus asks the status service first, then republishes the stored user or
 * clears it. Network work runs in viewModelScope and posts results to the LiveData.
 */
package com.sylatix.pumapris.views.viewModels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.sylatix.pumapris.domain.useCase.interfaces.RequestServiceTokenUseCase
import com.sylatix.pumapris.domain.useCase.interfaces.UserStatusUseCase
import com.sylatix.pumapris.entities.entityServiceResponse.User
import com.sylatix.pumapris.utilities.SettingsSharedPreferences
import com.sylatix.pumapris.views.viewModels.base.BaseViewModel
import java.util.Calendar
import kotlinx.coroutines.launch

/**
 * This class is a view model of the splash screen
 * it call the user credentials service and return the session validation
 * **/
class SplashScreenViewModel(
    private val settingsSharedPreferences: SettingsSharedPreferences,
    private val userStatusUseCase: UserStatusUseCase,
    private val requestServiceTokenUseCase: RequestServiceTokenUseCase
) : BaseViewModel() {

    val isSessionActive: MutableLiveData<User> = MutableLiveData()
    val isValidSession: MutableLiveData<Boolean> = MutableLiveData()

    /**
     * This function check the obsoleted credentials in order to properly validate the current sessions
     * **/
    fun getObsoletedUserCredentials(): Pair<String, String>? {
        // The legacy credentials come back only when no stored user email exists; a stored user
        // whose email is "" still gets them.
        return if (settingsSharedPreferences.getUserData()?.email.isNullOrEmpty()) {
            settingsSharedPreferences.getObsoletedAppCredentials()
        } else {
            null
        }
    }

    /**
     * This function check the status of the user session
     * **/
    fun validateIfUserHasSession() {
        // setValue needs the main thread; the calls from checkUserStatus meet this because
        // viewModelScope dispatches on the main thread.
        isSessionActive.value = settingsSharedPreferences.getUserData()
    }

    fun getOnBoardingValidation(): Boolean {
        return settingsSharedPreferences.getOnboarding()
    }

    fun validateTokenSession() {
        // Without a stored user no request is made and the session is reported invalid at once.
        if (settingsSharedPreferences.getUserData() != null) {
            callAuthorizationApi()
        } else {
            isValidSession.value = false
        }
    }

    /**
     * Calls the authorization api
     */
    private fun callAuthorizationApi() {
        viewModelScope.launch {
            runCatching {
                // A null email or password throws here, and runCatching turns that into false.
                val email: String = settingsSharedPreferences.getUserData()?.email!!
                val password: String = settingsSharedPreferences.getUserData()?.password!!
                requestServiceTokenUseCase.requestTokenByUser(email, password)
            }.onSuccess { authorization ->
                authorization?.tokenTime = Calendar.getInstance().time
                // A null authorization still counts as success.
                isValidSession.postValue(true)
            }.onFailure {
                isValidSession.postValue(false)
            }
        }
    }

    /**
     * Calls the API to check the current user status
     * **/
    fun checkUserStatus() {
        viewModelScope.launch {
            runCatching {
                // If no user is stored, the status query is sent with an empty email.
                val email = settingsSharedPreferences.getUserData()?.email ?: ""
                userStatusUseCase.userStatus(email)
            }.onSuccess { dataState ->
                if (dataState.state) {
                    validateIfUserHasSession()
                } else {
                    // An inactive state clears the session, so observers see the same null as for
                    // no stored user.
                    isSessionActive.postValue(null)
                }
            }.onFailure {
                // Any failure of the status call keeps the stored session instead of logging the
                // user out.
                validateIfUserHasSession()
            }
        }
    }

}
