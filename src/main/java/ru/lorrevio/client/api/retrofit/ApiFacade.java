/*
 * Adapts the callback-based network manager to retrofit Callback consumers. Each public method
 * makes a ManagerResponseCallback seeded with an empty response model and passes it to the
 * matching network manager call. When a result arrives, the callback fills the model's status
 * fields and then its payload fields. It then hands the model to the caller through onResponse
 * with a null Call and Response.success, even for errors. API notices go to the injected
 * ApiNoticeHandler. getInstance creates one shared facade lazily, and the constructor fills both
 * injected fields from the app component.
 */
package ru.lorrevio.client.api.retrofit;

import javax.inject.Inject;

import retrofit2.Callback;
import retrofit2.Response;

import ru.lorrevio.client.model.api.v5.ProfileMini;
import ru.lorrevio.client.model.response.MambaResponseApi5;
import ru.lorrevio.client.model.response.v5.FormBuilderResponse;
import ru.lorrevio.client.model.response.v5.GeoListResponse;
import ru.lorrevio.client.api.ApiErrorCode;
import ru.lorrevio.client.v2.injection.Injector;
import ru.lorrevio.client.v2.network.ApiResponseCallback;
import ru.lorrevio.client.v2.network.MambaNetworkManager;
import ru.lorrevio.client.v2.network.api.data.IApiData;
import ru.lorrevio.client.v2.network.api.data.IFormBuilder;
import ru.lorrevio.client.v2.network.api.data.IGeoList;
import ru.lorrevio.client.v2.network.api.data.IResponse;
import ru.lorrevio.client.v2.network.api.data.notice.ApiNotice;
import ru.lorrevio.client.v2.network.api.error.ApiError;
import ru.lorrevio.client.v2.network.api.retrofit.response.v5.LoginResponse;
import ru.lorrevio.client.v2.network.api.retrofit.response.v5.RetrofitResponseApi5;
import ru.lorrevio.client.v3.domain.controller.notice.ApiNoticeHandler;

public class ApiFacade {
    public static final String TAG = "MAMBA_NET";

    public static ApiFacade instance;

    @Inject
    public MambaNetworkManager networkManager;
    @Inject
    public ApiNoticeHandler apiNoticeHandler;

    public static ApiFacade getInstance() {
        // The first caller creates the facade, and later calls return that same object.
        if (null == instance) {
            instance = new ApiFacade();
        }
        return instance;
    }

    public ApiFacade() {
        // Injection happens here because every callback below relies on networkManager and
        // apiNoticeHandler being set.
        Injector.getAppComponent().inject(this);
    }

    public void getQuestionGroups(Callback<FormBuilderResponse> callback) {
        // A fresh FormBuilderResponse per request keeps separate requests from writing into one
        // model.
        ManagerResponseCallback<FormBuilderResponse, IFormBuilder> networkCallback =
                new ManagerResponseCallback<FormBuilderResponse, IFormBuilder>(new FormBuilderResponse(), callback) {
                    @Override
                    public void handleData(IFormBuilder data) {
                        // Runs after applyResponse, so the form is added to a model whose auth and
                        // error fields are already set.
                        response.formBuilder = data.getFormBuilder();
                    }
                };

        networkManager.getQuestionGroups(networkCallback);
    }

    public void editQuestionGroups(String url, Callback<FormBuilderResponse> callback) {
        ManagerResponseCallback<FormBuilderResponse, IFormBuilder> networkCallback =
                new ManagerResponseCallback<FormBuilderResponse, IFormBuilder>(new FormBuilderResponse(), callback) {
                    @Override
                    public void handleData(IFormBuilder data) {
                        response.formBuilder = data.getFormBuilder();
                    }
                };

        // Same mapping as getQuestionGroups; only the network call and its url differ.
        networkManager.editQuestionGroups(url, networkCallback);
    }

    public void getSettingsForm(String method, Callback<FormBuilderResponse> callback) {
        ManagerResponseCallback<FormBuilderResponse, IFormBuilder> networkCallback =
                new ManagerResponseCallback<FormBuilderResponse, IFormBuilder>(new FormBuilderResponse(), callback) {
                    @Override
                    public void handleData(IFormBuilder data) {
                        response.formBuilder = data.getFormBuilder();
                    }
                };

        networkManager.getSettingsForm(method, networkCallback);
    }

    public void saveSettingsFrom(String method, String params, Callback<FormBuilderResponse> callback) {
        ManagerResponseCallback<FormBuilderResponse, IFormBuilder> networkCallback =
                new ManagerResponseCallback<FormBuilderResponse, IFormBuilder>(new FormBuilderResponse(), callback) {
                    @Override
                    public void handleData(IFormBuilder data) {
                        response.formBuilder = data.getFormBuilder();
                    }
                };

        // Same form mapping; method and params are passed to the network manager unchanged.
        networkManager.saveSettingsForm(method, params, networkCallback);
    }

    public void getGeoList(String url, Callback<GeoListResponse> callback) {
        ManagerResponseCallback<GeoListResponse, IGeoList> networkCallback =
                new ManagerResponseCallback<GeoListResponse, IGeoList>(new GeoListResponse(), callback) {
                    @Override
                    public void handleData(IGeoList data) {
                        // All three geo fields are copied from the payload; nothing else is added
                        // to the model.
                        response.name = data.getName();
                        response.parent = data.getParent();
                        response.locations = data.getLocations();
                    }
                };

        networkManager.getGeoList(url, networkCallback);
    }

    public void getGeoListForLocation(String url, String geoID, Callback<GeoListResponse> callback) {
        ManagerResponseCallback<GeoListResponse, IGeoList> networkCallback =
                new ManagerResponseCallback<GeoListResponse, IGeoList>(new GeoListResponse(), callback) {
                    @Override
                    public void handleData(IGeoList data) {
                        response.name = data.getName();
                        response.parent = data.getParent();
                        response.locations = data.getLocations();
                    }
                };

        // Same mapping as getGeoList, with the network request narrowed by geoID.
        networkManager.getGeoListByLocation(url, geoID, networkCallback);
    }


    /**
     * An inner class, not static, so each callback can reach the facade's apiNoticeHandler. The
     * first type is the model the caller receives, and the second is what the network manager
     * delivers.
     */
    public abstract class ManagerResponseCallback<RetrofitCallbackClass extends MambaResponseApi5, ManagerCallbackClass extends IApiData>
            extends ApiResponseCallback<ManagerCallbackClass> {

        public RetrofitCallbackClass response;
        public Callback<RetrofitCallbackClass> callback;

        public ManagerResponseCallback(RetrofitCallbackClass response, Callback<RetrofitCallbackClass> callback) {
            this.response = response;
            this.callback = callback;
        }

        @Override
        public void onApiNotice(ApiNotice notice) {
            apiNoticeHandler.handle(notice);
        }

        @Override
        public void onApiResponse(ManagerCallbackClass data) {
            // Order matters: status fields first, then payload through handleData, then delivery,
            // so the caller sees a complete model.
            applyResponse(response, data);
            handleData(data);
            // Call is always null here, so callers must not use it.
            callback.onResponse(null, Response.success(response));
        }

        @Override
        public void onError(ApiError error) {
            applyError(response, error);
            // Errors also reach the caller as a successful Response; this class never calls
            // onFailure, and callers tell failures apart by the model's errorCode.
            callback.onResponse(null, Response.success(response));
        }

        public void applyResponse(MambaResponseApi5 response, IApiData data) {
            // Data that is not a RetrofitResponseApi5 leaves the model at its defaults.
            if (RetrofitResponseApi5.class.isInstance(data)) {
                RetrofitResponseApi5 somedata = (RetrofitResponseApi5) data;
                response.isAuth = somedata.isAuthorized();
                // A success without "errorCode" reads -1 there (no code sent); here no error is NONE.
                response.errorCode = somedata.getErrorCode() == -1 ? ApiErrorCode.NONE.getCode() : somedata.getErrorCode();
                response.errorMessage = somedata.getErrorMessage();
                response.message = somedata.getMessage();
                // The mini profile must be a ProfileMini or null, or the cast throws
                // ClassCastException.
                response.setProfileMini((ProfileMini) somedata.getMiniProfile());
            }
        }

        /**
         * Code and message from the ApiError are set first. If the error carries a
         * RetrofitResponseApi5 body, applyResponse then overwrites them with the server's values,
         * except that the ApiError code is kept when the body carries no code.
         * A null error response fails every isInstance check, so only these two fields are set.
         */
        public void applyError(MambaResponseApi5 response, ApiError error) {
            response.errorCode = error.getErrorCode();
            response.errorMessage = error.getMessage();
            IResponse errorResponse = error.getResponse();
            if (RetrofitResponseApi5.class.isInstance(errorResponse)) {
                applyResponse(response, (RetrofitResponseApi5) errorResponse);
                // For example, ApiError code 5 with a body whose code is -1: applyResponse sets
                // NONE, and this line restores 5.
                if (((RetrofitResponseApi5) errorResponse).getErrorCode() == -1) {
                    response.errorCode = error.getErrorCode();
                }
            }
            // Only type 2 errors with a form body get here; copying the form returns early and
            // skips the login branch below.
            if (error.getType() == 2 && ru.lorrevio.client.v2.network.api.retrofit.response.v5.FormBuilderResponse.class.isInstance(errorResponse)) {
                ru.lorrevio.client.v2.network.api.retrofit.response.v5.FormBuilderResponse fbResponse = (ru.lorrevio.client.v2.network.api.retrofit.response.v5.FormBuilderResponse) errorResponse;
                if (fbResponse.getFormBuilder() != null) {
                    ((ru.lorrevio.client.model.response.v5.FormBuilderResponse) response).formBuilder = fbResponse.getFormBuilder();
                    return;
                }
            }
            if (LoginResponse.class.isInstance(errorResponse)) {
                // Assumes the callback's model is the model LoginResponse whenever the error body
                // is a LoginResponse.
                ru.lorrevio.client.model.response.v5.LoginResponse loginResponse = (ru.lorrevio.client.model.response.v5.LoginResponse) response;
                LoginResponse fullLogin = (LoginResponse) errorResponse;
                loginResponse.authSecret = fullLogin.getAuthSecret();
                loginResponse.errors = fullLogin.getErrors();

            }
        }


        /**
         * Called only on success, after the status fields are applied, to copy payload fields into
         * response.
         */
        public abstract void handleData(ManagerCallbackClass response);

    }

}
