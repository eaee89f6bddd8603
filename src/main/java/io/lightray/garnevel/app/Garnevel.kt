package io.lightray.garnevel.app

import android.app.Application
import java.lang.ref.WeakReference

class Garnevel : Application() {

    override fun onCreate() {
        super.onCreate()
        instanceRef = WeakReference(this)
    }

    companion object {
        @JvmField
        var instanceRef: WeakReference<Garnevel> = WeakReference(null)
    }
}
