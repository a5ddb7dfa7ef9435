package ru.lorrevio.client.model.api.v6

import ru.lorrevio.client.model.api.IRelativeFaceCenter

import unnamed.JsonFieldName

/**
 * The JSON keys x and y fill xPercentage and yPercentage.
 */
class RelativeFaceCenterApi6(
        @JsonFieldName("x") override val xPercentage: Int,
        @JsonFieldName("y") override val yPercentage: Int
) : IRelativeFaceCenter
