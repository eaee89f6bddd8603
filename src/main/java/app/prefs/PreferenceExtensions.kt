/*
 * Adds PreferenceKey-based getString and removePreference to SharedPreferences by forwarding to
 * AppUtils.
 */
package app.prefs

import android.content.SharedPreferences
import app.ui3.AppUtils
import prefs.PreferenceKey

/**
 * Kotlin prefers member functions, but the member getString takes a String key, so a PreferenceKey
 * argument selects this extension.
 */
fun SharedPreferences.getString(key: PreferenceKey, defaultValue: String): String =
    AppUtils.getString(this, key, defaultValue)

fun SharedPreferences.removePreference(key: PreferenceKey) = AppUtils.removePreference(this, key)
