/*
 * Handles ignore requests for a profile and the loading and posting of form builder forms,
 * reporting results to view callbacks. Ignore actions and ignore-relation lookups go through the
 * network calls manager and bindAndExecute, with inner ControllerApiResponse subclasses unbinding
 * and calling the view callback. Form requests instead go through ApiFacade with MambaCallback
 * objects. The formBuilderAdapter and formPostAdapter fields pair a mediator's view callback with
 * its MambaCallback until the reply extracts it. unsubscribe drops a mediator from all three
 * adapters.
 */
package ru.lorrevio.client.v2.controlles.reject;

import javax.inject.Inject;
import javax.inject.Singleton;

import retrofit2.Call;
import retrofit2.Response;

import ru.lorrevio.client.api.retrofit.ApiFacade;
import ru.lorrevio.client.api.retrofit.MambaCallback;
import ru.lorrevio.client.model.response.v5.FormBuilderResponse;
import ru.lorrevio.client.util.LogHelper;
import ru.lorrevio.client.v2.controlles.BaseController;
import ru.lorrevio.client.v2.controlles.callbacks.CallbackAdapter;
import ru.lorrevio.client.v2.controlles.callbacks.Callbacks;
import ru.lorrevio.client.v2.controlles.callbacks.error.ProcessErrorInfo;
import ru.lorrevio.client.v2.network.ApiResponseCallback;
import ru.lorrevio.client.v2.network.MambaNetworkCallsManager;
import ru.lorrevio.client.v2.network.api.data.IApiData;
import ru.lorrevio.client.v2.network.api.data.IIgnoreRelation;
import ru.lorrevio.client.v2.view.mediators.ViewMediator;

@Singleton
public class RejectContentController extends BaseController {
    public static final String TAG = "RejectContentController";
    public final MambaNetworkCallsManager networkCallsManager;

    /**
     * Holds the FormBuilderCallback of each getForm request against its MambaCallback, so the
     * reply built by createFormBuilderCallback can find it again.
     */
    public CallbackAdapter<ViewMediator, MambaCallback, Callbacks.FormBuilderCallback> formBuilderAdapter =
            new CallbackAdapter<>();

    public CallbackAdapter<ViewMediator, MambaCallback, Callbacks.ProfileMiniCallback> profileMiniAdapter =
            new CallbackAdapter<>();

    /**
     * Holds the FormPostCallback of each postForm request, found again by the MambaCallback made
     * in createFormPostCallback.
     */
    public CallbackAdapter<ViewMediator, MambaCallback, Callbacks.FormPostCallback> formPostAdapter =
            new CallbackAdapter<>();

    @Inject
    public RejectContentController(MambaNetworkCallsManager networkCallsManager) {
        this.networkCallsManager = networkCallsManager;
    }

    /**
     * Removes the mediator from all three adapters; the null checks on extracted callbacks in the
     * form replies cover the case where none is held any more.
     */
    @Override
    public void unsubscribe(ViewMediator mediator) {
        formBuilderAdapter.unsubscribe(mediator);
        profileMiniAdapter.unsubscribe(mediator);
        formPostAdapter.unsubscribe(mediator);
    }

    /**
     * Sends an ignore request for profileId; ApiCallbackResponse later reports the server message
     * to onSuccess or an error to onError.
     */
    public void addAnketaToIgnore(ViewMediator mediator, int profileId, Callbacks.ApiCallback callback) {
        ApiResponseCallback<IApiData> apiCallback = createApiCallback(mediator);
        this.bindAndExecute(mediator, callback, networkCallsManager.addAnketaToIgnore(profileId, apiCallback));
    }

    /**
     * Requests a form builder form
     *
     * @param mediator   Mediator
     * @param formType   Type of form (1: question groups, 2: personal settings form)
     * @param callback   Callback with result function
     */
    public void getForm(ViewMediator mediator, final int formType, final Callbacks.FormBuilderCallback callback) {
        LogHelper.d(TAG, "Request: get form");
        // The callback is subscribed before the request starts, so it is already held when a reply
        // arrives.
        final MambaCallback<FormBuilderResponse> apiCallback = createFormBuilderCallback();

        formBuilderAdapter.subscribe(mediator, callback, apiCallback);

        // formType 1 asks for question groups and 2 for the settings form named personal; any
        // other value sends no request.
        switch (formType) {
            case 1:
                ApiFacade.getInstance().getQuestionGroups(apiCallback);
                break;

            case 2:
                ApiFacade.getInstance().getSettingsForm("personal", apiCallback);
                break;
        }
    }

    /**
     * Each call returns a new handler object, which unbindCallback uses to find the callback bound
     * with it.
     */
    public final ApiResponseCallback<IIgnoreRelation> createIgnoreRelationCallback(ViewMediator mediator) {
        return new IgnoreRelationResponse(mediator);
    }

    public final MambaCallback<FormBuilderResponse> createFormBuilderCallback() {
        return new MambaCallback<FormBuilderResponse>() {
            @Override
            public void onFailure(Call<FormBuilderResponse> call, Throwable t) {
                // Base MambaCallback handling runs first, then the view callback is taken from
                // formBuilderAdapter.
                super.onFailure(call, t);
                Callbacks.FormBuilderCallback callback =
                        formBuilderAdapter.extractCallback(this);

                if (null != callback) {
                    callback.onError(null);
                }
            }

            @Override
            public void onResponse(Call<FormBuilderResponse> call, Response<FormBuilderResponse> response) {
                super.onResponse(call, response);

                Callbacks.FormBuilderCallback callback =
                        formBuilderAdapter.extractCallback(this);

                if (null != callback) {
                    FormBuilderResponse responseData = response.body();

                    if (responseData == null) {
                        callback.onError(null);
                    } else if (responseData.formBuilder != null) {
                        callback.onFormAvailable(responseData.formBuilder);
                    } else {
                        // The error code goes to the controller's onApiErrorCode before the view
                        // hears of it; the view itself only gets a null error info.
                        RejectContentController.this.onApiErrorCode(responseData.errorCode);
                        callback.onError(null);
                    }
                }
            }
        };
    }

    public void postForm(ViewMediator mediator, final int formType, String formData,
                         final Callbacks.FormPostCallback callback) {
        LogHelper.d(TAG, "Request: post form");
        final MambaCallback<FormBuilderResponse> apiCallback = createFormPostCallback();

        // Subscribed before the request for the same reason as in getForm.
        formPostAdapter.subscribe(mediator, callback, apiCallback);

        // Type 1 edits question groups, type 2 saves the personal settings form; other values send
        // nothing.
        switch (formType) {
            case 1:
                ApiFacade.getInstance().editQuestionGroups(formData, apiCallback);
                break;

            case 2:
                ApiFacade.getInstance().saveSettingsFrom("personal", formData, apiCallback);
                break;
        }
    }

    /**
     * Builds the reply handler for postForm; its onFailure, like the one for getForm, reports
     * onError(null) to the callback taken from formPostAdapter.
     */
    public final MambaCallback<FormBuilderResponse> createFormPostCallback() {
        return new MambaCallback<FormBuilderResponse>() {
            @Override
            public void onFailure(Call<FormBuilderResponse> call, Throwable t) {
                super.onFailure(call, t);
                Callbacks.FormPostCallback callback =
                        formPostAdapter.extractCallback(this);

                if (null != callback) {
                    callback.onError(null);
                }
            }

            @Override
            public void onResponse(Call<FormBuilderResponse> call, Response<FormBuilderResponse> response) {
                super.onResponse(call, response);

                Callbacks.FormPostCallback callback =
                        formPostAdapter.extractCallback(this);

                if (null != callback) {
                    FormBuilderResponse responseData = response.body();

                    // Order matters: a null body is an error; a present formBuilder wins over any
                    // error flag and goes to onFormInvalid; a body without a form and no API error
                    // passes its message to onSuccess; anything else sends errorCode to
                    // onApiErrorCode and then onError(null).
                    if (responseData == null) {
                        callback.onError(null);
                    } else if (responseData.formBuilder != null) {
                        callback.onFormInvalid(responseData.formBuilder);
                    } else if (!responseData.isApiError()) {
                        callback.onSuccess(responseData.message);
                    } else {
                        RejectContentController.this.onApiErrorCode(responseData.errorCode);
                        callback.onError(null);
                    }
                }
            }
        };
    }

    /**
     * Requests the ignore relation for anketaId; IgnoreRelationResponse passes the result to
     * onIgnoreRelationReceived or an error to onError.
     */
    public void getProfileIgnoreRelation(ViewMediator mediator, int anketaId,
                                         Callbacks.IgnoreRelationCallback callback) {
        ApiResponseCallback<IIgnoreRelation> apiCallback = createIgnoreRelationCallback(mediator);
        this.bindAndExecute(mediator, callback, networkCallsManager.getIgnoreRelation(anketaId, apiCallback));
    }

    public final ApiResponseCallback<IApiData> createApiCallback(ViewMediator mediator) {
        return new ApiCallbackResponse(mediator);
    }

    /**
     * Reply handler for addAnketaToIgnore, tied to the ApiCallback bound by bindAndExecute.
     */
    public class ApiCallbackResponse extends BaseController.ControllerApiResponse<IApiData> {
        public ApiCallbackResponse(ViewMediator mediator) {
            super(mediator);
        }

        @Override
        public void onBeforeErrorResolved(ProcessErrorInfo errorInfo) {
            // Only unresolvable errors unbind the callback and reach onError; a resolvable one
            // leaves it bound.
            if (!errorInfo.isResolvable()) {
                Callbacks.ApiCallback callback = (Callbacks.ApiCallback)
                        RejectContentController.this.unbindCallback(this, Callbacks.ApiCallback.class);
                if (callback == null) {
                    return;
                }
                callback.onError(errorInfo);
            }
        }

        @Override
        public void onApiResponse(IApiData response) {
            Callbacks.ApiCallback callback = (Callbacks.ApiCallback)
                    RejectContentController.this.unbindCallback(this, Callbacks.ApiCallback.class);
            if (callback == null) {
                return;
            }

            // A null response still counts as failure; the callback was already unbound above, so
            // it gets a single onError(null).
            if (response != null) {
                callback.onSuccess(response.getMessage());
            } else {
                LogHelper.e(TAG, "Failed to add profile to ignore, response is null");
                callback.onError(null);
            }
        }
    }

    /**
     * Reply handler for getProfileIgnoreRelation; like ApiCallbackResponse it unbinds the
     * IgnoreRelationCallback on a reply or an unresolvable error and returns early when none is
     * bound.
     */
    public class IgnoreRelationResponse extends BaseController.ControllerApiResponse<IIgnoreRelation> {
        public IgnoreRelationResponse(ViewMediator mediator) {
            super(mediator);
        }

        @Override
        public void onApiResponse(IIgnoreRelation response) {
            Callbacks.IgnoreRelationCallback callback = (Callbacks.IgnoreRelationCallback)
                    RejectContentController.this.unbindCallback(this, Callbacks.IgnoreRelationCallback.class);
            if (callback == null) {
                return;
            }

            if (response != null) {
                callback.onIgnoreRelationReceived(response);
            } else {
                LogHelper.e(TAG, "Failed to load ignore relation, response is null");
                callback.onError(null);
            }
        }

        @Override
        public void onBeforeErrorResolved(ProcessErrorInfo errorInfo) {
            if (!errorInfo.isResolvable()) {
                Callbacks.IgnoreRelationCallback callback = (Callbacks.IgnoreRelationCallback)
                        RejectContentController.this.unbindCallback(this, Callbacks.IgnoreRelationCallback.class);
                if (callback == null) {
                    return;
                }
                callback.onError(errorInfo);
            }
        }
    }
}
