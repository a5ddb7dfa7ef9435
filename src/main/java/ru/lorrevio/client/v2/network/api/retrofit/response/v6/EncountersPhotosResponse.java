package ru.lorrevio.client.v2.network.api.retrofit.response.v6;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import ru.lorrevio.client.model.EncountersPhoto;
import ru.lorrevio.client.model.api.IEncounters;
import ru.lorrevio.client.model.api.IEncountersPhoto;

/**
 * A page of encounters photos (Api6.getEncountersPhotos/getEncountersPhotosInitial): the photos
 * and the photo the next page starts after. A missing list is an empty one.
 */
public class EncountersPhotosResponse extends RetrofitResponseApi6 implements IEncounters {

    @SerializedName("photos")
    private List<EncountersPhoto> mPhotos;

    @SerializedName("offsetPhotoId")
    private Long mOffsetPhotoId;

    @Override
    public List<IEncountersPhoto> getEncountersPhotos() {
        return mPhotos != null ? new ArrayList<>(mPhotos) : new ArrayList<>();
    }

    @Override
    public Long getOffsetPhotoId() {
        return mOffsetPhotoId;
    }
}
