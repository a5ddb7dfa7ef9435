/*
 * Lists the promo kinds, with the local Name alias standing for Gson's SerializedName so that
 * these JSON strings map to the constants.
 */
package ru.lorrevio.client.model.api.graphql.account

import com.google.gson.annotations.SerializedName

private typealias Name = SerializedName

enum class PromoType {
    @Name("astrostar")
    ASTROSTAR,

    @Name("teamo_not_passed")
    TEAMO_NOT_PASSED,

    @Name("teamo_passed")
    TEAMO_PASSED,

    @Name("teamo_compatibility")
    TEAMO_COMPATIBILITY,

    @Name("viber")
    VIBER,
}
