/*
 * Requests the "albums" field of the current user's /me node and turns it into a list of
 * FacebookAlbum objects. FbUseCase.doAction runs the request and calls parseFbResponse.
 * FbGetAlbumsUseCase extends this class and calls this doAction to get the album ids it then
 * queries in detail.
 */
package ru.lorrevio.client.social.facebook.interactor;

import android.os.Bundle;
import android.text.TextUtils;

import com.facebook.AccessToken;
import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.google.gson.Gson;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

import ru.lorrevio.client.social.facebook.model.album.FacebookAlbum;
import ru.lorrevio.client.social.facebook.model.album.FacebookAlbumsResponse;
import ru.lorrevio.client.util.LogHelper;
import ru.lorrevio.client.v2.domain.executor.PostExecuteScheduler;
import ru.lorrevio.client.v2.domain.executor.ThreadExecutor;

/**
 * Загрузка только списка альбомов из профиля пользователя Facebook.
 * Если необходимо загрузить альбомы с деталями,
 * то следует использовать интерактор FbGetAlbumsUseCase
 */
public class FbGetSimpleAlbumsUseCase extends FbUseCase<List<FacebookAlbum>> {

    /**
     * Used when doAction is called directly by other use cases on the current thread.
     */
    public FbGetSimpleAlbumsUseCase() {
    }

    public FbGetSimpleAlbumsUseCase(ThreadExecutor threadExecutor, PostExecuteScheduler postExecuteScheduler) {
        super(threadExecutor, postExecuteScheduler);
    }

    @Override
    public GraphRequest prepareFbRequest() {
        GraphRequest request = GraphRequest.newMeRequest(
                AccessToken.getCurrentAccessToken(),
                null
        );
        Bundle parameters = new Bundle();
        // The albums come back nested under the "albums" key of the /me object, not as the
        // top-level body.
        parameters.putString("fields", "albums");
        request.setParameters(parameters);
        return request;
    }

    @Override
    public List<FacebookAlbum> parseFbResponse(GraphResponse response) {
        // Stays empty when the body is empty or holds no albums.
        List<FacebookAlbum> result = new ArrayList<FacebookAlbum>();

        final String jsonStr = response.getRawResponse();
        if (response != null && !TextUtils.isEmpty(jsonStr)) {
            LogHelper.v(TAG, "Response JSON: " + jsonStr);

            // optString returns a string even when the key is absent, and Gson may then return
            // null. The null check below turns that case into an empty result.
            final JSONObject jsonObject = response.getJSONObject();
            final String albumJson = jsonObject.optString("albums");
            final Gson gson = new Gson();
            final FacebookAlbumsResponse facebookAlbums = gson.fromJson(albumJson, FacebookAlbumsResponse.class);
            if (facebookAlbums != null) {
                // Only the albums in this one response are added.
                result.addAll(facebookAlbums.getAlbums());
            }
        }

        return result;
    }
}
