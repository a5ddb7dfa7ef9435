package ru.lorrevio.client.v2.network.api.retrofit.request.v6;

import com.google.gson.annotations.SerializedName;

/**
 * Body of the call that withdraws diamonds to money: the number of diamonds, as
 * DiamondsToCoinsWithdrawRequest sends its amount.
 */
public class DiamondsToMoneyWithdrawRequest extends RetrofitRequestApi6 {

    @SerializedName("diamondsAmount")
    private final int mDiamonds;

    public DiamondsToMoneyWithdrawRequest(int diamonds) {
        mDiamonds = diamonds;
    }
}
