/*
 * Runs the change-password screen by binding ChangePasswordViewModel to the layout and passing
 * clicks, focus changes and text edits in the three password fields to it. It also observes the
 * view model's LiveData to restyle the rule hints, field titles and error texts. Validation is
 * driven from two sides: losing focus calls validatePassword and validateForm, and every change to
 * an observed password value calls validatePassword(false). The service result comes back through
 * errorService and changePasswordSuccess, and success, the back key and the header back button all
 * lead to the user account screen through returnUserDataView.
 */
package com.sylatix.pumapris.views.fragments

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.findNavController
import com.sylatix.pumapris.R
import com.sylatix.pumapris.databinding.FragmentChangePasswordBinding
import com.sylatix.pumapris.utilities.Message
import com.sylatix.pumapris.utilities.doOnTextChange
import com.sylatix.pumapris.utilities.setColorTitle
import com.sylatix.pumapris.views.fragments.base.BaseFragment
import com.sylatix.pumapris.views.viewModels.ChangePasswordViewModel
import com.google.android.material.textfield.TextInputLayout
import com.google.android.material.textview.MaterialTextView
import org.koin.android.ext.android.inject

/**
 * The layout id is handed to BaseFragment, which supplies binding; binding is nullable here, so
 * each access goes through safe calls.
 */
class ChangePasswordFragment : BaseFragment<FragmentChangePasswordBinding, ChangePasswordViewModel>(
    R.layout.fragment_change_password
) {

    /**
     * Koin resolves the view model, and by inject() defers that lookup until the first access.
     */
    override val viewModel: ChangePasswordViewModel by inject()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view model and viewLifecycleOwner are set on the binding before the subscriptions,
        // so layout expressions can read the view model's LiveData and refresh with the view's
        // lifecycle.
        binding?.viewModel = viewModel
        binding?.lifecycleOwner = viewLifecycleOwner
        addSubscriptions()
        setListeners()
        setOnBackBehavior()
        // Runs last, after the observers are registered, and hides the confirmation-code fields
        // while giving confirmationCode a value.
        removeUnusedFields()
    }

    private fun setOnBackBehavior() {
        // The system back action goes to the same user account destination as the header back
        // button.
        onBackNavigation {
            returnUserDataView()
        }
    }

    private fun setListeners() {
        binding?.includeChangePass?.btnChangePassword?.setOnClickListener {
            viewModel.onChangePasswordClick()
        }
        binding?.includeChangePass?.headerChangePassword?.setOnBackClickListener {
            returnUserDataView()
        }
        // Leaving the current password field runs validatePassword(true), then validateForm(true)
        // only if viewModel.oldPassword holds text; an empty field skips the form check.
        binding?.includeChangePass?.etCurrentPassword?.setOnFocusChangeListener { _, hasFocus ->
            if (!hasFocus) viewModel.validatePassword(true)
            val textFieldPassword = viewModel.oldPassword.value
            if (!hasFocus && !textFieldPassword.isNullOrEmpty()) {
                viewModel.validateForm(true)
            }
        }
        // Unlike the other two fields, validatePassword runs on every focus change here, receiving
        // true when focus is lost and false when it is gained.
        binding?.includeChangePass?.etNewPassword?.setOnFocusChangeListener { _, hasFocus ->
            viewModel.validatePassword(!hasFocus)
            val textFieldPassword = viewModel.newPassword.value
            if (!hasFocus && !textFieldPassword.isNullOrEmpty()) {
                viewModel.validateForm(newPassword = true)
            }
        }
        // The same pattern as the current password field, except that validateForm gets its own
        // named flag, confirmPassword = true.
        binding?.includeChangePass?.etConfirmPassword?.setOnFocusChangeListener { _, hasFocus ->
            if (!hasFocus) viewModel.validatePassword(true)
            val textFieldPassword = viewModel.confirmNewPassword.value
            if (!hasFocus && !textFieldPassword.isNullOrEmpty()) {
                viewModel.validateForm(confirmPassword = true)
            }
        }

        // Emptying the field by typing removes its error and recolors its title with isFocused
        // true, since the user is editing it; non-empty text leaves any error in place.
        binding?.includeChangePass?.etCurrentPassword?.doOnTextChange {
            if(binding?.includeChangePass?.etCurrentPassword?.text.isNullOrEmpty()) {
                clearErrorColor(binding?.includeChangePass?.iOldPasswordError!!,binding?.includeChangePass?.tvCurrentPasswordTitle!!,true)
            }
        }

        binding?.includeChangePass?.etNewPassword?.doOnTextChange {
            if(binding?.includeChangePass?.etNewPassword?.text.isNullOrEmpty()) {
                clearErrorColor(binding?.includeChangePass?.iNewPasswordError!!,binding?.includeChangePass?.tvNewPasswordTitle!!,true)
            }
        }

        binding?.includeChangePass?.etConfirmPassword?.doOnTextChange {
            if(binding?.includeChangePass?.etConfirmPassword?.text.isNullOrEmpty()) {
                clearErrorColor(binding?.includeChangePass?.iConfirmPasswordError!!,binding?.includeChangePass?.tvConfirmPasswordTitle!!,true)
            }
        }

    }

    /**
     * This function returns to the user account view
     */
    private fun returnUserDataView() {
        // Uses the generated directions for the action to the user account fragment, reached from
        // back press, header back and a successful change.
        val action = ChangePasswordFragmentDirections.actionChangePasswordFragmentToUserAccountFragment()
        findNavController().navigate(action)
    }

    private fun addSubscriptions() {
        // Each rule hint (length, lowercase, uppercase, number) switches between the black and the
        // light-gray text appearance as its flag changes.
        viewModel.typefacePasswordLength.observe(viewLifecycleOwner) { isStyleBlack ->
            val textView = binding?.includeChangePass?.tvPasswordLength
            updateTextViewStyle(textView,isStyleBlack)
        }
        viewModel.typefacePasswordLowerCase.observe(viewLifecycleOwner) { isStyleBlack ->
            val textView = binding?.includeChangePass?.tvPasswordLowercase
            updateTextViewStyle(textView,isStyleBlack)
        }
        viewModel.typefacePasswordUpperCase.observe(viewLifecycleOwner) { isStyleBlack ->
            val textView = binding?.includeChangePass?.tvPasswordUppercase
            updateTextViewStyle(textView,isStyleBlack)
        }
        viewModel.typefacePasswordNumber.observe(viewLifecycleOwner) { isStyleBlack ->
            val textView = binding?.includeChangePass?.tvPasswordNumber
            updateTextViewStyle(textView,isStyleBlack)
        }
        viewModel.errorService.observe(viewLifecycleOwner) {
            // 2: wrong current password, 4: service error
            when (it) {
                // Shows the error under the current password field, colors its title as an error
                // and sets isFormValidMediator to false, which the observer below handles without
                // clearing errors.
                2 -> {
                    binding?.includeChangePass?.iOldPasswordError?.error =
                        requireContext().getString(R.string.user_change_password_wrong_new_password)
                    setColorTitle(requireContext(),binding?.includeChangePass?.tvCurrentPasswordTitle,binding?.includeChangePass?.iOldPasswordError?.editText?.isFocused ?: false,true)
                    viewModel.isFormValidMediator.value = false
                }
                // Code 4 becomes a serviceMessage whose flag is true; any code other than 2 and 4
                // does nothing.
                4 -> viewModel.serviceMessage.value = Message(requireContext().getString(R.string.user_change_password_error_service), true)
                else -> {
                }
            }
        }
        // An empty value drops the field's error text, and every change, empty or not, reruns
        // validatePassword(false).
        viewModel.newPassword.observe(viewLifecycleOwner) {
            if (it.isNullOrEmpty()) {
                binding?.includeChangePass?.iNewPasswordError?.error = null
            }
            viewModel.validatePassword(false)
        }
        viewModel.oldPassword.observe(viewLifecycleOwner) {
            if (it.isNullOrEmpty()) {
                binding?.includeChangePass?.iOldPasswordError?.error = null
            }
            viewModel.validatePassword(false)
        }
        viewModel.confirmNewPassword.observe(viewLifecycleOwner) {
            if (it.isNullOrEmpty()) {
                binding?.includeChangePass?.iConfirmPasswordError?.error = null
            }
            viewModel.validatePassword(false)
        }
        // The condition title is red while isIncomplete is true and gray otherwise.
        viewModel.isPasswordIncomplete.observe(viewLifecycleOwner) { isIncomplete ->
        binding?.includeChangePass?.tvPasswordConditionTitle?.setTextColor(ContextCompat.getColor(requireContext(), if(isIncomplete)com.app.puma.honduras.R.color.red else com.app.puma.honduras.R.color.gray))
        }
        // Only a true value acts: the fragment navigates to the user account screen and then sets
        // serviceMessage with the success text and a false flag.
        viewModel.changePasswordSuccess.observe(viewLifecycleOwner) {
            if(it) {
                returnUserDataView()
                viewModel.serviceMessage.value = Message(requireContext().getString(R.string.user_change_password_success), false)
            }
        }
        // A non-empty validator error colors the title as an error; the focus state comes from the
        // field's EditText, defaulting to false when there is none.
        viewModel.newPasswordValidator.error.observe(viewLifecycleOwner) {
            setColorTitle(requireContext(),binding?.includeChangePass?.tvNewPasswordTitle,binding?.includeChangePass?.iNewPasswordError?.editText?.isFocused ?: false,it.isNullOrEmpty().not())
        }
        viewModel.oldPasswordValidator.error.observe(viewLifecycleOwner) {
            setColorTitle(requireContext(),binding?.includeChangePass?.tvCurrentPasswordTitle,binding?.includeChangePass?.iOldPasswordError?.editText?.isFocused ?: false,it.isNullOrEmpty().not())
        }
        viewModel.confirmNewPasswordValidator.error.observe(viewLifecycleOwner) {
            setColorTitle(requireContext(),binding?.includeChangePass?.tvConfirmPasswordTitle,binding?.includeChangePass?.iConfirmPasswordError?.editText?.isFocused ?: false,it.isNullOrEmpty().not())
        }
        // When the whole form becomes valid, all three errors are cleared and the titles are
        // recolored as unfocused; a false value leaves the display unchanged.
        viewModel.isFormValidMediator.observe(viewLifecycleOwner) {
            if (it) {
                clearErrorColor(binding?.includeChangePass?.iOldPasswordError!!,binding?.includeChangePass?.tvCurrentPasswordTitle!!, false)
                clearErrorColor(binding?.includeChangePass?.iNewPasswordError!!,binding?.includeChangePass?.tvNewPasswordTitle!!,false)
                clearErrorColor(binding?.includeChangePass?.iConfirmPasswordError!!,binding?.includeChangePass?.tvConfirmPasswordTitle!!,false)
            }
        }
    }

    // Function to update TextView style
    private fun updateTextViewStyle(textView: TextView?, isStyleBlack: Boolean) {
        // A null view is skipped; setTextAppearance applies the text attributes of the chosen
        // style resource.
        textView?.setTextAppearance(if (isStyleBlack) com.app.puma.honduras.R.style.TextAppearanceMediumBlackPassword else com.app.puma.honduras.R.style.TextAppearanceMediumLightGrayPassword)
    }

    /**
     * The confirmation-code container and its title are set GONE so they take no layout space, and
     * confirmationCode gets a fixed non-empty value through postValue, which delivers on the main
     * thread afterwards rather than at once.
     */
    fun removeUnusedFields() {
        binding?.includeChangePass?.confirmPasswordContainerCode?.visibility = View.GONE
        binding?.includeChangePass?.confirmPasswordContainerCodeTitle?.visibility = View.GONE
        viewModel.confirmationCode.postValue("SomeGARVAGETOW0RK123")
    }

    /**
     * Clears the error text and resets the title color with the three-argument setColorTitle; used
     * both when a field is emptied and when the form becomes valid.
     */
    private fun clearErrorColor(inputLayout: TextInputLayout, title: MaterialTextView, isFocused: Boolean) {
        inputLayout.error = null
        setColorTitle(requireContext(),title,isFocused)
    }
}
