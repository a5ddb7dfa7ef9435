package ru.lorrevio.client.v2.domain.executor;

/**
 * An interactor: doAction runs on the thread executor, and its result is handed to the
 * post-execute callback through the scheduler, unless the subscription was cancelled first.
 * Without a scheduler the callback is called on the worker thread.
 */
public abstract class UseCase<Result> implements Runnable {

    /**
     * The log tag of the subclasses that declare none (VkGetAlbumsWithPhotosUseCase,
     * FbGetAlbumsWithPhotosUseCase).
     */
    public final String TAG = getClass().getSimpleName();

    private ThreadExecutor mThreadExecutor;
    private PostExecuteScheduler mPostExecuteScheduler;
    private OnPostExecuteCallback<Result> mPostExecuteCallback;
    private Subscription mSubscription = new Subscription(getClass().getSimpleName());

    public UseCase() {
    }

    public UseCase(ThreadExecutor threadExecutor, PostExecuteScheduler postExecuteScheduler) {
        mThreadExecutor = threadExecutor;
        mPostExecuteScheduler = postExecuteScheduler;
    }

    public abstract Result doAction();

    public void setPostExecuteCallback(OnPostExecuteCallback<Result> callback) {
        mPostExecuteCallback = callback;
    }

    /**
     * Queues this use case on its thread executor and returns the subscription that cancels the
     * delivery of its result.
     */
    public Subscription execute() {
        final Subscription subscription = new Subscription(getClass().getSimpleName());
        mSubscription = subscription;
        mThreadExecutor.execute(new Runnable() {
            @Override
            public void run() {
                runWith(subscription);
            }
        });
        return subscription;
    }

    @Override
    public void run() {
        runWith(mSubscription);
    }

    private void runWith(final Subscription subscription) {
        Result done = null;
        RuntimeException thrown = null;
        try {
            done = doAction();
        } catch (RuntimeException e) {
            // The use cases end a failed action by throwing (VkUseCase, IngGetPhotosUseCase): the
            // error goes to the callback's onError instead of onFinish.
            thrown = e;
        }
        final Result result = done;
        final RuntimeException error = thrown;
        final OnPostExecuteCallback<Result> callback = mPostExecuteCallback;
        Runnable deliver = new Runnable() {
            @Override
            public void run() {
                if (callback != null && !subscription.isUnsubscribed()) {
                    if (error != null) {
                        callback.onError(error);
                    } else {
                        callback.onFinish(result);
                    }
                }
            }
        };
        if (mPostExecuteScheduler != null) {
            mPostExecuteScheduler.post(deliver);
        } else {
            deliver.run();
        }
    }

    public interface OnPostExecuteCallback<Result> {
        void onFinish(Result result);

        void onCancel();

        void onError(Throwable error);
    }
}
