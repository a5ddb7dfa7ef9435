package ru.lorrevio.client.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONException;
import org.json.JSONObject;

/**
* 
* Причина, по которой нельзя то или иное действие (отправка сообщения, приглашение в фотоальбом и т.д.)
* 
 */
public class Cause implements MambaModel {
	/**
	 * Код причины (при наличии)
	 */
	public int causeId;
	
	/**
	 * Текст, описывающий действие, которое нельзя выполнить с указанием причин
	 */
	public String text;
	
	/* (non-Javadoc)
	 * @see ru.lorrevio.client.model.MambaModel#extract(org.json.JSONObject)
	 */
	@Override
	public void extract(JSONObject object) throws JSONException {
		// optInt gives 0 when causeId is missing or not numeric, and optString gives an empty
		// string when text is missing.
		causeId = object.optInt("causeId");
		text = object.optString("text");
	}

	/**
	 * Fields are written in the order causeId, text, and the Parcel constructor must read them in
	 * that same order.
	 */
	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeInt(causeId);
		dest.writeString(text);
	}
	
	public static final Parcelable.Creator<Cause> CREATOR = new Parcelable.Creator<Cause>() {
		@Override
		public Cause createFromParcel(Parcel source) {
			return new Cause(source);
		}

		@Override
		public Cause[] newArray(int size) {
			return new Cause[size];
		}
	};
	
	public Cause() {
	}
	
	public Cause(Parcel in) {
		causeId = in.readInt();
		text = in.readString();
	}
	
	@Override
	public int describeContents() {
		return 0;
	}

}
