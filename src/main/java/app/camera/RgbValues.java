/*
 * Holds an immutable triple of mean red, green and blue channel values, compared, hashed and
 * printed field by field.
 */
package app.camera;

/**
 * An encapsulation of mean RGB values for an image
 */
public final class RgbValues {

    public final double red;
    public final double green;
    public final double blue;

    public RgbValues(double red, double green, double blue) {
        this.red = red;
        this.green = green;
        this.blue = blue;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof RgbValues)) {
            return false;
        }
        RgbValues other = (RgbValues) o;
        // Double.compare makes NaN equal NaN and separates 0.0 from -0.0, matching Double.hashCode
        // so that equal objects hash equally.
        return Double.compare(red, other.red) == 0
            && Double.compare(green, other.green) == 0
            && Double.compare(blue, other.blue) == 0;
    }

    @Override
    public int hashCode() {
        int result = Double.hashCode(red);
        result = result * 31 + Double.hashCode(green);
        result = result * 31 + Double.hashCode(blue);
        return result;
    }

    @Override
    public String toString() {
        return "RgbValues(red=" + red + ", green=" + green + ", blue=" + blue + ")";
    }
}
