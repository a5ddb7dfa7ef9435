/*
 * Collects the social endpoints that can supply photos for an activity, then forwards each
 * activity result to all of them in list order. The constructor first injects the endpoints
 * provider, then asks it for the endpoints that match availableSocialNetworks.
 */
package ru.lorrevio.client.v2.domain.social;

import android.app.Activity;
import android.content.Intent;

import java.util.List;

import javax.inject.Inject;

import ru.lorrevio.client.util.LogHelper;
import ru.lorrevio.client.v2.injection.Injector;

public class SocialPhotosFetcher {

    public final static String TAG = SocialPhotosFetcher.class.getSimpleName();

    public List<SocialEndpoint> endpoints;
    @Inject
    public SocialPhotoEndpointsProvider photoEndpointsProvider;

    public SocialPhotosFetcher(Activity activity, int availableSocialNetworks) {
        // Must come before the next line, which reads the provider field this call fills.
        Injector.getAppComponent().inject(this);
        this.endpoints = photoEndpointsProvider.getSupportedEndpoints(activity, availableSocialNetworks);
    }

    public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
        LogHelper.i(TAG, "onActivityResult");
        // Every endpoint receives every result, whatever the requestCode.
        for (SocialEndpoint endpoint : endpoints) {
            endpoint.onActivityResult(activity, requestCode, resultCode, data);
        }
    }

}
