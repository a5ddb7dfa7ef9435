/*
 * Holds the caller's id, name, gender, age and photo, each filled by Gson from the JSON key of the
 * same name and exposed through ICaller.
 */
package ru.lorrevio.client.model.api.v6.comet.content.call

import ru.lorrevio.client.model.api.ICaller
import com.google.gson.annotations.SerializedName

class CallsIncomingCallCaller(
    @SerializedName("id")
    override val id:Long,
    @SerializedName("name")
    override val name:String,
    @SerializedName("gender")
    override val gender:String,
    @SerializedName("age")
    override val age:Int,
    @SerializedName("photo")
    override val photo:String
) : ICaller
