/*
 * Gson model for an audio block whose count and items are null when missing from the JSON.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class NewsfeedItemAudioAudioDto(
  @SerializedName("count") val count: Int? = null,
  @SerializedName("items") val items: List<AudioDto>? = null
)
