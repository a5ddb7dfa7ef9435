package unnamed

import com.google.gson.annotations.SerializedName

/** A photo of the OK API's answers: its id, the largest picture and a preview of at least 240 px. */
class OkPhoto(
    val id: String,
    @SerializedName("pic_max") val url: String,
    @SerializedName("pic240min") val previewUrl: String?,
)
