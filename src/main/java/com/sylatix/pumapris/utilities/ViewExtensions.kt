/*
 * Small helpers for text fields: a text-change callback and a title colour that reflects error and
 * focus.
 */
package com.sylatix.pumapris.utilities

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.app.puma.honduras.R

fun EditText.doOnTextChange(action: (CharSequence?) -> Unit) = addTextChangedListener(object : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
    // Only onTextChanged reaches action, which gets the whole current text after each edit.
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = action(s)
    override fun afterTextChanged(s: Editable?) = Unit
})

/** Colours a field's title: red on error, dark while the field has focus, gray otherwise. */
fun setColorTitle(context: Context, title: TextView?, isFocused: Boolean, isError: Boolean = false) {
    // Error takes precedence over focus, so a focused field with an error is still red.
    val color = if (isError) R.color.red else if (isFocused) R.color.black else R.color.gray
    title?.setTextColor(ContextCompat.getColor(context, color))
}
