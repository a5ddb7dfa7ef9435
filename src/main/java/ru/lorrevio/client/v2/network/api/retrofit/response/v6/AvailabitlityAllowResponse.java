/*
 * Holds one availability flag read from the "available" key, false when the server leaves the key
 * out.
 */
package ru.lorrevio.client.v2.network.api.retrofit.response.v6;

import com.google.gson.annotations.SerializedName;

public class AvailabitlityAllowResponse extends RetrofitResponseApi6 {
	@SerializedName("available")
	protected boolean mIsAvailable = false;

	public boolean isAvailable() {
		return mIsAvailable;
	}
}
