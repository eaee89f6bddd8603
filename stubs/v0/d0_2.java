// Stands in for androidx.recyclerview.widget.RecyclerView.ViewHolder under its shortened name.
package v0;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class d0_2 extends RecyclerView.ViewHolder {
    public d0_2(View itemView) {
        super(itemView);
    }
}
