// Stands in for datatransport's JobInfoSchedulerService: a JobService whose upload jobs finish at once
// (no transport backend here).
package com.google.android.datatransport.runtime.scheduling.jobscheduling;

import android.app.job.JobParameters;
import android.app.job.JobService;

public class JobInfoSchedulerService extends JobService {
    public static final int j = 0;

    @Override
    public boolean onStartJob(JobParameters params) {
        // Ends each job at once, with no upload, where the real service uploads first.
        return false;
    }

    @Override
    public boolean onStopJob(JobParameters params) {
        return true;
    }
}
