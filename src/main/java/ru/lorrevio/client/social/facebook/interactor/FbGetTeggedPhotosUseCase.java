/*
 * Requests the photos the current user is tagged in, through "me/photos/tagged", and turns them
 * into FacebookPhoto objects. FbGetAlbumsWithPhotosUseCase uses the result to fill its artificial
 * tagged album. FbUseCase.doAction runs the request and calls parseFbResponse.
 */
package ru.lorrevio.client.social.facebook.interactor;

import android.os.Bundle;
import android.text.TextUtils;

import com.facebook.AccessToken;
import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import ru.lorrevio.client.social.facebook.model.photo.FacebookPhoto;
import ru.lorrevio.client.social.facebook.model.photo.FacebookPhotosResponse;
import ru.lorrevio.client.util.LogHelper;
import ru.lorrevio.client.v2.domain.executor.PostExecuteScheduler;
import ru.lorrevio.client.v2.domain.executor.ThreadExecutor;

public class FbGetTeggedPhotosUseCase extends FbUseCase<List<FacebookPhoto>> {

    /**
     * Used by FbGetAlbumsWithPhotosUseCase, which calls doAction directly on a worker thread.
     */
    public FbGetTeggedPhotosUseCase() {
    }

    public FbGetTeggedPhotosUseCase(ThreadExecutor threadExecutor, PostExecuteScheduler postExecuteScheduler) {
        super(threadExecutor, postExecuteScheduler);
    }

    @Override
    public GraphRequest prepareFbRequest() {
        // The /me path set here is replaced by setGraphPath below.
        GraphRequest request = GraphRequest.newMeRequest(
                AccessToken.getCurrentAccessToken(),
                null
        );

        Bundle parameters = new Bundle();
        parameters.putString("fields", "images,source,name,width,height");
        // Asks for up to 10000 tagged photos in one response. Only that response is parsed.
        parameters.putString("limit", Integer.toString(10000));
        request.setGraphPath("me/photos/tagged");
        request.setParameters(parameters);

        return request;
    }

    @Override
    public List<FacebookPhoto> parseFbResponse(GraphResponse response) {
        List<FacebookPhoto> result = new ArrayList<FacebookPhoto>();

        final String jsonStr = response.getRawResponse();

        // An empty body gives an empty list, so the tagged album is still created, with no photos.
        if (response != null && !TextUtils.isEmpty(jsonStr)) {
            LogHelper.v(TAG, "Response JSON: " + jsonStr);
            // The body has the same shape as an album's photos response, so the same model parses
            // it.
            FacebookPhotosResponse model = new Gson().fromJson(jsonStr, FacebookPhotosResponse.class);
            result.addAll(model.getPhotos());
        }

        return result;
    }
}
