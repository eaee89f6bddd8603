// Stands in for Play Core's AppUpdateInfo (com.google.android.play:app-update is not on Maven Central).
package com.google.android.play.core.appupdate;

public class AppUpdateInfo {
    public final String packageName;
    public final int availableVersionCode;
    public final int availability;
    public final Integer stalenessDays;
    public final boolean immediateAllowed;
    public final boolean flexibleAllowed;

    public AppUpdateInfo(String packageName, int availableVersionCode, int availability, Integer stalenessDays,
            boolean immediateAllowed, boolean flexibleAllowed) {
        this.packageName = packageName;
        this.availableVersionCode = availableVersionCode;
        this.availability = availability;
        this.stalenessDays = stalenessDays;
        this.immediateAllowed = immediateAllowed;
        this.flexibleAllowed = flexibleAllowed;
    }

    /** 1 UPDATE_NOT_AVAILABLE, 2 UPDATE_AVAILABLE, 3 DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS. */
    public int updateAvailability() {
        return availability;
    }

    public Integer clientVersionStalenessDays() {
        return stalenessDays;
    }

    /** 0 FLEXIBLE, 1 IMMEDIATE. */
    public boolean isUpdateTypeAllowed(int type) {
        // Any type but 1 reads flexibleAllowed, where Play Core checks for an update intent of
        // that type.
        return type == 1 ? immediateAllowed : flexibleAllowed;
    }
}
