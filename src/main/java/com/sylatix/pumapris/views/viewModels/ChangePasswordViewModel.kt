/*
 * Holds the change-password form: four text fields, one flag per rule for the new password,
 * validators that produce error texts, and a mediator that says whether the form may be submitted.
 * On submit, the stored user's email and the typed current and new passwords go to the use case.
 * Success saves the new password into the stored user and sets changePasswordSuccess; failure sets
 * errorService.
 */
package com.sylatix.pumapris.views.viewModels

import android.content.Context
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.sylatix.pumapris.R
import com.sylatix.pumapris.domain.useCase.interfaces.ChangePasswordUseCase
import com.sylatix.pumapris.utilities.SettingsSharedPreferences
import com.sylatix.pumapris.utilities.Validator
import com.sylatix.pumapris.views.viewModels.base.BaseViewModel
import kotlinx.coroutines.launch
import retrofit2.HttpException

class ChangePasswordViewModel(
    private val settingsSharedPreferences: SettingsSharedPreferences,
    private val changePasswordUseCase: ChangePasswordUseCase,
    context: Context
) : BaseViewModel() {

    val oldPassword = MutableLiveData<String>()
    val newPassword = MutableLiveData<String>()
    val confirmNewPassword = MutableLiveData<String>()
    val confirmationCode = MutableLiveData<String>()

    /** Each is true while the new password meets its rule. */
    val typefacePasswordLength = MutableLiveData<Boolean>()
    val typefacePasswordLowerCase = MutableLiveData<Boolean>()
    val typefacePasswordUpperCase = MutableLiveData<Boolean>()
    val typefacePasswordNumber = MutableLiveData<Boolean>()
    val isPasswordIncomplete = MutableLiveData<Boolean>()

    /** 2: wrong current password, 4: service error */
    val errorService = MutableLiveData<Int>()
    val changePasswordSuccess = MutableLiveData<Boolean>()

    /**
     * Each validator lambda returns the error text for a value, with null meaning no error.
     */
    val oldPasswordValidator = Validator {
        if (it.isEmpty()) context.getString(R.string.user_change_password_required) else null
    }
    val newPasswordValidator = Validator {
        when {
            // Rules are checked before sameness. If the current password is itself strong and the
            // new one repeats it, every rule passes and the sameness message is given.
            !passwordRules(it).all { met -> met } -> context.getString(R.string.user_change_password_rules)
            it == oldPassword.value -> context.getString(R.string.user_change_password_same)
            else -> null
        }
    }
    val confirmNewPasswordValidator = Validator {
        // A null new password counts as empty, so an empty confirmation matches it.
        if (it != newPassword.value.orEmpty()) context.getString(R.string.user_change_password_mismatch) else null
    }

    /**
     * Recomputed whenever any of the four fields changes, and unset until the first change. The
     * confirmation code must also be non-empty.
     */
    val isFormValidMediator = MediatorLiveData<Boolean>().apply {
        listOf(oldPassword, newPassword, confirmNewPassword, confirmationCode).forEach { field ->
            addSource(field) {
                value = oldPasswordValidator.isValid(oldPassword.value) &&
                    newPasswordValidator.isValid(newPassword.value) &&
                    confirmNewPasswordValidator.isValid(confirmNewPassword.value) &&
                    !confirmationCode.value.isNullOrEmpty()
            }
        }
    }

    /** Length of at least eight, a lower-case letter, an upper-case letter, a digit. */
    private fun passwordRules(password: String) = listOf(
        password.length >= 8,
        password.any { it.isLowerCase() },
        password.any { it.isUpperCase() },
        password.any { it.isDigit() }
    )

    fun validatePassword(show: Boolean) {
        // For "abc" the rules are [false, true, false, false]. For "Abcdefg1" all four are true.
        val rules = passwordRules(newPassword.value.orEmpty())
        typefacePasswordLength.value = rules[0]
        typefacePasswordLowerCase.value = rules[1]
        typefacePasswordUpperCase.value = rules[2]
        typefacePasswordNumber.value = rules[3]
        // The incomplete marker is set only when the caller passes show, and only while some rule
        // fails.
        isPasswordIncomplete.value = show && !rules.all { it }
    }

    /** Sets the errors of the fields that are named true. */
    fun validateForm(oldPassword: Boolean = false, newPassword: Boolean = false, confirmPassword: Boolean = false) {
        if (oldPassword) oldPasswordValidator.validate(this.oldPassword.value)
        if (newPassword) newPasswordValidator.validate(this.newPassword.value)
        if (confirmPassword) confirmNewPasswordValidator.validate(confirmNewPassword.value)
    }

    fun onChangePasswordClick() {
        // Without a stored user nothing is sent and no state changes.
        val user = settingsSharedPreferences.getUserData() ?: return
        // Taken before launching, so the password saved on success is the one that was sent.
        val password = newPassword.value.orEmpty()
        viewModelScope.launch {
            runCatching {
                changePasswordUseCase.changePassword(user.email, oldPassword.value.orEmpty(), password)
            }.onSuccess {
                settingsSharedPreferences.saveUserData(user.copy(password = password))
                changePasswordSuccess.value = true
            }.onFailure {
                // Only an HTTP 403 reply counts as a wrong current password. Any other failure,
                // including no connection, is a service error.
                errorService.value = if ((it as? HttpException)?.code() == 403) 2 else 4
            }
        }
    }
}
