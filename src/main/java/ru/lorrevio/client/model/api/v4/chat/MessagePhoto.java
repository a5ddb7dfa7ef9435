/*
 * Chat message photo attachment, built from JSON through extract, copied from any IAttachedPhoto,
 * or restored from a Parcel. Its id is kept as text and parsed on demand. Its album id can be set
 * afterwards, on one photo or across a whole list.
 */
package ru.lorrevio.client.model.api.v4.chat;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import ru.lorrevio.client.model.MambaModel;
import ru.lorrevio.client.model.api.IAttachedPhoto;

public class MessagePhoto implements MambaModel, IAttachedPhoto {
	
	/**
	 * Held as text and parsed by getId on each call, so it must stay a decimal number; an empty
	 * value from extract makes getId throw NumberFormatException.
	 */
	private String photoId = "0";
	
	private String mediumPhotoUrl;
	
	private String hugePhotoUrl;
	
	private String squarePhotoUrl;

	private String squareSmallPhotoUrl;
	
	/**
	 * Stays -1 until the copy constructor or setAlbumId supplies a value; extract leaves it
	 * unchanged.
	 */
	private long albumId = -1;

    private String xHugePhotoUrl;
	
	public MessagePhoto(IAttachedPhoto photo) {
		photoId = photo.getId() + "";
        mediumPhotoUrl = photo.getMediumPhotoUrl();
        hugePhotoUrl = photo.getHugePhotoUrl();
        squarePhotoUrl = photo.getSquarePhotoUrl();
		// The medium URL doubles as the fallback used by getSquarePhotoUrl when no square URL is
		// set.
		squareSmallPhotoUrl = photo.getMediumPhotoUrl();
		albumId = photo.getAlbumId();
		xHugePhotoUrl = photo.getXHugePhotoUrl();
	}
	
	public MessagePhoto() {
	}
	
	/**
	 * Reads in writeToParcel's order; squareSmallPhotoUrl is not in the parcel, so a restored
	 * photo has no square fallback.
	 */
	public MessagePhoto(Parcel in) {
		photoId = in.readString();
		mediumPhotoUrl = in.readString();
		hugePhotoUrl = in.readString();
		squarePhotoUrl = in.readString();
		albumId = in.readLong();
		xHugePhotoUrl = in.readString();
	}
	
	@Override
	public int describeContents() {
		return 0;
	}
	
	@Override
	public void extract(JSONObject json) throws JSONException {
		photoId = json.optString("photoId");
		mediumPhotoUrl = json.optString("mediumPhotoUrl");
		hugePhotoUrl = json.optString("hugePhotoUrl");
		squarePhotoUrl = json.optString("squarePhotoUrl");
	}

	/**
	 * Sets the album id on each element in place and returns the same list.
	 */
	public static List<MessagePhoto> wrapPhotosByAlbumId(List<MessagePhoto> attachedPhotos, long albumId) {
		for (MessagePhoto attachedPhoto : attachedPhotos) {
			attachedPhoto.setAlbumId(albumId);
		}
		return attachedPhotos;
	}

	public static final Parcelable.Creator<MessagePhoto> CREATOR
			= new Parcelable.Creator<MessagePhoto>() {
		@Override
		public MessagePhoto createFromParcel(Parcel in) {
			return new MessagePhoto(in);
		}

		@Override
		public MessagePhoto[] newArray(int size) {
			return new MessagePhoto[size];
		}
	};

	@Override
	public long getAlbumId() {
		return albumId;
	}

	@Override
	public String getHugePhotoUrl() {
		return hugePhotoUrl;
	}

	@Override
	public long getId() {
		return Long.parseLong(photoId);
	}

	@Override
	public String getMediumPhotoUrl() {
		return mediumPhotoUrl;
	}
	
	@Override
	public String getXHugePhotoUrl() {
		return xHugePhotoUrl;
	}

	@Override
	public String getSquarePhotoUrl() {
		// Falls back only on null: extract stores "" for a missing key, and that value is returned
		// as is.
		return squarePhotoUrl != null ? squarePhotoUrl : squareSmallPhotoUrl;
	}

	@Override
	public boolean isReject() {
		return false;
	}

	public void setAlbumId(long albumId) {
		this.albumId = albumId;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(photoId);
		dest.writeString(mediumPhotoUrl);
		dest.writeString(hugePhotoUrl);
		dest.writeString(squarePhotoUrl);
		dest.writeLong(albumId);
		dest.writeString(xHugePhotoUrl);
	}
}
