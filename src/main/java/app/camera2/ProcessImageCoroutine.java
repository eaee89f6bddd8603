/*
 * Processes one camera frame and keeps its state on the shared controller. The YUV frame is
 * compressed to JPEG at quality 90 and decoded into a bitmap for the owner and, when enabled, the
 * preview. With OpenCV processing on, it measures the masked mean colour, derives a brightness for
 * the chosen channel and publishes image properties. In manual-exposure mode it then runs a damped
 * feedback loop that turns the brightness error into a clamped EV and picks ISO and exposure time
 * from it. It also signals settling, recomputes sharpness now and then, and counts frames.
 */
package app.camera2;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Rect;
import android.graphics.YuvImage;
import android.hardware.camera2.params.RggbChannelVector;

import analytics.Analytics;

import app.camera.BrightnessChannel;
import app.camera.DeviceCalibration;
import app.camera.ExposureMode;
import app.camera.ExposureProperties;
import app.camera.ImageProperties;
import app.camera.RgbValues;
import app.ui3.AppUtils;

import kotlin.collections.CollectionsKt;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;

import org.opencv.core.CvType;
import org.opencv.core.Point;
import org.opencv.core.Scalar;
import org.opencv.core.Size;

import debug.FragmentHelper;

import kotlin.NoWhenBranchMatchedException;

import exposure.EvCalculator;

import formatting.TimeFormat;

import kotlin.jvm.functions.Function2;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import mathutil.MathConstants;

import org.opencv.android.Utils;
import org.opencv.core.Core;
import org.opencv.core.Mat;
import org.opencv.imgproc.Imgproc;

import kotlin.reflect.KProperty;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import vision.OpenCvSettings;

public final class ProcessImageCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Camera2Controller owner;
    public final long timestampNs;
    public final long exposureNs;
    public final YuvImage yuvImage;
    public final ExposureProperties exposureToImage;

    public ProcessImageCoroutine(Camera2Controller owner, long timestampNs, long exposureNs,
                          YuvImage yuvImage, ExposureProperties exposureToImage,
                          Continuation continuation) {
        super(2, continuation);
        this.owner = owner;
        this.timestampNs = timestampNs;
        this.exposureNs = exposureNs;
        this.yuvImage = yuvImage;
        this.exposureToImage = exposureToImage;
    }

    /**
     * Builds a fresh instance with the same frame data, bound to the given continuation.
     */
    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        YuvImage yuvImage = this.yuvImage;
        ExposureProperties exposureToImage = this.exposureToImage;
        return new ProcessImageCoroutine(this.owner, this.timestampNs, this.exposureNs, yuvImage, exposureToImage, continuation);
    }

    /**
     * Creates a fresh instance, runs its body directly with Unit as the resumed result, and
     * returns Unit.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        Continuation continuation = (Continuation) obj2;
        ProcessImageCoroutine processImageTask = (ProcessImageCoroutine) create((CoroutineScope) obj, continuation);
        Unit unit = Unit.INSTANCE;
        processImageTask.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        AppUtils.throwIfFailure(result);

        long timestampNs = this.timestampNs;
        TimeFormat.formatTimestamp(timestampNs);
        long exposureTimeMs = this.exposureNs / 1000000;
        KProperty[] imageSettingsProperties = Camera2Controller.thresholdProperties;
        Camera2Controller owner = this.owner;
        owner.getClass();
        YuvImage yuvImage = this.yuvImage;
        Intrinsics.checkNotNullParameter(yuvImage, "<this>");
        ByteArrayOutputStream byteout = new ByteArrayOutputStream();
        int yuvWidth = yuvImage.getWidth();
        int yuvHeight = yuvImage.getHeight();
        Rect rect = new Rect(0, 0, yuvWidth, yuvHeight);
        // 0x5a is a JPEG quality of 90, applied to the whole frame.
        yuvImage.compressToJpeg(rect, 0x5a, byteout);
        byte[] imageData = byteout.toByteArray();
        Bitmap bitmap = BitmapFactory.decodeByteArray(imageData, 0, imageData.length);
        Intrinsics.checkNotNullExpressionValue(bitmap, "decodeByteArray(...)");
        // Without OpenCV processing, the bitmap is only stored and previewed. No brightness,
        // exposure, sharpness or failure bookkeeping runs; only the frame count and timestamp
        // below are updated.
        if (!OpenCvSettings.enabled) {
            owner.bitmap = bitmap;
            if (owner.previewEnabled) app.light.LightManager.previewBitmap.postValue(bitmap);
        } else {
            Mat mat = new Mat();
            Utils.bitmapToMat(bitmap, mat);
            // Until the owner is ready, the preview shows a gray image capped at 178. mat still
            // holds the colour data, so the measurements below use colour.
            if (!owner.ready) {
                Mat grayImage = new Mat();
                Imgproc.cvtColor(mat, grayImage, Imgproc.COLOR_RGBA2GRAY);
                Core.min(grayImage, new Scalar(178.0), grayImage);
                Utils.matToBitmap(grayImage, bitmap);
            }
            owner.bitmap = bitmap;
            if (owner.previewEnabled) app.light.LightManager.previewBitmap.postValue(bitmap);
            ExposureProperties exposureToImage = this.exposureToImage;
            // Frames numbered below 2 are stored and previewed but not measured, so they also
            // leave burstCount and failureReasons untouched.
            if (exposureToImage.frameNumber >= 2L) {
                // The circular mask is rebuilt only when the frame size changes
                Mat maskImage = OpenCvSettings.cachedMat;
                if (!Intrinsics.areEqual(maskImage != null ? maskImage.size() : null, mat.size())) {
                    Size imgSize = mat.size();
                    int width = (int) imgSize.width;
                    int height = (int) imgSize.height;
                    Point center = new Point(width / 2.0, height / 2.0);
                    // The radius is 75% of half the shorter side, using integer halving: for
                    // 640×480 it is 240 × 0.75 = 180, and the mask is 1 inside that circle and 0
                    // outside.
                    int radius = (int) (Integer.min(width, height) / 2 * 0.75);
                    Mat mask = Mat.zeros(imgSize, CvType.CV_8UC1);
                    Imgproc.circle(mask, center, radius, new Scalar(1.0), Imgproc.FILLED);
                    OpenCvSettings.cachedMat = mask;
                }

                // The Mat from bitmapToMat is RGBA, so entries 0 to 2 are the mean R, G and B
                // inside the mask, scaled here to 0–1.
                double[] rgb = Core.mean(mat, OpenCvSettings.cachedMat).val;
                double r = rgb[0] / 255.0;
                double g = rgb[1] / 255.0;
                double b = rgb[2] / 255.0;

                Double[][] coeffs = OpenCvSettings.curveCoefficients;
                // Each channel is scaled by curveFactor, evaluated at its own value with the
                // shared coefficients.
                double red = r * Analytics.curveFactor(r, coeffs);
                double green = Analytics.curveFactor(g, coeffs) * g;
                double blue = b * Analytics.curveFactor(b, coeffs);

                double brightness;
                RgbValues colors = new RgbValues(red, green, blue);
                RggbChannelVector gains = exposureToImage.colorGains;

                BrightnessChannel channel = owner.brightnessChannel;
                Intrinsics.checkNotNullParameter(channel, "channel");
                // By ordinal, 0, 1 and 2 pick red, green or blue, 5 picks green, and 3 and 4 mix
                // the channels. Legacy example: channel gains of 2.0 on a stream whose gains are
                // also 2.0 give factors of 1, so brightness is (r+g+b)/3.
                switch (channel.ordinal()) {
                    case 0:
                        brightness = red;
                        break;
                    case 1:
                        brightness = green;
                        break;
                    case 2:
                        brightness = blue;
                        break;
                    case 3:
                    case 4:
                        float redGain = gains != null ? gains.getRed() : 1.0F;
                        float blueGain = gains != null ? gains.getBlue() : 1.0F;
                        // Channel weights with the white balance gains of the stream divided out
                        double streamWbRedFactor = channel.redGain / redGain;
                        double streamWbBlueFactor = channel.blueGain / blueGain;
                        if (!channel.usesLegacyGains) {
                            if (channel == BrightnessChannel.V) {
                                // V weights green 0.9 and red 0.1. The other mix uses blue 0.35,
                                // green 0.29 and red 0.36, which sum to 1.
                                brightness = green * 0.9 + red * 0.1 * streamWbRedFactor;
                            } else {
                                brightness = blue * 0.35 * streamWbBlueFactor
                                        + (green * 0.29 + 0.36 * red * streamWbRedFactor);
                            }
                        } else {
                            brightness = (blue * streamWbBlueFactor + (red * streamWbRedFactor + green))
                                    / (streamWbRedFactor + 1 + streamWbBlueFactor);
                        }
                        break;
                    case 5:
                        brightness = green;
                        break;
                    default:
                        throw new NoWhenBranchMatchedException();
                }

                Double logImageBrightness;
                if (owner.getExposureMode() == ExposureMode.AE) {
                    logImageBrightness = null;
                } else {
                    // The offset is log(brightness / blendFactor) / LOG_BASE, so it is 0 when
                    // brightness equals blendFactor and positive when the image is brighter. A
                    // brightness of 0 gives negative infinity.
                    double inverseBlend = 1 / owner.blendFactor;
                    logImageBrightness = Math.log(Math.max(brightness, 0.0) * inverseBlend) / MathConstants.LOG_BASE;
                }
                ImageProperties imageProperties = new ImageProperties();
                imageProperties.brightness = brightness;
                imageProperties.meanRgb = colors;
                imageProperties.exposureProperties = exposureToImage;
                imageProperties.exposureTargetOffset = logImageBrightness;
                owner.imageSettings = imageProperties;
                if (owner.ready) {
                    // When ready, the last 10 brightness values are kept, and stability is reset
                    // whenever computeEvVariation reports false as its second value.
                    AppUtils.addBounded(owner.evSamples, brightness, 0xa);
                    if (!owner.computeEvVariation().getSecond()) {
                        owner.stable = false;
                        owner.stableFrameCount = 0;
                    }
                }

                // The config callback receives the properties of every measured frame, whatever
                // the exposure mode.
                owner.config.invoke(imageProperties);
                boolean success;
                if (owner.getExposureMode() == ExposureMode.ME) {
                    Intrinsics.checkNotNull(logImageBrightness);
                    // A frame counts as settled when the offset is within ±0.1.
                    success = Math.abs(logImageBrightness.doubleValue()) < 0.1;
                    if (owner.running) {
                        int captureSq = owner.lastSequenceId;
                        // Frames from capture sequences older than lastSequenceId are ignored, so
                        // settings from an earlier request do not feed the loop.
                        if (exposureToImage.captureSequenceId >= captureSq) {
                            Integer iso = exposureToImage.iso;
                            if (iso != null) {
                                Long exposureTimeNs = exposureToImage.exposureTimeNanos;
                                if (exposureTimeNs != null) {
                                    ArrayList brightnessSamples = owner.pendingRequests;
                                    // At most 5 samples are kept. A correction runs at once when
                                    // the error exceeds 0.025; otherwise it waits until 5 samples
                                    // have built up, and it uses their average. The samples are
                                    // cleared after each correction.
                                    AppUtils.addBounded(brightnessSamples, brightness, 5);
                                    if (Math.abs(logImageBrightness.doubleValue()) > 0.025 || brightnessSamples.size() >= 5) {
                                        int isoValue = iso;
                                        long exposureValueNs = exposureTimeNs;
                                        DeviceCalibration settings = owner.settings;
                                        Float redGain = settings.redGain;
                                        Intrinsics.checkNotNull(redGain);
                                        // The EV of the settings that produced this frame, which
                                        // also seeds lastEv when it is null, infinite or NaN.
                                        double appliedEvForAnalysis = EvCalculator.initialEv(isoValue, exposureValueNs, redGain);
                                        owner.cachedEv = appliedEvForAnalysis;
                                        double averageBrightness = CollectionsKt.averageOfDouble(brightnessSamples);
                                        double inverseBlend = 1 / owner.blendFactor;
                                        double measuredEvForImage = Math.log(Math.max(averageBrightness, 0.0) * inverseBlend) / MathConstants.LOG_BASE;
                                        // Step towards the target, damped for small errors
                                        double measuredEv = Math.max(0.25, Math.min(1.0, Math.abs(measuredEvForImage) * 10))
                                                * settings.calibrationFactor * measuredEvForImage;
                                        Double lastEv = owner.lastEv;
                                        if (lastEv == null || Double.isInfinite(lastEv) || Double.isNaN(lastEv)) {
                                            owner.lastEv = appliedEvForAnalysis;
                                        }
                                        Double previousEv = owner.lastEv;
                                        Intrinsics.checkNotNull(previousEv);
                                        double clampedEv = previousEv + measuredEv;
                                        owner.lastEv = clampedEv;
                                        KProperty[] thresholds = Camera2Controller.thresholdProperties;
                                        // The new EV is kept between the lowest and the highest
                                        // possible EV thresholds, which are read through the
                                        // property delegates at indices 2 and 3.
                                        owner.lastEv = Math.max(((Number) owner.lowestPossibleEvState.getValue(owner, thresholds[2])).doubleValue(),
                                                Math.min(((Number) owner.highestPossibleEvState.getValue(owner, thresholds[3])).doubleValue(), clampedEv));

                                        FragmentHelper.log(measuredEvForImage);
                                        FragmentHelper.log(-1 * measuredEv);
                                        FragmentHelper.log(appliedEvForAnalysis);
                                        Double loggedEv = owner.lastEv;
                                        Intrinsics.checkNotNull(loggedEv);
                                        FragmentHelper.log(loggedEv);
                                        Double finalEv = owner.lastEv;
                                        Intrinsics.checkNotNull(finalEv);
                                        double finalEvForCapture = finalEv;
                                        double lowestIsoEv = ((Number) owner.lowestIsoEvState.getValue(owner, thresholds[1])).doubleValue();
                                        Float aperture = settings.redGain;
                                        // There are three regimes. From lowestIsoEv upwards, the
                                        // minimum ISO is used with the value computeIso returns.
                                        // Between lowFpsEv and lowestIsoEv, a fixed 30 ms exposure
                                        // is used. Below lowFpsEv, the maximum ISO is used. The
                                        // value called aperture is read from settings.redGain.
                                        if (finalEvForCapture >= lowestIsoEv) {
                                            Integer minIso = settings.minIso;
                                            Intrinsics.checkNotNull(minIso);
                                            int minIsoValue = minIso;
                                            Double ev = owner.lastEv;
                                            Intrinsics.checkNotNull(ev);
                                            owner.applySensorSettings(minIso, EvCalculator.computeIso(minIsoValue, ev, aperture));
                                        } else {
                                            Double ev = owner.lastEv;
                                            Intrinsics.checkNotNull(ev);
                                            if (ev >= ((Number) owner.lowFpsEvState.getValue(owner, thresholds[0])).doubleValue()) {
                                                Double evForIso = owner.lastEv;
                                                Intrinsics.checkNotNull(evForIso);
                                                double evValue = evForIso;
                                                // ISO for a fixed 30 ms exposure
                                                double isoCandidate = Math.pow(aperture.floatValue(), 2.0) * 100 / (30000000L / 1E09)
                                                        / Math.pow(2.0, evValue);
                                                // The formula is aperture² × 100 / 0.03 / 2^EV; for
                                                // example aperture 2 at EV 10 gives 13333.3 / 1024 ≈
                                                // 13.02, which rounds to 13. A NaN result sends a
                                                // null ISO.
                                                owner.applySensorSettings(Double.isNaN(isoCandidate) ? null : Integer.valueOf(EvCalculator.roundToInt(isoCandidate)),
                                                        30000000L);
                                            } else {
                                                Integer maxIso = settings.maxIso;
                                                Intrinsics.checkNotNull(maxIso);
                                                int maxIsoValue = maxIso;
                                                Double evForMaxIso = owner.lastEv;
                                                Intrinsics.checkNotNull(evForMaxIso);
                                                owner.applySensorSettings(maxIso, EvCalculator.computeIso(maxIsoValue, evForMaxIso, aperture));
                                            }
                                        }
                                        if (owner.ready) {
                                            owner.updateStability(exposureToImage);
                                        }
                                        // Clearing here means the next correction starts a new set
                                        // of samples.
                                        brightnessSamples.clear();
                                    }
                                }
                            }
                        }
                    }
                } else {
                    // In auto exposure the loop does not run; every measured frame counts as
                    // settled, and stability is updated only once the owner is ready.
                    if (owner.ready) {
                        owner.updateStability(exposureToImage);
                    }
                    success = true;
                }
                // Counted on every measured frame, but sharpness is recomputed only on a settled
                // frame once the count reaches sharpnessInterval.
                owner.framesSinceSharpness++;
                if (success) {
                    owner.settledSignal.signal();
                    if (owner.framesSinceSharpness >= owner.sharpnessInterval) {
                        Mat gradientX = new Mat();
                        Mat gradientY = new Mat();
                        Imgproc.Sobel(mat, gradientX, CvType.CV_64F, 1, 0);
                        Imgproc.Sobel(mat, gradientY, CvType.CV_64F, 0, 1);
                        double normX = Core.norm(gradientX);
                        double normY = Core.norm(gradientY);
                        Size imgSize = mat.size();
                        // This is 1000 divided by the mean squared Sobel gradient per pixel,
                        // summed over both directions, where each norm squared is a sum of
                        // squares. The 1e-06 keeps a flat image from dividing by zero, and sharper
                        // frames give smaller values.
                        owner.sharpness = 1000 / ((normY * normY + normX * normX) / (imgSize.width * imgSize.height) + 1e-06);
                        owner.framesSinceSharpness = 0;
                    }
                }
                // Any measured frame clears the failure count and reasons that CloseCameraTask
                // accumulates.
                owner.burstCount = 0;
                owner.failureReasons.clear();
            }
        }
        // Runs for every frame, including unmeasured ones and those handled without OpenCV.
        owner.setProcessedFrames(owner.getProcessedFrames() + 1);
        owner.firstTimestamp = timestampNs;
        return Unit.INSTANCE;
    }
}
