package io.lightray.garnevel.models;

import util.CollectionUtils;

import b5.a_2;

/**
 * Pro features, each with a fixed trigger name. Renaming a constant leaves its trigger name
 * unchanged; editing the string changes it.
 */
public enum ProFeatureKey {

    KELVIN_KEY("kelvin"),
    PRO_GUIDES_KEY("pro-guides"),
    PRO_SETTINGS_KEY("pro-settings"),
    PRO_SUPPORT_KEY("pro-support"),
    PRO_BACKER_KEY("pro-backer");

    private final String triggerName;

    private static final a_2 $ENTRIES = CollectionUtils.enumEntries(values());

    ProFeatureKey(String triggerName) {
        this.triggerName = triggerName;
    }

    public static a_2 getEntries() {
        return $ENTRIES;
    }

    public final String getTriggerName() {
        return this.triggerName;
    }

}
