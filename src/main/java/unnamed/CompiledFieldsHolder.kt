/*
 * Holds a fixed selection of three non-null String fields, url, format and backgroundColor, built
 * once when the object is first accessed.
 */
package unnamed

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull

object CompiledFieldsHolder {
  val fields: List<CompiledSelection> = listOf(CompiledField.Builder(name="url",
      type=StringScalarTypes.stringType.notNull()).build(),
      CompiledField.Builder(name="format",
      type=StringScalarTypes.stringType.notNull()).build(),
      CompiledField.Builder(name="backgroundColor",
      type=StringScalarTypes.stringType.notNull()).build())
}
