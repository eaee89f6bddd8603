/*
 * Holds an item binding so a RecyclerView row can reach its views; the row's view is the binding's
 * root.
 */
package app.main;

import app.ui.binding.RelativeItemBinding;

import androidx.recyclerview.widget.RecyclerView;

public final class BindingViewHolder extends RecyclerView.ViewHolder {

    public final RelativeItemBinding binding;

    public BindingViewHolder(RelativeItemBinding binding) {
        super(binding.rootView);
        this.binding = binding;
    }
}
