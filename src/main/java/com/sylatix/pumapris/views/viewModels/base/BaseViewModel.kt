/*
 * Gives every view model the two channels that BaseFragment observes: messages shown as toasts and
 * navigation requests by nav graph id.
 */
package com.sylatix.pumapris.views.viewModels.base

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.sylatix.pumapris.utilities.Message

abstract class BaseViewModel : ViewModel() {
    val serviceMessage = MutableLiveData<Message>()

    /** A destination or action id of the nav graph, which the fragment navigates to once. */
    val navigation = MutableLiveData<Int?>()
}
