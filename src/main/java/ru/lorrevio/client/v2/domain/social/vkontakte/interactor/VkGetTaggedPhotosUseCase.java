/*
 * Requests photos through photos.getUserPhotos with photo_sizes set to 1 and sort set to date,
 * taking no album id. VkGetAlbumsWithPhotosUseCase uses it for its tagged entry. After VkUseCase
 * completes the request, the JSON is parsed with Gson into the same VkontaktePhotosResponse shape
 * as VkGetPhotosUseCase.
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

public class VkGetTaggedPhotosUseCase extends VkUseCase<List<VkontaktePhoto>> {

    /**
     * Used with no executors when another use case calls doAction directly on its own thread.
     */
    public VkGetTaggedPhotosUseCase() {
        super();
    }

    public VkGetTaggedPhotosUseCase(
            ThreadExecutor threadExecutor,
            PostExecuteScheduler postExecuteScheduler
    ) {
        super(threadExecutor, postExecuteScheduler);
    }

    @Override
    public VKRequest prepareVkRequest() {
        return new VKRequest("photos.getUserPhotos",
                VKParameters.from("photo_sizes", 1, "sort", "date"));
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
