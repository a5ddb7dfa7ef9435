/*
 * Pairs a registration tracking name with a value and writes it through Serializer, storing the
 * name as its enum ordinal followed by the string.
 */
package com.vk.auth

import com.vk.core.serialize.Serializer
import com.vk.registration.funnels.TrackingElement

data class RegistrationTrackingElement(
    val name: TrackingElement.Registration,
    val value: String
) : Serializer.StreamParcelableAdapter() {

    override fun writeToSerializer(s: Serializer) {
        s.writeInt(name.ordinal)
        s.writeString(value)
    }

    companion object {

        @JvmField
        val CREATOR = object : Serializer.Creator<RegistrationTrackingElement> {
            override fun createFromSerializer(s: Serializer) = RegistrationTrackingElement(
                name = TrackingElement.Registration.values()[s.readInt()],
                value = s.readString()!!
            )

            override fun newArray(size: Int): Array<RegistrationTrackingElement?> = arrayOfNulls(size)
        }
    }
}
