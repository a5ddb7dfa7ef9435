package ru.lorrevio.client.v2.network.api.retrofit.request.v6;

import com.google.gson.annotations.SerializedName;

/**
 * Starts or finishes the account's migration named by migrationId.
 */
public class MigrationRequest extends RetrofitRequestApi6 {

    @SerializedName("migrationId")
    public String migrationId;
}
