package ru.lorrevio.client.v2.controlles;

import androidx.annotation.Nullable;

import java.lang.ref.WeakReference;

import unnamed.ActivityNavigator;
import ru.lorrevio.client.util.LogHelper;
import ru.lorrevio.client.v2.controlles.callbacks.ApiCallAdapter;
import ru.lorrevio.client.v2.controlles.callbacks.Callbacks;
import ru.lorrevio.client.v2.controlles.callbacks.error.ProcessErrorInfo;
import ru.lorrevio.client.v2.injection.Injector;
import ru.lorrevio.client.v2.network.ApiResponseCallback;
import ru.lorrevio.client.v2.network.api.data.notice.ApiNotice;
import ru.lorrevio.client.v2.network.api.error.ApiError;
import ru.lorrevio.client.v2.network.api.error.ApiErrorHandlingLocker;
import ru.lorrevio.client.v2.network.api.error.resolve.ResolveErrorCallback;
import ru.lorrevio.client.v2.network.api.process.IApiCall;
import ru.lorrevio.client.v2.view.activities.LifecycleProxy;
import ru.lorrevio.client.v2.view.mediators.ViewMediator;
import ru.lorrevio.client.v3.domain.network.resolve.IgnoreAlgorithm;
import ru.lorrevio.client.v3.domain.network.resolve.IgnoreApiRegularDataAlgorithm;

/**
 * The basic logic controller for requesting API
 *
 */
public abstract class BaseController {

    /**
     * Always "BaseController", even for subclasses, because it is taken from this class and is
     * static.
     */
    public final static String tag = BaseController.class.getSimpleName();

    /**
     * Every controller uses the single shared adapter instance.
     */
    public ApiCallAdapter adapter = ApiCallAdapter.getInstance();

    /**
     * Stays -1 until onApiErrorCode sets it.
     */
    @Deprecated
    public int apiErrorCode  = -1;

    /**
     * Get controller tag
     *
     * @return tag
     */
    public static String getTag() {
        return tag;
    }

    /**
     * Bind {@link ViewMediator} to controller for handling mediator lifecycle
     * @param mediator {@link ViewMediator} on bind to controller
     */
    public void bind(ViewMediator mediator) {
        LogHelper.d(tag, String.format("Binding mediator: %s", String.valueOf(mediator)) );
        adapter.bind(mediator);
    }

    /**
     * execute the api call and automatically
     * bind the deferred callback execution
     * for {@link ViewMediator} in controller
     *
     * @param mediator to which you need to deferred the execution of a callback
     *                 callback from the controller
     * @param callback callback {@link Callbacks.Callback}
     *                 which the specified mediator expects
     *                 to receive from the controller
     * @param call wrapper of API call
     */
    public void bindAndExecute(
            ViewMediator mediator,
            Callbacks.Callback callback,
            IApiCall call
    ) {
        LogHelper.d(tag, String.format("Binding mediator: %s with call: %s",
                LogHelper.toString(mediator),
                LogHelper.toString(call)
        ));
        adapter.bind(mediator, callback, call);
        LogHelper.d(tag, "Executing call: " + LogHelper.toString(call));
        // The mediator and callback are bound before execution, so the callback is registered
        // before the call can return.
        call.execute();
    }

    /**
     * Unbind {@link ViewMediator} for stopping deferred callbacks execution
     * @param mediator {@link ViewMediator} on unbind to controller
     */
    public void unbind(ViewMediator mediator) {
        LogHelper.d(tag, "Unbinding mediator: " + LogHelper.toString(mediator));
        adapter.unbind(mediator);
    }

    /**
     * Unbind callbacks
     *
     * @param callback callback object
     * @param expectedCallbackClass expected class of callback
     *
     * @param <CallbackClass> Callbacks.Callback interface
     *
     * @return unbinded callback
     */
    public <CallbackClass extends Callbacks.Callback> CallbackClass unbindCallback(
            ApiResponseCallback callback,
            Class<CallbackClass> expectedCallbackClass
    ) {
        return adapter.unbindCallback(callback, expectedCallbackClass);
    }

    /**
     * Check mediator on bounded to current controller
     *
     * @param mediator
     * @return true if mediator is already in controller
     *         false otherwise
     */
    public boolean isBounded(ViewMediator mediator) {
        return adapter.isBounded(mediator);
    }

    @Deprecated
    public void unsubscribe(ViewMediator mediator){
        unbind(mediator);
    }

    @Deprecated
    public int getApiErrorCode() {
        return apiErrorCode;
    }

    public static class ResolveErrorOptions {
        /**
         * Built once with the defaults: retry after a failed resolve, and ignore no errors or
         * notices.
         */
        public static ResolveErrorOptions DEFAULT = getBuilder().build();

        public boolean needToRetryCallsAfterFailedResolve = true;

        /**
         * Algorithm to check is api error need to be handled.
         */
        public IgnoreApiRegularDataAlgorithm<Integer> ignoreApiErrorAlgorithm = IgnoreAlgorithm.ignoreNothing();

        /**
         * Algorithm to check that an api notice need to be handled.
         */
        public IgnoreApiRegularDataAlgorithm<String> ignoreNoticeAlgorithm = IgnoreAlgorithm.ignoreNothing();

        public static Builder getBuilder() {
            ResolveErrorOptions options = new ResolveErrorOptions();
            // Each call creates a fresh options object, so builders never share state.
            return options.new Builder();
        }

        public class Builder {
            public Builder setIgnoreApiErrorAlgorithm(IgnoreApiRegularDataAlgorithm<Integer> ignoreApiErrorAlgorithm) {
                ResolveErrorOptions.this.ignoreApiErrorAlgorithm = ignoreApiErrorAlgorithm;
                return this;
            }

            public Builder setIgnoreNoticeAlgorithm(IgnoreApiRegularDataAlgorithm<String> ignoreNoticeAlgorithm) {
                ResolveErrorOptions.this.ignoreNoticeAlgorithm = ignoreNoticeAlgorithm;
                return this;
            }

            public Builder setNeedToRetryCallsAfterFailedResolve(boolean needToRetryCallsAfterFailedResolve) {
                ResolveErrorOptions.this.needToRetryCallsAfterFailedResolve = needToRetryCallsAfterFailedResolve;
                return this;
            }

            public ResolveErrorOptions build() {
                // Returns the same object the setters write to, so setters called after build
                // still change the built options.
                return ResolveErrorOptions.this;
            }
        }
    }

    /**
     * Any async api call callback wrapper
     */
    public abstract class ControllerApiResponse<ResponseDataClass> extends ApiResponseCallback<ResponseDataClass> {
        public WeakReference<ViewMediator> mediatorRef;

        public final ResolveErrorOptions resolveErrorOptions;
        /** Last catched error */
        public ApiError error;

        public ControllerApiResponse(ViewMediator mediator) {
            this(mediator, ResolveErrorOptions.DEFAULT);
        }

        /**
         * @param mediator
         * @param ignoreAllApiNoticeErrors
         * @deprecated messy naming ignoreAll parameter better to use something explicit
         */
        @Deprecated
        public ControllerApiResponse(ViewMediator mediator, boolean ignoreAllApiNoticeErrors) {
            // The flag sets both algorithms to ignoreAll when true and to ignoreNothing when
            // false; retry after a failed resolve stays true.
            this(mediator,
                    ResolveErrorOptions.getBuilder()
                            .setIgnoreApiErrorAlgorithm(ignoreAllApiNoticeErrors ? IgnoreAlgorithm.ignoreAll() : IgnoreAlgorithm.ignoreNothing())
                            .setIgnoreNoticeAlgorithm(ignoreAllApiNoticeErrors ? IgnoreAlgorithm.ignoreAll() : IgnoreAlgorithm.ignoreNothing())
                            .build()
            );
        }

        public ControllerApiResponse(ViewMediator mediator, ResolveErrorOptions resolveErrorOptions) {
            // Held weakly, so a pending callback does not keep the mediator alive; once it is
            // collected, onError returns early.
            mediatorRef = new WeakReference<>(mediator);
            this.resolveErrorOptions = resolveErrorOptions;
            setIgnoreApiErrorAlgorithm(resolveErrorOptions.ignoreApiErrorAlgorithm);
            setIgnoreNoticeAlgorithm(resolveErrorOptions.ignoreNoticeAlgorithm);
        }

        @Override
        public void onApiNotice(ApiNotice apiNotice) {
            BaseController.this.onNotice(apiNotice);
        }

        public abstract void onBeforeErrorResolved(ProcessErrorInfo processErrorInfo);

        @Override
        public void onError(final ApiError error) {
            // The error is stored before the mediator check, so getErrorType and getErrorMessage
            // report it even when the mediator is already gone.
            this.error = error;
            final ViewMediator mediator = mediatorRef.get();
            if (mediator == null) {
                return;
            }
            // Runs before resolveError, so the lock state it reports is the one from before this
            // error takes the lock.
            onBeforeErrorResolved(
                    new ProcessErrorInfo(
                            error.isResolvable(),
                            ApiErrorHandlingLocker.getInstance().isLocked(mediator, error.getType())
                    )
            );
            resolveError(this.error, mediator);
        }

        /**
         * @return errors type or -1 if error wasn't caught yet
         */
        public int getErrorType() {
            // -1 means no error has been caught yet.
            if (error == null) {
                return -1;
            }
            return error.getType();
        }

        /**
         * @return error message or null if error wasn't caught yet
         */
        @Nullable
        public String getErrorMessage() {
            if (error == null) {
                return null;
            }
            return error.getMessage();
        }

        public boolean couldBeResolved() {
            return error != null && error.isResolvable();
        }

        public void resolveError(ApiError error, @Nullable final ViewMediator mediator) {
            boolean couldErrorBeResolved = willErrorBeProcessed(error, mediator);
            boolean alreadyLocked = ApiErrorHandlingLocker.getInstance().isLocked(mediator, error.getType());
            LogHelper.i(getTag(), "ResolveError: " + error + ". Mediator: " + mediator
                            + ", AlreadyLocked: " + alreadyLocked
                            + ", willBeProcessed: " + couldErrorBeResolved
            );
            // Stops without resolving when the mediator is gone, the error is not resolvable, or
            // its type is already locked for this mediator.
            if (mediator == null || !couldErrorBeResolved) {
                return;
            }
            LogHelper.i(getTag(), "Lock error " + error + " and start resolving");
            // While this lock holds, willErrorBeProcessed returns false for the same mediator and
            // error type, so a second error of that type is not resolved alongside this one.
            ApiErrorHandlingLocker.getInstance().lock(mediator, error.getType());

            final LifecycleProxy lifecycleProxy = error.getLifecycleProxy();

            // The proxy is attached for the whole resolution and removed in both the success and
            // failure callbacks.
            mediator.addLifecycleProxy(lifecycleProxy);
            LogHelper.v(getTag(), "add proxy: " + mediator.hashCode() + ", proxy: " + lifecycleProxy.hashCode());

            ResolveErrorCallback resolveErrorCallback = new ResolveErrorCallback() {
                @Override
                public void onResolveFailed() {
                    LogHelper.d(getTag(), "On error resolve failed.");
                    // The mediator is read again from the weak reference. If it has been
                    // collected, the proxy is not removed and onErrorStrategyFinished is not
                    // called.
                    ViewMediator mediator = mediatorRef.get();
                    if (mediator == null) {
                        LogHelper.e(getTag(), "Mediator is null");
                        return;
                    }
                    mediator.removeLifecycleProxy(lifecycleProxy);
                    LogHelper.v(getTag(), "remove 2 proxy: " + mediator.hashCode() + ", proxy: " + lifecycleProxy.hashCode());
                    // On failure, the options decide whether the mediator's calls are still
                    // retried.
                    getBaseController().onErrorStrategyFinished(mediator, false, resolveErrorOptions.needToRetryCallsAfterFailedResolve);
                }

                @Override
                public void onResolved() {
                    LogHelper.d(getTag(), "On error resolved.");
                    ViewMediator mediator = mediatorRef.get();
                    if (mediator == null) {
                        LogHelper.e(getTag(), "Mediator is null");
                        return;
                    }

                    mediator.removeLifecycleProxy(lifecycleProxy);
                    LogHelper.v(getTag(), "remove 1 proxy: " + mediator.hashCode() + ", proxy: " + lifecycleProxy.hashCode());
                    getBaseController().onErrorStrategyFinished(mediator, true, resolveErrorOptions.needToRetryCallsAfterFailedResolve);
                }
            };

            // Resolution needs a view that is an ActivityNavigator. Any other view is treated as
            // a failed resolve right away, which removes the proxy and may still retry calls.
            if (mediator.getView() instanceof ActivityNavigator) {
                LogHelper.i(getTag(), "Resolve with startPoint " + mediator.getView());
                error.resolve((ActivityNavigator) mediator.getView(), resolveErrorCallback);
            } else {
                LogHelper.e(getTag(), "Can't resolve error because of incompatible view: " + mediator.getView());
                resolveErrorCallback.onResolveFailed();
            }
        }

        /**
         * True only when the error is resolvable and its type is not locked for this mediator.
         */
        public boolean willErrorBeProcessed(ApiError error, ViewMediator mediator) {
            return error.isResolvable() && !ApiErrorHandlingLocker.getInstance().isLocked(mediator, error.getType());
        }

        final BaseController getBaseController() {
            return BaseController.this;
        }
    }

    public void onErrorStrategyFinished(ViewMediator mediator, boolean resolved, boolean needRetryCalls) {
        LogHelper.i(
                getTag(),
                "ErrorStrategyFinished: mediator: "
                        + mediator
                        + ", finishSuccessful: " + resolved
        );
        // A successful resolve always retries the mediator's calls; a failed one retries only when
        // needRetryCalls is set.
        if (resolved || needRetryCalls) {
            adapter.retryAllActivityCalls(mediator);
        }
    }

    @Deprecated
    public void onApiErrorCode(int apiErrorCode) {
        this.apiErrorCode = apiErrorCode;
    }

    /**
     * Process api notices received in serviceCalls
     * @param notice a notice to handle
     */
    public void onNotice(ApiNotice notice) {
        // Notices are passed to the app-wide handler from the injector's component.
        Injector.getAppComponent().getNoticeHandler().handle(notice);
    }

}
