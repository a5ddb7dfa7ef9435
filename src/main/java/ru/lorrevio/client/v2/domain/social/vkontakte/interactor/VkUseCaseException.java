package ru.lorrevio.client.v2.domain.social.vkontakte.interactor;

import com.vk.sdk.api.VKError;

/**
 * A failed VK request, as VkUseCase's listener reports it. The error code decides whether
 * VkGetAlbumsWithPhotosUseCase repeats the request (-101) or gives up.
 */
public class VkUseCaseException extends RuntimeException {

    public final VKError error;

    public VkUseCaseException(VKError error) {
        super(String.valueOf(error));
        this.error = error;
    }

    public int getErrorCode() {
        return error.errorCode;
    }
}
