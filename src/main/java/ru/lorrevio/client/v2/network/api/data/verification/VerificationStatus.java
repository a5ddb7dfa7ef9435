package ru.lorrevio.client.v2.network.api.data.verification;

import unnamed.JsonFieldName;

public enum VerificationStatus {

    /**
     * The JsonFieldName strings, not the constant names, are the values sent over the wire.
     */
    @JsonFieldName("not_verified")
    NOT_CONFIRMED,

    @JsonFieldName("verified")
    CONFIRMED,

    @JsonFieldName("previously_verified")
    PREVIOUSLY_CONFIRMED

}
