/*
 * Requests the photos of one album with photos.get, passing the album id and photo_sizes set to 1,
 * and lets VkUseCase run the request and block until it completes. The stored JSON is then parsed
 * with Gson into VkontaktePhotosResponse, and its payload photos are copied into a new list.
 */
package ru.lorrevio.client.v2.domain.social.vkontakte.interactor;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.vk.sdk.api.VKParameters;
import com.vk.sdk.api.VKRequest;

import java.util.ArrayList;
import java.util.List;

import ru.lorrevio.client.util.LogHelper;
import ru.lorrevio.client.v2.domain.executor.PostExecuteScheduler;
import ru.lorrevio.client.v2.domain.executor.ThreadExecutor;
import ru.lorrevio.client.v2.domain.social.vkontakte.model.photo.VkontaktePhoto;
import ru.lorrevio.client.v2.domain.social.vkontakte.model.photo.VkontaktePhotosResponse;

public class VkGetPhotosUseCase extends VkUseCase<List<VkontaktePhoto>> {

    /**
     * Sent as album_id; callers pass both numeric ids as strings and names such as profile, saved
     * or wall.
     */
    public final String albumId;

    public VkGetPhotosUseCase(String albumId) {
        super();
        this.albumId = albumId;
    }

    public VkGetPhotosUseCase(
            String albumId,
            ThreadExecutor threadExecutor,
            PostExecuteScheduler postExecuteScheduler) {
        super(threadExecutor, postExecuteScheduler);
        this.albumId = albumId;
    }

    @Override
    public VKRequest prepareVkRequest() {
        return new VKRequest("photos.get",
                VKParameters.from("album_id", albumId, "photo_sizes", 1));
    }

    @Override
    public List<VkontaktePhoto> parseVkResponse() {
        List<VkontaktePhoto> response = new ArrayList<>();
        // Null or empty JSON returns an empty list without parsing.
        if (!TextUtils.isEmpty(mResponseJsonModel)) {
            LogHelper.v(TAG, "Response JSON: " + mResponseJsonModel);
            VkontaktePhotosResponse photosResponse = new Gson().fromJson(mResponseJsonModel, VkontaktePhotosResponse.class);
            response.addAll(photosResponse.getPayload().getPhotos());
        }
        return response;
    }

}
