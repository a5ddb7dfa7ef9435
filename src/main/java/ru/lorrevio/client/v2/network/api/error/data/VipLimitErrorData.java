/*
 * Error payload carrying an integer limit, which Gson fills from the JSON field "limit".
 */
package ru.lorrevio.client.v2.network.api.error.data;

import com.google.gson.annotations.SerializedName;

public class VipLimitErrorData extends BaseErrorData {
	@SerializedName("limit")
	private int mLimit;

	public int getLimit() {
		return mLimit;
	}
}
