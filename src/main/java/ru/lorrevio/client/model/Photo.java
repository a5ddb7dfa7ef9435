/*
 * Describes one photo by its id, URLs for several sizes, moderation status, flags and comment
 * count, parsed from JSON with extract and passed between components as a Parcelable. Identity is
 * the id alone: equals and hashCode treat two Photo objects with the same id as the same photo,
 * whatever their other fields hold.
 */
package ru.lorrevio.client.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Описание фотографии
 */
public class Photo implements MambaModel {

    /**
     * Values to compare status against; STATUS_REJECTED holds the string blocked.
     */
    public final static String STATUS_APPROVED = "approved"; // Одобрено
    public final static String STATUS_MODERATING = "moderating"; // на модерации
    public final static String STATUS_REJECTED = "blocked"; // Заблокировано

    public int id;
    public String name;
    public String smallPhotoUrl;
    public String mediumPhotoUrl;
    public String hugePhotoUrl;
    public String squarePhotoUrl;
    public boolean isErotic;
    public String status;
    public boolean canBeDefault;
    public String message;
    public int commentsCount;
    public boolean isReject;
    public int ratingId;

    public Photo() {
    }

    /**
     * Reads in the order writeToParcel writes; a boolean comes back true only for the int 1.
     */
    private Photo(final Parcel in) {
        id = in.readInt();
        name = in.readString();
        smallPhotoUrl = in.readString();
        mediumPhotoUrl = in.readString();
        hugePhotoUrl = in.readString();
        squarePhotoUrl = in.readString();
        isErotic = in.readInt() == 1;
        status = in.readString();
        canBeDefault = in.readInt() == 1;
        message = in.readString();
        commentsCount = in.readInt();
        isReject = in.readInt() == 1;
        ratingId = in.readInt();
    }

    /**
     * Optional keys give 0, false or an empty string; isReject and ratingId change only when their
     * keys are present, so otherwise they keep their current values, false and 0 on a new object.
     */
    @Override
    public void extract(final JSONObject object) throws JSONException {
        this.id = object.optInt("id");
        this.name = object.optString("name");
        this.smallPhotoUrl = object.optString("smallPhotoUrl");
        this.mediumPhotoUrl = object.optString("mediumPhotoUrl");
        this.hugePhotoUrl = object.optString("hugePhotoUrl");
        this.squarePhotoUrl = object.optString("squarePhotoUrl");
        this.isErotic = object.optBoolean("erotic");
        this.status = object.optString("status");
        this.canBeDefault = object.optBoolean("canDefault");
        this.message = object.optString("message");
        this.commentsCount = object.optInt("commentsCount");
        if (object.has("isReject")) {
            // Unlike the other keys this uses getBoolean, which throws JSONException when the
            // value is neither a boolean nor the string true or false.
            this.isReject = object.getBoolean("isReject");
        }
        if (object.has("ratingId")) {
            this.ratingId = object.optInt("ratingId");
        }
    }

    /**
     * False for null or empty; after extract a missing smallPhotoUrl key gives an empty string, so
     * this returns false.
     */
    public boolean hasSmallPhotoUrl() {
        return smallPhotoUrl != null && smallPhotoUrl.length() > 0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        dest.writeInt(id);
        dest.writeString(name);
        dest.writeString(smallPhotoUrl);
        dest.writeString(mediumPhotoUrl);
        dest.writeString(hugePhotoUrl);
        dest.writeString(squarePhotoUrl);
        dest.writeInt(isErotic ? 1 : 0);
        dest.writeString(status);
        dest.writeInt(canBeDefault ? 1 : 0);
        dest.writeString(message);
        dest.writeInt(commentsCount);
        dest.writeInt(isReject ? 1 : 0);
        dest.writeInt(ratingId);
    }

    public static final Parcelable.Creator<Photo> CREATOR = new Parcelable.Creator<Photo>() {
        @Override
        public Photo createFromParcel(final Parcel source) {
            return new Photo(source);
        }

        @Override
        public Photo[] newArray(final int size) {
            return new Photo[size];
        }
    };

    /**
     * Compares only id, which matches hashCode returning the id itself.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        Photo photo = (Photo) o;
        return id == photo.id;
    }

    @Override
    public int hashCode() {
        return id;
    }
}
