/*
 * Applies one rule to a field's text; null text counts as empty.
 */
package com.sylatix.pumapris.utilities

import androidx.lifecycle.MutableLiveData

/** Checks a field's text with [rule], which gives the error or null when the text passes. */
class Validator(private val rule: (String) -> String?) {

    val error = MutableLiveData<String?>()

    /**
     * Leaves error unchanged; only validate publishes the rule's result.
     */
    fun isValid(text: String?) = rule(text.orEmpty()) == null

    fun validate(text: String?) {
        error.value = rule(text.orEmpty())
    }
}
