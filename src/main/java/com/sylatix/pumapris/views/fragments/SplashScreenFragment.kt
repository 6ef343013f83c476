/*
 * Decides at start whether the stored session leads to the menu. validateTokenSession starts the
 * check. A false isValidSession shows the sign-in message, and a true one triggers
 * checkUserStatus. That result, in isSessionActive, either navigates to the menu or shows the same
 * message. Both observers are attached before the check starts so that no result is missed.
 */
package com.sylatix.pumapris.views.fragments

import android.os.Bundle
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.navigation.fragment.findNavController
import com.sylatix.pumapris.R
import com.sylatix.pumapris.utilities.Message
import com.sylatix.pumapris.views.fragments.base.BaseFragment
import com.sylatix.pumapris.views.viewModels.SplashScreenViewModel
import org.koin.android.ext.android.inject

/** Checks the stored session: a valid one of an active user opens the menu. */
class SplashScreenFragment : BaseFragment<ViewDataBinding, SplashScreenViewModel>(R.layout.fragment_splash_screen) {

    override val viewModel: SplashScreenViewModel by inject()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.isValidSession.observe(viewLifecycleOwner) { isValid ->
            if (isValid) viewModel.checkUserStatus() else showSignInNeeded()
        }
        viewModel.isSessionActive.observe(viewLifecycleOwner) { user ->
            if (user != null) findNavController().navigate(R.id.action_splashScreenFragment_to_menuFragment) else showSignInNeeded()
        }
        viewModel.validateTokenSession()
    }

    /** This program holds no sign-in screen, so it only says that one is needed. */
    private fun showSignInNeeded() {
        // The base fragment's observer shows each posted message as a long toast.
        viewModel.serviceMessage.value = Message(getString(R.string.splash_sign_in_needed), true)
    }
}
