/*
 * Drives CameraLightSensor and its Camera2Controller against Robolectric camera shadows. setUp
 * registers a front camera, loads settings, installs a test calibration profile, builds the sensor
 * and runs the camera thread until a capture session exists. No frames flow through the shadows,
 * so frame() builds a capture result and a uniform YUV image that share one timestamp. It passes
 * the result through CaptureResultListener, caches the image, pairs the two and waits for the
 * controller to take that timestamp. Three shadows supply a JPEG encoder, a stoppable session and
 * a list of result keys.
 */
package app.camera2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.ImageFormat;
import android.graphics.Rect;
import android.graphics.YuvImage;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CameraManager;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.CaptureResult;
import android.hardware.camera2.TotalCaptureResult;
import android.media.Image;
import android.util.Range;
import android.util.Size;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowCameraCaptureSessionImpl;
import org.robolectric.shadows.ShadowCameraCharacteristics;
import org.robolectric.shadows.ShadowCameraManager;
import org.robolectric.shadows.StreamConfigurationMapBuilder;
import org.robolectric.shadows.TotalCaptureResultBuilder;

import java.io.OutputStream;
import java.lang.reflect.Field;
import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.EnumMap;
import java.util.List;
import java.util.HashMap;
import java.util.Map;

import app.camera.BrightnessChannel;
import app.camera.CalibrationKey;
import app.camera.Diffuser;
import app.camera.ExposureMode;
import app.camera.LightMode;
import app.camera.Measurement;
import app.camera.ReferenceChannelType;
import app.light.LightManager;
import app.startup.CalibrationDefaults;
import io.lightray.garnevel.core.calibration.CalibrationProfile;
import io.lightray.garnevel.core.calibration.ChannelCalibration;

/**
 * The camera as the device: a front camera in Robolectric's camera shadows, opened and configured
 * by the app; frames and capture results are handed in where the shadows stop (no frames flow).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = {CameraReadingTest.ShadowJpegYuvImage.class, CameraReadingTest.ShadowStoppableSession.class,
        CameraReadingTest.ShadowResultKeys.class})
public class CameraReadingTest {
    // The f-number of the only aperture, used in the characteristics, in every capture result and
    // in the expected formulas.
    private static final float N = 2.0f;
    private CameraLightSensor sensor;
    private Camera2Controller controller;
    // Start of the fake sensor clock. frame() adds 33 ms per call, so every frame gets a new
    // timestamp and a new cache key.
    private long timestamp = 1_000_000L;
    // Raised for each result so that no two results share a frame number.
    private long frameNumber = 10;

    @Before
    public void setUp() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Granted first so that startCamera can open the device; one test denies it later.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        CameraCharacteristics c = frontCamera();
        ShadowCameraManager cameras = shadowOf((CameraManager) app.getSystemService(Context.CAMERA_SERVICE));
        cameras.addCamera("1", c);
        CameraSettings.load();
        // This is static, and the photon test raises it to 2.0, so every test starts again from
        // 1.0.
        BrightnessChannel.P.redGain = 1.0;
        CalibrationDefaults.deviceCalibration = profile();
        // As in the app (DispatchRunnable 21), LightManager is up on the main thread before the sensor.
        LightManager.lightMode = LightMode.ILLUMINANCE;
        sensor = new CameraLightSensor(LightManager.lightMode);
        controller = sensor.controller;
        // A device reports its cameras as available to a newly registered callback; the shadow
        // reports only cameras added afterwards.
        cameras.removeCamera("1");
        cameras.addCamera("1", c);
        // Runs whatever the camera thread has queued so far.
        shadowOf(controller.cameraThread.getLooper()).idle();
        sensor.startCamera();
        // Three passes let work posted by earlier passes run as well, before captureSession is
        // checked.
        for (int i = 0; i < 3; i++) {
            shadowOf(controller.cameraThread.getLooper()).idle();
        }
        assertNotNull(controller.captureSession);
    }

    /** A front camera with what the camera core reads of it (64 x 48 YUV frames, f/2); its result keys need ShadowResultKeys. */
    public static CameraCharacteristics frontCamera() {
        CameraCharacteristics c = ShadowCameraCharacteristics.newCameraCharacteristics();
        ShadowCameraCharacteristics sc = Shadow.extract(c);
        sc.set(CameraCharacteristics.LENS_FACING, CameraCharacteristics.LENS_FACING_FRONT);
        // Exposure runs from 0.1 ms to 1 s and ISO from 50 to 3200. ISO 50 is where the manual
        // request starts and where the bright-frame test steps down to.
        sc.set(CameraCharacteristics.SENSOR_INFO_EXPOSURE_TIME_RANGE, new Range<>(100_000L, 1_000_000_000L));
        sc.set(CameraCharacteristics.SENSOR_INFO_SENSITIVITY_RANGE, new Range<>(50, 3200));
        sc.set(CameraCharacteristics.LENS_INFO_AVAILABLE_APERTURES, new float[] {N});
        sc.set(CameraCharacteristics.LENS_INFO_AVAILABLE_FOCAL_LENGTHS, new float[] {3.0f});
        sc.set(CameraCharacteristics.SENSOR_INFO_MAX_FRAME_DURATION, 1_000_000_000L);
        sc.set(CameraCharacteristics.SENSOR_INFO_PIXEL_ARRAY_SIZE, new Size(64, 48));
        // Orientation 0 means width and height need no swap for an upright display.
        sc.set(CameraCharacteristics.SENSOR_ORIENTATION, 0);
        sc.set(CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL, CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL_FULL);
        // Only one YUV_420_888 output size, 64 x 48, is offered, matching the pixel array; the
        // reader test expects exactly this size.
        sc.set(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP,
                StreamConfigurationMapBuilder.newBuilder().addOutputSize(ImageFormat.YUV_420_888, new Size(64, 48)).build());
        return c;
    }

    /** An ME profile: V and P channels with M = 80, neutral factors, L table (0, 1) - (20, 1.5). */
    private static CalibrationProfile profile() {
        // Every diffuser and measurement gets a factor of 1.0 for each calibration key, so these
        // factors leave readings unchanged unless a test edits them.
        Map<Diffuser, Map<Measurement, Map<String, Double>>> smcfs = new EnumMap<>(Diffuser.class);
        for (Diffuser d : Diffuser.values()) {
            Map<Measurement, Map<String, Double>> byMeasurement = new EnumMap<>(Measurement.class);
            for (Measurement m : Measurement.values()) {
                Map<String, Double> byKey = new HashMap<>();
                for (CalibrationKey k : CalibrationKey.values()) {
                    byKey.put(k.name(), 1.0);
                }
                byMeasurement.put(m, byKey);
            }
            smcfs.put(d, byMeasurement);
        }
        // Rows of (input, factor). An input of 12.5 gets 1 + 0.5 × 12.5 / 20 = 1.3125, and inputs
        // past 20 get 1.5, as the grey-frame test expects.
        Double[][] table = {{0.0, 1.0}, {20.0, 1.5}};
        Map<BrightnessChannel, ChannelCalibration> channels = new EnumMap<>(BrightnessChannel.class);
        channels.put(BrightnessChannel.V, new ChannelCalibration(table, 0.0, 80.0, smcfs, 1.0, 1.0));
        // P gets the very same smcfs map object as V, so an edit made through V's map applies to P
        // as well.
        channels.put(BrightnessChannel.P, new ChannelCalibration(table, 0.0, 80.0, smcfs, 1.0, 1.0));
        Map<Measurement, Double> ucf = new EnumMap<>(Measurement.class);
        Map<ReferenceChannelType, Double> ref = new EnumMap<>(ReferenceChannelType.class);
        // Unit factors for every measurement and every reference channel.
        for (Measurement m : Measurement.values()) {
            ucf.put(m, 1.0);
        }
        for (ReferenceChannelType r : ReferenceChannelType.values()) {
            ref.put(r, 1.0);
        }
        return new CalibrationProfile(channels, ExposureMode.ME, ucf, ref, "2026-01-01", "2026-01-01", false, null, null);
    }

    @Test
    public void theReaderTakesTheCamerasListedSizeWhenTheDisplayNeedsNoSwap() {
        assertEquals(64, controller.imageReader.getWidth()); // sensor at 0 degrees, display upright
        assertEquals(48, controller.imageReader.getHeight());
    }

    @Test
    public void theMeanCoversTheWholeCentralDisc() throws Exception {
        // A uniform luma of 51 gives the baseline.
        frame(51, 128, 128, 100, 10_000_000L);
        double plain = controller.imageSettings.brightness;
        frame(51, 128, 128, 100, 10_000_000L, 204); // the same frame with a bright centre
        // Spread over the whole 64 x 48 frame, the 64 brighter pixels raise mean luma by 64 × 153
        // / 3072 ≈ 3.19, about 6% of 51. A smaller central disc raises it by more.
        assertTrue(controller.imageSettings.brightness > plain * 1.05);
    }

    @Test
    public void manualRequestTurnsAutoExposureOffAndStartsAtMinimumIsoAnd30Ms() {
        // Read from the request builder the controller configured in setUp, before any frame.
        CaptureRequest.Builder request = controller.captureRequestBuilder;
        assertEquals(CaptureRequest.CONTROL_AE_MODE_OFF, (int) request.get(CaptureRequest.CONTROL_AE_MODE));
        assertEquals(CaptureRequest.CONTROL_AWB_MODE_OFF, (int) request.get(CaptureRequest.CONTROL_AWB_MODE));
        // 50 is the bottom of the sensitivity range set in frontCamera.
        assertEquals(50, (int) request.get(CaptureRequest.SENSOR_SENSITIVITY));
        assertEquals(30_000_000L, (long) request.get(CaptureRequest.SENSOR_EXPOSURE_TIME));
        // In camera2, a focus distance of 0 means infinity.
        assertEquals(0.0f, request.get(CaptureRequest.LENS_FOCUS_DISTANCE), 0f);
    }

    @Test
    public void greyFramesAtTwoLevelsGiveReadingsInTheFormulasRatio() throws Exception {
        // The profile asks for ME, which the expected values below assume.
        assertEquals(ExposureMode.ME, controller.getExposureMode());
        frame(51, 128, 128, 100, 10_000_000L);
        double dark = sensor.getValue();
        frame(102, 128, 128, 100, 10_000_000L);
        double bright = sensor.getValue();
        // B = 3.125 N²/(t ISO) 2^m with m = log2(grey / 0.2): 12.5 and 25; through L: ×1.3125, ×1.5.
        double b1 = 3.125 * N * N / (0.01 * 100) * (51 / 255.0) / 0.2;
        double b2 = 3.125 * N * N / (0.01 * 100) * (102 / 255.0) / 0.2;
        // The expected values are 80 × 12.5 × 1.3125 = 1312.5 and 80 × 25 × 1.5 = 3000. That is a
        // ratio of about 2.29 for twice the grey, and each check allows 2% tolerance.
        assertEquals(80 * b1 * (1 + 0.5 * b1 / 20), dark, dark * 0.02);
        assertEquals(80 * b2 * 1.5, bright, bright * 0.02);
    }

    @Test
    public void ppfdTakesTheChosenLightSourcesFactor() throws Exception {
        // Only V's maps are edited, and P shares them. LED_FS gets 0.8 under PAR for every
        // diffuser, while the other keys stay at 1.0.
        for (Map<Measurement, Map<String, Double>> byMeasurement : CalibrationDefaults.deviceCalibration
                .getChannels().get(BrightnessChannel.V).getSmcfs().values()) {
            byMeasurement.get(Measurement.PAR).put(CalibrationKey.LED_FS.name(), 0.8);
        }
        frame(51, 128, 128, 100, 10_000_000L);
        LightManager.setLightSource(CalibrationKey.SUN); // as the carousel does when a source is taken
        // Reading with SUN's factor of 1.0 first gives the base value.
        double sun = sensor.getBrightness();
        LightManager.setLightSource(CalibrationKey.LED_FS);
        assertEquals(0.8 * sun, sensor.getBrightness(), 1e-9);
        // Reset so that later tests start with SUN.
        LightManager.setLightSource(CalibrationKey.SUN);
    }

    @Test
    public void aBrightFrameStepsToLowerIsoAndShorterExposure() throws Exception {
        controller.sessionCallback.onActive(controller.captureSession);
        frame(102, 128, 128, 100, 10_000_000L);
        // error e = log2(0.4 / 0.2) = 1, step min(1, 10|e|)·e = 1 EV above EV(100, 10 ms, f/2)
        double ev = Math.log(N * N / 0.01) / Math.log(2) + 1;
        assertEquals(50, (int) controller.appliedIso);
        // The expected time is 4 × 100 / (50 × 800) s = 10 ms, checked within 10 µs. The one-EV
        // step is taken by halving ISO from 100 to 50 while the exposure stays the same.
        assertEquals(N * N * 100 / (50 * Math.pow(2, ev)) * 1e9, controller.appliedExposureNs, 1e4);
    }

    @Test
    public void photonChannelWeighsBlueGreenRedAndDividesOutTheStreamGains() throws Exception {
        BrightnessChannel.P.redGain = 2.0;
        // Both loopers are idled so the switch has run before the next frame.
        sensor.switchChannel(BrightnessChannel.P);
        shadowOf(controller.imageThread.getLooper()).idle();
        shadowOf(controller.cameraThread.getLooper()).idle();
        // A coloured frame, so the three channel means differ.
        frame(90, 160, 100, 100, 10_000_000L);
        double r = controller.imageSettings.meanRgb.red;
        double g = controller.imageSettings.meanRgb.green;
        double b = controller.imageSettings.meanRgb.blue;
        // Expected from the controller's own means, so the JPEG round trip cannot affect the
        // check; red counts as 0.36 × 2.0.
        assertEquals(0.35 * b + 0.29 * g + 0.36 * r * 2.0, controller.imageSettings.brightness, 1e-9);
    }

    @Test
    public void deviceErrorsCloseTheCameraAndCountTowardTheFailureLimit() {
        CameraDevice device = controller.cameraDevice;
        // Ten device errors in a row. Each closes the camera, and the sensor still reports working
        // before every one of them.
        for (int i = 0; i < 10; i++) {
            assertTrue(sensor.isWorking());
            controller.deviceCallback.onError(device, CameraDevice.StateCallback.ERROR_CAMERA_DEVICE);
            shadowOf(controller.cameraThread.getLooper()).idle();
            assertNull(controller.cameraDevice);
        }
        // After the tenth error, both isWorking and isReady are false.
        assertFalse(sensor.isWorking());
        assertFalse(sensor.isReady());
    }

    @Test
    public void withoutCameraPermissionTheCameraStaysClosed() {
        // Closes the camera opened in setUp, so the start below begins from nothing.
        controller.gracefulClose("test", false);
        shadowOf(controller.cameraThread.getLooper()).idle();
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.CAMERA);
        sensor.startCamera();
        shadowOf(controller.cameraThread.getLooper()).idle();
        // Without permission no device is opened, and the sensor reports that it is not ready.
        assertNull(controller.cameraDevice);
        assertFalse(sensor.isReady());
    }

    /** Hands in one capture result and one uniform YUV frame with the same timestamp. */
    private void frame(int y, int u, int v, int iso, long exposureNs) throws Exception {
        // The centre is as bright as the rest, so the frame is uniform.
        frame(y, u, v, iso, exposureNs, y);
    }

    /** As frame above, with the 8 x 8 pixels at the frame's centre at luma centre. */
    private void frame(int y, int u, int v, int iso, long exposureNs, int centre) throws Exception {
        // Advances the shared clock first, so the result and the image carry the same new
        // timestamp.
        long ts = timestamp += 33_000_000L;
        TotalCaptureResult result = TotalCaptureResultBuilder.newBuilder()
                .set(CaptureResult.SENSOR_TIMESTAMP, ts)
                .set(CaptureResult.SENSOR_SENSITIVITY, iso)
                .set(CaptureResult.SENSOR_EXPOSURE_TIME, exposureNs)
                .set(CaptureResult.LENS_APERTURE, N)
                .setSequenceId(100)
                .build();
        // The frame number is written into CaptureResult's own field by reflection, one number per
        // result.
        Field f = CaptureResult.class.getDeclaredField("mFrameNumber");
        f.setAccessible(true);
        f.setLong(result, frameNumber++);
        // The result goes straight to the listener, as the camera would deliver it on completion;
        // the request argument is null.
        new CaptureResultListener(controller).onCaptureCompleted(controller.captureSession, null, result);
        UniformImage image = new UniformImage(64, 48, ts, y, u, v);
        // Rows 20–27 and columns 28–35 form the 8 x 8 block around (32, 24), the middle of a 64 x
        // 48 frame. row × 64 + col indexes luma through its row stride of 64.
        for (int row = 20; row < 28; row++) {
            for (int col = 28; col < 36; col++) {
                // getBuffer wraps the same byte array on every call, so this absolute put changes
                // the image the controller reads.
                image.getPlanes()[0].getBuffer().put(row * 64 + col, (byte) centre);
            }
        }
        // The image waits in the cache under ts, and pairByTimestamp joins it with the result that
        // has the same ts.
        controller.imageCache.put(ts, image);
        controller.pairByTimestamp(CaptureEvent.IMAGE, ts);
        // Runs the work posted to the image thread. The loop below then allows up to 500 × 10 ms =
        // 5 s for processing to record ts.
        shadowOf(controller.imageThread.getLooper()).idle();
        for (int i = 0; i < 500 && !Long.valueOf(ts).equals(controller.firstTimestamp); i++) {
            Thread.sleep(10);
        }
        assertEquals(Long.valueOf(ts), controller.firstTimestamp);
        // A non-null lastRawValue shows that the frame produced a reading.
        assertNotNull(sensor.lastRawValue);
    }

    /** A YUV_420_888 frame of one colour. */
    public static final class UniformImage extends Image {
        private final int width;
        private final int height;
        private final long timestamp;
        private final Plane[] planes;

        public UniformImage(int width, int height, long timestamp, int y, int u, int v) {
            this.width = width;
            this.height = height;
            this.timestamp = timestamp;
            // YUV_420_888 as three planar planes with pixel stride 1. Luma is full size with
            // stride width, and U and V are half width and half height. For 64 x 48 that gives
            // 3072, 768 and 768 bytes.
            planes = new Plane[] {plane(width, width * height, y), plane(width / 2, width * height / 4, u), plane(width / 2, width * height / 4, v)};
        }

        private static Plane plane(int rowStride, int size, int value) {
            byte[] bytes = new byte[size];
            java.util.Arrays.fill(bytes, (byte) value);
            return new Plane() {
                @Override
                public int getRowStride() {
                    return rowStride;
                }

                @Override
                public int getPixelStride() {
                    return 1;
                }

                @Override
                public ByteBuffer getBuffer() {
                    // Returns a new buffer over the same bytes on each call, starting at position
                    // 0. Every reader therefore starts at the beginning, and writes persist.
                    return ByteBuffer.wrap(bytes);
                }
            };
        }

        @Override public int getFormat() {
            return ImageFormat.YUV_420_888;
        }

        @Override public int getWidth() {
            return width;
        }

        @Override public int getHeight() {
            return height;
        }

        @Override public long getTimestamp() {
            return timestamp;
        }

        @Override public int getTransform() {
            return 0;
        }

        @Override public int getScalingMode() {
            return 0;
        }

        @Override public Plane[] getPlanes() {
            return planes;
        }

        /**
         * Does nothing, so closing the image does not stop later reads.
         */
        @Override public void close() {
        }
    }

    /** Characteristics that list the result keys the camera reports (Robolectric's cannot). */
    @Implements(CameraCharacteristics.class)
    public static class ShadowResultKeys extends ShadowCameraCharacteristics {
        @Implementation
        protected List<CaptureResult.Key<?>> getAvailableCaptureResultKeys() {
            // The same three values that frame() sets in each result.
            return Arrays.asList(CaptureResult.LENS_APERTURE, CaptureResult.SENSOR_SENSITIVITY, CaptureResult.SENSOR_EXPOSURE_TIME);
        }
    }

    /** A capture session whose repeating request can be stopped (Robolectric's cannot). */
    @Implements(className = "android.hardware.camera2.impl.CameraCaptureSessionImpl")
    public static class ShadowStoppableSession extends ShadowCameraCaptureSessionImpl {
        /**
         * The method does nothing, so calls to stopRepeating return without error.
         */
        @Implementation
        protected void stopRepeating() {
        }
    }

    /** The device's JPEG encoder of YuvImage (native code Robolectric does not have). */
    @Implements(YuvImage.class)
    public static class ShadowJpegYuvImage {
        @RealObject
        private YuvImage real;

        @Implementation
        protected boolean compressToJpeg(Rect rect, int quality, OutputStream stream) {
            // Reads the image back as NV21: w × h luma bytes, then rows of interleaved V and U
            // with one pair per 2 x 2 block.
            int w = real.getWidth();
            int h = real.getHeight();
            byte[] nv21 = real.getYuvData();
            int[] argb = new int[w * h];
            for (int row = 0; row < h; row++) {
                for (int col = 0; col < w; col++) {
                    int y = nv21[row * w + col] & 0xff;
                    // For 64 x 48, pixel (21, 30) uses index 3072 + 10 × 64 + 15 × 2 = 3742 for V
                    // and 3743 for U.
                    int vu = w * h + (row / 2) * w + (col / 2) * 2;
                    int v = (nv21[vu] & 0xff) - 128;
                    int u = (nv21[vu + 1] & 0xff) - 128;
                    // Full-range BT.601 conversion. For example, luma 90 with v = −28 and u = 32
                    // gives r 51, g 99, b 147.
                    int r = clamp(y + 1.402 * v);
                    int g = clamp(y - 0.344 * u - 0.714 * v);
                    int b = clamp(y + 1.772 * u);
                    argb[row * w + col] = 0xff000000 | r << 16 | g << 8 | b;
                }
            }
            // Encoded with Bitmap.compress, which works under the class's native graphics mode.
            return Bitmap.createBitmap(argb, w, h, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, quality, stream);
        }

        private static int clamp(double value) {
            // Rounds first, then limits to 0–255; for example, 270.4 becomes 255 and −3 becomes 0.
            return (int) Math.max(0, Math.min(255, Math.round(value)));
        }
    }
}
