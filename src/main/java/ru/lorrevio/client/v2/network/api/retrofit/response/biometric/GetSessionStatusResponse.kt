/*
 * Wraps a single status value, read from the "status" key and decoded as a LivenessStatus.
 */
package ru.lorrevio.client.v2.network.api.retrofit.response.biometric

import ru.lorrevio.client.model.api.v6.LivenessStatus
import ru.lorrevio.client.v2.network.api.retrofit.response.RetrofitResponseImpl

import com.google.gson.annotations.SerializedName

class GetSessionStatusResponse(
        @SerializedName("status")
        val status: LivenessStatus
) : RetrofitResponseImpl()
