/*
 * Holds a device location fix together with the app session time. toString formats both timestamps
 * and appends a map search URL built from the coordinates.
 */
package unnamed

import android.location.Location

import java.text.SimpleDateFormat
import java.util.Date

data class AppLocation(
        val latitude: Double,
        val longitude: Double,
        val accuracy: Float,
        val provider: String?,
        val locationUpdateTime: Long,
        val appSessionTime: Long
) {
    /**
     * The timestamp is epoch milliseconds, wrapped in a Date for the given formatter.
     */
    fun formatTime(format: SimpleDateFormat, timestamp: Long): String {
        return format.format(Date(timestamp))
    }

    override fun toString(): String {
        return "Location updated [${formatTime(timeFormat, locationUpdateTime)}] from session [${formatTime(timeFormat,
                appSessionTime)}]. Accuracy: $accuracy; https://www.google.com/maps?q=$latitude,$longitude"
    }

    companion object LocationFactory {
        /**
         * One formatter is shared by every instance; its pattern has no year, so toString shows
         * only day, month and time.
         */
        val timeFormat: SimpleDateFormat = SimpleDateFormat("dd MMMM HH:mm:ss")

        /**
         * Returns null when no Location is given; a fix without accuracy is stored as 0f, and its
         * time becomes locationUpdateTime.
         */
        fun fromLocation(androidLocation: Location?, sessionTime: Long) = androidLocation?.run {
            AppLocation(latitude, longitude, if (hasAccuracy()) accuracy else 0f, provider, time, sessionTime)
        }
    }

}
