package ru.lorrevio.client.v2.network.api.data;

import ru.lorrevio.client.model.api.v6.MainPhotoChangingMode;

/**
 * The data that MainPhotoChangingModeResponse carries.
 */
public interface IMainPhotoChangingMode extends IApiData {
    MainPhotoChangingMode getMode();
}
