/*
 * An immutable value holder for one upgrade-feature page; all four fields are set once in the
 * constructor.
 */
package app.lightsource.model;

import android.graphics.drawable.Drawable;

import io.lightray.garnevel.models.ProFeatureKey;

/**
 * One page of the upgrade screen's feature pager: the pro feature it tells of, its title
 * (subtitle), its text (description) and its icon.
 */
public final class LightSourceItem {
    public final ProFeatureKey key;
    public final String subtitle;
    public final String description;
    public final Drawable icon;

    public LightSourceItem(ProFeatureKey key, String subtitle, String description, Drawable icon) {
        this.key = key;
        this.subtitle = subtitle;
        this.description = description;
        this.icon = icon;
    }
}
