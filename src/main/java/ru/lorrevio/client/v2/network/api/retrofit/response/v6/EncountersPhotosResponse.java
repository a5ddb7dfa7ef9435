/*
 * Gson fills the private fields by their JSON keys, and the getters turn them into the IEncounters
 * and IEncountersPhoto views. Each list getter hands out a new copy, so changes a caller makes
 * never reach the parsed response. The null defaults differ by field, as noted at each getter.
 */
package ru.lorrevio.client.v2.network.api.retrofit.response.v6;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import ru.lorrevio.client.db_module.common.PhotoWithCenterDBO;
import ru.lorrevio.client.db_module.encounters.Serialization;
import ru.lorrevio.client.model.EncountersPhoto;
import ru.lorrevio.client.model.api.IEncounters;
import ru.lorrevio.client.model.api.IEncountersPhoto;
import ru.lorrevio.client.model.api.graphql.IPublicProfile;
import unnamed.IPhotoWithCenter;

/**
 * A page of encounters photos (Api6.getEncountersPhotos/getEncountersPhotosInitial): the photo
 * cards and the photo the next page starts after. A missing list is an empty one.
 */
public class EncountersPhotosResponse extends RetrofitResponseApi6 implements IEncounters {

    @SerializedName("photos")
    private List<Photo> mPhotos;

    @SerializedName("offsetPhotoId")
    private Long mOffsetPhotoId;

    @Override
    public List<IEncountersPhoto> getEncountersPhotos() {
        // A new list is built on each call, and it stays empty when there is no "photos" key.
        List<IEncountersPhoto> photos = new ArrayList<>();
        if (mPhotos != null) photos.addAll(mPhotos);
        return photos;
    }

    @Override
    public Long getOffsetPhotoId() {
        // Null when the answer carries no offset; it is passed on unchanged.
        return mOffsetPhotoId;
    }

    /**
     * One card: the v2 photo, its owner's profile (in the form the encounters cache keeps) and the
     * owner's other photos.
     */
    public static class Photo extends EncountersPhoto implements IEncountersPhoto {

        @SerializedName("owner")
        private Serialization.EncountersOwner mOwner;

        @SerializedName("extraPhotos")
        private List<PhotoWithCenterDBO> mExtraPhotos;

        @SerializedName("requestForCommunication")
        private String mRequestForCommunication;

        @SerializedName("featuredLiker")
        private boolean mFeatureLiked;

        @Override
        public IPublicProfile getEncountersPhotoOwner() {
            return mOwner;
        }

        @Override
        public long getMainPhotoId() {
            return mPhotoId;
        }

        @Override
        public IPhotoWithCenter getMainPhoto() {
            // The main photo is rebuilt on each call from the inherited id and huge URL. The
            // (Integer) casts pick the constructor overload for the two nulls.
            return new PhotoWithCenterDBO(mPhotoId, mHugePhotoUrl, (Integer) null, (Integer) null);
        }

        @Override
        public List<IPhotoWithCenter> getExtraPhotos() {
            // Unlike the photo list, a missing "extraPhotos" stays null rather than becoming
            // empty; a present list is copied.
            return mExtraPhotos == null ? null : new ArrayList<>(mExtraPhotos);
        }

        @Override
        public String getRequestForCommunication() {
            // A missing text reads as the empty string.
            return mRequestForCommunication == null ? "" : mRequestForCommunication;
        }

        @Override
        public boolean isFeatureLiked() {
            return mFeatureLiked;
        }
    }
}
