package unnamed

import com.google.gson.annotations.SerializedName as FieldKey

data class EdnaInfo(
    @field:FieldKey("a")
    val clientId: String,

    @field:FieldKey("b")
    val signature: String,

    @field:FieldKey("c")
    val clientData: String
)
