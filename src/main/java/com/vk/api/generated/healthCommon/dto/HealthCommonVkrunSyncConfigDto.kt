/*
 * Holds VKRun sync settings: an enabled switch and a required background block. The boolean
 * travels as an int, 1 or 0, followed by the background block's own fields.
 */
package com.vk.api.generated.healthCommon.dto

import android.os.Parcel
import android.os.Parcelable
import unnamed.JsonFieldName

/**
 * Represent details of client configuration for synchronization for VKRun feature.
 */
public data class HealthCommonVkrunSyncConfigDto(
    /**
     * Information about whether synchronization is enabled
     */
    @JsonFieldName("is_enabled")
    val isEnabled: Boolean,
    /**
     * Wrap configuration for synchronization in background
     */
    @JsonFieldName("background")
    val background: HealthCommonVkrunSyncBackgroundConfigDto,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        // Writes 1 for true and 0 for false, and the reader maps any nonzero int back to true. The
        // reader takes the boolean first and the background second, so these two writes must stay
        // in this order.
        writeInt(if (isEnabled) 1 else 0)
        background.writeToParcel(dest, flags)
    }

    public companion object CREATOR : Parcelable.Creator<HealthCommonVkrunSyncConfigDto> {
        override fun createFromParcel(source: Parcel): HealthCommonVkrunSyncConfigDto = HealthCommonVkrunSyncConfigDto(
            source.readInt() != 0,
            HealthCommonVkrunSyncBackgroundConfigDto.CREATOR.createFromParcel(source)
        )

        override fun newArray(size: Int): Array<HealthCommonVkrunSyncConfigDto?> = arrayOfNulls(size)
    }
}
