/*
 * Lists the pro features, each mapped to a fixed trigger name string that getTriggerName returns.
 * getEntries exposes the constants in declaration order through a list built once from values().
 */
package io.lightray.garnevel.models;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ProFeatureKey {

    KELVIN_KEY("kelvin"),
    PRO_GUIDES_KEY("pro-guides"),
    PRO_SETTINGS_KEY("pro-settings"),
    PRO_SUPPORT_KEY("pro-support"),
    PRO_BACKER_KEY("pro-backer");

    private final String triggerName;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    ProFeatureKey(String triggerName) {
        this.triggerName = triggerName;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final String getTriggerName() {
        return this.triggerName;
    }

}
