/*
 * Email confirmation state, read by Gson from "0" (confirmed) or "1" (unconfirmed).
 */
package ru.lorrevio.client.model;

import com.google.gson.annotations.SerializedName;

public enum EmailConfirmationStatus {

    @SerializedName("0")
    CONFIRMED ,
    @SerializedName("1")
    UNCONFIRMED

}
