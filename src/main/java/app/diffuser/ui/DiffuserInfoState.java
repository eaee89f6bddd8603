/*
 * Holds one diffuser info item: title, subtitle and description text plus an image drawable, each
 * set once in the constructor and exposed as a public final field.
 */
package app.diffuser.ui;

import android.graphics.drawable.Drawable;

import androidx.lifecycle.e0_2;

public final class DiffuserInfoState extends e0_2 {
    public final String title;
    public final String subtitle;
    public final String description;
    public final Drawable image;

    public DiffuserInfoState(String str, String str2, String str3, Drawable drawable) {
        this.title = str;
        this.subtitle = str2;
        this.description = str3;
        this.image = drawable;
    }
}
