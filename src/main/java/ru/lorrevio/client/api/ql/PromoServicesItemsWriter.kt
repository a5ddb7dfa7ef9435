/*
 * Writes each AvailablePromoServices as its rawValue string, one item per element in list order. A
 * null list writes no items.
 */
package ru.lorrevio.client.api.ql

import ru.lorrevio.client.api.ql.type.AvailablePromoServices
import unnamed.FieldWriter

internal object PromoServicesItemsWriter : (List<AvailablePromoServices>?, FieldWriter.ListItemWriter) -> Unit {
  override fun invoke(value: List<AvailablePromoServices>?, listItemWriter: FieldWriter.ListItemWriter): Unit {
    value?.forEach {
      listItemWriter.writeString(it.rawValue())
    }
  }
}
