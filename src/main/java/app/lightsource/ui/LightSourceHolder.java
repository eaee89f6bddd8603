/*
 * Wraps a TabsBinding, giving its rootView to RecyclerView as the item view and keeping the
 * binding so the page's views can be filled without lookups.
 */
package app.lightsource.ui;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.TabsBinding;

/** View holder of one upgrade feature page (CalibrationAdapter kind 2). */
public final class LightSourceHolder extends RecyclerView.ViewHolder {
    public final TabsBinding binding;

    public LightSourceHolder(TabsBinding binding) {
        super(binding.rootView);
        this.binding = binding;
    }
}
