/*
 * Progress of an upload request by id: total and processed counts, an in-progress flag, and
 * String-keyed maps of the uploaded Photo results and of the entries not uploaded.
 */
package ru.lorrevio.client.v2.network.api.data.hitlist;

import java.util.Map;
import ru.lorrevio.client.model.api.v5.Photo;
import ru.lorrevio.client.v2.network.api.data.IApiData;

/**
 * The data that UploadSocialPhotosStatusResponse carries.
 */
public interface IPhotosUploadStatus extends IApiData {
    Map<String, String> getNotUploadedImages();

    int getProcessedImagesCount();

    int getRequestId();

    int getTotalImagesCount();

    Map<String, Photo> getUploadedImages();

    boolean isInProgress();
}
