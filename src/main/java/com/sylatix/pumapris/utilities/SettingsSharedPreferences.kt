/*
 * Reads and writes the app's settings in a private preferences file named settings, storing the
 * user as Gson JSON under one key.
 */
package com.sylatix.pumapris.utilities

import android.content.Context
import com.google.gson.Gson
import com.sylatix.pumapris.entities.entityServiceResponse.User

class SettingsSharedPreferences(context: Context) {

    private val preferences = context.getSharedPreferences("settings", Context.MODE_PRIVATE)

    /** The stored session's user, or null when nobody is signed in. */
    fun getUserData(): User? = preferences.getString("user_data", null)?.let { Gson().fromJson(it, User::class.java) }

    /**
     * apply writes to disk asynchronously; the in-memory value is visible at once.
     */
    fun saveUserData(user: User) = preferences.edit().putString("user_data", Gson().toJson(user)).apply()

    fun clearUserData() = preferences.edit().remove("user_data").apply()

    /** Email and password as the older app stored them, under their own keys. */
    fun getObsoletedAppCredentials(): Pair<String, String>? {
        // Both keys must be present; if either is missing, the result is null.
        val email = preferences.getString("email", null) ?: return null
        val password = preferences.getString("password", null) ?: return null
        return email to password
    }

    /**
     * Reads as false until the onboarding key is written.
     */
    fun getOnboarding(): Boolean = preferences.getBoolean("onboarding", false)
}
