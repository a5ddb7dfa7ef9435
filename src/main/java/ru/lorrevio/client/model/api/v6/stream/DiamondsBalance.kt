package ru.lorrevio.client.model.api.v6.stream

import ru.lorrevio.client.model.api.IDiamondsBalance

import com.google.gson.annotations.SerializedName

/**
 * Same IDiamondsBalance contract as DiamondsContent, but read from diamondsTotal.
 */
data class DiamondsBalance(
    @SerializedName("diamondsTotal")
    override val diamonds: Int
) : IDiamondsBalance
