/*
 * Request body holding a single token, serialized by Gson under "token".
 */
package ru.lorrevio.client.v2.network.api.retrofit.request.statistic;

import com.google.gson.annotations.SerializedName;

public class MailStatRequest {
    @SerializedName("token")
    public String token;
}
