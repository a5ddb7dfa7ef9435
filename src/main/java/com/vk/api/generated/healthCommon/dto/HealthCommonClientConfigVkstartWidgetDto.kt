/*
 * Wraps the VKStart widget synchronization settings. Both writeToParcel and createFromParcel hand
 * off entirely to the nested sync type, so the parcel bytes are just that block's bytes.
 */
package com.vk.api.generated.healthCommon.dto

import android.os.Parcel
import android.os.Parcelable
import unnamed.JsonFieldName

/**
 * Represent details of client configuration for VKStart Widget feature.
 */
public data class HealthCommonClientConfigVkstartWidgetDto(
    /**
     * Synchronization configuration
     */
    @JsonFieldName("sync")
    val sync: HealthCommonVkstartWidgetSyncConfigDto,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        sync.writeToParcel(dest, flags)
    }

    /**
     * In the parent client config this creator runs only after a nonzero presence flag has been
     * read, so it expects the widget sync block to start at the current position.
     */
    public companion object CREATOR : Parcelable.Creator<HealthCommonClientConfigVkstartWidgetDto> {
        override fun createFromParcel(source: Parcel): HealthCommonClientConfigVkstartWidgetDto = HealthCommonClientConfigVkstartWidgetDto(
            HealthCommonVkstartWidgetSyncConfigDto.CREATOR.createFromParcel(source)
        )

        override fun newArray(size: Int): Array<HealthCommonClientConfigVkstartWidgetDto?> = arrayOfNulls(size)
    }
}
