/*
 * Gson model of one day's hours: open and close times plus optional break times, read from
 * snake_case JSON keys. The fields are private and only compared, hashed and printed. equals
 * compares all four fields. hashCode folds them with factor 31, and a null break time counts as 0.
 */
package unnamed

import com.google.gson.annotations.SerializedName

class TimetableDay (
    @SerializedName("close_time")
    private var closeTime: Int,

    @SerializedName("open_time")
    private var openTime: Int,

    @SerializedName("break_close_time")
    private var breakCloseTime: Int?,

    @SerializedName("break_open_time")
    private var breakOpenTime: Int?,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TimetableDay) return false

        if (closeTime != other.closeTime) return false
        if (openTime != other.openTime) return false
        if (breakCloseTime != other.breakCloseTime) return false
        if (breakOpenTime != other.breakOpenTime) return false

        return true
    }

    override fun hashCode(): Int {
        var result = closeTime.hashCode()
        result = result * 31 + openTime.hashCode()
        // Example: closeTime 1, openTime 2 and both breaks null give 1·31+2 = 33, then 1023, then
        // 31713.
        result = result * 31 + (breakCloseTime?.hashCode() ?: 0)
        result = result * 31 + (breakOpenTime?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "GroupsAddressTimetableDayDto(closeTime=$closeTime, openTime=$openTime, breakCloseTime=$breakCloseTime, breakOpenTime=$breakOpenTime)"
    }
}
