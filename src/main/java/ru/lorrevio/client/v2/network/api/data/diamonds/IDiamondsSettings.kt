/*
 * Pairs non-null diamond rates with a non-null currency string.
 */
package ru.lorrevio.client.v2.network.api.data.diamonds

import ru.lorrevio.client.model.api.IDiamondRates

interface IDiamondsSettings {

    val rates: IDiamondRates

    val currency: String
}
