/*
 * Each extension passes its receiver as AppUtils' first argument and returns AppUtils' result
 * unchanged.
 */
package preferences

import android.content.SharedPreferences
import app.ui3.AppUtils
import prefs.PreferenceKey
import java.util.Date

// The extension forms Kotlin callers use of AppUtils' SharedPreferences helpers.

fun SharedPreferences.getDate(key: PreferenceKey): Date = AppUtils.getDate(this, key)

fun SharedPreferences.putDate(key: PreferenceKey, date: Date) = AppUtils.putDate(this, key, date)

fun SharedPreferences.putBoolean(key: PreferenceKey, value: Boolean) = AppUtils.putBoolean(this, key, value)

/**
 * The default is handed on to AppUtils.getString as it is.
 */
fun SharedPreferences.getStringOrDefault(key: PreferenceKey, defaultValue: String): String = AppUtils.getString(this, key, defaultValue)

fun SharedPreferences.isEnabled(key: PreferenceKey): Boolean = AppUtils.getBooleanOrFalse(this, key)
