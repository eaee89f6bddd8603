// Stands in for androidx.activity.OnBackPressedDispatcher under its shortened name (a = addCallback).
package app.dispatch2;

import androidx.activity.OnBackPressedCallback;
import androidx.activity.OnBackPressedDispatcher;
import androidx.lifecycle.LifecycleOwner;

public final class G_2 {
    public final OnBackPressedDispatcher dispatcher;

    public G_2(OnBackPressedDispatcher dispatcher) {
        this.dispatcher = dispatcher;
    }

    public final void a(LifecycleOwner owner, OnBackPressedCallback callback) {
        dispatcher.addCallback(owner, callback);
    }
}
