/*
 * Fetches a geo list over the network and hands the result to a GeolistCallback registered for a
 * ViewMediator. getGeoList creates a fresh MambaCallback, subscribes it with the view's listener
 * in the shared callbackAdapter, and then starts the request. When Retrofit answers, the callback
 * looks up its listener by its own instance and reports either the name and locations or an error.
 * unsubscribe removes a view's registrations from the same adapter.
 */
package ru.lorrevio.client.v2.controlles.geo.geolist;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import javax.inject.Inject;
import javax.inject.Singleton;

import retrofit2.Call;
import retrofit2.Response;

import ru.lorrevio.client.api.retrofit.ApiFacade;
import ru.lorrevio.client.api.retrofit.MambaCallback;
import ru.lorrevio.client.model.response.v5.GeoListResponse;
import ru.lorrevio.client.util.LogHelper;
import ru.lorrevio.client.v2.controlles.BaseController;
import ru.lorrevio.client.v2.controlles.callbacks.CallbackAdapter;
import ru.lorrevio.client.v2.controlles.callbacks.Callbacks;
import ru.lorrevio.client.v2.view.mediators.ViewMediator;

@Singleton
public class GeoListController extends BaseController {

    /**
     * One adapter serves every request of this singleton; each subscribe call links a view, its
     * listener and the network callback for that request.
     */
    private final CallbackAdapter<ViewMediator, MambaCallback, Callbacks.GeolistCallback> callbackAdapter =
            new CallbackAdapter<>();

    public static final String LEVEL_CONCRETE_COUNTRIES = "1";

    @Inject
    public GeoListController() {
    }

    private MambaCallback<GeoListResponse> createCallback() {
        return new MambaCallback<GeoListResponse>() {
            @Override
            public void onFailure(Call<GeoListResponse> call, Throwable t) {
                super.onFailure(call, t);
                // The lookup is keyed by this callback instance; if no listener comes back, the
                // failure is not reported to anyone.
                Callbacks.GeolistCallback callback = callbackAdapter.extractCallback(this);
                if (callback != null) {
                    callback.onError(null);
                }
            }

            @Override
            public void onResponse(Call<GeoListResponse> call, Response<GeoListResponse> response) {
                super.onResponse(call, response);
                Callbacks.GeolistCallback callback = callbackAdapter.extractCallback(this);
                // With no listener left, the body is not even inspected.
                if(callback == null) {
                    return;
                }
                GeoListResponse res = response.body();
                // Retrofit gives no body for non-2xx replies, so a null body covers HTTP errors;
                // the log then shows the HTTP status, e.g. [404], and otherwise the API error code
                // from the body.
                if (res == null || res.isApiError()) {
                    LogHelper.e(TAG, "Error with code [" + (res != null ? res.errorCode : response.code()) + "] has ocurred!");
                    callback.onError(null);
                } else {
                    callback.onGeolistAvailable(res.name, res.locations);
                }
            }
        };
    }

    public void getGeoList(ViewMediator viewMediator, String type, @Nullable final String id, Callbacks.GeolistCallback geolistCallback) {
        MambaCallback<GeoListResponse> callback = createCallback();
        // The subscription is made before the request starts, so the reply can already find its
        // listener.
        callbackAdapter.subscribe(viewMediator, geolistCallback, callback);
        // A null id and an empty id both request the unfiltered list for the given type.
        if (TextUtils.isEmpty(id)) {
            ApiFacade.getInstance().getGeoList(type, callback);
        } else {
            ApiFacade.getInstance().getGeoListForLocation(type, id, callback);
        }
    }

    @Override
    public void unsubscribe(ViewMediator viewMediator) {
        callbackAdapter.unsubscribe(viewMediator);
    }
}
