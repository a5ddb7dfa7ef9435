package ru.lorrevio.client.model.api.v6.diamonds

import ru.lorrevio.client.model.api.IDiamondsWithdraw
import unnamed.JsonFieldName

/**
 * requestedAt is kept as an unparsed string, and both amounts may be null.
 */
data class DiamondsWithdraw(
    @JsonFieldName("moneyAmount")
    override val moneyAmount: Int?,
    @JsonFieldName("diamondsAmount")
    override val diamondsAmount: Int?,
    @JsonFieldName("requestedAt")
    override val requestedAt: String?
) : IDiamondsWithdraw
