/*
 * Model of a comment with its author details, flattened from a nested "user" object in JSON and
 * passed as a Parcelable.
 */
package ru.lorrevio.client.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONException;
import org.json.JSONObject;

public class Comment implements MambaModel{
	public int id;
	public String text;
	public String created;
	public int authorId;
	public String authorName;
	public int authorUserId;
	public int authorAge;
	public boolean authorIsDeleted;
	public String squarePhotoUrl;
	private boolean authorOnline;

	private String authorOnlineStatus;



	public Comment() {
	}

	@Override
	public void extract(JSONObject obj) throws JSONException {
		id = obj.optInt("id");
		text = obj.optString("text");
		created = obj.optString("created");
		// The "user" object is optional. Without it, every author field keeps its default.
		if (obj.has("user")) {
			extractUser(obj.getJSONObject("user"));
		}
	}

	private void extractUser(JSONObject obj) throws JSONException {
		authorId = obj.optInt("id");
		authorName = obj.optString("name");
		authorUserId = obj.optInt("userId");
		authorAge = obj.optInt("age");
		authorIsDeleted= obj.optBoolean("deleted");
		squarePhotoUrl = obj.optString("squarePhotoUrl");
		// Online state is read only when "onlineStatus" is present.
		if (obj.has("onlineStatus")){
			extractAuthorOnline(obj.getJSONObject("onlineStatus"));
		}

	}

	private void extractAuthorOnline(JSONObject jAuthorOnline) throws JSONException {
		// Unlike the other fields, these use strict getters. A missing "online" or "status" key
		// throws JSONException out of extract.
		authorOnline = jAuthorOnline.getBoolean("online");
		authorOnlineStatus = jAuthorOnline.getString("status");
	}




	/********************** PARCELABLE INTERFACE **********************/
	public static final Parcelable.Creator<Comment> CREATOR = new Parcelable.Creator<Comment>() {
		@Override
		public Comment createFromParcel(Parcel in) {
			return new Comment(in);
		}

		@Override
		public Comment[] newArray(int size) {
			return new Comment[size];
		}
	};

	/**
	 * Order must match writeToParcel. In both, squarePhotoUrl comes before the booleans and
	 * authorOnlineStatus comes last.
	 */
	private Comment(Parcel in) {
		id = in.readInt();
		text = in.readString();
		created = in.readString();
		authorId = in.readInt();
		authorName = in.readString();
		authorUserId = in.readInt();
		authorAge = in.readInt();
		squarePhotoUrl = in.readString();
		authorIsDeleted = in.readInt() == 1;
		authorOnline = in.readInt() == 1;
		authorOnlineStatus = in.readString();
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeInt(id);
		dest.writeString(text);
		dest.writeString(created);
		dest.writeInt(authorId);
		dest.writeString(authorName);
		dest.writeInt(authorUserId);
		dest.writeInt(authorAge);
		dest.writeString(squarePhotoUrl);
		dest.writeInt(authorIsDeleted ? 1 : 0);
		dest.writeInt(authorOnline ? 1 : 0);
		dest.writeString(authorOnlineStatus);
	}
}
