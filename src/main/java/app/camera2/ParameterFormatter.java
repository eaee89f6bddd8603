/*
 * A single Function1 whose behaviour is chosen by kind. Kinds 0 and 1 turn a Long timestamp into
 * its formatted form followed by the raw value in parentheses. Kind 2 opens a web page for the
 * given activity, and kind 3 vibrates and then opens a different page. Any other kind reports
 * whether a field's text contains ".TYPE_".
 */
package app.camera2;

import kotlin.Unit;

import kotlin.text.StringsKt;

import kotlin.jvm.internal.Intrinsics;

import android.app.Activity;

import app.garnevel.ServiceHolder;
import app.garnevel.VibratorHolder;

import formatting.TimeFormat;

import kotlin.jvm.functions.Function1;

import java.lang.reflect.Field;

import events.EventHandler;

public final class ParameterFormatter implements Function1 {
    public final int kind;

    public ParameterFormatter(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        Long l;
        String str;
        boolean contains;
        Activity activity;
        EventHandler bridge;
        Field field;
        switch(this.kind) {
            case 0:
                l = (Long) obj;
                Intrinsics.checkNotNull(l);
                // For example, 1000 becomes the formatted timestamp followed by " (1000)"; a null
                // value fails checkNotNull first.
                str = TimeFormat.formatTimestamp(l) + " (" + l + ")";
                return str;
            case 1:
                l = (Long) obj;
                Intrinsics.checkNotNull(l);
                str = TimeFormat.formatTimestamp(l) + " (" + l + ")";
                return str;
            case 2:
                activity = (Activity) obj;
                bridge = ServiceHolder.bridge;
                analytics.Analytics.openWebPage("/sample-android-out-of-beta/", "out-of-beta-screen", activity, false);
                return unit;
            case 3:
                activity = (Activity) obj;
                app.analytics.Analytics2 feedback = VibratorHolder.vibratePattern;
                app.analytics.Analytics2.vibrate();
                bridge = ServiceHolder.bridge;
                analytics.Analytics.openWebPage("/refer-a-friend/", "refer-a-friend-screen", activity, false);
                return unit;
            default:
                field = (Field) obj;
                String str2 = String.valueOf(field);
                String str3 = ".TYPE_";
                // The match is case-sensitive, so only the exact text ".TYPE_" counts; a null
                // field gives the text "null" and therefore false.
                contains = StringsKt.contains(str2, str3, false);
                return contains;
        }
    }
}
