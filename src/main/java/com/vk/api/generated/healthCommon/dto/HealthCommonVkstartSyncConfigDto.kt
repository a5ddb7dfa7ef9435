/*
 * Holds VKStart sync settings, an enabled switch and a required background block, using the same
 * parcel layout as the VKRun sync config: one int for the boolean, then the background fields.
 */
package com.vk.api.generated.healthCommon.dto

import android.os.Parcel
import android.os.Parcelable
import unnamed.JsonFieldName

/**
 * Represent details of client configuration for synchronization for VKStart feature.
 */
public data class HealthCommonVkstartSyncConfigDto(
    /**
     * Information about whether synchronization is enabled
     */
    @JsonFieldName("is_enabled")
    val isEnabled: Boolean,
    /**
     * Wrap configuration for synchronization in background
     */
    @JsonFieldName("background")
    val background: HealthCommonVkstartSyncBackgroundConfigDto,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeInt(if (isEnabled) 1 else 0)
        background.writeToParcel(dest, flags)
    }

    public companion object CREATOR : Parcelable.Creator<HealthCommonVkstartSyncConfigDto> {
        /**
         * Reads the flag first and the background block second, mirroring writeToParcel. For
         * example, a parcel starting with 0 yields isEnabled false before the background parse
         * begins.
         */
        override fun createFromParcel(source: Parcel): HealthCommonVkstartSyncConfigDto = HealthCommonVkstartSyncConfigDto(
            source.readInt() != 0,
            HealthCommonVkstartSyncBackgroundConfigDto.CREATOR.createFromParcel(source)
        )

        override fun newArray(size: Int): Array<HealthCommonVkstartSyncConfigDto?> = arrayOfNulls(size)
    }
}
