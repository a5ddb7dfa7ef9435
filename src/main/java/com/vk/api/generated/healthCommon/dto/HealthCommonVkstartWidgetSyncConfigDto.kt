/*
 * Carries one flag, whether the widget sync is on, and writes it to a Parcel as a single int.
 */
package com.vk.api.generated.healthCommon.dto

import android.os.Parcel
import android.os.Parcelable
import unnamed.JsonFieldName

/**
 * Represent details of client configuration for synchronization for VKStart Widget feature.
 */
public data class HealthCommonVkstartWidgetSyncConfigDto(
    /**
     * Information about whether synchronization is enabled
     */
    @JsonFieldName("is_enabled")
    val isEnabled: Boolean,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        // The flag goes out as 1 or 0, and createFromParcel reads any nonzero int back as true, so
        // both sides must keep this one field in this order.
        writeInt(if (isEnabled) 1 else 0)
    }

    public companion object CREATOR : Parcelable.Creator<HealthCommonVkstartWidgetSyncConfigDto> {
        override fun createFromParcel(source: Parcel): HealthCommonVkstartWidgetSyncConfigDto =
            HealthCommonVkstartWidgetSyncConfigDto(source.readInt() != 0)

        override fun newArray(size: Int): Array<HealthCommonVkstartWidgetSyncConfigDto?> = arrayOfNulls(size)
    }
}
