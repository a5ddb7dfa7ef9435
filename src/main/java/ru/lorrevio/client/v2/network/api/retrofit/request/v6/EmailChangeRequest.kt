package ru.lorrevio.client.v2.network.api.retrofit.request.v6

import com.google.gson.annotations.SerializedName as d6f

/**
 * Both newEmail and password may be null; both are private.
 */
class EmailChangeRequest(
    @d6f("newEmail") private val newEmail: String?,
    @d6f("password") private val password: String?
) : RetrofitRequestApi6()
