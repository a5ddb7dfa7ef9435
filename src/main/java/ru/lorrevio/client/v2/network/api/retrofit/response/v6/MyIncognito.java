/*
 * Holds the incognito state flags sent by the server; Gson fills all five from their keys, while
 * IMyIncognito reads back only the on flag, which is false when its key is absent.
 */
package ru.lorrevio.client.v2.network.api.retrofit.response.v6;

import ru.lorrevio.client.v2.network.api.data.IMyIncognito;

import com.google.gson.annotations.SerializedName;

public class MyIncognito extends RetrofitResponseApi6 implements IMyIncognito{

    @SerializedName("isOn")
    private boolean mIsOn;

    @SerializedName("isOff")
    private boolean mIsOff;

    @SerializedName("isInProcess")
    private boolean mIsInProcess;

    @SerializedName("isInProcessOn")
    private boolean mIsInProcessOn;

    @SerializedName("isInProcessOff")
    private boolean mIsInProcessOff;

    @Override
    public boolean isOn() {
        return mIsOn;
    }
}
