/*
 * Response combining a stream's balance, info and params, each read from its own JSON key and
 * returned through its interface type.
 */
package ru.lorrevio.client.v2.network.api.retrofit.response.v6;

import androidx.annotation.Nullable;

import ru.lorrevio.client.model.api.IStreamBalance;
import ru.lorrevio.client.model.api.IStreamFullInfo;
import ru.lorrevio.client.model.api.IStreamInfo;
import ru.lorrevio.client.model.api.IStreamParams;
import ru.lorrevio.client.model.api.v6.stream.StreamBalance;
import ru.lorrevio.client.model.api.v6.stream.StreamInfo;
import ru.lorrevio.client.model.api.v6.stream.StreamParams;

import com.google.gson.annotations.SerializedName;

public class StreamParamsWithInfoResponse extends RetrofitResponseApi6
        implements IStreamFullInfo {

    /**
     * Only the balance is marked nullable, so callers must handle a response without it.
     */
    @Nullable
    @SerializedName("balance")
    private StreamBalance mBalance;

    @SerializedName("info")
    private StreamInfo mInfo;

    @SerializedName("params")
    private StreamParams mParams;

    @Nullable
    public IStreamBalance getBalance() {
        return mBalance;
    }

    /**
     * Returned as stored. Nothing here checks that the key was present.
     */
    public IStreamInfo getInfo() {
        return mInfo;
    }

    public IStreamParams getParams() {
        return mParams;
    }
}
