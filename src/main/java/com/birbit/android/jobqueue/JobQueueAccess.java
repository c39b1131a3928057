package com.birbit.android.jobqueue;

import java.util.Collection;

/**
 * Opens to app.jobs.CancelJobsTask the Constraint and JobHolder members the jobqueue library keeps
 * package-private. Each method hands straight on to the library's own.
 */
public final class JobQueueAccess {

    private JobQueueAccess() {
    }

    public static void clear(Constraint constraint) {
        constraint.clear();
    }

    public static void setTagConstraint(Constraint constraint, TagConstraint tagConstraint) {
        constraint.setTagConstraint(tagConstraint);
    }

    public static void setExcludeJobIds(Constraint constraint, Collection<String> jobIds) {
        constraint.setExcludeJobIds(jobIds);
    }

    public static void setTags(Constraint constraint, String[] tags) {
        constraint.setTags(tags);
    }

    public static void setExcludeRunning(Constraint constraint, boolean excludeRunning) {
        constraint.setExcludeRunning(excludeRunning);
    }

    public static void setMaxNetworkType(Constraint constraint, int networkType) {
        constraint.setMaxNetworkType(networkType);
    }

    public static Throwable getThrowable(JobHolder jobHolder) {
        return jobHolder.getThrowable();
    }
}
