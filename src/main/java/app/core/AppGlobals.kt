/*
 * Process-wide access to the application context, plus a debug logger with one fixed tag.
 */
package app.core

import android.content.Context
import android.util.Log
import io.lightray.garnevel.app.Garnevel

object AppGlobals {
    @JvmStatic
    fun appContext(): Context = Garnevel.instanceRef.get()!!.applicationContext

    @JvmStatic
    fun debugLog(message: String) {
        Log.d("Garnevel", message)
    }
}
