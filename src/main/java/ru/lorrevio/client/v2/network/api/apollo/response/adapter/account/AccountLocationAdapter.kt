/*
 * Exposes the account location from an AccountLocationQuery result as ILocation, parsing the city,
 * country and region ids on every read and using 0 when a parse yields null.
 */
package ru.lorrevio.client.v2.network.api.apollo.response.adapter.account

import ru.lorrevio.client.model.api.ILocation

import unnamed.AccountLocationQuery
import unnamed.IntParser

internal class AccountLocationAdapter(private val data: AccountLocationQuery.AccountData): ILocation {

    override val city: Int
        get() = IntParser.parse(data.my.profile.location.city.id) ?: 0
    override val country: Int
        get() = IntParser.parse(data.my.profile.location.country.id) ?: 0
    /**
     * Metro is always 0, and fullName and location both return the same name.
     */
    override val metro = 0
    override val region: Int
        get() = IntParser.parse(data.my.profile.location.region.id) ?: 0
    override val fullName: String?
        get() = data.my.profile.location.name
    override val location: String?
        get() = data.my.profile.location.name

}
