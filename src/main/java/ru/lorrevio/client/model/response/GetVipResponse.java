/*
 * Filled from the reply through extract, or rebuilt from a parcel in the order VIP flag, days
 * left, pay type, options. The pay type string maps to a PayType constant, and the options are
 * parsed only when present.
 */
package ru.lorrevio.client.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONException;
import org.json.JSONObject;

import ru.lorrevio.client.model.MambaModel;
import ru.lorrevio.client.model.payment.PayType;
import ru.lorrevio.client.model.payment.PaymentOptions;

/**
 * Ответ метода API GetVip: whether the user is VIP and for how many days more, how the VIP is paid
 * for and the payment options.
 */
public class GetVipResponse implements MambaModel {

	public boolean isVip;

	public int vipDaysLeft;

	/**
	 * Starts as NONE, so a response that was never extracted still has a pay type to parcel by
	 * ordinal.
	 */
	public PayType payType = PayType.NONE;

	public PaymentOptions options;

	public GetVipResponse() {
	}

	private GetVipResponse(Parcel in) {
		// Writing uses 1 or 0, so any non-zero value reads back as true.
		isVip = in.readInt() != 0;
		vipDaysLeft = in.readInt();
		// The pay type travels as its ordinal, so writer and reader must share the same PayType
		// order; PAY_BY_ACCOUNT, for example, travels as 1.
		payType = PayType.values()[in.readInt()];
		options = in.readParcelable(PaymentOptions.class.getClassLoader());
	}

	@Override
	public void extract(JSONObject json) throws JSONException {
		isVip = json.optBoolean("isVip");
		vipDaysLeft = json.optInt("vipDaysLeft");
		// A missing "payType" gives an empty string, which PayType.from maps to NONE;
		// "payByAccount" maps to PAY_BY_ACCOUNT.
		payType = PayType.from(json.optString("payType"));
		JSONObject optionsObject = json.optJSONObject("options");
		// Options stay null when the reply has no "options" object; writeParcelable and
		// readParcelable carry that null across a parcel.
		if (optionsObject != null) {
			options = new PaymentOptions();
			options.extract(optionsObject);
		}
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeInt(isVip ? 1 : 0);
		dest.writeInt(vipDaysLeft);
		dest.writeInt(payType.ordinal());
		dest.writeParcelable(options, flags);
	}

	public static final Parcelable.Creator<GetVipResponse> CREATOR = new Parcelable.Creator<GetVipResponse>() {

		@Override
		public GetVipResponse createFromParcel(Parcel source) {
			return new GetVipResponse(source);
		}

		@Override
		public GetVipResponse[] newArray(int size) {
			return new GetVipResponse[size];
		}
	};
}
