/*
 * Reads one list item as a CustomType.LANGUAGE custom value, returned untyped as Any.
 */
package ru.lorrevio.client.api.ql

import ru.lorrevio.client.api.ql.type.CustomType
import unnamed.FieldReader

internal object DatingKnownLanguagesReader : (FieldReader.ListItemReader) -> Any {
  override fun invoke(reader: FieldReader.ListItemReader): Any = reader.readCustom(CustomType.LANGUAGE)

}
