/*
 * Collects static helpers that the app's screens share, plus a set of abstract instance hooks that
 * subclasses implement. The helpers read and write preferences through PreferenceKey names, and
 * build lists and run small statistics and calibration math. They also set up a TextView's
 * compound drawables and route key events on platforms before API 28. One group implements a
 * chained hash lookup over compact index tables: createPowerOfTwoArray sizes the table,
 * getArrayElement and setArrayElement read and write it, hashOf spreads keys, and findIndex walks
 * and unlinks chains with mergeBits. dispatchKeyEvent relies on four static fields that cache
 * reflective lookups, and each lookup runs at most once per process.
 */
package app.ui3;

import io.lightray.garnevel.R;

import kotlin.collections.ArraysKt;

import kotlin.jvm.internal.Intrinsics;

import casts.CastHelper;

import L.U_2;
import L.V_2;

import app.model.AppLanguage;
import labels.LocalizedName;

import kotlin.Pair;

import W4.f_2;
import kotlin.collections.CollectionsKt;
import W4.q_2;

import Y4.h_2;
import Y4.k_2;

import prefs.PreferenceKey;

import android.app.ActionBar;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.DisplayMetrics;
import android.util.SparseArray;
import android.view.Display;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.internal.play_billing.j0_2;
import java.util.Objects;
import com.google.android.gms.internal.play_billing.q0_2;
import com.google.android.gms.internal.play_billing.r0_2;

import drawables.DrawableUtils;

import androidx.fragment.app.FragmentActivity;

import h4.AnimatorHolder;
import images.ImageLoadRunnable;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.WeakHashMap;

import k3.c_2;

import app.locale.LocaleHelper;

import vectortext.VectorTextViewParams;

import w3.i_2;
import w3.j_2;
import w3.p_2;
import w3.s_2;
import w3.v_2;

import secureprefs.EncryptedPreferences;
import secureprefs.EncryptedPreferencesEditor;

import androidx.appcompat.content.res.AppCompatResources;

public abstract class AppUtils {
    /**
     * Set to true after the first reflective lookup of the action bar's onMenuKeyEvent method,
     * whether or not it was found, so a failed lookup is not retried.
     */
    public static boolean menuKeyLookupDone;
    /**
     * The cached method, or null when the lookup failed. It is only read after menuKeyLookupDone
     * is true.
     */
    public static Method menuKeyEventMethod;
    /**
     * Same pattern as the menu-key cache: set after the first attempt to open the Dialog field,
     * even when that attempt fails.
     */
    public static boolean dialogKeyLookupDone;
    /**
     * The Dialog key-listener field, made accessible. It stays null if the field does not exist on
     * this platform.
     */
    public static Field dialogOnKeyField;

    /**
     * Converts a raw value with b3.h_2.a, then checks it with isValidPriority. It throws c_2
     * instead of returning a node that fails the check.
     */
    public static s_2 parsePriority(final Object priority) {
        s_2 newPriority = b3.h_2.a(priority);
        // A p_2 result holds a Long. It is rebuilt as a j_2 from that value widened to double, so
        // long priorities pass the j_2 check below.
        if (newPriority instanceof p_2) {
            newPriority = new j_2((double) (Long) newPriority.getValue(), w3.k_2.q);
        }

        // Verify node has a valid priority.
        if (!AppUtils.isValidPriority(newPriority)) {
            throw new c_2("Node" + " contains invalid priority: Must be a string, double, ServerValue, or null");
        }

        return newPriority;
    }

    /**
     * A node qualifies only when q() is empty. It must also be either empty itself or one of the
     * three accepted node types, in that order of checks.
     */
    public static boolean isValidPriority(final s_2 node) {
        return node.q().isEmpty()
                && (node.isEmpty()
                || (node instanceof j_2)
                || (node instanceof v_2)
                || (node instanceof i_2));
    }

    /**
     * Abstract hooks for subclasses. No static method in this class calls them.
     */
    public abstract AppUtils withChildPath(final w3.c_2 childKey);

    public abstract s_2 getNode();

    /**
     * Returns an immutable one-element list. A null object is allowed and becomes the single
     * element.
     */
    public static <T> List<T> toSingletonList(final T object) {
        final List<T> list = Collections.singletonList(object);
        Intrinsics.checkNotNullExpressionValue(list, "singletonList(...)");
        return list;
    }

    @SafeVarargs
    public static <T> List<T> listOf(final T... elements) {
        Intrinsics.checkNotNullParameter(elements, "elements");
        // An empty call returns the shared empty list instead of a new list.
        return elements.length > 0 ? ArraysKt.asList(elements) : (List<T>) CollectionsKt.emptyList();
    }

    /**
     * Keeps the bits of value outside mask and takes the bits inside mask from newBits. For
     * example, value 0xA6, newBits 0x3 and mask 0xF give 0xA0 | 0x3 = 0xA3.
     */
    public static int mergeBits(int value, int newBits, int mask) {
        return value & ~mask | newBits & mask;
    }

    /**
     * Returns (mean, sample standard deviation), with the deviation divided by n - 1. For the list
     * [2, 4, 6], the mean is 4, the squared differences sum to 8, and the deviation is sqrt(8 / 2)
     * = 2.
     */
    public static final Pair meanAndStdDev(final ArrayList<Number> list) {
        Intrinsics.checkNotNullParameter(list, "<this>");
        double sum = 0;
        for (Number num : list) {
            sum += num.doubleValue();
        }
        // An empty list divides 0 by 0 here, so the mean is NaN.
        final double mean = sum / list.size();

        double sumSquaredDiffs = 0;
        for (Number num : list) {
            sumSquaredDiffs += Math.pow(num.doubleValue() - mean, 2);
        }
        // With a single element the divisor is 0, so the deviation comes out NaN while the mean is
        // that element.
        final double stdDev = Math.sqrt(sumSquaredDiffs / (list.size() - 1));

        return new Pair(mean, stdDev);
    }

    public abstract boolean hasPendingWork();

    /**
     * Returns k_2.m when the element's key equals key. Otherwise it returns the element unchanged.
     */
    public static <T extends h_2> Y4.j_2 removeKey(final T element, final Y4.i_2 key) {
        Intrinsics.checkNotNullParameter(key, "key");
        return Intrinsics.areEqual(element.getKey(), key) ? k_2.m : element;
    }

    /**
     * The opposite selection to removeKey: returns the element only on a key match, and null
     * otherwise.
     */
    public static h_2 getElement(final h_2 element, final Y4.i_2 key) {
        Intrinsics.checkNotNullParameter(key, "key");
        return !Intrinsics.areEqual(element.getKey(), key) ? null : element;
    }

    /**
     * Always returns a new, resizable ArrayList. Elements are copied through an f_2 wrapper around
     * the array, so later changes to the array do not affect the list.
     */
    public static <T> ArrayList<T> arrayListOf(final T... elements) {
        Intrinsics.checkNotNullParameter(elements, "elements");
        return elements.length == 0 ? new ArrayList<>() : new ArrayList(new f_2((Object[]) elements, true));
    }

    /**
     * Only verifies that frame is non-null, throwing through Intrinsics if it is not.
     */
    public static final void checkFrame(final Y4.e_2 frame) {
        Intrinsics.checkNotNullParameter(frame, "frame");
    }

    /**
     * Finds the entry for key (and value, when values is given), unlinks it from its chain and
     * returns its index, or -1 if there is no such entry.
     */
    public static int findIndex(
            Object key, Object value, int mask, Object table, int[] entries, Object[] keys, Object[] values) {
        // Each entry packs two parts: the key hash's bits above mask, and a 1-based link to the
        // next entry in its low bits. A table slot holds the 1-based index of its chain's first
        // entry, and 0 means the chain is empty.
        int keyHash = hashOf(key);
        int tableIndex = keyHash & mask;
        // For example, with mask 7 and a key hash of 0x2B, the slot is 3 and the stored hash
        // prefix checked below is 0x28.
        int next = getArrayElement(tableIndex, table); // firstEntryIndex
        if (next == 0) {
            return -1;
        }
        // The XOR with all ones yields ~mask, which selects the hash bits stored above the link
        // field.
        int hash = mask ^ 0xFFFFFFFF;
        int hashPrefix = keyHash & hash;
        int jList = -1;
        while (true) {
            // Stored links are 1-based, so this converts to the 0-based entry index before reading
            // entries, keys and values.
            --next;
            int entry = entries[next];
            // Compares the cheap stored hash prefix first and calls equals only on a match. The
            // value must also match when a values array is supplied.
            if ((entry & hash) == hashPrefix
                    && Objects.equals(key, keys[next])
                    && (values == null || Objects.equals(value, values[next]))) {
                // The matched entry's successor link, which replaces whatever pointed at the
                // matched entry.
                int newNext = entry & mask;
                // jList is -1 only while the match is the first entry in its chain. In that case
                // the table slot itself is repointed; otherwise only the link bits of the previous
                // entry are rewritten, and its hash bits are kept.
                if (jList == -1) {
                    setArrayElement(tableIndex, newNext, table);
                } else {
                    entries[jList] = mergeBits(entries[jList], newNext, mask);
                }

                return next;
            }

            // A link of 0 marks the end of the chain, so the key is absent.
            int nextIndex = entry & mask;
            if (nextIndex == 0) {
                return -1;
            }

            jList = next;
            next = nextIndex;
        }
    }

    /**
     * Reads the value under the key's keyName, returning defaultValue when nothing is stored.
     */
    public static final boolean getBooleanWithDefault(final SharedPreferences prefs, final PreferenceKey key, final boolean defaultValue) {
        Intrinsics.checkNotNullParameter(key, "key");
        return prefs.getBoolean(key.keyName, defaultValue);
    }

    public static final boolean getBooleanOrFalse(final SharedPreferences prefs, final PreferenceKey key) {
        Intrinsics.checkNotNullParameter(key, "key");
        return getBooleanWithDefault(prefs, key, false);
    }

    /**
     * A missing value reads as 0 milliseconds, so an unset key yields the Date at the epoch and
     * never null.
     */
    public static final Date getDate(final SharedPreferences prefs, final PreferenceKey key) {
        Intrinsics.checkNotNullParameter(key, "key");
        final Date date = new Date(prefs.getLong(key.keyName, 0L));
        date.toString();
        return date;
    }

    public static final int getInt(final SharedPreferences prefs, final PreferenceKey key) {
        Intrinsics.checkNotNullParameter(key, "key");
        // A missing key reads as 0.
        return prefs.getInt(key.keyName, 0);
    }

    /**
     * Returns defaultValue both when the key is missing and when the stored lookup yields null, so
     * the result is never null.
     */
    public static final String getString(final SharedPreferences prefs, final PreferenceKey key, final String defaultValue) {
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(defaultValue, "default");
        final String s = prefs.getString(key.keyName, defaultValue);
        return s == null ? defaultValue : s;
    }

    /**
     * Tests contains first so that a missing key can be told apart from a stored string. A present
     * key always goes through getString and so returns a non-null value.
     */
    public static final String getStringOrNull(final SharedPreferences prefs, final PreferenceKey key) {
        Intrinsics.checkNotNullParameter(key, "key");
        if (!prefs.contains(key.keyName)) {
            return null;
        }
        return getString(prefs, key, "");
    }

    /**
     * Each writer commits with apply, which saves asynchronously. The in-memory preferences
     * already show the new value when the writer returns.
     */
    public static final void putBoolean(final SharedPreferences prefs, final PreferenceKey key, final boolean value) {
        Intrinsics.checkNotNullParameter(key, "key");
        final SharedPreferences.Editor edit = prefs.edit();
        edit.putBoolean(key.keyName, value);
        edit.apply();
    }

    /**
     * Stores the date as its millisecond time. getDate reads that same long back.
     */
    public static final void putDate(final SharedPreferences prefs, final PreferenceKey key, final Date date) {
        Intrinsics.checkNotNullParameter(key, "key");
        date.toString();
        final long time = date.getTime();
        final SharedPreferences.Editor edit = prefs.edit();
        edit.putLong(key.keyName, time);
        edit.apply();
    }

    /**
     * The value is narrowed to float before storing, so precision beyond float is lost. It must be
     * read back with getFloat under the same key.
     */
    public static final void putDouble(final SharedPreferences prefs, final PreferenceKey key, final double n) {
        Intrinsics.checkNotNullParameter(key, "key");
        final SharedPreferences.Editor edit = prefs.edit();
        edit.putFloat(key.keyName, (float)n);
        edit.apply();
    }

    public static final void putInt(final SharedPreferences prefs, final PreferenceKey key, final int value) {
        Intrinsics.checkNotNullParameter(key, "key");
        final SharedPreferences.Editor edit = prefs.edit();
        edit.putInt(key.keyName, value);
        edit.apply();
    }

    /**
     * Stores the string under the key by delegating to putString.
     */
    public static final void savePreference(final SharedPreferences prefs, final PreferenceKey key, final String value) {
        putString(prefs, key, value);
    }

    /**
     * A null value fails the Intrinsics check before anything is written.
     */
    public static final void putString(final SharedPreferences prefs, final PreferenceKey key, final String value) {
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(value, "value");
        final SharedPreferences.Editor edit = prefs.edit();
        edit.putString(key.keyName, value);
        edit.apply();
    }

    /**
     * Deletes the key, so getStringOrNull returns null and the other readers fall back to their
     * defaults.
     */
    public static final void removePreference(final SharedPreferences prefs, final PreferenceKey key) {
        Intrinsics.checkNotNullParameter(key, "key");
        final SharedPreferences.Editor edit = prefs.edit();
        edit.remove(key.keyName);
        edit.apply();
    }

    public static void postImageLoad(final ImageView view, final AnimatorHolder drawable) {
        // Posts the load to the view's message queue, so the ImageLoadRunnable runs on the view's
        // thread after pending layout work.
        view.post(new ImageLoadRunnable(drawable, view, 0, 0, 1));
    }

    /** Mixes the bits of a hash code (Murmur3-style). */
    public static int mixHash(int hash) {
        hash = Integer.rotateLeft(hash * 0xcc9e2d51, 15) * 0x1b873593;
        return hash;
    }

    /**
     * A null object hashes as 0. Mixing keeps 0 as 0, so null shares its mixed hash with any
     * object whose hashCode is 0.
     */
    public static int hashOf(final Object object) {
        return mixHash(object == null ? 0 : object.hashCode());
    }

    /**
     * Reads byte and short tables as unsigned, so a stored byte of -1 reads back as 255. This
     * makes the full 0-255 and 0-65535 ranges usable as indices.
     */
    public static int getArrayElement(int index, Object table) {
        boolean isByteTable = table instanceof byte[];
        int value;
        if (isByteTable) {
            value = ((byte[])table)[index] & 0xff;
        } else {
            boolean isShortTable = table instanceof short[];
            if (isShortTable) {
                value = ((short[])table)[index] & 0xffff;
            } else {
                value = ((int[])table)[index];
            }
        }

        return value;
    }

    /**
     * Appends d through addBounded with the same limit, then averages everything kept. For
     * example, the list [1, 2] with limit 2 and d = 6 becomes [2, 6], and the result is 4.0.
     */
    public static final double addAndAverage(final List<Double> list, final double d, final int limit) {
        Intrinsics.checkNotNullParameter(list, "<this>");
        addBounded(list, Double.valueOf(d), limit);
        return CollectionsKt.averageOfDouble((Iterable) list);
    }

    /**
     * Narrowing casts keep only the low bits. Paired with the unsigned read in getArrayElement, a
     * value of 200 written to a byte table reads back as 200.
     */
    public static void setArrayElement(int index, int value, Object table) {
        boolean isByteTable = table instanceof byte[];
        if (isByteTable) {
            ((byte[])table)[index] = (byte)value;
        } else {
            boolean isShortTable = table instanceof short[];
            if (isShortTable) {
                ((short[])table)[index] = (short)value;
            } else {
                ((int[])table)[index] = value;
            }
        }
    }

    public static void throwIndexOverflow() {
        // Always throws and never returns normally.
        throw new ArithmeticException("Index overflow has happened.");
    }

    /**
     * Returns ordinal + 1 for ordinals 0, 1 and 2. Any other ordinal falls through and returns 1.
     */
    public static int findValueInTable(int ordinal) {
        final int[] iArr = {1, 2, 3};
        final int length = iArr.length;
        for (int i = 0; i < length; i++) {
            int value = iArr[i];
            int index = value - 1;
            if (value == 0) {
                throw null;
            }
            if (index == ordinal) {
                return value;
            }
        }
        return 1;
    }

    /**
     * Does nothing for any other object. A V4.f_2 has its held throwable rethrown as is, including
     * checked exceptions, through sneakyThrow.
     */
    public static final void throwIfFailure(final Object o) {
        if (o instanceof V4.f_2) {
            throw sneakyThrow(((V4.f_2)o).m);
        }
    }

    /**
     * Returns the stored set, or q_2.m when the key is missing. The null check throws if the
     * lookup still yields null.
     */
    public static final Set getStringSet(final EncryptedPreferences prefs, final PreferenceKey key) {
        Intrinsics.checkNotNullParameter(key, "key");
        final Set stringSet = prefs.getStringSet(key.keyName, q_2.m);
        Intrinsics.checkNotNull(stringSet);
        return stringSet;
    }

    public static final void addAllToStringSet(final EncryptedPreferences prefs, final PreferenceKey key, final ArrayList<String> values) {
        Intrinsics.checkNotNullParameter(key, "key");
        // An empty input returns at once without reading or writing anything.
        if (values.isEmpty()) {
            return;
        }
        // Adds to a mutable copy rather than to the set returned by the preferences. The merged
        // copy is then written back as a whole under the same key.
        final Set mutableSet = CollectionsKt.toMutableSet(getStringSet(prefs, key));
        mutableSet.addAll(values);
        final SharedPreferences.Editor edit = prefs.edit();
        final String keyName = key.keyName;
        // The editor returned by EncryptedPreferences.edit is cast to its concrete editor type to
        // call putStringSet on it.
        final EncryptedPreferencesEditor editor = (EncryptedPreferencesEditor) edit;
        editor.putStringSet(keyName, mutableSet);
        editor.apply();
    }

    /**
     * Keeps the list as a window of the newest elements. For example, with limit 3, [a, b, c] plus
     * d becomes [b, c, d]. The limit must be at least 1, because with limit 0 the loop would call
     * remove(0) on an empty list.
     */
    public static final void addBounded(final List list, final Object element, final int limit) {
        Intrinsics.checkNotNullParameter(list, "<this>");
        // Drop the oldest elements so that the new one fits below the limit.
        while (list.size() >= limit) {
            list.remove(0);
        }
        list.add(element);
    }

    /** readBoolean / writeBoolean / writeInt / displayMetrics: the same helpers under the names MainFragment calls. */
    public static final boolean readBoolean(final SharedPreferences prefs, final PreferenceKey key) {
        return getBooleanOrFalse(prefs, key);
    }

    public static final void writeBoolean(final SharedPreferences prefs, final PreferenceKey key, final boolean value) {
        putBoolean(prefs, key, value);
    }

    public static final void writeInt(final SharedPreferences prefs, final PreferenceKey key, final int value) {
        putInt(prefs, key, value);
    }

    /**
     * From API 30 the real metrics of the activity's own display are used. If that display is
     * null, the metrics keep their default values.
     */
    public static final DisplayMetrics displayMetrics(final android.app.Activity activity) {
        final DisplayMetrics metrics = new DisplayMetrics();
        if (Build.VERSION.SDK_INT >= 30) {
            final Display display = activity.getDisplay();
            if (display != null) {
                display.getRealMetrics(metrics);
            }
        } else {
            // Before API 30 the default display of the window manager supplies the metrics.
            activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        }
        return metrics;
    }

    /**
     * Maps a reading through a correction table of (raw, corrected) pairs sorted by raw value, by
     * linear interpolation (clamped to the first and last pair). A table that does not hold all
     * its points yet leaves the reading as it is.
     */
    public static final double lookupCalibrated(final List table, final double reading, final int points) {
        // Only the first points rows are read, and each row must be a double[] holding at least
        // the raw and corrected values.
        if (table.size() < points) {
            return reading;
        }
        double[] previous = (double[]) table.get(0);
        // Readings at or below the first raw value are clamped to the first corrected value.
        if (reading <= previous[0]) {
            return previous[1];
        }
        for (int i = 1; i < points; i++) {
            final double[] next = (double[]) table.get(i);
            if (reading <= next[0]) {
                // Interpolates between the neighboring rows. With rows (0, 0) and (10, 20), a
                // reading of 5 gives 0 + 5 * 20 / 10 = 10.
                return previous[1] + (reading - previous[0]) * (next[1] - previous[1]) / (next[0] - previous[0]);
            }
            previous = next;
        }
        // Readings above the last raw value are clamped to the last corrected value. With the rows
        // above, a reading of 15 returns 20.
        return previous[1];
    }

    /**
     * Creates a table of the smallest primitive type that can hold indices for the given size,
     * which must be a power of two between 2^1 and 2^30.
     */
    public static Object createPowerOfTwoArray(final int size) {
        // The highestOneBit test accepts only exact powers of two. For example, 96 fails because
        // its highest one bit is 64.
        if (size < 2 || size > 1073741824 || Integer.highestOneBit(size) != size) {
            throw new IllegalArgumentException(new StringBuilder(52).append("must be power of 2 between 2^1 and 2^30: ").append(size).toString());
        }
        // Sizes up to 256 use a byte table and sizes up to 65536 a short table; larger sizes use
        // an int table. getArrayElement and setArrayElement handle all three.
        return (size <= 256) ? new byte[size] : ((size <= 65536) ? new short[size] : new int[size]);
    }

    /**
     * Throws IllegalArgumentException naming the argument when value is below 0. Zero passes.
     */
    public static void requireNonNegativeNamed(String name, int value) {
        if (value < 0) {
            throw new IllegalArgumentException(new StringBuilder(name.length() + 40)
                    .append(name)
                    .append(" cannot be negative but was: ")
                    .append(value)
                    .toString());
        }
    }

    public static void requireNonNegative(String name, int value) {
        if (value < 0) {
            throw new IllegalArgumentException(name + " cannot be negative but was: " + value);
        }
    }

    public static final void applyVectorTextViewParams(
            TextView view,
            VectorTextViewParams vectorTextViewParams) {
        // Each size and drawable is taken from the explicit value first, then from its resource
        // id, then from defaults where they exist.
        Intrinsics.checkNotNullParameter(view, "<this>");
        Intrinsics.checkNotNullParameter(vectorTextViewParams, "vectorTextViewParams");

        Number defaultTextViewSize = vectorTextViewParams.defaultSize;

        Integer widthPx = vectorTextViewParams.width;

        // A width given in pixels is used as is. Otherwise the width comes from the width
        // dimension resource, and only when that is absent from the defaultSize resource.
        if (widthPx == null) {
            Number widthRes = vectorTextViewParams.widthRes;
            if (widthRes != null) {
                widthPx = (Integer) view.getContext().getResources().getDimensionPixelSize(widthRes.intValue());
            } else {
                widthPx = (Integer) null;
            }
            if (widthPx == null && defaultTextViewSize != null) {
                widthPx = (Integer) view.getContext().getResources().getDimensionPixelSize(defaultTextViewSize.intValue());
            }
        }

        Integer heightPx = vectorTextViewParams.height;

        // The height follows the same precedence as the width and is resolved on its own, so one
        // side may come from defaultSize while the other is explicit.
        if (heightPx == null) {
            Number heightRes = vectorTextViewParams.heightRes;
            if (heightRes != null) {
                heightPx = (Integer) view.getContext().getResources().getDimensionPixelSize(heightRes.intValue());
            } else {
                heightPx = (Integer) null;
            }
            if (heightPx == null && defaultTextViewSize != null) {
                heightPx = (Integer) view.getContext().getResources().getDimensionPixelSize(defaultTextViewSize.intValue());
            }
        }

        Drawable startDrawable = vectorTextViewParams.startDrawable;

        if (startDrawable == null) {
            Number startDrawableRes = vectorTextViewParams.startDrawableRes;
            if (startDrawableRes != null) {
                startDrawable = AppCompatResources.getDrawable(view.getContext(), startDrawableRes.intValue());
            } else {
                startDrawable = (Drawable) null;
            }
        }

        Integer tint = vectorTextViewParams.tint;

        Drawable rasterizedStartDrawable = null;

        // Each present drawable is rasterized at the resolved height and width, which may still be
        // null, and then tinted with the shared tint. The end, bottom and top drawables below
        // follow the same steps.
        if (startDrawable != null) {
            Context context = view.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
            rasterizedStartDrawable = DrawableUtils.rasterizeDrawable(startDrawable, context, heightPx, widthPx);
            DrawableUtils.tintDrawable(rasterizedStartDrawable, tint);
        }

        Drawable endDrawable = vectorTextViewParams.endDrawable;

        if (endDrawable == null) {
            Number endDrawableRes = vectorTextViewParams.endDrawableRes;
            if (endDrawableRes != null) {
                endDrawable = AppCompatResources.getDrawable(view.getContext(), endDrawableRes.intValue());
            } else {
                endDrawable = (Drawable) null;
            }
        }

        Drawable rasterizedEndDrawable = null;

        if (endDrawable != null) {
            Context context = view.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
            rasterizedEndDrawable = DrawableUtils.rasterizeDrawable(endDrawable, context, heightPx, widthPx);
            DrawableUtils.tintDrawable(rasterizedEndDrawable, tint);
        }

        Drawable rasterizedBottomDrawable = null;

        Drawable bottomDrawable = vectorTextViewParams.bottomDrawable;

        if (bottomDrawable == null) {
            Number bottomDrawableRes = vectorTextViewParams.bottomDrawableRes;
            if (bottomDrawableRes != null) {
                bottomDrawable = AppCompatResources.getDrawable(view.getContext(), bottomDrawableRes.intValue());
            } else {
                bottomDrawable = (Drawable) null;
            }
        }

        if (bottomDrawable != null) {
            Context context = view.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
            rasterizedBottomDrawable = DrawableUtils.rasterizeDrawable(bottomDrawable, context, heightPx, widthPx);
            DrawableUtils.tintDrawable(rasterizedBottomDrawable, tint);
        }

        Drawable rasterizedTopDrawable = null;

        Drawable topDrawable = vectorTextViewParams.topDrawable;

        if (topDrawable == null) {
            Number topDrawableRes = vectorTextViewParams.topDrawableRes;
            if (topDrawableRes != null) {
                topDrawable = AppCompatResources.getDrawable(view.getContext(), topDrawableRes.intValue());
            } else {
                topDrawable = (Drawable) null;
            }
        }

        if (topDrawable != null) {
            Context context = view.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
            rasterizedTopDrawable = DrawableUtils.rasterizeDrawable(topDrawable, context, heightPx, widthPx);
            DrawableUtils.tintDrawable(rasterizedTopDrawable, tint);
        }

        // The view's slots run left, top, right, bottom. In RTL mode the end drawable goes on the
        // left and the start drawable on the right.
        if (vectorTextViewParams.isRtl) {
            view.setCompoundDrawablesWithIntrinsicBounds(rasterizedEndDrawable, rasterizedTopDrawable, rasterizedStartDrawable, rasterizedBottomDrawable);
        } else {
            view.setCompoundDrawablesWithIntrinsicBounds(rasterizedStartDrawable, rasterizedTopDrawable, rasterizedEndDrawable, rasterizedBottomDrawable);
        }

        Number paddingPx = vectorTextViewParams.padding;

        // Explicit padding in pixels wins over a padding resource. When neither is set, the view
        // keeps its current compound padding.
        if (paddingPx != null) {
            view.setCompoundDrawablePadding(paddingPx.intValue());
        } else {
            Number paddingRes = vectorTextViewParams.paddingRes;
            if (paddingRes != null) {
                view.setCompoundDrawablePadding(view.getContext().getResources().getDimensionPixelSize(paddingRes.intValue()));
            }
        }

        // Always applied, so a null content description clears any earlier one.
        view.setContentDescription(vectorTextViewParams.contentDescription);
    }

    public static boolean isApi26OrHigher() {
        return android.os.Build.VERSION.SDK_INT >= 26;
    }

    /**
     * Checks only the first length elements and reports the first null index. For example, [a,
     * null, c] with length 3 throws with the message "at index 1".
     */
    public static void checkNoNullElements(int length, Object[] objects) {
        for (int i=0 ; i<length ; i++) {
            if (objects[i] == null) {
                throw new NullPointerException(new StringBuilder(20).append("at index ").append(i).toString());
            }
        }
    }

    public abstract void putValue(final Object target, final Object value);

    public abstract boolean compareAndSetValue(final r0_2 future, final j0_2 expect, final j0_2 update);

    public abstract boolean compareAndSetObject(final r0_2 future, final Object expect, final Object update);

    public abstract boolean compareAndSetKey(final r0_2 future, final q0_2 expect, final q0_2 update);

    public abstract q0_2 readKey(final r0_2 future);

    public abstract j0_2 readValue(final r0_2 future);

    public abstract void swapKeys(final q0_2 oldKey, final q0_2 newKey);

    public abstract void setOwner(final q0_2 waiter, final Thread thread);

    /**
     * Builds the failure wrapper that throwIfFailure recognizes and rethrows.
     */
    public static final V4.f_2 wrapFailure(Throwable exception) {
        Intrinsics.checkNotNullParameter(exception, "exception");
        return new V4.f_2(exception);
    }

    public static final X2.c_2 getCrashlytics() {
        // Looks up the X2.c_2 component from the instance returned by F2.h_2.e(), and throws
        // NullPointerException rather than returning null when it is not registered.
        X2.c_2 crashlytics = F2.h_2.e().c(X2.c_2.class);
        if (crashlytics == null) {
            throw new NullPointerException("FirebaseCrashlytics component is not present.");
        }
        return crashlytics;
    }

    /**
     * Uses the same display lookup as displayMetrics, for a FragmentActivity.
     */
    public static final DisplayMetrics getDisplayMetrics(FragmentActivity activity) {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        if (Build.VERSION.SDK_INT >= 30) {
            Display display = activity.getDisplay();
            if (display != null) {
                display.getRealMetrics(displayMetrics);
            }
        } else {
            activity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        }

        return displayMetrics;
    }

    public static int lastIndex(List list) {
        Intrinsics.checkNotNullParameter(list, "<this>");
        // Returns -1 for an empty list.
        return list.size() - 1;
    }

    public static String getLocalizedName(LocalizedName localizedName) {
        // Throws through Intrinsics when the app language has not been set yet.
        AppLanguage appLanguage = LocaleHelper.appLanguage;
        if (appLanguage == null) {
            Intrinsics.throwUninitializedPropertyAccessException("appLanguage");
            throw null;
        }

        String localedName;
        // Only the language code "de" selects the German name. Every other language, and a null
        // German name, falls back to the English name, which may itself be null.
        if (Intrinsics.areEqual(appLanguage.code, "de")) {
            localedName = localizedName.getDeName();
        } else {
            localedName = localizedName.getEnName();
        }
        if (localedName == null) {
            localedName = localizedName.getEnName();
        }

        return localedName;
    }

    /**
     * Builds one pattern as the date part, a space, then the time part, always in Locale.US. For
     * example, dateStyle 2 with timeStyle 3 gives "MMM d, yyyy h:mm a". Time styles 0 and 1 share
     * the same pattern, and any style outside 0 to 3 throws.
     */
    public static SimpleDateFormat createDateTimeFormat(int dateStyle, int timeStyle) {
        StringBuilder builder = new StringBuilder();
        String datePattern;
        if (dateStyle == 0) {
            datePattern = "EEEE, MMMM d, yyyy";
        } else if (dateStyle == 1) {
            datePattern = "MMMM d, yyyy";
        } else if (dateStyle == 2) {
            datePattern = "MMM d, yyyy";
        } else if (dateStyle == 3) {
            datePattern = "M/d/yy";
        } else {
            throw new IllegalArgumentException("Unknown DateFormat style: " + dateStyle);
        }
        StringBuilder dateBuilder = builder.append(datePattern).append(" ");
        String timePattern;
        if (timeStyle == 0 || timeStyle == 1) {
            timePattern = "h:mm:ss a z";
        } else if (timeStyle == 2) {
            timePattern = "h:mm:ss a";
        } else if (timeStyle == 3) {
            timePattern = "h:mm a";
        } else {
            throw new IllegalArgumentException("Unknown DateFormat style: " + timeStyle);
        }
        String pattern = dateBuilder.append(timePattern).toString();
        return new SimpleDateFormat(pattern, Locale.US);
    }

    /** Before API 28, consumes key events whose key was captured earlier by a view. */
    public static boolean preDispatchUnhandledKeyEvent(View view, KeyEvent event) {
        WeakHashMap viewMap = V_2.a;
        int sdkInt = Build.VERSION.SDK_INT;
        boolean handled = false;
        // From API 28 this returns false and does nothing.
        if (sdkInt < 28) {
            ArrayList trackedViews = U_2.d;
            // Each view lazily gets a U_2 state object stored in its tag, which keeps its weak
            // references across calls.
            U_2 tag = (U_2) view.getTag(R.id.tag_unhandled_key_event_manager);
            if (tag == null) {
                tag = new U_2();
                tag.a = null;
                tag.b = null;
                tag.c = null;
                view.setTag(R.id.tag_unhandled_key_event_manager, tag);
            }
            Reference lastEvent = tag.c;
            // Field c weakly holds the last event seen, so the same event object is processed only
            // once per view. Repeats return false.
            if (lastEvent == null || lastEvent.get() != event) {
                tag.c = new WeakReference<>(event);
                if (tag.b == null) {
                    tag.b = new SparseArray<>();
                }
                SparseArray capturedKeys = tag.b;
                int indexOfKey;
                Reference reference;
                // For an event whose action value is 1, the key's capture entry is taken out of
                // the map. For any other action the entry is only looked up and left in place.
                if (event.getAction() == 1 && (indexOfKey = capturedKeys.indexOfKey(event.getKeyCode())) >= 0) {
                    reference = (WeakReference) capturedKeys.valueAt(indexOfKey);
                    capturedKeys.removeAt(indexOfKey);
                } else {
                    reference = null;
                }
                if (reference == null) {
                    reference = (WeakReference) capturedKeys.get(event.getKeyCode());
                }
                if (reference != null) {
                    View target = (View) reference.get();
                    if (target != null && target.isAttachedToWindow()) {
                        ArrayList listeners = (ArrayList) target.getTag(R.id.tag_unhandled_key_listeners);
                        if (listeners != null) {
                            int lastListener = listeners.size() - 1;
                            if (lastListener >= 0) {
                                CastHelper.checkCast(listeners.get(lastListener));
                                throw null;
                            }
                        }
                    }
                    // Once a captured entry is found the event counts as handled, even when the
                    // captured view was collected or detached.
                    handled = true;
                }
            }
        }
        return handled;
    }

    public static boolean dispatchKeyEvent(final L.k_2 dispatcher, final View view, final Window.Callback callback, final KeyEvent keyEvent) {
        boolean dispatched = true;

        // Without a dispatcher nothing is routed and the method returns false.
        if (dispatcher == null) {
            return false;
        }

        // On API 28 and above, all routing is left to the dispatcher's c method.
        if (Build.VERSION.SDK_INT >= 28) {
            return dispatcher.c(keyEvent);
        }

        if (callback instanceof Activity) {
            final Activity activity = (Activity)callback;
            // Activity path: reports user interaction first, then tries the action bar, the
            // window, the decor view, and finally the activity's own key callbacks, stopping at
            // the first one that consumes the event.
            activity.onUserInteraction();

            final Window window = activity.getWindow();
            if (window.hasFeature(8)) {
                final ActionBar supportActionBar = activity.getActionBar();
                // The action bar is offered only key code 82, and only when the window has feature
                // 8 and an action bar exists.
                if (keyEvent.getKeyCode() == 82 && supportActionBar != null) {

                    if (!menuKeyLookupDone) {
                        try {
                            menuKeyEventMethod = supportActionBar.getClass().getMethod("onMenuKeyEvent", KeyEvent.class);
                        } catch (NoSuchMethodException ex) {
                        }
                        menuKeyLookupDone = true;
                    }
                    Method menuKeyMethod = menuKeyEventMethod;
                    if (menuKeyMethod != null) {
                        try {
                            final Object invoke = menuKeyMethod.invoke(supportActionBar, keyEvent);
                            // A null or false result, or a failed invocation, means the action bar
                            // did not take the key, so dispatch continues down the window chain.
                            if (invoke == null || !(boolean)invoke) {
                                dispatched = false;
                            }
                        } catch (IllegalAccessException | InvocationTargetException ex2) {
                            dispatched = false;
                        }
                        if (dispatched) {
                            return dispatched;
                        }
                    }
                }
            }

            if (window.superDispatchKeyEvent(keyEvent)) {
                return true;
            }
            final View decorView = window.getDecorView();
            if (V_2.b(decorView, keyEvent)) {
                return true;
            }

            if (decorView != null) {
                // The decor view's dispatcher state lets KeyEvent.dispatch track long presses and
                // key-up pairing. Without a decor view, null state is passed.
                return keyEvent.dispatch((KeyEvent.Callback)activity, decorView.getKeyDispatcherState(), (Object)activity);
            } else {
                return keyEvent.dispatch((KeyEvent.Callback)activity, null, (Object)activity);
            }
        }

        if (callback instanceof Dialog) {
            final Dialog dialog = (Dialog)callback;
            // Dialog path: reads the dialog's private key listener field by reflection and gives
            // that listener the first chance at the key.
            if (!dialogKeyLookupDone) {
                try {
                    dialogOnKeyField = Dialog.class.getDeclaredField("mOnKeyListener");
                    dialogOnKeyField.setAccessible(true);
                } catch (NoSuchFieldException ex3) {
                }
                dialogKeyLookupDone = true;
            }
            DialogInterface.OnKeyListener onKeyListener = null;
            if (dialogOnKeyField != null) {
                try {
                    // If the field cannot be read, the listener stays null and the dialog's window
                    // handles the key instead.
                    onKeyListener = (DialogInterface.OnKeyListener) dialogOnKeyField.get(dialog);
                } catch (IllegalAccessException ex4) {
                }
            }
            if (onKeyListener != null && onKeyListener.onKey(dialog, keyEvent.getKeyCode(), keyEvent)) {
                return true;
            }

            final Window window2 = dialog.getWindow();
            if (window2.superDispatchKeyEvent(keyEvent)) {
                return true;
            }
            final View decorView2 = window2.getDecorView();
            if (V_2.b(decorView2, keyEvent)) {
                return true;
            }

            if (decorView2 != null) {
                return keyEvent.dispatch((KeyEvent.Callback)dialog, decorView2.getKeyDispatcherState(), (Object)dialog);
            } else {
                return keyEvent.dispatch((KeyEvent.Callback)dialog, null, (Object)dialog);
            }
        }

        // For any other callback, the view gets a chance through V_2.b before the dispatcher's c
        // method makes the final decision.
        if (view != null && V_2.b(view, keyEvent)) {
            return true;
        }

        return dispatcher.c(keyEvent);
    }

    /**
     * Returns the view with the given id. Subclasses supply the lookup.
     */
    public abstract View findViewById(final int id);

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
