package com.vk.auth

import com.vk.core.serialize.Serializer
import com.vk.registration.funnels.TrackingElement

data class RegistrationTrackingElement(
    val name: TrackingElement.Registration,
    val value: String
) : Serializer.StreamParcelableAdapter() {

    /**
     * Write order must match CREATOR's read order: ordinal first, then value. Because the ordinal
     * is stored, reordering TrackingElement.Registration changes how stored data decodes.
     */
    override fun m(s: Serializer) {
        s.B(name.ordinal)
        s.L(value)
    }

    companion object {

        @JvmField
        val CREATOR = object : Serializer.c<RegistrationTrackingElement> {
            override fun a(s: Serializer) = RegistrationTrackingElement(
                name = TrackingElement.Registration.values()[s.k()],
                value = s.u()!!
            )

            override fun newArray(size: Int): Array<RegistrationTrackingElement?> = arrayOfNulls(size)
        }
    }
}
