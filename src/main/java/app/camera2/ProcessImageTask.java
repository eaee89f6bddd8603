/*
 * A Runnable that, when run, passes its frame data unchanged to a new ProcessImageCoroutine with a
 * null continuation and launches it through CoroutineLauncher, where the frame is processed.
 */
package app.camera2;

import kotlin.jvm.internal.Intrinsics;

import android.graphics.YuvImage;

import app.camera.ExposureProperties;

import runtime.CoroutineLauncher;

public final class ProcessImageTask implements Runnable {
    public final ExposureProperties exposureToImage;
    public final Camera2Controller owner;
    public final YuvImage yuvImage;
    public final long timestampNs;
    public final long exposureTimeNs;

    public ProcessImageTask(Camera2Controller owner,
                     long timestampNs, long exposureTimeNs, YuvImage yuvImage,
                     ExposureProperties exposureToImage) {
        this.owner = owner;
        this.timestampNs = timestampNs;
        this.exposureTimeNs = exposureTimeNs;
        this.yuvImage = yuvImage;
        this.exposureToImage = exposureToImage;
    }

    @Override
    public final void run() {
        Camera2Controller owner = this.owner;
        // These checks throw NullPointerException for a null owner or null exposure data before
        // anything is launched.
        Intrinsics.checkNotNullParameter(owner, "this$0");
        ExposureProperties exposureToImage = this.exposureToImage;
        Intrinsics.checkNotNullParameter(exposureToImage, "$exposureToImage");
        long exposureTimeNs = this.exposureTimeNs;
        YuvImage yuvImage = this.yuvImage;
        long timestampNs = this.timestampNs;
        CoroutineLauncher.launch(new ProcessImageCoroutine(owner, timestampNs, exposureTimeNs, yuvImage, exposureToImage, null));
    }
}
