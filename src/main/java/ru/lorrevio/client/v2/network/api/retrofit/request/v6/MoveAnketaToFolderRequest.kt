/*
 * Body carrying one Long, the target anketa id, under targetAnketaId.
 */
package ru.lorrevio.client.v2.network.api.retrofit.request.v6

import com.google.gson.annotations.SerializedName

class MoveAnketaToFolderRequest(
    @SerializedName("targetAnketaId")
    val targetAnketaId: Long
) : RetrofitRequestApi6()
