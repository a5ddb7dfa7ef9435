package ru.lorrevio.client.v2.network.api.data.holder;

import ru.lorrevio.client.v2.network.api.data.IApiData;

/**
 * The data that UploadSocialPhotosResponse carries.
 */
public interface IIdHolder extends IApiData {
    long getId();
}
