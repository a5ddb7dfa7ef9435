/*
 * Gson body that sends a list of BtpStatRequest entries under the timers key.
 */
package ru.lorrevio.client.v2.network.api.retrofit.request.v6

import com.google.gson.annotations.SerializedName

class SendBtpStatRequest(
    @SerializedName("timers") private val timers: List<BtpStatRequest>
) : RetrofitRequestApi6()
