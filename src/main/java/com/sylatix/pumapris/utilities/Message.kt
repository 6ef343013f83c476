/*
 * Pairs a text for the user with whether it reports an error.
 */
package com.sylatix.pumapris.utilities

data class Message(val text: String, val isError: Boolean)
