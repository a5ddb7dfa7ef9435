/*
 * Holds stream viewers from the JSON key items and a total from total. getViewers copies the
 * viewers into an interface-typed list on its first call and caches it.
 */
package ru.lorrevio.client.v2.network.api.retrofit.response.v6;

import java.util.ArrayList;
import java.util.List;

import ru.lorrevio.client.model.api.IStreamUserProfileFull;
import ru.lorrevio.client.model.api.v6.stream.StreamUserProfileFull;
import ru.lorrevio.client.v2.network.api.data.stream.IStreamViewers;

import com.google.gson.annotations.SerializedName;

public class GetStreamViewersResponse extends RetrofitResponseApi6
        implements IStreamViewers {

    @SerializedName("total")
    private int mTotal;

    @SerializedName("items")
    private List<StreamUserProfileFull> mViewers;

    private List<IStreamUserProfileFull> mViewersReadOnly;

    @Override
    public int getTotal() {
        return mTotal;
    }

    @Override
    public List<IStreamUserProfileFull> getViewers() {
        // A null viewer list yields an empty one. The copy is built only once.
        if (mViewersReadOnly == null) {
            mViewersReadOnly = new ArrayList<>();
            if (mViewers != null)
                mViewersReadOnly.addAll(mViewers);
        }
        return mViewersReadOnly;
    }

}
