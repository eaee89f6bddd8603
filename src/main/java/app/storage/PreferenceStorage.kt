package app.storage

import android.content.SharedPreferences
import app.ui3.AppUtils
import prefs.PreferenceKey

/** Stores value under key (the Connect dialog keeps the last connection id this way). */
fun SharedPreferences.put(key: PreferenceKey, value: String) = AppUtils.putString(this, key, value)
