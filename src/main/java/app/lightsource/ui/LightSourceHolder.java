package app.lightsource.ui;

import app.ui.binding.TabsBinding;

/** View holder of one upgrade feature page (CalibrationAdapter kind 2). */
public final class LightSourceHolder extends v0.d0_2 {
    public final TabsBinding binding;

    public LightSourceHolder(TabsBinding binding) {
        super(binding.rootView);
        this.binding = binding;
    }
}
