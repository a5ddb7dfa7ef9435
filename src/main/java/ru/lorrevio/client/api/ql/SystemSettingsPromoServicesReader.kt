/*
 * Reads promo service objects. Invoking the singleton builds AccountQuery.PromoServices, and
 * readProfile reads the ProfileQuery counterpart from the given reader.
 */
package ru.lorrevio.client.api.ql

import unnamed.FieldReader

internal object SystemSettingsPromoServicesReader : (FieldReader) -> AccountQuery.PromoServices {
  override fun invoke(reader: FieldReader): AccountQuery.PromoServices {
    return AccountQuery.PromoServices.read(reader)
  }

    fun readProfile(reader: FieldReader) = ProfileQuery.PromoServices.read(reader)
}
