/*
 * Wraps a place code as its Int value, built directly or from a PlaceCode.
 */
package ru.lorrevio.client.db_module.search

import ru.lorrevio.client.v2.view.support.utility.PlaceCode

class PlaceCodeImpl(val placeCode: Int) {

    constructor(placeCode: PlaceCode): this(placeCode.placeCodeValue)
}
