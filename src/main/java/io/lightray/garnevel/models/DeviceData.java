/*
 * Snapshot of the device taken at construction time. It holds three caller-supplied identifiers,
 * the current date, Build values, a derived device name, a fixed app version code and a date
 * formatted from Build.TIME. The cameras map and sensors list start empty, and the getters hand
 * out these live collections, so callers fill them after construction. Fields marked transient
 * (androidId, manufacturer, deviceName, androidVersion, osInstalledOn) are skipped by Java
 * serialization and by serializers that honour the modifier.
 */
package io.lightray.garnevel.models;

import util.CollectionUtils;

import android.hardware.Sensor;
import android.os.Build;

import kotlin.jvm.internal.Intrinsics;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public final class DeviceData {

    /**
     * Required; the constructor throws if it is null.
     */
    private final transient String androidId;
    /**
     * Both this and bluetoothName may be null; they are stored unchecked.
     */
    private final String userDeviceName;
    private final String bluetoothName;
    private final String lastUpdated;
    private final Map<String, CameraModel> cameras;
    private final List<Sensor> sensors;
    private final String model;
    private final String product;
    private final transient String manufacturer;
    private final String hardware;
    private final String brand;
    private final int appVersionCode;
    private final transient String deviceName;
    private final int sdkVersion;
    private final transient String androidVersion;
    private final String buildNumber;
    private final transient String osInstalledOn;


    public DeviceData(String androidId, String userDeviceName, String bluetoothName) {
        Intrinsics.checkNotNullParameter(androidId, "androidId");
        this.androidId = androidId;
        this.userDeviceName = userDeviceName;
        this.bluetoothName = bluetoothName;
        Locale locale = Locale.GERMAN;
        // The pattern has only numeric fields, so the result is year, month and day, zero padded
        // and separated by dashes. It is taken once here and never refreshed.
        SimpleDateFormat sdfDate = new SimpleDateFormat("yyyy-MM-dd", locale);
        String lastUpdated = sdfDate.format(new Date());
        Intrinsics.checkNotNullExpressionValue(lastUpdated, "format(...)");
        this.lastUpdated = lastUpdated;
        // The field is final but the map is mutable. There is no setter, so entries are added
        // through getCameras.
        this.cameras = new HashMap<>();
        this.sensors = new ArrayList<>();
        String model = Build.MODEL;
        Intrinsics.checkNotNullExpressionValue(model, "MODEL");
        this.model = model;
        String product = Build.PRODUCT;
        Intrinsics.checkNotNullExpressionValue(product, "PRODUCT");
        this.product = product;
        String manufacturer = Build.MANUFACTURER;
        Intrinsics.checkNotNullExpressionValue(manufacturer, "MANUFACTURER");
        // Locale.ROOT keeps the upper-casing independent of the device locale; under a Turkish
        // locale, i would otherwise become the dotted capital İ.
        String upperManufacturer = manufacturer.toUpperCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(upperManufacturer, "toUpperCase(...)");
        this.manufacturer = upperManufacturer;
        String hardware = Build.HARDWARE;
        Intrinsics.checkNotNullExpressionValue(hardware, "HARDWARE");
        this.hardware = hardware;
        String brand = Build.BRAND;
        Intrinsics.checkNotNullExpressionValue(brand, "BRAND");
        this.brand = brand;
        // Fixed in code rather than read from the installed package.
        this.appVersionCode = 5097;
        // Uses the normalized model string with the same CollectionUtils lookup that
        // PlaceAccessoryFragment uses to match its preset device.
        String deviceName = CollectionUtils.getDeviceName(CollectionUtils.normalizeModel(this.model));
        Intrinsics.checkNotNullExpressionValue(deviceName, "getDeviceName(...)");
        this.deviceName = deviceName;
        this.sdkVersion = Build.VERSION.SDK_INT;
        String androidVersion = Build.VERSION.RELEASE;
        Intrinsics.checkNotNullExpressionValue(androidVersion, "RELEASE");
        this.androidVersion = androidVersion;
        String buildNumber = Build.DISPLAY;
        Intrinsics.checkNotNullExpressionValue(buildNumber, "DISPLAY");
        this.buildNumber = buildNumber;
        // Applies the same pattern to Build.TIME, the millisecond timestamp of the system build,
        // turning it into a date.
        SimpleDateFormat startDate = new SimpleDateFormat("yyyy-MM-dd", locale);
        Date date = new Date(Build.TIME);
        String osInstalledOn = startDate.format(date);
        Intrinsics.checkNotNullExpressionValue(osInstalledOn, "format(...)");
        this.osInstalledOn = osInstalledOn;
    }

    public final String getAndroidId() {
        return this.androidId;
    }

    public final String getAndroidVersion() {
        return this.androidVersion;
    }

    public final int getAppVersionCode() {
        return this.appVersionCode;
    }

    public final String getBluetoothName() {
        return this.bluetoothName;
    }

    public final String getBrand() {
        return this.brand;
    }

    public final String getBuildNumber() {
        return this.buildNumber;
    }

    /**
     * Returns the live map, not a copy.
     */
    public final Map<String, CameraModel> getCameras() {
        return this.cameras;
    }

    public final String getDeviceName() {
        return this.deviceName;
    }

    public final String getHardware() {
        return this.hardware;
    }

    public final String getLastUpdated() {
        return this.lastUpdated;
    }

    public final String getManufacturer() {
        return this.manufacturer;
    }

    public final String getModel() {
        return this.model;
    }

    public final String getOsInstalledOn() {
        return this.osInstalledOn;
    }

    public final String getProduct() {
        return this.product;
    }

    public final int getSdkVersion() {
        return this.sdkVersion;
    }

    /**
     * Returns the live list, which starts empty.
     */
    public final List<Sensor> getSensors() {
        return this.sensors;
    }

    public final String getUserDeviceName() {
        return this.userDeviceName;
    }

}
