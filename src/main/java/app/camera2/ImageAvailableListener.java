/*
 * Stores each newest frame from the image reader in the owner's image cache, both as its last
 * image and timestamp and under the timestamp as key. It then asks the owner to pair the frame by
 * timestamp with its capture data. When acquireLatestImage returns null, nothing happens.
 */
package app.camera2;

import android.media.Image;
import android.media.ImageReader;

public final class ImageAvailableListener implements ImageReader.OnImageAvailableListener {
    public final Camera2Controller owner;

    public ImageAvailableListener(Camera2Controller owner) {
        this.owner = owner;
    }

    @Override
    public final void onImageAvailable(ImageReader imageR) {
        Camera2Controller owner = this.owner;
        owner.getClass();
        Image img = imageR.acquireLatestImage();
        if (img != null) {
            Long ts = img.getTimestamp();
            CaptureResultMap mp = owner.imageCache;
            mp.lastTimestamp = ts;
            mp.lastImage = img;
            mp.put(ts, img);
            owner.pairByTimestamp(CaptureEvent.IMAGE, img.getTimestamp());
        }

    }
}
