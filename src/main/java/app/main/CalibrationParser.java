/*
 * Gathers static helpers the app shares: decrypting and parsing a calibration profile, the Connect
 * relay socket's state with its growing reconnect delay, NavController lookups, and the main
 * screen's warning buttons with their tooltips. The tooltip helpers store each new tooltip in a
 * MainFragment field, so the next show or hide of that button finds it. The socket helpers share
 * static fields that must be set before connect runs.
 */
package app.main;

import kotlin.Pair;

import android.util.Base64;
import android.view.View;
import android.widget.ImageView;

import org.json.JSONArray;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import javax.crypto.Cipher;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import app.camera.BrightnessChannel;
import app.camera.DiffuserAction;
import app.camera.Diffuser;
import app.camera.ExposureMode;
import app.camera.Measurement;
import app.camera.ReferenceChannelType;
import app.light.LightManager;
import app.ui.binding.ConstraintTextPairBinding;
import app.ui.feature.BalloonFactory;
import app.ui3.AppUtils;
import h4.a_2;
import h4.l_2;
import io.lightray.garnevel.R;
import io.lightray.garnevel.core.calibration.CalibrationProfile;
import io.lightray.garnevel.core.calibration.ChannelCalibration;
import io.lightray.garnevel.main.view.MainFragment;
import logging.ErrorLogger;

/** App-wide helpers of the main screen (shared: add members here). */
public class CalibrationParser {

    /**
     * The calibration profile in data, or null when it cannot be decrypted, read or fails
     * validate(). data is Base64 of a 12-byte IV followed by the AES-GCM ciphertext of the profile's
     * JSON; key is the Base64 AES key from Remote Config. source names the copy in the log.
     */
    /** The NavController of the fragment's NavHostFragment. */
    public static androidx.navigation.NavController findNavController(androidx.fragment.app.Fragment fragment) {
        // Throws IllegalStateException when no NavController can be found for the fragment, as
        // NavHostFragment.findNavController does.
        return androidx.navigation.fragment.NavHostFragment.findNavController(fragment);
    }

    /**
     * Any exception on the way is caught, logged with source and turned into null: bad Base64, a
     * wrong key, a failed GCM tag check, a missing JSON key, an unknown enum name, or validate
     * throwing.
     */
    public static CalibrationProfile parse(String data, String key, String source) {
        try {
            byte[] sealed = Base64.decode(data, Base64.DEFAULT);
            Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
            // The 128 is the GCM tag length in bits, and the IV is read in place from the first 12
            // bytes of sealed.
            cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(Base64.decode(key, Base64.DEFAULT), "AES"),
                    new GCMParameterSpec(128, sealed, 0, 12));
            // The ciphertext runs from byte 12 to the end, with the 16-byte tag last; doFinal
            // checks the tag and throws if the data or key do not match. For example, a 100-byte
            // sealed array gives 88 bytes of input and 72 bytes of JSON.
            String json = new String(cipher.doFinal(Arrays.copyOfRange(sealed, 12, sealed.length)), StandardCharsets.UTF_8);
            CalibrationProfile profile = fromJson(new JSONObject(json));
            // A profile that parses but fails validate is still rejected, because the throw lands
            // in the catch below.
            profile.validate();
            return profile;
        } catch (Exception e) {
            ErrorLogger.log("ERROR: " + source + " calibration invalid!", e);
            return null;
        }
    }

    /**
     * Builds the profile from three JSON objects whose keys must be enum constant names; valueOf
     * throws IllegalArgumentException on any other name, and parse turns that into null. EnumMap
     * iterates in enum order whatever order the JSON keys come in.
     */
    private static CalibrationProfile fromJson(JSONObject o) throws Exception {
        Map<BrightnessChannel, ChannelCalibration> channels = new EnumMap<>(BrightnessChannel.class);
        JSONObject channelsJson = o.getJSONObject("channels");
        for (Iterator<String> it = channelsJson.keys(); it.hasNext(); ) {
            String name = it.next();
            channels.put(BrightnessChannel.valueOf(name), channelFromJson(channelsJson.getJSONObject(name)));
        }
        Map<Measurement, Double> unitConversionFactors = new EnumMap<>(Measurement.class);
        JSONObject ucf = o.getJSONObject("unit_conversion_factors");
        for (Iterator<String> it = ucf.keys(); it.hasNext(); ) {
            String name = it.next();
            unitConversionFactors.put(Measurement.valueOf(name), ucf.getDouble(name));
        }
        Map<ReferenceChannelType, Double> referenceSmcfs = new EnumMap<>(ReferenceChannelType.class);
        JSONObject ref = o.getJSONObject("reference_smcfs");
        for (Iterator<String> it = ref.keys(); it.hasNext(); ) {
            String name = it.next();
            referenceSmcfs.put(ReferenceChannelType.valueOf(name), ref.getDouble(name));
        }
        // The legacy gains are optional: an absent key gives null, while a present one is read as
        // a double and narrowed to float.
        return new CalibrationProfile(channels, ExposureMode.valueOf(o.getString("exposureMode")), unitConversionFactors, referenceSmcfs,
                o.getString("dateUpdated"), o.getString("dateExported"), false,
                o.has("legacyRedGain") ? (float) o.getDouble("legacyRedGain") : null,
                o.has("legacyBlueGain") ? (float) o.getDouble("legacyBlueGain") : null);
    }

    /**
     * Reads one channel. L_array becomes a Double matrix whose rows keep their own lengths, so a
     * jagged array is accepted, and an empty array gives zero rows.
     */
    private static ChannelCalibration channelFromJson(JSONObject c) throws Exception {
        JSONArray rows = c.getJSONArray("L_array");
        Double[][] lArray = new Double[rows.length()][];
        for (int i = 0; i < rows.length(); i++) {
            JSONArray row = rows.getJSONArray(i);
            lArray[i] = new Double[row.length()];
            for (int j = 0; j < row.length(); j++) {
                lArray[i][j] = row.getDouble(j);
            }
        }
        // smcfs nests diffuser, then measurement, then light source. The first two levels must be
        // enum names, while light-source keys are kept as plain strings in a HashMap, so any name
        // is accepted there.
        Map<Diffuser, Map<Measurement, Map<String, Double>>> smcfs = new EnumMap<>(Diffuser.class);
        JSONObject byDiffuser = c.getJSONObject("smcfs");
        for (Iterator<String> d = byDiffuser.keys(); d.hasNext(); ) {
            String diffuser = d.next();
            Map<Measurement, Map<String, Double>> byMeasurement = new EnumMap<>(Measurement.class);
            JSONObject measurements = byDiffuser.getJSONObject(diffuser);
            for (Iterator<String> m = measurements.keys(); m.hasNext(); ) {
                String measurement = m.next();
                Map<String, Double> byLightSource = new HashMap<>();
                JSONObject lightSources = measurements.getJSONObject(measurement);
                for (Iterator<String> l = lightSources.keys(); l.hasNext(); ) {
                    String lightSource = l.next();
                    byLightSource.put(lightSource, lightSources.getDouble(lightSource));
                }
                byMeasurement.put(Measurement.valueOf(measurement), byLightSource);
            }
            smcfs.put(Diffuser.valueOf(diffuser), byMeasurement);
        }
        // redGain and blueGain are optional and become null when absent; I_raw_dark and M are
        // required, and getDouble throws when they are missing.
        return new ChannelCalibration(lArray, c.getDouble("I_raw_dark"), c.getDouble("M"), smcfs,
                c.has("redGain") ? c.getDouble("redGain") : null, c.has("blueGain") ? c.getDouble("blueGain") : null);
    }

    // The Garnevel Connect relay socket: ConnectAction opens it, GarnevelSocketListener drives it.
    public static boolean connected;
    /**
     * Shared socket state. connect uses client, request and messageListener, so all three must be
     * set before the first connect or reconnect.
     */
    public static okhttp3.WebSocket mWebSocket;
    public static okhttp3.OkHttpClient client;
    public static okhttp3.Request request;
    public static okhttp3.WebSocketListener messageListener;
    public static int reconnectAttempts;

    /** Opens the relay socket with the stored client, request and listener. */
    public static void connect() {
        // Each call opens a new socket through OkHttp and replaces the reference held in
        // mWebSocket.
        mWebSocket = client.newWebSocket(request, messageListener);
    }

    /** Opens the relay socket again, 1 s later per attempt since the last open. */
    public static void reconnect() {
        // The delay grows linearly with the count: attempts 1, 2 and 3 wait 1 s, 2 s and 3 s.
        reconnectAttempts++;
        // Posting to the main looper runs connect on the main thread, whichever thread asked for
        // the reconnect.
        new android.os.Handler(android.os.Looper.getMainLooper()).postDelayed(CalibrationParser::connect, 1000L * reconnectAttempts);
    }

    /**
     * Another name for findNavController, with the same lookup and the same exception.
     */
    public static androidx.navigation.NavController navController(androidx.fragment.app.Fragment fragment) {
        return findNavController(fragment);
    }

    // The main screen's warning buttons (MainFragmentAction 4, MainFragmentClickListener 1 and 9-12):
    // show makes the button visible and shows its tooltip above it (again on each tap of the button);
    // hide hides the button and dismisses the tooltip.

    /** The phone is folded shut: measuring needs it open. */
    public static void showFoldWarning(MainFragment fragment) {
        // The fold warning has text only (actionText 0), so its listenerId is never used. The new
        // tooltip replaces the one kept in scrollAnimator.
        fragment.scrollAnimator = showWarning(fragment, fragment.scrollAnimator, fragment.requireBinding().foldWarningButton, R.string.fold_warning_tooltip, 0, 0);
    }

    /** The diffuser should be put on or taken off; the tooltip's button leads to getting one. */
    public static void showDiffuserTooltip(MainFragment fragment) {
        // Any diffuserAction other than REMOVE_DIFFUSER gets the add text.
        int text = LightManager.diffuserAction == DiffuserAction.REMOVE_DIFFUSER ? R.string.diffuser_remove_tooltip : R.string.diffuser_add_tooltip;
        fragment.slideAnimator = showWarning(fragment, fragment.slideAnimator, fragment.requireBinding().diffuserButton, text, R.string.diffuser_tooltip_action, 11);
    }

    public static void hideDiffuserTooltip(MainFragment fragment) {
        hideWarning(fragment.requireBinding().diffuserButton, fragment.slideAnimator);
    }

    /** The ambient light sensor is saturated; the tooltip's button opens the guide on it. */
    public static void showPeakingTooltip(MainFragment fragment) {
        fragment.fadeAnimator = showWarning(fragment, fragment.fadeAnimator, fragment.requireBinding().peakingWarningButton, R.string.peaking_tooltip, R.string.peaking_tooltip_action, 12);
    }

    public static void hidePeakingTooltip(MainFragment fragment) {
        hideWarning(fragment.requireBinding().peakingWarningButton, fragment.fadeAnimator);
    }

    /** Before the main screen navigates by itself: the action button takes no second tap meanwhile. */
    public static void prepareNavigation(MainFragment fragment) {
        // Only the action button is disabled here; other views stay as they are.
        fragment.requireBinding().actionButton.setEnabled(false);
    }

    /** A new tooltip (with an action button running MainFragmentClickListener(listenerId) if actionText != 0) above the button. */
    private static l_2 showWarning(MainFragment fragment, l_2 previous, ImageView button, int text, int actionText, int listenerId) {
        // A tooltip kept from an earlier show of the same button is passed to e() before its field
        // is overwritten by the new one.
        if (previous != null) {
            previous.e();
        }
        l_2 tooltip;
        BalloonFactory factory = BalloonFactory.INSTANCE;
        // actionText 0 means a plain text balloon; any other value builds the tip layout with an
        // action button.
        if (actionText == 0) {
            tooltip = factory.createTextBalloon(fragment.requireContext(), fragment.getViewLifecycleOwner(), fragment.getString(text), a_2.BOTTOM);
        } else {
            // inflateTipLayout returns the tooltip first and the binding of its layout second. The
            // binding's two texts are filled in and the action wired to
            // MainFragmentClickListener(listenerId).
            Pair inflated = factory.inflateTipLayout(fragment.requireContext(), fragment.getViewLifecycleOwner(), null);
            tooltip = (l_2) inflated.getFirst();
            ConstraintTextPairBinding tip = (ConstraintTextPairBinding) inflated.getSecond();
            tip.textView.setText(fragment.getString(text));
            tip.actionText.setText(fragment.getString(actionText));
            tip.actionText.setOnClickListener(new MainFragmentClickListener(fragment, listenerId));
        }
        // The button is shown before AppUtils.postImageLoad receives it with the tooltip.
        button.setVisibility(View.VISIBLE);
        AppUtils.postImageLoad(button, tooltip);
        return tooltip;
    }

    /**
     * tooltip is null when the button was never shown, and then only the visibility changes.
     */
    private static void hideWarning(View button, l_2 tooltip) {
        button.setVisibility(View.GONE);
        if (tooltip != null) {
            tooltip.e();
        }
    }
}
