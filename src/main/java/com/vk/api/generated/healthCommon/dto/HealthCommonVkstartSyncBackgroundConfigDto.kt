package com.vk.api.generated.healthCommon.dto

import android.os.Parcel
import android.os.Parcelable
import unnamed.JsonFieldName

/**
 * Represent details of client configuration for synchronization in background for VKStart feature.
 */
public data class HealthCommonVkstartSyncBackgroundConfigDto(
    /**
     * Information about whether synchronization in background is enabled
     */
    @JsonFieldName("is_enabled")
    val isEnabled: Boolean,
    /**
     * Schedule of synchronization in background
     */
    @JsonFieldName("schedule")
    val schedule: List<String>?,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        // isEnabled is stored as 1 or 0; on read any non-zero int becomes true.
        writeInt(if (isEnabled) 1 else 0)
        // A null schedule is written as a null list and createStringArrayList returns null for it,
        // so null and empty survive as different values.
        writeStringList(schedule)
    }

    public companion object CREATOR : Parcelable.Creator<HealthCommonVkstartSyncBackgroundConfigDto> {
        override fun createFromParcel(source: Parcel): HealthCommonVkstartSyncBackgroundConfigDto = HealthCommonVkstartSyncBackgroundConfigDto(
            source.readInt() != 0,
            source.createStringArrayList()
        )

        override fun newArray(size: Int): Array<HealthCommonVkstartSyncBackgroundConfigDto?> = arrayOfNulls(size)
    }
}
