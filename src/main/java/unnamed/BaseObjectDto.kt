/*
 * Gson-mapped record of an integer id and a title read from JSON.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class BaseObjectDto(
    @SerializedName("id")
    val id: Int,

    @SerializedName("title")
    val title: String
)
