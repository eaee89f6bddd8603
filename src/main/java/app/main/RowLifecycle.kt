/*
 * Gives a list row its own lifecycle, which mirrors the parent's events until end() is called.
 */
package app.main

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry

/**
 * The lifecycle of one bound list row: it follows the screen's lifecycle (parent) and ends when
 * the row is bound again, so the observers that a bind registers with it go with that bind.
 */
class RowLifecycle(private val parent: LifecycleOwner) : LifecycleOwner, LifecycleEventObserver {
    private val registry = LifecycleRegistry(this)

    override val lifecycle: Lifecycle
        get() = registry

    init {
        // LifecycleRegistry brings a new observer up to the parent's current state at once.
        parent.lifecycle.addObserver(this)
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        registry.handleLifecycleEvent(event)
    }

    /** Ends the row's lifecycle, which removes every observer registered with it. */
    fun end() {
        // Unsubscribing first keeps later parent events from moving the row back up.
        parent.lifecycle.removeObserver(this)
        // LifecycleRegistry does not allow INITIALIZED to move straight to DESTROYED.
        if (registry.currentState != Lifecycle.State.INITIALIZED) {
            registry.currentState = Lifecycle.State.DESTROYED
        }
    }
}
