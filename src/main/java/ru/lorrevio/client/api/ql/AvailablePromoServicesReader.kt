/*
 * Reads one list item as a string and maps it to an AvailablePromoServices value with
 * fromRawValue, matching the list writer's rawValue() output.
 */
package ru.lorrevio.client.api.ql

import ru.lorrevio.client.api.ql.type.AvailablePromoServices
import unnamed.FieldReader

internal object AvailablePromoServicesReader : (FieldReader.ListItemReader) -> AvailablePromoServices {
    override fun invoke(listItemReader: FieldReader.ListItemReader): AvailablePromoServices {
        val content = listItemReader.readString()
        return AvailablePromoServices.fromRawValue(content)
    }
}
