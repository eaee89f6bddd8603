// Stands in for the OnBackPressedCallback that activity-ktx's addCallback(owner, enabled) { ... } builds from a function.
package app.dispatch2;

import androidx.activity.OnBackPressedCallback;

import kotlin.jvm.functions.Function1;

public final class H_2 extends OnBackPressedCallback {
    public final Function1 onBackPressed;

    public H_2(Function1 onBackPressed, boolean enabled) {
        super(enabled);
        this.onBackPressed = onBackPressed;
    }

    @Override
    public void handleOnBackPressed() {
        onBackPressed.invoke(this);
    }
}
