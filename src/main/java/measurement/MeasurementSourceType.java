/*
 * Names the two measuring cores, each with a persisted id, a tab position and a label.
 */
package measurement;

import java.util.List;

/**
 * The measuring core: the camera or the ambient light sensor. The id is persisted; the tab
 * position is the core's tab in the developer screen and the core selection.
 */
public enum MeasurementSourceType {
    ALS(0, 0, "Light sensor"),
    CAM(1, 1, "Camera");

    /**
     * Holds values() in declaration order, ALS then CAM. List.of makes the list unmodifiable, and
     * allSources is that same list.
     */
    public static final List<MeasurementSourceType> all = List.of(values());
    public static final List<MeasurementSourceType> allSources = all;

    public final int id;
    public final int tabPosition;
    /**
     * Always equal to tabPosition.
     */
    public final int tabIndex;
    private final String label;

    MeasurementSourceType(int id, int tabPosition, String label) {
        this.id = id;
        this.tabPosition = tabPosition;
        this.tabIndex = tabPosition;
        this.label = label;
    }

    /**
     * label, getLabel and getDisplayName all return the same text.
     */
    public String label() {
        return label;
    }

    public String getLabel() {
        return label;
    }

    public String getDisplayName() {
        return label;
    }
}
