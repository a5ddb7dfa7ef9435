package ru.lorrevio.client.v2.network.api.retrofit.response.v6;

import ru.lorrevio.client.v2.network.api.data.IMyIncognito;

import unnamed.JsonFieldName;

public class MyIncognito extends RetrofitResponseApi6 implements IMyIncognito{

    @JsonFieldName("isOn")
    private boolean mIsOn;

    @JsonFieldName("isOff")
    private boolean mIsOff;

    @JsonFieldName("isInProcess")
    private boolean mIsInProcess;

    @JsonFieldName("isInProcessOn")
    private boolean mIsInProcessOn;

    @JsonFieldName("isInProcessOff")
    private boolean mIsInProcessOff;

    /**
     * Reports only the "isOn" key. The off and in-process flags are stored separately and do not
     * affect this result.
     */
    @Override
    public boolean isOn() {
        return mIsOn;
    }
}
