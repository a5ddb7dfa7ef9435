/*
 * Holds VKRun synchronization settings plus an optional live-activity duration in seconds. They
 * are parcelled as the nested sync block, then a presence flag, then the int value when it is
 * present.
 */
package com.vk.api.generated.healthCommon.dto

import android.os.Parcel
import android.os.Parcelable
import unnamed.JsonFieldName
import unnamed.ParcelIntWriter

/**
 * Represent details of client configuration for VKRun feature.
 */
public data class HealthCommonClientConfigVkrunDto(
    /**
     * Synchronization configuration
     */
    @JsonFieldName("sync")
    val sync: HealthCommonVkrunSyncConfigDto,
    /**
     * Configuration for live activity (in seconds)
     */
    @JsonFieldName("live_activity_sec")
    val liveActivitySec: Int?,
) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        sync.writeToParcel(dest, flags)
        // The reader treats a 0 flag as null and any other value as one more int to follow, so the
        // non-null branch must write a nonzero flag and then exactly one int.
        if (liveActivitySec == null) {
            writeInt(0)
        } else {
            ParcelIntWriter.write(dest, 1, liveActivitySec)
        }
    }

    override fun describeContents(): Int = 0

    public companion object CREATOR : Parcelable.Creator<HealthCommonClientConfigVkrunDto> {
        override fun createFromParcel(source: Parcel): HealthCommonClientConfigVkrunDto = HealthCommonClientConfigVkrunDto(
            HealthCommonVkrunSyncConfigDto.CREATOR.createFromParcel(source),
            source.readInt().let { if (it == 0) null else source.readInt() }
        )

        override fun newArray(size: Int): Array<HealthCommonClientConfigVkrunDto?> = arrayOfNulls(size)
    }
}
