package ru.lorrevio.client.model;

import unnamed.JsonFieldName;

/**
 * Wire values are the annotation strings: "0" marks CONFIRMED and "1" UNCONFIRMED, not the
 * reverse.
 */
public enum EmailConfirmationStatus {

    @JsonFieldName("0")
    CONFIRMED ,
    @JsonFieldName("1")
    UNCONFIRMED

}
