/*
 * Apollo JSON adapter for the My object of VipInfoQuery. Its one required field, vipInfo, is read
 * and written by the nested VipInfoAdapterSource object adapter.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj

object VipInfoAdapter : Adapter<VipInfoQuery.My> {
  val KEYS = listOf("vipInfo")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): VipInfoQuery.My {
    var vipInfo: VipInfoQuery.VipInfo? = null
    while (true) {
      when (reader.selectName(KEYS)) {
        // Unlike the time fields in the DND adapter, there is no nullable() wrapper, so null is
        // not accepted as a vipInfo value.
        0 -> vipInfo = VipInfoAdapterSource.obj().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // A response without the vipInfo key makes missingField throw.
    return VipInfoQuery.My(
      vipInfo = vipInfo ?: missingField(reader, "vipInfo")
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: VipInfoQuery.My) {
    writer.name("vipInfo")
    VipInfoAdapterSource.obj().toJson(writer, customScalarAdapters, value.vipInfo)
  }
}
