package io.lightray.garnevel.app

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Vibrator
import android.provider.Settings
import android.speech.tts.TextToSpeech
import java.lang.ref.WeakReference

class Garnevel : Application() {

    override fun onCreate() {
        super.onCreate()
        instanceRef = WeakReference(this)
        instanceReference = instanceRef
        contextReference = instanceRef
    }

    companion object {
        @JvmField
        var instanceRef: WeakReference<Garnevel> = WeakReference(null)

        @JvmField
        var instanceReference: WeakReference<Garnevel> = instanceRef

        @JvmField
        var contextReference: WeakReference<Garnevel> = instanceRef

        /** The activity showing the app's screens (set by ViewBindingInitializer). */
        @JvmField
        var currentActivity: WeakReference<Activity> = WeakReference(null)
    }
}
