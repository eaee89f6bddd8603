/*
 * Wraps a TabsBinding as a RecyclerView row, using the binding's root as the item view and keeping
 * the binding for later child access.
 */
package app.diffuser.ui;

import app.ui.binding.TabsBinding;
import androidx.recyclerview.widget.RecyclerView;

public final class DiffuserBindingHolder extends RecyclerView.ViewHolder {
    public final TabsBinding binding;

    public DiffuserBindingHolder(TabsBinding tabsBinding) {
        super(tabsBinding.rootView);
        this.binding = tabsBinding;
    }
}
