package app.jobs;

import com.birbit.android.jobqueue.CallbackManager;
import com.birbit.android.jobqueue.Constraint;
import com.birbit.android.jobqueue.JobQueue;
import com.birbit.android.jobqueue.timer.Timer;

/**
 * What a cancel task works on: the clock, the two job queues, the constraint reused for their
 * searches and the dispatcher of the cancel callbacks.
 */
public class JobController {
    public final Timer clock;
    public final JobQueue jobQueue;
    public final JobQueue persistentQueue;
    public final Constraint sharedConstraint;
    public final CallbackManager eventDispatcher;

    public JobController(Timer clock, JobQueue jobQueue, JobQueue persistentQueue,
        Constraint sharedConstraint, CallbackManager eventDispatcher) {
        this.clock = clock;
        this.jobQueue = jobQueue;
        this.persistentQueue = persistentQueue;
        this.sharedConstraint = sharedConstraint;
        this.eventDispatcher = eventDispatcher;
    }
}
