package ru.lorrevio.client.model.api

import ru.lorrevio.client.model.api.v6.Coordinate

/**
 * Where the face is on each size of one photo; null where the size has none.
 */
interface IFace {
    val hugeFaceCoords: Coordinate?
    val xHugeFaceCoords: Coordinate?
    val squareFaceCoords: Coordinate?
    val squareLargeFaceCoords: Coordinate?
}
