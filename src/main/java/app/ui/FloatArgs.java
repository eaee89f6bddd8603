package app.ui;

import android.view.View;

/**
 * Immutable holder for one float value, fixed at construction.
 */
public final class FloatArgs implements G0.n_2
{
    public final float value;

    public FloatArgs(float value)
    {
        this.value = value;
    }

    /**
     * Each page is pulled towards the current one by value px per page, so that the neighbouring
     * pages peek in at the sides.
     */
    @Override
    public final void transformPage(View page, float position)
    {
        page.setTranslationX(-this.value * position);
    }
}
