package ru.lorrevio.client.v2.network.api.retrofit.response.v6;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import ru.lorrevio.client.v2.domain.social.advertising.AdProvider;
import ru.lorrevio.client.v2.network.api.data.IAdvProviders;

/**
 * The ad providers the app may show, as Api6.getAdvProviders answers them. A missing list is an
 * empty one.
 */
public class AdvProvidersResponse extends RetrofitResponseApi6 implements IAdvProviders {

    @SerializedName("providers")
    private List<AdProvider> mProviders;

    @Override
    public List<AdProvider> getProviders() {
        return mProviders != null ? mProviders : new ArrayList<>();
    }
}
