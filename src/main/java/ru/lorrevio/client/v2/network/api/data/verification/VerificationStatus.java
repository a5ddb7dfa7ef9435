package ru.lorrevio.client.v2.network.api.data.verification;

import com.google.gson.annotations.SerializedName;

public enum VerificationStatus {

    /**
     * The SerializedName strings, not the constant names, are the values sent over the wire.
     */
    @SerializedName("not_verified")
    NOT_CONFIRMED,

    @SerializedName("verified")
    CONFIRMED,

    @SerializedName("previously_verified")
    PREVIOUSLY_CONFIRMED

}
