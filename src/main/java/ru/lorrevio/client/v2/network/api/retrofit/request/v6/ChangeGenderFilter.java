/*
 * Request body that sets whose messages are accepted, sending the given GenderFilter under the
 * "acceptMessagesFrom" key.
 */
package ru.lorrevio.client.v2.network.api.retrofit.request.v6;

import ru.lorrevio.client.model.GenderFilter;

import com.google.gson.annotations.SerializedName;

public class ChangeGenderFilter extends RetrofitRequestApi6 {

    @SerializedName("acceptMessagesFrom")
    private GenderFilter mGenderFilter;

    public ChangeGenderFilter(GenderFilter filter) {
        mGenderFilter = filter;
    }
}
