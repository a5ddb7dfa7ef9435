/*
 * Holds an optional hours/minutes pair that is built from colon-separated text and rendered back
 * as text.
 */
package ru.lorrevio.client.model.api.v6

import unnamed.IntParser
import com.google.gson.annotations.SerializedName
import unnamed.padToTwoDigits

data class DndTime(
    @SerializedName("hours")
    val hours: Int?,
    @SerializedName("minutes")
    val minutes: Int?
) {
    /**
     * Only minutes go through padToTwoDigits, and a null field appears as the text null.
     */
    fun mapForSettingsList() = "$hours:${minutes.toString().padToTwoDigits()}"

    fun mapToHHMM() = "${hours.toString().padToTwoDigits()}:${minutes.toString().padToTwoDigits()}"

    companion object {
        /**
         * Splits on ':' and parses each part. A missing part leaves that field null, e.g. "22"
         * gives null minutes, and parts after the second are ignored.
         */
        fun create(time: String) = time.split(':').run {
            DndTime(hours = getOrNull(0)?.let { IntParser.parse(it) },
                minutes = getOrNull(1)?.let { IntParser.parse(it) })
        }
    }
}
