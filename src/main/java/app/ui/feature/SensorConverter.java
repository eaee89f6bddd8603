/*
 * Converts an Android Sensor into a W3 map with name, vendor and type entries. Name and vendor
 * become t_2 values, or the shared r_2.m value when the sensor or its field is null. The type
 * label comes from reflection: Sensor's declared fields pass through a ParameterFormatter filter,
 * and the first field whose static int value equals the sensor's type supplies the label. Any
 * exception, including checked reflection ones, propagates unchanged through sneakyThrow.
 */
package app.ui.feature;

import kotlin.sequences.Sequence;

import kotlin.text.StringsKt;

import kotlin.jvm.internal.Intrinsics;

import W3.q_2;
import W3.r_2;
import W3.s_2;
import W3.t_2;
import W3.u_2;

import Y3.n_2;

import app.camera2.ParameterFormatter;

import android.hardware.Sensor;

import java.lang.reflect.Field;

public final class SensorConverter implements u_2 {
    @Override
    public final q_2 a(Object obj) {
        try {
            Sensor sensor = (Sensor) obj;
            s_2 convertedMap = new s_2();
            Object next = null;
            String name = sensor != null ? sensor.getName() : null;
            q_2 jsonNull = r_2.m;
            n_2 map = convertedMap.m;
            map.put("name", name == null ? jsonNull : new t_2(name));
            String vendor = sensor != null ? sensor.getVendor() : null;
            map.put("vendor", vendor != null ? new t_2(vendor) : jsonNull);
            Field[] declaredFields = Sensor.class.getDeclaredFields();
            Intrinsics.checkNotNullExpressionValue(declaredFields, "getDeclaredFields(...)");
            // An empty field array takes q5.d_2.a; otherwise the array is wrapped in W4.h_2
            // starting at index 0.
            Sequence fieldSequence = declaredFields.length == 0 ? q5.d_2.a : new W4.h_2(0, declaredFields);
            q5.f_2 sequenceFilter = new q5.f_2(fieldSequence, true, new ParameterFormatter(4));
            q5.e_2 fieldIterator = new q5.e_2(sequenceFilter);
            // Looks for the declared field whose value matches the sensor's type
            while (fieldIterator.hasNext()) {
                Object objNext = fieldIterator.next();
                Field field = (Field) objNext;
                // getInt(null) reads the field as a static int; a field that is not readable that
                // way throws, and the exception leaves through sneakyThrow.
                if (Intrinsics.areEqual(field != null ? Integer.valueOf(field.getInt(null)) : null, sensor != null ? Integer.valueOf(sensor.getType()) : null)) {
                    next = objNext;
                    break;
                }
            }
            // Field.toString ends in the qualified name, so
            // "...android.hardware.Sensor.TYPE_LIGHT" becomes "LIGHT". If no field matched, next
            // is null and the label is the string "null".
            String type = StringsKt.replace(StringsKt.substringAfterLast(String.valueOf((Field) next), ".TYPE_", String.valueOf((Field) next)), ".TYPE_", "", false);
            map.put("type", new t_2(type));
            return convertedMap;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows checked reflection exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
