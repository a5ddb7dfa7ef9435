/*
 * Turns the asynchronous VK SDK request into a blocking call: doAction resets the shared state,
 * starts the request from prepareVkRequest with a listener from createListener, and waits on mLock
 * until the listener reports success or an error. On success it returns parseVkResponse.
 * Subclasses supply the request and read mResponseJsonModel.
 */
package ru.lorrevio.client.v2.domain.social.vkontakte.interactor;

import com.vk.sdk.api.VKError;
import com.vk.sdk.api.VKRequest;
import com.vk.sdk.api.VKResponse;

import ru.lorrevio.client.util.LogHelper;
import ru.lorrevio.client.v2.domain.executor.PostExecuteScheduler;
import ru.lorrevio.client.v2.domain.executor.ThreadExecutor;
import ru.lorrevio.client.v2.domain.executor.UseCase;

public abstract class VkUseCase<Result> extends UseCase<Result> {

    /**
     * Uses the runtime class, so log lines carry the subclass name.
     */
    public final String TAG = this.getClass().getSimpleName();

    public VkUseCaseException lastException;
    public boolean mDoneCondition;
    public final Object mLock = new Object();
    public String mResponseJsonModel;

    public VkUseCase() {
        super();
    }

    public VkUseCase(
            ThreadExecutor threadExecutor,
            PostExecuteScheduler postExecuteScheduler) {
        super(threadExecutor, postExecuteScheduler);
    }

    @Override
    public Result doAction() {
        // Reset so a reused instance never sees the previous result or error.
        mResponseJsonModel = null;
        mDoneCondition = false;
        lastException = null;

        prepareVkRequest().executeWithListener(createListener());
        synchronized (mLock) {
            while (!mDoneCondition) {
                try {
                    // Checked before each wait, so an error reported before this thread took mLock
                    // is thrown without waiting; onError leaves mDoneCondition false, so without
                    // this check the loop would never end.
                    if (lastException != null) {
                        throw lastException;
                    }
                    mLock.wait();
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                    throw new RuntimeException("Vkontakte request was interrupted", e);
                }
            }
        }

        return parseVkResponse();
    }

    public abstract VKRequest prepareVkRequest();

    public VKRequest.VKRequestListener createListener() {
        return new VKRequest.VKRequestListener() {
            @Override
            public void onComplete(VKResponse response) {
                super.onComplete(response);

                synchronized (mLock) {
                    // Stored before the flag is set, both under mLock, so the waiting thread sees
                    // the JSON once it leaves the loop.
                    mResponseJsonModel = response.responseString;
                    mDoneCondition = true;
                    mLock.notify();
                }

            }

            @Override
            public void onError(VKError error) {
                super.onError(error);

                synchronized (mLock) {
                    LogHelper.e(TAG, "Vkontakte request has failed with error: " + error.toString());
                    lastException = new VkUseCaseException(error);
                    mLock.notify();
                }
            }
        };
    }

    public abstract Result parseVkResponse();

}
