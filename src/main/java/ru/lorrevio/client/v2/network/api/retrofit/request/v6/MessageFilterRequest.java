/*
 * Request body that sets the age range of accepted messages, sending the given AgeRange under
 * "ageRange".
 */
package ru.lorrevio.client.v2.network.api.retrofit.request.v6;

import ru.lorrevio.client.model.api.v6.AgeRange;

import com.google.gson.annotations.SerializedName;

public class MessageFilterRequest extends RetrofitRequestApi6 {

    @SerializedName("ageRange")
    private AgeRange mAgeRange;

    public MessageFilterRequest(AgeRange ageRange) {
        mAgeRange = ageRange;
    }
}
