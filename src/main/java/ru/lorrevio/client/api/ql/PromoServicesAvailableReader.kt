/*
 * Reads one list item as a string and turns it into an AvailablePromoServices value with
 * fromValue.
 */
package ru.lorrevio.client.api.ql

import ru.lorrevio.client.api.ql.type.AvailablePromoServices
import unnamed.FieldReader

internal object PromoServicesAvailableReader : (FieldReader.ListItemReader) -> AvailablePromoServices {
  override fun invoke(listItemReader: FieldReader.ListItemReader): AvailablePromoServices =
      AvailablePromoServices.fromValue(listItemReader.readString())
}
