/*
 * Holds shared lists of readings: four synchronized windows and three plain tables. The generic
 * names are aliases of the same lists, not copies.
 */
package history;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * LightManager's sample history: bounded windows of recent readings (auto mode, diffuser
 * detection) and the correction tables readings are mapped through. The windows are synchronized
 * lists; DispatchRunnable clears the first three under the names firstList/secondList/thirdList.
 */
public final class RingBuffer {
    public final List<Object> luxWindow = Collections.synchronizedList(new ArrayList<>());
    public final List<Object> cctWindow = Collections.synchronizedList(new ArrayList<>());
    public final List<Object> dimmingWindow = Collections.synchronizedList(new ArrayList<>());
    public final List<Object> diffuserWindow = Collections.synchronizedList(new ArrayList<>());
    /**
     * These point at the same list objects, so clearing firstList also empties luxWindow.
     */
    public final List<Object> firstList = luxWindow;
    public final List<Object> secondList = cctWindow;
    public final List<Object> thirdList = dimmingWindow;
    /** Correction tables of (raw, corrected) pairs; empty until a calibration provides them. */
    public final List<double[]> luxTable = new ArrayList<>();
    /**
     * Each entry is a double array. Nothing here enforces an order or a size.
     */
    public final List<double[]> cctTable = new ArrayList<>();
    public final List<double[]> cameraTable = new ArrayList<>();

    public RingBuffer(int windows) {
    }
}
