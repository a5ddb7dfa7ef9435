package ru.lorrevio.client.v2.network.api.retrofit.response.v6;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import ru.lorrevio.client.model.EncountersPhoto;
import ru.lorrevio.client.v2.network.api.data.IEncountersPhoto;

/**
 * A page of encounters photos (Api6.getEncountersPhotos/getEncountersPhotosInitial): the photos,
 * as the v2 model EncountersPhoto, and the photo the next page starts after. A missing list is an
 * empty one. (The GraphQL-era IEncounters card, ru.lorrevio.client.model.api.IEncountersPhoto, has
 * no Gson form in the tree, so this page does not implement IEncounters.)
 */
public class EncountersPhotosResponse extends RetrofitResponseApi6 {

    @SerializedName("photos")
    private List<EncountersPhoto> mPhotos;

    @SerializedName("offsetPhotoId")
    private Long mOffsetPhotoId;

    public List<IEncountersPhoto> getPhotos() {
        List<IEncountersPhoto> photos = new ArrayList<>();
        if (mPhotos != null) photos.addAll(mPhotos);
        return photos;
    }

    public Long getOffsetPhotoId() {
        return mOffsetPhotoId;
    }
}
