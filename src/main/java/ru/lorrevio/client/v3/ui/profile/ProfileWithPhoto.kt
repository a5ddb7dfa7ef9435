/*
 * Groups a Profile with a list of photos, a separate total photo count, and optional face
 * coordinates.
 */
package ru.lorrevio.client.v3.ui.profile

import ru.lorrevio.client.model.api.IFaceCoordinates
import ru.lorrevio.client.model.api.IPhoto
import ru.lorrevio.client.model.api.v5.Profile

class ProfileWithPhoto(
    var profile : Profile,
    var photos : List<IPhoto>,
    var allPhotosSize : Int,
    var coordinates: List<IFaceCoordinates>?
)
