/*
 * Shows the points screen. It gives the layout the view model and the root view, then asks the
 * view model to load the user's points, so the points are fetched again each time the view is
 * created.
 */
package com.sylatix.pumapris.views.fragments

import android.os.Bundle
import android.view.View
import com.sylatix.pumapris.R
import com.sylatix.pumapris.databinding.FragmentPointPrisBinding
import com.sylatix.pumapris.views.fragments.base.BaseFragment
import com.sylatix.pumapris.views.viewModels.PointPrisViewModel
import org.koin.android.ext.android.inject

class PointPrisFragment : BaseFragment<FragmentPointPrisBinding, PointPrisViewModel>(R.layout.fragment_point_pris) {

    override val viewModel: PointPrisViewModel by inject()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.viewModel = viewModel
        binding?.view = view
        binding?.lifecycleOwner = viewLifecycleOwner
        viewModel.loadPoints()
    }
}
