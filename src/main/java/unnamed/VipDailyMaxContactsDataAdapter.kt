/*
 * Converts VipDailyMaxContactsQuery.Data to and from JSON through a chain of nested adapters, one
 * per object level. The data adapter reads my, MyAdapter reads messenger, Messenger2Adapter reads
 * limits, and LimitsAdapter reads the vipDailyMaxContacts integer. Each fromJson loops on
 * selectName over its single known field and stops at the first result that is not a match, then
 * builds its object. If the field was never seen, it throws through missingField. Each toJson
 * writes its one field name and hands the value to the next level's adapter.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj

/**
 * Reads and writes VipDailyMaxContactsQuery.Data: { my { messenger { limits { vipDailyMaxContacts } } } }.
 */
object VipDailyMaxContactsDataAdapter : Adapter<VipDailyMaxContactsQuery.Data> {
  /**
   * Index 0 of this list is what selectName returns for the my field; any other result ends the
   * loop.
   */
  private val RESPONSE_NAMES = listOf("my")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): VipDailyMaxContactsQuery.Data {
    var _my: VipDailyMaxContactsQuery.My? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // obj() wraps MyAdapter so that the nested JSON object is opened and closed around its
        // fields.
        0 -> _my = MyAdapter.obj().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // A null _my means the field was absent, and missingField throws rather than building Data
    // without it.
    return VipDailyMaxContactsQuery.Data(
      my = _my ?: missingField(reader, "my"),
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: VipDailyMaxContactsQuery.Data) {
    writer.name("my")
    MyAdapter.obj().toJson(writer, customScalarAdapters, value.my)
  }

  private object MyAdapter : Adapter<VipDailyMaxContactsQuery.My> {
    private val RESPONSE_NAMES = listOf("messenger")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): VipDailyMaxContactsQuery.My {
      var _messenger: VipDailyMaxContactsQuery.Messenger2? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _messenger = Messenger2Adapter.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return VipDailyMaxContactsQuery.My(
        messenger = _messenger ?: missingField(reader, "messenger"),
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: VipDailyMaxContactsQuery.My) {
      writer.name("messenger")
      Messenger2Adapter.obj().toJson(writer, customScalarAdapters, value.messenger)
    }
  }

  private object Messenger2Adapter : Adapter<VipDailyMaxContactsQuery.Messenger2> {
    private val RESPONSE_NAMES = listOf("limits")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): VipDailyMaxContactsQuery.Messenger2 {
      var _limits: VipDailyMaxContactsQuery.Limits? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _limits = LimitsAdapter.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return VipDailyMaxContactsQuery.Messenger2(
        limits = _limits ?: missingField(reader, "limits"),
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: VipDailyMaxContactsQuery.Messenger2) {
      writer.name("limits")
      LimitsAdapter.obj().toJson(writer, customScalarAdapters, value.limits)
    }
  }

  private object LimitsAdapter : Adapter<VipDailyMaxContactsQuery.Limits> {
    private val RESPONSE_NAMES = listOf("vipDailyMaxContacts")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): VipDailyMaxContactsQuery.Limits {
      var _vipDailyMaxContacts: Int? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The integer is read by the plain Int adapter with no obj() wrapper, because it is a
          // scalar, not a nested object.
          0 -> _vipDailyMaxContacts = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A response without vipDailyMaxContacts fails here, because the field is required as a
      // non-null Int.
      return VipDailyMaxContactsQuery.Limits(
        vipDailyMaxContacts = _vipDailyMaxContacts ?: missingField(reader, "vipDailyMaxContacts"),
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: VipDailyMaxContactsQuery.Limits) {
      writer.name("vipDailyMaxContacts")
      IntAdapter.toJson(writer, customScalarAdapters, value.vipDailyMaxContacts)
    }
  }
}
