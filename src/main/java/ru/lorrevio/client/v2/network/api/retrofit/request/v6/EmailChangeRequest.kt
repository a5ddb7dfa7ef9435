/*
 * Carries a new email address and the password, both nullable and private, under the keys
 * "newEmail" and "password".
 */
package ru.lorrevio.client.v2.network.api.retrofit.request.v6

import com.google.gson.annotations.SerializedName

class EmailChangeRequest(
    @SerializedName("newEmail") private val newEmail: String?,
    @SerializedName("password") private val password: String?
) : RetrofitRequestApi6()
