/*
 * Decides, for each error, whether to retry after a delay or give up. retryPredicate filters
 * errors, backoff supplies the wait, onRetry and onGiveUp are notified, and scheduler runs the
 * delay.
 */
package unnamed;

import java.util.concurrent.TimeUnit;

import ru.ok.android.webrtc.utils.retry.Backoff;

public final class RetryOnErrorFunction implements ih7 {

    public final pg7 retryPredicate;
    public final Backoff backoff;
    public final dh7 onRetry;
    public final cme scheduler;
    public final pg7 onGiveUp;

    public RetryOnErrorFunction(pg7 retryPredicate, Backoff backoff, dh7 onRetry, cme scheduler, pg7 onGiveUp) {
        this.retryPredicate = retryPredicate;
        this.backoff = backoff;
        this.onRetry = onRetry;
        this.scheduler = scheduler;
        this.onGiveUp = onGiveUp;
    }

    @Override
    public final Object apply(Object obj) {
        Throwable th = (Throwable) obj;
        // Called only so that a null error throws NullPointerException at once.
        th.getClass();
        if (!((Boolean) this.retryPredicate.invoke(th)).booleanValue()) {
            return jsb.j(th);
        }
        long interval = this.backoff.interval();
        // An interval of 0 means give up. For example, 500 yields a 500 ms jsb.S on scheduler,
        // after onRetry receives the error and the retry count.
        if (interval != 0) {
            this.onRetry.invoke(th, Integer.valueOf(this.backoff.getRetryCount()));
            return jsb.S(interval, TimeUnit.MILLISECONDS, this.scheduler);
        }
        this.onGiveUp.invoke(th);
        return jsb.j(th);
    }
}
