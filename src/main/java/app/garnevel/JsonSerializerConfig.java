/*
 * Sets up three shared values when the class loads: a default C5.v_2, the media type for JSON in
 * UTF-8, and a W3.n_2 serializer. The W3.o_2 builder gets a Sensor converter and a NumberConverter
 * for primitive and boxed double and float, with its j flag turned on. Its lists and settings are
 * then assembled into the serializer's factory list and constructor arguments.
 */
package app.garnevel;

import Z3.A_2;

import app.ui.feature.NumberConverter;
import app.ui.feature.SensorConverter;

import kotlin.jvm.internal.Intrinsics;

import android.hardware.Sensor;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.regex.Pattern;

public abstract class JsonSerializerConfig {
    public static final C5.v_2 defaultCallFactory = new C5.v_2();
    public static final C5.t_2 jsonMediaType;
    public static final W3.n_2 gson;

    static {
        Pattern pattern = C5.t_2.c;
        Z3.x_2 timestampFactory = null;
        C5.t_2 mediaType = null;
        try {
            // If parsing throws IllegalArgumentException, mediaType stays null and checkNotNull
            // then fails class initialization.
            mediaType = W1.e_2.l("application/json; charset=utf-8");
        } catch (IllegalArgumentException e) {}
        Intrinsics.checkNotNull(mediaType);
        jsonMediaType = mediaType;

        W3.o_2 builder = new W3.o_2();
        // j is read back below as serializeNulls, so setting it here turns that option on.
        builder.j = true;
        builder.a(new SensorConverter(), Sensor.class);
        // Primitive and boxed types are registered separately because double.class and
        // Double.class are different keys.
        Class<Double> doubleType = double.class;
        builder.a(new NumberConverter(), doubleType);
        Class<Float> floatType = float.class;
        builder.a(new NumberConverter(), floatType);
        builder.a(new NumberConverter(), Double.class);
        builder.a(new NumberConverter(), Float.class);

        // Build the Gson instance from the builder's settings.
        ArrayList factories = builder.e;
        int size = factories.size();
        ArrayList hierarchyFactories = builder.f;
        // The capacity is both list sizes plus 3 for the date factories that may be added below;
        // e.g. 5 and 0 entries give 8.
        int capacity = hierarchyFactories.size() + size + 3;
        ArrayList allFactories = new ArrayList<>(capacity);
        allFactories.addAll(factories);
        // The builder's own factories are reversed so the list starts with the last one added; the
        // hierarchy factories are reversed separately and appended after them.
        Collections.reverse(allFactories);
        ArrayList reversedHierarchy = new ArrayList<>(hierarchyFactories);
        Collections.reverse(reversedHierarchy);
        allFactories.addAll(reversedHierarchy);
        boolean sqlTypesSupported = c4.e_2.a;
        Z3.f_2 dateType = Z3.g_2.b;
        int dateStyle = builder.g;
        // Date factories are added only when neither the date style nor the time style is 2; if
        // either is 2, no Date, timestamp or SQL date factory is added.
        if (dateStyle != 2) {
            int timeStyle = builder.h;
            if (timeStyle != 2) {
                Z3.x_2 dateFactory = A_2.a(Date.class, new Z3.c_2(dateType, dateStyle, timeStyle, 0));
                Z3.x_2 sqlDateFactory;
                // The timestamp and SQL date factories exist only when c4.e_2.a is true; otherwise
                // only the Date factory is added.
                if (sqlTypesSupported) {
                    Z3.g_2 timestampType = c4.e_2.c;
                    timestampType.getClass();
                    Z3.c_2 timestampAdapter = new Z3.c_2(timestampType, dateStyle, timeStyle, 0);
                    timestampFactory = A_2.a(timestampType.a, timestampAdapter);
                    Z3.g_2 sqlDateType = c4.e_2.b;
                    sqlDateType.getClass();
                    Z3.c_2 sqlDateAdapter = new Z3.c_2(sqlDateType, dateStyle, timeStyle, 0);
                    sqlDateFactory = A_2.a(sqlDateType.a, sqlDateAdapter);
                } else {
                    sqlDateFactory = null;
                }
                allFactories.add(dateFactory);
                if (sqlTypesSupported) {
                    allFactories.add(timestampFactory);
                    allFactories.add(sqlDateFactory);
                }
            }
        }
        W3.a_2 namingPolicy = builder.c;
        HashMap instanceCreators = builder.d;
        HashMap creators = new HashMap<>(instanceCreators);
        boolean serializeNulls = builder.j;
        int longPolicy = builder.b;
        new ArrayList<>(factories);
        new ArrayList<>(hierarchyFactories);
        W3.w_2 objectToNumber = builder.l;
        W3.x_2 numberToNumber = builder.m;
        LinkedList filters = builder.n;
        ArrayList reflectionFilters = new ArrayList<>(filters);
        Y3.g_2 excluder = builder.a;
        boolean complexMapKeys = builder.i;
        boolean lenient = builder.k;
        // creators and reflectionFilters are copies taken here, and allFactories holds the ordered
        // list built above.
        gson = new W3.n_2(excluder, namingPolicy, creators, complexMapKeys, serializeNulls, lenient, longPolicy, allFactories,
                objectToNumber, numberToNumber, reflectionFilters);
    }
}
