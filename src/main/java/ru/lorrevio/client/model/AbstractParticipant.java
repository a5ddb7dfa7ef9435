/*
 * Base for event participants: it holds id, age and name and fills them either from JSON or from a
 * Parcel. Subclasses inherit both paths.
 */
package ru.lorrevio.client.model;

import android.os.Parcel;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Общий класс для участников события
 */
public abstract class AbstractParticipant implements MambaModel {
	
	public int id;
	public int age;
	public String name;

	public AbstractParticipant() {
	}

	/**
	 * Reads fields in the same order writeToParcel writes them: id, age, name. A subclass must
	 * read its own fields after calling this.
	 */
	public AbstractParticipant(Parcel in) {
		id = in.readInt();
		age = in.readInt();
		name = in.readString();
	}

	@Override
	public void extract(JSONObject obj) throws JSONException {
		// The opt* getters give defaults instead of throwing when a key is missing.
		id = obj.optInt("id");
		age = obj.optInt("age");
		name = obj.optString("name");
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeInt(id);
		dest.writeInt(age);
		dest.writeString(name);
	}
}
