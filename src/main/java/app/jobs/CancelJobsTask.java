/*
 * Cancels the jobs that match a tag constraint across the in-memory and persistent queues, in two
 * phases. query marks and collects every queued match, while the ids jobIdSource reports for the
 * same tags are left out of that search and kept in excludeJobIds to be awaited. onJobDone is fed
 * each finishing job until isComplete sees that set empty. finish then runs each cancelled job's
 * onCancel, removes persistent ones and dispatches the results. query must run first, because
 * excludeJobIds is null until then.
 */
package app.jobs;

import com.birbit.android.jobqueue.CancelResult;
import com.birbit.android.jobqueue.Constraint;
import com.birbit.android.jobqueue.Job;
import com.birbit.android.jobqueue.JobHolder;
import com.birbit.android.jobqueue.JobQueueAccess;
import com.birbit.android.jobqueue.TagConstraint;
import com.birbit.android.jobqueue.log.JqLog;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Set;

public class CancelJobsTask {
    private final TagConstraint tagConstraint;
    private final String[] tags;
    private Set<String> excludeJobIds;
    private final Collection<JobHolder> cancelledJobs;
    private final Collection<JobHolder> otherJobs;
    private final CancelResult.AsyncCancelCallback callback;

    public CancelJobsTask(TagConstraint tagConstraint, String[] tags, CancelResult.AsyncCancelCallback callback) {
        this.tagConstraint = tagConstraint;
        this.tags = tags;
        this.cancelledJobs = new ArrayList<JobHolder>();
        this.otherJobs = new ArrayList<JobHolder>();
        this.callback = callback;
    }

    public void query(JobController jobController, JobIdSource jobIdSource) {
        this.excludeJobIds = jobIdSource.findJobIds(this.tagConstraint, this.tags);
        // The controller's Constraint is shared, so it is cleared first to drop filters left by an
        // earlier search, and its current time comes from the controller's clock.
        Constraint constraint = jobController.sharedConstraint;
        JobQueueAccess.clear(constraint);
        constraint.setNowInNs(jobController.clock.nanoTime());
        JobQueueAccess.setTagConstraint(constraint, this.tagConstraint);
        JobQueueAccess.setExcludeJobIds(constraint, this.excludeJobIds);
        JobQueueAccess.setTags(constraint, this.tags);
        // Running jobs and the awaited ids are both excluded, so no job is marked cancelled here
        // and then reported again through onJobDone.
        JobQueueAccess.setExcludeRunning(constraint, true);
        JobQueueAccess.setMaxNetworkType(constraint, 2);
        Set<JobHolder> jobHolderSet = jobController.jobQueue.findJobs(constraint);
        Set<JobHolder> jobHolderSet2 = jobController.persistentQueue.findJobs(constraint);
        for (JobHolder jobHolder : jobHolderSet) {
            jobHolder.markAsCancelled();
            this.cancelledJobs.add(jobHolder);
            jobController.jobQueue.onJobCancelled(jobHolder);
        }
        for (JobHolder jobHolder2 : jobHolderSet2) {
            jobHolder2.markAsCancelled();
            this.cancelledJobs.add(jobHolder2);
            jobController.persistentQueue.onJobCancelled(jobHolder2);
        }
    }

    public boolean isComplete() {
        return this.excludeJobIds.isEmpty();
    }

    public void onJobDone(JobHolder jobHolder, int batchId) {
        // Only awaited ids count, and each only once because it is removed. A finish with batchId
        // 3 joins cancelledJobs; any other value joins otherJobs.
        if (this.excludeJobIds.remove(jobHolder.getId())) {
            if (batchId == 3) {
                this.cancelledJobs.add(jobHolder);
            } else {
                this.otherJobs.add(jobHolder);
            }
        }
    }

    public void finish(JobController jobController) {
        for (JobHolder jobHolder : this.cancelledJobs) {
            try {
                // An exception from one job's onCancel is logged and swallowed, so the remaining
                // jobs are still processed.
                jobHolder.onCancel(3);
            } catch (Throwable th) {
                JqLog.e(th, "job's on cancel has thrown an exception. Ignoring...", new Object[0]);
            }
            // Only persistent jobs are removed here, including those added through onJobDone.
            if (jobHolder.getJob().isPersistent()) {
                jobController.persistentQueue.remove(jobHolder);
            }
        }
        // When a callback is given, it receives one CancelResult of cancelled and other jobs
        // before the per-job cancel events below are sent.
        if (this.callback != null) {
            Collection<Job> collection = new ArrayList<Job>(this.cancelledJobs.size());
            Collection<Job> collection2 = new ArrayList<Job>(this.otherJobs.size());
            for (JobHolder jobHolder2 : this.cancelledJobs) {
                collection.add(jobHolder2.getJob());
            }
            for (JobHolder jobHolder3 : this.otherJobs) {
                collection2.add(jobHolder3.getJob());
            }
            CancelResult cancelResult = new CancelResult(collection, collection2);
            jobController.eventDispatcher.notifyCancelResult(cancelResult, this.callback);
        }
        for (JobHolder jobHolder4 : this.cancelledJobs) {
            Job job = jobHolder4.getJob();
            jobController.eventDispatcher.notifyOnCancel(job, true, JobQueueAccess.getThrowable(jobHolder4));
        }
    }
}
