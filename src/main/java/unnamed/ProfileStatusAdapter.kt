/*
 * Reads and writes the query's My object as JSON for Apollo, using four required fields. fromJson
 * loops over selectName matches against FIELD_NAMES and hands each value to a scalar or nested
 * object adapter. It then requires every field before building My. toJson writes the same four
 * names in a fixed order and delegates values the same way.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DoubleAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import unnamed.ProfileStatusQuery.HitList
import unnamed.ProfileStatusQuery.Messenger2
import unnamed.ProfileStatusQuery.My

public object ProfileStatusAdapter : Adapter<My> {
  /**
   * List positions set the branch numbers in fromJson, so the list and the when branches must
   * change together.
   */
  public val FIELD_NAMES: List<String> = listOf("balance", "vip", "messenger", "hitList")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): My {
    var balance_: Double? = null
    var vip_: Boolean? = null
    var messenger_: Messenger2? = null
    var hitList_: HitList? = null
    while(true) {
      // A matched name yields its index 0 to 3; any other result ends the loop.
      when (reader.selectName(FIELD_NAMES)) {
        0 -> balance_ = DoubleAdapter.fromJson(reader, customScalarAdapters)
        1 -> vip_ = BooleanAdapter.fromJson(reader, customScalarAdapters)
        // obj() makes the nested adapter read its own object start and end.
        2 -> messenger_ = ListsCountersAdapter2.obj().fromJson(reader, customScalarAdapters)
        3 -> hitList_ = HitCountersAdapter.obj().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // missingField throws, so the first absent field in this order is reported and later ones are
    // not checked.
    val _balance = balance_
    if (_balance == null) {
      return missingField(reader, "balance")
    }
    val _vip = vip_
    if (_vip == null) {
      return missingField(reader, "vip")
    }
    val _messenger = messenger_
    if (_messenger == null) {
      return missingField(reader, "messenger")
    }
    val _hitList = hitList_
    if (_hitList == null) {
      return missingField(reader, "hitList")
    }
    return My(_balance, _vip, _messenger, _hitList)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: My
  ) {
    // Only names and values are written here; opening and closing the enclosing object is left to
    // the caller, as in fromJson.
    writer.name("balance")
    DoubleAdapter.toJson(writer, customScalarAdapters, value.balance)
    writer.name("vip")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.vip)
    writer.name("messenger")
    ListsCountersAdapter2.obj().toJson(writer, customScalarAdapters, value.messenger)
    writer.name("hitList")
    HitCountersAdapter.obj().toJson(writer, customScalarAdapters, value.hitList)
  }
}
