/*
 * Requests the photos of one album through the Graph path "<albumId>/photos" and turns the
 * response into FacebookPhoto objects. FbUseCase.doAction drives it: prepareFbRequest builds the
 * request, the request runs, and parseFbResponse reads the body.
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

public class FbGetPhotosUseCase extends FbUseCase<List<FacebookPhoto>> {

    /**
     * Fixed at construction and used only to build the graph path.
     */
    public final String albumId;

    /**
     * Used when doAction is called directly, as in FbGetAlbumsWithPhotosUseCase and
     * FbGetAllPhotosUseCase.
     */
    public FbGetPhotosUseCase(String albumId) {
        this.albumId = albumId;
    }

    public FbGetPhotosUseCase(String albumId, ThreadExecutor threadExecutor, PostExecuteScheduler postExecuteScheduler) {
        super(threadExecutor, postExecuteScheduler);
        this.albumId = albumId;
    }

    @Override
    public GraphRequest prepareFbRequest() {
        // For example, an albumId of "123" gives the path "123/photos".
        final String graphPath = String.format("%s/%s", albumId, "photos");
        // The /me path set by newMeRequest is replaced by setGraphPath below, so the request goes
        // to the album's photos.
        GraphRequest request = GraphRequest.newMeRequest(
                AccessToken.getCurrentAccessToken(),
                null
        );
        Bundle parameters = new Bundle();
        parameters.putString("fields", "images,source,name,width,height");
        // Asks for up to 10000 photos in one response. Only this single response is parsed.
        parameters.putString("limit", Integer.toString(10000));
        request.setGraphPath(graphPath);
        request.setParameters(parameters);
        return request;
    }

    @Override
    public List<FacebookPhoto> parseFbResponse(GraphResponse response) {
        List<FacebookPhoto> result = new ArrayList<FacebookPhoto>();

        final String jsonStr = response.getRawResponse();
        // An empty body gives an empty list rather than null.
        if (response != null && !TextUtils.isEmpty(jsonStr)) {
            LogHelper.v(TAG, "Response JSON: " + jsonStr);
            // The whole body maps to FacebookPhotosResponse, and getPhotos supplies the list.
            FacebookPhotosResponse facebookPhotosResponse = new Gson().fromJson(jsonStr, FacebookPhotosResponse.class);
            result.addAll(facebookPhotosResponse.getPhotos());
        }

        return result;
    }
}
