package com.vk.api.generated.healthCommon.dto

import android.os.Parcel
import android.os.Parcelable
import unnamed.JsonFieldName

/**
 * Represent details of client configuration for synchronization in background for VKRun feature.
 */
public data class HealthCommonVkrunSyncBackgroundConfigDto(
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
        // Boolean stored as an int, 1 or 0; createFromParcel treats any non-zero value as true.
        writeInt(if (isEnabled) 1 else 0)
        // writeStringList keeps a null list distinct from an empty one, and createStringArrayList
        // restores null, so a missing schedule stays null.
        writeStringList(schedule)
    }

    public companion object CREATOR : Parcelable.Creator<HealthCommonVkrunSyncBackgroundConfigDto> {
        override fun createFromParcel(source: Parcel): HealthCommonVkrunSyncBackgroundConfigDto = HealthCommonVkrunSyncBackgroundConfigDto(
            source.readInt() != 0,
            source.createStringArrayList()
        )

        override fun newArray(size: Int): Array<HealthCommonVkrunSyncBackgroundConfigDto?> = arrayOfNulls(size)
    }
}
