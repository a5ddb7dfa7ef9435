/*
 * Round-trips a location query through an Android Bundle via BundleArgs extension properties.
 * toBundle writes a near flag plus value for Near, or name plus value for Location, and fromBundle
 * reads the flag first to pick the subtype.
 */
package ru.lorrevio.client.v3.ui.geo

import android.os.Bundle

import unnamed.BundleArgs

sealed class LocationQuery(open val value: String) {

    data class Location(
        val name: String,
        override val value: String
    ) : LocationQuery(value)

    data class Near(
        override val value: String
    ) : LocationQuery(value)

    companion object {

        fun fromBundle(
            bundle: Bundle
        ): LocationQuery? {
            // The flag alone decides the branch, and toBundle sets it only for Near.
            val isNear = with(BundleArgs) { bundle.bndlLocationNear }
            // A missing value yields null for either subtype.
            val value = with(BundleArgs) { bundle.bndlLocationValue } ?: return null
            return if (isNear) {
                Near(value)
            } else {
                // A non-near bundle without a name also yields null rather than a partial
                // Location.
                val name = with(BundleArgs) { bundle.bndlLocationName } ?: return null
                Location(name, value)
            }
        }

        fun toBundle(item: LocationQuery): Bundle {
            return when (item) {
                is Location -> Bundle().also {
                    with(BundleArgs) {
                        it.bndlLocationName = item.name
                        it.bndlLocationValue = item.value
                    }
                }
                is Near -> Bundle().also {
                    with(BundleArgs) {
                        it.bndlLocationNear = true
                        it.bndlLocationValue = item.value
                    }
                }
            }
        }

    }

}
