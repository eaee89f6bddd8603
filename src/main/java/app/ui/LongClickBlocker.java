/*
 * Consumes every long click by returning true, so the view's default long-press handling never
 * runs.
 */
package app.ui;

import android.view.View;

import io.lightray.garnevel.view.WebviewFragment;

public final class LongClickBlocker implements View.OnLongClickListener
{
    @Override
    public final boolean onLongClick(View view)
    {
        return true;
    }
}
