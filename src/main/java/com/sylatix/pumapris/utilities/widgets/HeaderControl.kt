/*
 * A toolbar used as a screen header, with an added setter for back clicks.
 */
package com.sylatix.pumapris.utilities.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.google.android.material.appbar.MaterialToolbar

/** A screen's header: its title and a back control (the navigation icon). */
class HeaderControl(context: Context, attrs: AttributeSet?) : MaterialToolbar(context, attrs) {
    /**
     * Clicks on the navigation icon go to listener.
     */
    fun setOnBackClickListener(listener: View.OnClickListener) = setNavigationOnClickListener(listener)
}
