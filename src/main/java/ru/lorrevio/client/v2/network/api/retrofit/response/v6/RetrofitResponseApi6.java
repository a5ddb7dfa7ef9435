/*
 * Base class for the v6 responses here: holds the common code, message, human-readable message and
 * notice keys, which each subclass inherits alongside its own fields. At this level preprocess
 * does nothing, isAuthorized always returns false and getMiniProfile always returns null, and none
 * of the subclasses shown override them.
 */
package ru.lorrevio.client.v2.network.api.retrofit.response.v6;

import android.text.TextUtils;

import ru.lorrevio.client.model.api.IProfileMini;
import ru.lorrevio.client.v2.network.api.data.IApiData;
import ru.lorrevio.client.v2.network.api.data.notice.ApiNotice;
import ru.lorrevio.client.v2.network.api.retrofit.response.RetrofitResponse;

import com.google.gson.annotations.SerializedName;

public class RetrofitResponseApi6 implements IApiData, RetrofitResponse {

	private static final String ERROR_CODE_NOT_AUTHORIZED = "auth";

	@SerializedName("code")
    protected String mStringCode;

	@SerializedName("message")
	private String mMessage;

	@SerializedName("humanMessage")
	private String mHumanMessage;

	@SerializedName("notice")
	private ApiNotice mNotice;

	public String getStringCode() {
		return mStringCode;
	}

	@Override
	public void preprocess() {

	}

	@Override
	public boolean hasNotice() {
		// A notice counts as present only when the server sent a "notice" object.
		return null != mNotice;
	}

	@Override
	public ApiNotice getNotice() {
		return mNotice;
	}

	@Override
	public boolean isAuthorized() {
		return false;
	}

	@Override
	public IProfileMini getMiniProfile() {
		return null;
	}

	@Override
	public String getMessage() {
		// Prefers the human message; TextUtils.isEmpty treats both null and the empty string as
		// missing, and in that case the raw message is returned.
		if (TextUtils.isEmpty(mHumanMessage)) {
			return mMessage;
		} else {
			return mHumanMessage;
		}
	}
}
