/*
 * Carries the client configuration for three features and copies it across an Android Parcel.
 * writeToParcel writes each nested part in field order and createFromParcel reads them back in
 * that same order, so reordering one side breaks the other. The optional widget part is preceded
 * by an int presence flag.
 */
package com.vk.api.generated.healthCommon.dto

import android.os.Parcel
import android.os.Parcelable
import unnamed.JsonFieldName

/**
 * Represent client configuration.
 */
public data class HealthCommonClientConfigDto(
    @JsonFieldName("vkrun")
    val vkrun: HealthCommonClientConfigVkrunDto,
    @JsonFieldName("vkstart")
    val vkstart: HealthCommonClientConfigVkstartDto,
    @JsonFieldName("vkstart_widget")
    val vkstartWidget: HealthCommonClientConfigVkstartWidgetDto?,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        vkrun.writeToParcel(dest, flags)
        vkstart.writeToParcel(dest, flags)
        // A 0 flag marks a missing widget, and the reader then returns null without reading any
        // widget fields.
        if (vkstartWidget == null) {
            writeInt(0)
        } else {
            writeInt(1)
            vkstartWidget.writeToParcel(dest, flags)
        }
    }

    public companion object CREATOR : Parcelable.Creator<HealthCommonClientConfigDto> {
        override fun createFromParcel(source: Parcel): HealthCommonClientConfigDto = HealthCommonClientConfigDto(
            HealthCommonClientConfigVkrunDto.CREATOR.createFromParcel(source),
            HealthCommonClientConfigVkstartDto.CREATOR.createFromParcel(source),
            source.readInt().let { if (it == 0) null else HealthCommonClientConfigVkstartWidgetDto.CREATOR.createFromParcel(source) }
        )

        override fun newArray(size: Int): Array<HealthCommonClientConfigDto?> = arrayOfNulls(size)
    }
}
