// Stand-in for the kit's location helper (a piece of the kit's location service, not rebuilt): the placeholder
// that a location provider gives when no location is known.
package com.vk.location.common

import android.location.Location

object LocationCommon {
    private val empty = Location("")

    fun emptyLocation(): Location = empty
}
