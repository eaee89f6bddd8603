package app.diffuser.ui;

import app.ui.binding.TabsBinding;
import v0.d0_2;

/**
 * Keeps the tabs binding and hands its root view to the superclass.
 */
public final class DiffuserBindingHolder extends d0_2 {
    public final TabsBinding binding;

    public DiffuserBindingHolder(TabsBinding tabsBinding) {
        super(tabsBinding.rootView);
        this.binding = tabsBinding;
    }
}
