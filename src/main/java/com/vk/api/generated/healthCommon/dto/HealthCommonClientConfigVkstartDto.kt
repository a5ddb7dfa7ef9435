/*
 * Wraps the VKStart synchronization settings and parcels them by handing off entirely to the
 * nested sync object, so its parcel layout is exactly that of the sync block.
 */
package com.vk.api.generated.healthCommon.dto

import android.os.Parcel
import android.os.Parcelable
import unnamed.JsonFieldName

/**
 * Represent details of client configuration for VKStart feature.
 */
public data class HealthCommonClientConfigVkstartDto(
    /**
     * Synchronization configuration
     */
    @JsonFieldName("sync")
    val sync: HealthCommonVkstartSyncConfigDto,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        sync.writeToParcel(dest, flags)
    }

    public companion object CREATOR : Parcelable.Creator<HealthCommonClientConfigVkstartDto> {
        /**
         * Reading simply defers to the sync type's creator, matching writeToParcel, which writes
         * nothing of its own.
         */
        override fun createFromParcel(source: Parcel): HealthCommonClientConfigVkstartDto = HealthCommonClientConfigVkstartDto(
            HealthCommonVkstartSyncConfigDto.CREATOR.createFromParcel(source)
        )

        override fun newArray(size: Int): Array<HealthCommonClientConfigVkstartDto?> = arrayOfNulls(size)
    }
}
