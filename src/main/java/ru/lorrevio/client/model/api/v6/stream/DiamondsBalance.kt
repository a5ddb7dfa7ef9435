package ru.lorrevio.client.model.api.v6.stream

import ru.lorrevio.client.model.api.IDiamondsBalance

import unnamed.r19

/**
 * Same IDiamondsBalance contract as DiamondsContent, but read from diamondsTotal.
 */
data class DiamondsBalance(
    @r19("diamondsTotal")
    override val diamonds: Int
) : IDiamondsBalance
