/*
 * Writes a nullable list of AvailablePromoServices values to a list item writer, one string item
 * per element in list order, taken from the element's rawValue().
 */
package ru.lorrevio.client.api.ql

import ru.lorrevio.client.api.ql.type.AvailablePromoServices
import unnamed.FieldWriter

internal object AvailablePromoServicesListWriter : (List<AvailablePromoServices>?, FieldWriter.ListItemWriter) -> Unit {
    override fun invoke(availablePromoServicess: List<AvailablePromoServices>?,
                        listItemWriter: FieldWriter.ListItemWriter) {
        // A null list writes no items.
        if (availablePromoServicess != null) {
            for (availablePromoServices in availablePromoServicess) {
                listItemWriter.writeString(availablePromoServices.rawValue())
            }
        }
    }
}
