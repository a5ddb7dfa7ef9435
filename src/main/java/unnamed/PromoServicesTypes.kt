/*
 * Holds one Apollo ObjectType for the GraphQL type PromoServices. It is built once and exposed
 * through two properties.
 */
package unnamed

import com.apollographql.apollo.api.ObjectType

internal class PromoServicesTypes {
    companion object {
        val PROMO_SERVICES_TYPE: ObjectType = ObjectType.Builder("PromoServices").build()

        val promoServicesType: ObjectType get() = PROMO_SERVICES_TYPE
    }
}
