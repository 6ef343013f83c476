package com.sylatix.pumapris.utilities.widgets

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.textview.MaterialTextView

/** A menu row: its title (android:text) and, when the layout gives one, its icon (android:drawableStart). */
class MenuControl(context: Context, attrs: AttributeSet?) : MaterialTextView(context, attrs)
