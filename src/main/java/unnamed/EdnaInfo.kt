/*
 * Gson maps the single-letter JSON keys a, b and c onto these three string fields.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class EdnaInfo(
    @field:SerializedName("a")
    val clientId: String,

    @field:SerializedName("b")
    val signature: String,

    @field:SerializedName("c")
    val clientData: String
)
