/*
 * Holds one received gift. extract fills it from a JSON object, and the parcel constructor
 * restores the fields that writeToParcel writes, in the same order. The image URL is kept apart
 * from the parsed data and is set only through setUrlString.
 */
package ru.lorrevio.client.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONException;
import org.json.JSONObject;

import ru.lorrevio.client.model.api.v5.GiftProfile;

/**
 * 
* Данные по подаренному подарку
* Сам подарок
* 
 */
public class Gift implements MambaModel {
    /**
     * isElection compares imageName with this text, so a gift counts as an election gift only when
     * its image name matches exactly.
     */
    public static final String ELECTION_GIFT_NAME = "elections_gift";

	/**
	 * Автор подарка
	 */
	public GiftProfile user = new GiftProfile();
	
	/**
	 * Идентификатор подарка
	 */
	public int id;
	
	/**
	 * Комментарий к подарку
	 */
	public String comment;
	
	/**
	 * Картиночка подарка
	 */
	public String imageName;
	
	/**
	 * Скрывать автора подарка
	 */
	public boolean isAuthorHidden;
	
	/**
	 * Автор подарка - текущий пользователь
	 */
	public boolean isItMyGift;

	// Задаётся через setUrlString
	private String urlString;

    /**
     * Является ли подарок подарком выборов
     * @return true, если имя картинки подарка равно ELECTION_GIFT_NAME
     */
    public boolean isElection() { return imageName.equals(ELECTION_GIFT_NAME); }

	/* (non-Javadoc)
	* @see ru.lorrevio.client.model.MambaModel#extract(org.json.JSONObject)
	*/
	@Override
	public void extract(JSONObject object) throws JSONException {
		// The nested author is parsed only when the key exists. Otherwise user keeps the empty
		// GiftProfile created when the field is initialized.
		if (object.has("user")) {
			user.extract(object.getJSONObject("user"));
		}
		// optInt, optString and optBoolean fall back to 0, an empty string and false when a key is
		// missing, so absent fields do not throw.
		id = object.optInt("id");
		comment = object.optString("comment");
		imageName = object.optString("imageName");
		isAuthorHidden = object.optBoolean("isAuthorHidden");
		isItMyGift = object.optBoolean("isItMyGift");
	}

	/**
	 * Получаем url до изображения подарка
	 */
	public String getUrlString() {
		return urlString;
	}

	public void setUrlString(String urlString) {
		this.urlString = urlString;
	}

	@Override
	public String toString() {
		return "Gift{" +
				"id=" + id +
				", comment='" + comment + '\'' +
				", imageName='" + imageName + '\'' +
				", isAuthorHidden=" + isAuthorHidden +
				", isItMyGift=" + isItMyGift +
				'}';
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// The write order here must match the read order in the parcel constructor. Booleans
		// travel as ints: 1 for true and 0 for false.
		dest.writeParcelable(user, flags);
		dest.writeInt(id);
		dest.writeString(comment);
		dest.writeString(imageName);
		dest.writeInt(isAuthorHidden ? 1 : 0);
		dest.writeInt(isItMyGift ? 1 : 0);
	}
	
	public static final Parcelable.Creator<Gift> CREATOR = new Parcelable.Creator<Gift>() {
		@Override
		public Gift createFromParcel(Parcel source) {
			return new Gift(source);
		}

		@Override
		public Gift[] newArray(int size) {
			return new Gift[size];
		}
	};
	
	public Gift() {
	}
	
	private Gift(Parcel in) {
		user = in.readParcelable(GiftProfile.class.getClassLoader());
		id = in.readInt();
		comment = in.readString();
		imageName = in.readString();
		isAuthorHidden = in.readInt() == 1;
		isItMyGift = in.readInt() == 1;
	}
	
	@Override
	public int describeContents() {
		return 0;
	}
}
