/*
 * Shows the menu screen and lets the user set a profile picture from the device's images. The view
 * model raises isPictureRequested, this fragment launches the system content picker, and the
 * returned URI is decoded into a bitmap for the profile image.
 */
package com.sylatix.pumapris.views.fragments

import android.graphics.BitmapFactory
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import com.sylatix.pumapris.R
import com.sylatix.pumapris.databinding.FragmentMenuBinding
import com.sylatix.pumapris.views.fragments.base.BaseFragment
import com.sylatix.pumapris.views.viewModels.MenuViewModel
import org.koin.android.ext.android.inject

class MenuFragment : BaseFragment<FragmentMenuBinding, MenuViewModel>(R.layout.fragment_menu) {

    override val viewModel: MenuViewModel by inject()

    /**
     * Registered as a field so it exists before the fragment starts. A cancelled pick gives a null
     * URI and leaves the image unchanged.
     */
    private val pictureLauncher = registerForActivityResult(ActivityResultContracts.GetContent()) { uri ->
        uri?.let { picture ->
            binding?.ivProfile?.setImageBitmap(requireContext().contentResolver.openInputStream(picture)?.use(BitmapFactory::decodeStream))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.viewModel = viewModel
        binding?.lifecycleOwner = viewLifecycleOwner
        viewModel.isPictureRequested.observe(viewLifecycleOwner) { isRequested ->
            if (isRequested) {
                // Reset before launching so that a true replayed to a recreated view does not open
                // the picker again.
                viewModel.isPictureRequested.value = false
                pictureLauncher.launch("image/*")
            }
        }
    }
}
