/*
 * Shows the account screen from the menu's view model and opens the change-password screen when
 * its row is tapped. The name and email are read once when the view is created rather than
 * observed.
 */
package com.sylatix.pumapris.views.fragments

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import androidx.navigation.fragment.findNavController
import com.sylatix.pumapris.R
import com.sylatix.pumapris.views.fragments.base.BaseFragment
import com.sylatix.pumapris.views.viewModels.MenuViewModel
import org.koin.android.ext.android.inject

/** The user's account: name, email and the entry to change the password. */
class UserAccountFragment : BaseFragment<ViewDataBinding, MenuViewModel>(R.layout.fragment_user_account) {

    override val viewModel: MenuViewModel by inject()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Views are looked up by id because this screen uses no binding. A later change to
        // userName or userEmail is not shown.
        view.findViewById<TextView>(R.id.tvAccountName).text = viewModel.userName.value
        view.findViewById<TextView>(R.id.tvAccountEmail).text = viewModel.userEmail.value
        view.findViewById<View>(R.id.changePasswordMenu).setOnClickListener {
            findNavController().navigate(R.id.changePasswordFragment)
        }
    }
}
