/*
 * Gson model of a face centre, read from the integer keys x and y into properties named as
 * percentages.
 */
package ru.lorrevio.client.model.api.v6

import ru.lorrevio.client.model.api.IRelativeFaceCenter

import com.google.gson.annotations.SerializedName

class RelativeFaceCenterApi6(
        @SerializedName("x") override val xPercentage: Int,
        @SerializedName("y") override val yPercentage: Int
) : IRelativeFaceCenter
