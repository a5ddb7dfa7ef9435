package ru.lorrevio.client.model.api.graphql.profile

import ru.lorrevio.client.model.Gender
import ru.lorrevio.client.model.api.graphql.account.PromoType

/**
 * The promos offered to the account, with its Teamo compatibility and gender.
 */
interface IProfilePromos {
    val promos: List<PromoType>
    val compatibility: Int?
    val gender: Gender
}
