/*
 * Builds a parameterless photos.getAlbums request for VkUseCase to run, then turns the JSON stored
 * in mResponseJsonModel into VkontakteAlbum objects through Gson. The result is a fresh ArrayList,
 * which VkGetAlbumsWithPhotosUseCase extends in place.
 */
package ru.lorrevio.client.v2.domain.social.vkontakte.interactor;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.vk.sdk.api.VKRequest;

import java.util.ArrayList;
import java.util.List;

import ru.lorrevio.client.util.LogHelper;
import ru.lorrevio.client.v2.domain.executor.PostExecuteScheduler;
import ru.lorrevio.client.v2.domain.executor.ThreadExecutor;
import ru.lorrevio.client.v2.domain.social.vkontakte.model.album.VkontakteAlbum;
import ru.lorrevio.client.v2.domain.social.vkontakte.model.album.VkontakteAlbumsResponse;

public class VkGetAlbumsUseCase extends VkUseCase<List<VkontakteAlbum>> {

    /**
     * The no-argument form lets other use cases create this and call doAction directly on their
     * own thread.
     */
    public VkGetAlbumsUseCase() {
        super();
    }

    public VkGetAlbumsUseCase(
            ThreadExecutor threadExecutor,
            PostExecuteScheduler postExecuteScheduler) {
        super(threadExecutor, postExecuteScheduler);
    }

    @Override
    public VKRequest prepareVkRequest() {
        return new VKRequest("photos.getAlbums");
    }

    @Override
    public List<VkontakteAlbum> parseVkResponse() {
        List<VkontakteAlbum> response = new ArrayList<>();
        // Null or empty JSON yields an empty list instead of a parse attempt.
        if (!TextUtils.isEmpty(mResponseJsonModel)) {
            LogHelper.v(TAG, "Response JSON: " + mResponseJsonModel);
            VkontakteAlbumsResponse albumsResponse = new Gson().fromJson(mResponseJsonModel, VkontakteAlbumsResponse.class);
            response.addAll(albumsResponse.getPayload().getAlbums());
        }
        return response;
    }

}
