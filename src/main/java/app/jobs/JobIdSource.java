package app.jobs;

import com.birbit.android.jobqueue.TagConstraint;

import java.util.Set;

/**
 * Gives the ids of the running jobs that match the tags, so a cancel task waits for them instead of
 * searching the queues for them.
 */
public interface JobIdSource {
    Set<String> findJobIds(TagConstraint tagConstraint, String[] tags);
}
