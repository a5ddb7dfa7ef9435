package ru.lorrevio.client.v2.network.api.error.data;

import unnamed.JsonFieldName;

public class VipLimitErrorData extends BaseErrorData {
	/**
	 * Filled from the JSON field "limit"; stays 0 when it is never set.
	 */
	@JsonFieldName("limit")
	private int mLimit;

	public int getLimit() {
		return mLimit;
	}
}
