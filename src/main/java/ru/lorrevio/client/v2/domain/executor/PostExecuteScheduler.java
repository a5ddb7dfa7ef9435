package ru.lorrevio.client.v2.domain.executor;

/**
 * Executor to post task on UseCase completed
 */
public interface PostExecuteScheduler {

    /**
     * The implementation decides the thread. ThisThread runs the task at once and UIThread queues
     * it to the main looper.
     */
    void post(Runnable runnable);
}
