/*
 * Records the state of a synchronization: the time in seconds, the user id and the display
 * language. It is stored as Gson JSON under the short keys a, b and c. isFreshAndEquals is called
 * on the stored token with a newly generated one as the argument.
 */
package ru.lorrevio.client.v2.controlles.logic.sync;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

import java.util.Calendar;

import ru.lorrevio.client.util.LocaleUtils;

public class SynchronizationToken{
	// JSON keys of the stored token
	@SerializedName("a")
	public long timestamp;
	@SerializedName("b")
	public int userId;
	@SerializedName("c")
	public String language;

	public SynchronizationToken(long timestamp, int userId, String language) {
		this.timestamp = timestamp;
		this.userId = userId;
		this.language = language;
	}

	public static SynchronizationToken generate(int userId){
		// The time is in whole seconds, which is the unit the 7200 in isFreshAndEquals is counted
		// in.
		long currentTime = Calendar.getInstance().getTimeInMillis() / 1000;
		String language = LocaleUtils.getDisplayLanguage();
		return new SynchronizationToken(currentTime, userId, language);
	}

	// a token stays fresh for two hours
	public boolean isFreshAndEquals(SynchronizationToken otherToken) {
		// Example: a stored timestamp of 1000 and a new one of 8100 give 8200 > 8100, so the token
		// is fresh; a new timestamp of 8200 is not fresh. A different user or language fails the
		// check at any time.
		return userId == otherToken.userId && language.equals(otherToken.language) && timestamp + 7200L > otherToken.timestamp; 
	}
	
	public static String serializeToken (SynchronizationToken token) {
		Gson gson = new Gson();
		return gson.toJson(token);
	}

	public static SynchronizationToken deserializeToken (String tokenObject) {
		Gson gson = new Gson();
		return gson.fromJson(tokenObject, SynchronizationToken.class);
	}
}
