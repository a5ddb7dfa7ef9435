/*
 * Holds the logged-in user's profile summary: identity, paid status, balance, top-100 place,
 * counts of unread messages, unread notifications and new visits, confirmation type, location,
 * gender and age. extract fills these from one JSON object, and a nested MambaProfileLocation
 * parses the location. writeToParcel and the private parcel constructor move the same sixteen
 * fields in one fixed order.
 */
package ru.lorrevio.client.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 
* Профиль залогиненного пользователя
* 
 */
public class OauthProfileLogin implements MambaModel {
	
	/**
	 * id - ID пользователя
	 */
	public int id;

	/**
	 * name - Имя
	 */
	public String name;
		
	/**
	 * login - Логин
	 */
	public String login;

    /**
	 * isVip - Является ли пользователь платным
	 */
	public boolean isVip;
	
	/**
	 * accountBalance - Остаток средств на счету
	 */
	public float accountBalance;
	
	/**
	 * place - Место в ТОП-100
	 */
	public int place;
	
	/**
	 * placeOn - Включена ли ротация мест в ТОП-100
	 */
	public boolean placeOn;
	
	/**
	 * placeHint - Тултип для информера свободных мест в рейтинге ТОП-100
	 */
	public String placeHint;
	
	/**
	 * squarePhotoUrl - Квадратная фотография пользователя
	 */
	public String squarePhotoUrl;
	
	/**
	 * unreadMessages - Кол-во непрочитанных сообщений
	 */
	public int unreadMessages;
	
	/**
	 * unreadNotifications - Кол-во непрочитанных уведомлений
	 */
	public int unreadNotifications;
	
	/**
	 * newVisits - Кол-во новых посетителей
	 */
	public int newVisits;
	
	/**
	 * confirmType - Тип подтверждения пользователя
	 */
	public String confirmType;
	
	/**
	 * location - Географическое положение
	 */
	public MambaProfileLocation location;
	
	/**
	 * gender - Пол
	 */
	public String gender;
	
	/**
	 * age - Возраст
	 */
	public int age;

	/* (non-Javadoc)
	 * @see ru.lorrevio.client.model.MambaModel#extract(org.json.JSONObject)
	 */
	@Override
	public void extract(JSONObject object) throws JSONException {
		// Every field except location uses an opt method, so a missing key gives 0, false or an
		// empty string instead of an exception.
		id = object.optInt("id");
		name = object.optString("name");
		login = object.optString("login");
		isVip = object.optBoolean("isVip");
		// optDouble gives NaN when the key is missing or not numeric, so the balance then becomes
		// NaN rather than 0. The narrowing cast keeps the NaN.
		accountBalance = (float)object.optDouble("accountBalance");
		place = object.optInt("place");
		placeOn = object.optBoolean("placeOn");
		placeHint = object.optString("placeHint");
		squarePhotoUrl = object.optString("squarePhotoUrl");
		unreadMessages = object.optInt("unreadMessages");
		unreadNotifications = object.optInt("unreadNotifications");
		newVisits = object.optInt("newVisits");
		confirmType = object.optString("confirmType");
		// location is created only when the key exists. Otherwise it stays null, or keeps its
		// value from an earlier extract call. getJSONObject throws if the value is not an object.
		if (object.has("location")) {
			JSONObject jsonLocation = object.getJSONObject("location");		
			location = new MambaProfileLocation();
			location.extract(jsonLocation);
		}				
		gender = object.optString("gender");
		age = object.optInt("age");
	}

	/* (non-Javadoc)
	 * @see android.os.Parcelable#writeToParcel(android.os.Parcel, int)
	 */
	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeInt(id);
		dest.writeString(name);
		dest.writeString(login);
		dest.writeInt(isVip ? 1 : 0);
		dest.writeFloat(accountBalance);
		dest.writeInt(place);
		dest.writeInt(placeOn ? 1 : 0);
		dest.writeString(placeHint);
		dest.writeString(squarePhotoUrl);
		dest.writeInt(unreadMessages);
		dest.writeInt(unreadNotifications);
		dest.writeInt(newVisits);
		dest.writeString(confirmType);
		// writeParcelable accepts a null location, and readParcelable in the constructor returns
		// null for it. A non-null location is rebuilt with MambaProfileLocation's class loader.
		dest.writeParcelable(location, flags);
		dest.writeString(gender);
		dest.writeInt(age);	
	}
	
	public static final Parcelable.Creator<OauthProfileLogin> CREATOR = new Parcelable.Creator<OauthProfileLogin>() {
		@Override
		public OauthProfileLogin createFromParcel(Parcel source) {
			return new OauthProfileLogin(source);
		}

		@Override
		public OauthProfileLogin[] newArray(int size) {
			return new OauthProfileLogin[size];
		}
	};
	
	public OauthProfileLogin() {
	}
	
	private OauthProfileLogin(Parcel in) {
		id = in.readInt();
		name = in.readString();
		login = in.readString();
		isVip = in.readInt() == 1;
		// Each read must follow the exact order and type used in writeToParcel. A mismatch, such
		// as reading the float balance as an int, shifts every later field.
		accountBalance = in.readFloat();
		place = in.readInt();
		placeOn = in.readInt() == 1;
		placeHint = in.readString();
		squarePhotoUrl = in.readString();
		unreadMessages = in.readInt();
		unreadNotifications = in.readInt();
		newVisits = in.readInt();
		confirmType = in.readString();
		location = in.readParcelable(MambaProfileLocation.class.getClassLoader());
		gender = in.readString();
		age = in.readInt();
	}
	
	@Override
	public int describeContents() {
		return 0;
	}	
}
