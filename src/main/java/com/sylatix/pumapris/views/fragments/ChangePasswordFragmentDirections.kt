/*
 * Navigation directions for leaving the change-password screen.
 */
package com.sylatix.pumapris.views.fragments

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.sylatix.pumapris.R

class ChangePasswordFragmentDirections private constructor() {
    companion object {
        /**
         * Carries no arguments, only the action id, which the navigation graph resolves to its
         * destination.
         */
        fun actionChangePasswordFragmentToUserAccountFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_changePasswordFragment_to_userAccountFragment)
    }
}
