// Stands in for the shrunk Balloon ArrowOrientation.
package h4;

import com.skydoves.balloon.ArrowOrientation;

public enum a_2 {
    BOTTOM(ArrowOrientation.BOTTOM), TOP(ArrowOrientation.TOP), START(ArrowOrientation.START), END(ArrowOrientation.END);

    final ArrowOrientation orientation;

    a_2(ArrowOrientation orientation) {
        this.orientation = orientation;
    }
}
