package app.main;

import app.ui.binding.RelativeItemBinding;

import v0.d0_2;

/**
 * Holds a row binding, whose root view serves as the holder's item view.
 */
public final class BindingViewHolder extends d0_2 {

    public final RelativeItemBinding binding;

    public BindingViewHolder(RelativeItemBinding binding) {
        super(binding.rootView);
        this.binding = binding;
    }
}
