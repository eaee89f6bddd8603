/*
 * An LruCache keyed by sensor timestamp that holds either frames or capture results. The three
 * last fields are plain slots that callers fill.
 */
package app.camera2;

import android.media.Image;
import android.util.LruCache;

import java.util.Map;

/**
 * Frames or capture results by sensor timestamp, least recently used dropped first. Images dropped
 * because the cache is full (or cleared) are closed, so the ImageReader gets its buffers back.
 */
public final class CaptureResultMap<T> extends LruCache<Long, T> {
    public Long lastTimestamp;
    public Image lastImage;
    public Object lastResult;

    public CaptureResultMap(int maxSize) {
        super(maxSize);
    }

    /** The most recently used value, or null when empty. */
    public T getMru() {
        // snapshot() is a copy ordered from least to most recently accessed, so the last entry
        // seen is the newest. Reading the snapshot does not change the access order.
        T mru = null;
        for (Map.Entry<Long, T> entry : snapshot().entrySet()) {
            mru = entry.getValue();
        }
        return mru;
    }

    public T evict(Long timestamp) {
        // remove() reports the entry as not evicted, so an image taken out this way is not closed;
        // the caller must close it.
        return remove(timestamp);
    }

    @Override
    protected void entryRemoved(boolean evicted, Long key, T oldValue, T newValue) {
        // evicted is true only for entries dropped to make room or cleared by evictAll. Replaced
        // or removed values, and values that are not Images, are left open.
        if (evicted && oldValue instanceof Image) {
            ((Image) oldValue).close();
        }
    }
}
