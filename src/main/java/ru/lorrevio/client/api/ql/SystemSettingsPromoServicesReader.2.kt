package ru.lorrevio.client.api.ql

import unnamed.FieldReader

/**
 * Exposes PromoServices.read as a reusable reader callback for nested object fields.
 */
internal object SystemSettingsPromoServicesReader : (FieldReader) -> ProfileQuery.PromoServices {
    override fun invoke(reader: FieldReader) = ProfileQuery.PromoServices.read(reader)
}
