/*
 * Gives every screen the same setup. It inflates the layout through data binding, falling back to
 * plain inflation. Once the view exists, it shows each service message as a toast and follows each
 * navigation id the view model posts. Subclasses supply the view model and must call
 * super.onViewCreated so these observers are attached.
 */
package com.sylatix.pumapris.views.fragments.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.sylatix.pumapris.views.viewModels.base.BaseViewModel

abstract class BaseFragment<B : ViewDataBinding, VM : BaseViewModel>(@LayoutRes private val layoutId: Int) : Fragment() {

    /** The layout's binding while the view lives; null for a layout that has none. */
    var binding: B? = null
    abstract val viewModel: VM

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, layoutId, container, false)
        // DataBindingUtil.inflate gives null for a layout without a data-binding root, so the
        // layout is then inflated plainly and binding stays null.
        return binding?.root ?: inflater.inflate(layoutId, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.serviceMessage.observe(viewLifecycleOwner) {
            Toast.makeText(requireContext(), it.text, Toast.LENGTH_LONG).show()
        }
        viewModel.navigation.observe(viewLifecycleOwner) { destination ->
            destination?.let {
                // Cleared before navigating so that the same id is not followed again when a
                // recreated view gets the LiveData's last value.
                viewModel.navigation.value = null
                findNavController().navigate(it)
            }
        }
    }

    /** Runs [action] instead of popping the back stack when the system back is pressed. */
    fun onBackNavigation(action: () -> Unit) {
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() = action()
        })
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
}
