/*
 * Abstract base for endpoints. Each instance starts with an empty subscription list, a
 * UseCaseExecutor as thread executor and a UIThread as post-execute scheduler, and subclasses
 * define unsubscribe. EndpointReadyCallback reports ready, error or cancel.
 */
package ru.lorrevio.client.v2.domain.social;

import java.util.ArrayList;
import java.util.List;

import ru.lorrevio.client.v2.domain.executor.PostExecuteScheduler;
import ru.lorrevio.client.v2.domain.executor.Subscription;
import ru.lorrevio.client.v2.domain.executor.ThreadExecutor;
import ru.lorrevio.client.v2.domain.executor.UIThread;
import ru.lorrevio.client.v2.domain.executor.UseCaseExecutor;

public abstract class Endpoint {
    public List<Subscription> mSubscriptions;
    public ThreadExecutor mThreadExecutor = new UseCaseExecutor();
    public PostExecuteScheduler mPostExecuteScheduler = new UIThread();

    {
        // Runs as an instance initializer, so the list exists before any subclass constructor body
        // runs.
        mSubscriptions = new ArrayList<>();
    }

    public abstract void unsubscribe();

    public interface EndpointReadyCallback {
        void onReady();
        void onError();
        void onCancel();
    }

}
