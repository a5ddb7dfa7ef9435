/*
 * Builds IProfilePromos from an AccountPromosQuery result, which may be null. The promo list is
 * built lazily from the available promo services. Compatibility and gender are read from the data
 * on each access.
 */
package ru.lorrevio.client.v2.network.api.apollo.response.adapter.account

import ru.lorrevio.client.api.ql.type.Gender as ApiGender
import ru.lorrevio.client.model.Gender
import ru.lorrevio.client.model.api.graphql.account.PromoType
import ru.lorrevio.client.model.api.graphql.profile.IProfilePromos

import unnamed.AccountPromosQuery

class AccountPromosAdapter(private val data: AccountPromosQuery.Data?): IProfilePromos {

    override val promos by lazy {
        buildPromos()
    }

    /**
     * Null data gives an empty list, services that map to no type are skipped, and duplicate types
     * are kept. For example, available [X, TEAMO_NOT_PASSED] with survey results present yields
     * [X, TEAMO_PASSED].
     */
    private fun buildPromos(): List<PromoType> {
        val promos = mutableListOf<PromoType>()
        if (data != null) {
            for (service in data.systemSettings.promoServices.available) {
                val type = PromoTypeAdapter(service).type
                if (type != null) {
                    // Проверка на прохождение теамо
                    if (type == PromoType.TEAMO_NOT_PASSED) {
                        if (data.my.teamo?.surveyResults != null) {
                            promos += PromoType.TEAMO_PASSED
                        } else {
                            promos += type
                        }
                    } else {
                        promos += type
                    }
                }
            }
        }
        return promos
    }

    override val compatibility: Int?
        get() = data?.my?.teamo?.surveyResults?.getOrNull(0)?.points

    override val gender: Gender
        get() = when (data?.my?.profile?.gender) {
            ApiGender.M -> Gender.MALE
            ApiGender.F -> Gender.FEMALE
            else -> Gender.UNKNOWN
        }
}
