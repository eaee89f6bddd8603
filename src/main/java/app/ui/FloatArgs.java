package app.ui;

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
}
