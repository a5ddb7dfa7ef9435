/*
 * Holds a page of streams from the JSON key items and a total count. getStreams copies the items
 * into an interface-typed list once and caches it.
 */
package ru.lorrevio.client.v2.network.api.retrofit.response.v6;

import java.util.ArrayList;
import java.util.List;

import ru.lorrevio.client.model.api.IStreamInfo;
import ru.lorrevio.client.model.api.v6.stream.StreamInfo;
import ru.lorrevio.client.v2.network.api.data.stream.IStreamList;

import com.google.gson.annotations.SerializedName;

public class StreamListResponse extends RetrofitResponseApi6
        implements IStreamList {

    @SerializedName("total")
    private int mTotal;

    @SerializedName("items")
    private List<StreamInfo> mStreams;

    private List<IStreamInfo> mStreamsInfo;

    @Override
    public List<IStreamInfo> getStreams() {
        // A null list yields an empty one. The copy is built once, so later changes are not seen.
        if (mStreamsInfo == null) {
            mStreamsInfo = new ArrayList<>();
            if (mStreams != null)
                mStreamsInfo.addAll(mStreams);
        }
        return mStreamsInfo;
    }

    @Override
    public int getTotalCount() {
        // Read separately from items, so it need not equal the size of getStreams().
        return mTotal;
    }


}
