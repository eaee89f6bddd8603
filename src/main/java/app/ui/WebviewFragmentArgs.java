/*
 * Carries the webview screen's arguments: a required guide and an optional hash string. fromBundle
 * reads them from a navigation Bundle, rejects a missing or null guide, and defaults an absent
 * hash. equals and hashCode compare both fields by value.
 */
package app.ui;

import androidx.navigation.NavArgs;

import kotlin.jvm.internal.Intrinsics;

import android.os.Bundle;
import android.os.Parcelable;

import io.lightray.garnevel.models.Guide;

import java.io.Serializable;

public final class WebviewFragmentArgs implements NavArgs {

    /**
     * Non-null whenever built through fromBundle; hash may still be null.
     */
    public final Guide initialGuide;
    public final String hash;

    public WebviewFragmentArgs(Guide guide, String str) {
        this.initialGuide = guide;
        this.hash = str;
    }

    public static final WebviewFragmentArgs fromBundle(Bundle bundle) {
        String str;
        Guide guide;
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        bundle.setClassLoader(WebviewFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("initialGuide")) {
            // Guide must be Parcelable or Serializable before it can be read back with bundle.get;
            // every Java enum is Serializable.
            if (!Parcelable.class.isAssignableFrom(Guide.class) && !Serializable.class.isAssignableFrom(Guide.class)) {
                throw new UnsupportedOperationException(Guide.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
            } else if ((guide = (Guide) bundle.get("initialGuide")) != null) {
                // An absent hash key defaults to an empty string, while a key present with a null
                // value keeps null, which equals and hashCode both tolerate.
                if (bundle.containsKey("hash")) {
                    str = bundle.getString("hash");
                } else {
                    str = "";
                }
                return new WebviewFragmentArgs(guide, str);
            } else {
                // A key that is present but holds null is rejected here, separately from the
                // absent-key case below.
                throw new IllegalArgumentException("Argument \"initialGuide\" is marked as non-null but was passed a null value.");
            }
        } else {
            throw new IllegalArgumentException("Required argument \"initialGuide\" is missing and does not have an android:defaultValue");
        }
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WebviewFragmentArgs)) {
            return false;
        }
        WebviewFragmentArgs webviewFragmentArgs = (WebviewFragmentArgs) obj;
        // Guides are compared by reference, and hashes with the null-safe areEqual.
        if (this.initialGuide != webviewFragmentArgs.initialGuide || !Intrinsics.areEqual(this.hash, webviewFragmentArgs.hash)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // The result is the guide's hash times 31 plus the hash string's hash, with a null string
        // counting as 0.
        int hashCode = this.initialGuide.hashCode() * 31;
        String str = this.hash;
        return hashCode + (str == null ? 0 : str.hashCode());
    }

    public final String toString() {
        return "WebviewFragmentArgs(initialGuide=" + this.initialGuide + ", hash=" + this.hash + ")";
    }
}
