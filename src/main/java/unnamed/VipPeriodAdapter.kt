/*
 * Apollo adapter that reads and writes a MyVipActivePackageQuery.Limit field by field. fromJson
 * accepts the three keys in any order and then fails through missingField if any of them never
 * appeared. toJson writes them in a fixed order. Neither method opens or closes the enclosing JSON
 * object.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import ru.lorrevio.client.api.ql.type.VipPermissionPeriodUnit

object VipPeriodAdapter : Adapter<MyVipActivePackageQuery.Limit> {
  /**
   * selectName returns positions in this list, so the order here must match the 0, 1 and 2
   * branches below.
   */
  private val FIELD_NAMES = listOf(
      "value",
      "periodLength",
      "periodUnit"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MyVipActivePackageQuery.Limit {
    var value: Int? = null
    var periodLength: Int? = null
    var periodUnit: VipPermissionPeriodUnit? = null

    while (true) {
      // Any result other than 0, 1 or 2 ends the loop, and the fields read so far are then
      // checked.
      when (reader.selectName(FIELD_NAMES)) {
        0 -> value = Adapters.IntAdapter.fromJson(reader, customScalarAdapters)
        1 -> periodLength = Adapters.IntAdapter.fromJson(reader, customScalarAdapters)
        2 -> periodUnit = VipPermissionPeriodUnitAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // A field left null means its key never appeared, and missingField throws rather than building
    // a partial Limit.
    return MyVipActivePackageQuery.Limit(
      value = value ?: missingField(reader, "value"),
      periodLength = periodLength ?: missingField(reader, "periodLength"),
      periodUnit = periodUnit ?: missingField(reader, "periodUnit")
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: MyVipActivePackageQuery.Limit,
  ) {
    // Each value is written right after its name, so the writer must already be inside an object.
    writer.name("value")
    Adapters.IntAdapter.toJson(writer, customScalarAdapters, value.value)

    writer.name("periodLength")
    Adapters.IntAdapter.toJson(writer, customScalarAdapters, value.periodLength)

    writer.name("periodUnit")
    VipPermissionPeriodUnitAdapter.toJson(writer, customScalarAdapters, value.periodUnit)
  }
}
