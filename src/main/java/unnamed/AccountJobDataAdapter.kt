/*
 * Converts the JSON of the account job query to and from AccountJobQuery.Data, with one nested
 * adapter object per level. The top adapter hands the my object to MyInfoAdapter, which passes
 * dating and moderation to their own adapters. The moderation adapter turns its two strings into
 * status enums. Reading matches keys by name, so any key order is accepted, while writing always
 * emits keys in one fixed order. Only my, dating and moderation are required; the four leaf values
 * may be absent or null.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.nullable

/**
 * Reads and writes AccountJobQuery.Data: my { dating { employer jobTitle } moderation { employer jobTitle } }.
 */
object AccountJobDataAdapter : Adapter<AccountJobQuery.Data> {
  /**
   * These are the keys this level reads. selectName returns a key's position in this list, and the
   * when branches below depend on those positions, so reordering the list means renumbering the
   * branches.
   */
  private val RESPONSE_NAMES = listOf("my")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AccountJobQuery.Data {
    var _my: AccountJobQuery.MyInfo? = null
    // Loops until selectName stops matching a listed key at this object level; a repeated key is
    // read again and the later value wins.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _my = MyInfoAdapter.obj().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // missingField throws, so a response without my fails the whole parse instead of producing
    // partial data.
    return AccountJobQuery.Data(
      my = _my ?: missingField(reader, "my"),
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AccountJobQuery.Data) {
    // Writes only the key; the nested adapter then writes the object value, which obj() wraps in
    // its own begin and end.
    writer.name("my")
    MyInfoAdapter.obj().toJson(writer, customScalarAdapters, value.my)
  }

  private object MyInfoAdapter : Adapter<AccountJobQuery.MyInfo> {
    private val RESPONSE_NAMES = listOf("dating", "moderation")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AccountJobQuery.MyInfo {
      var _dating: AccountJobQuery.DatingInfo? = null
      var _moderation: AccountJobQuery.ModerationInfo? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _dating = DatingInfoAdapter.obj().fromJson(reader, customScalarAdapters)
          1 -> _moderation = ModerationInfoAdapter.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Both dating and moderation are required; if either one is missing, missingField throws.
      return AccountJobQuery.MyInfo(
        dating = _dating ?: missingField(reader, "dating"),
        moderation = _moderation ?: missingField(reader, "moderation"),
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AccountJobQuery.MyInfo) {
      writer.name("dating")
      DatingInfoAdapter.obj().toJson(writer, customScalarAdapters, value.dating)
      writer.name("moderation")
      ModerationInfoAdapter.obj().toJson(writer, customScalarAdapters, value.moderation)
    }
  }

  private object DatingInfoAdapter : Adapter<AccountJobQuery.DatingInfo> {
    private val RESPONSE_NAMES = listOf("employer", "jobTitle")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AccountJobQuery.DatingInfo {
      var _employer: String? = null
      var _jobTitle: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // nullable() turns a JSON null into Kotlin null. A key that never appears also leaves
          // the value null, since there is no missingField check here.
          0 -> _employer = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
          1 -> _jobTitle = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return AccountJobQuery.DatingInfo(
        employer = _employer,
        jobTitle = _jobTitle,
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AccountJobQuery.DatingInfo) {
      writer.name("employer")
      // A null employer is written as an explicit JSON null rather than the key being left out.
      StringAdapter.nullable().toJson(writer, customScalarAdapters, value.employer)
      writer.name("jobTitle")
      StringAdapter.nullable().toJson(writer, customScalarAdapters, value.jobTitle)
    }
  }

  private object ModerationInfoAdapter : Adapter<AccountJobQuery.ModerationInfo> {
    private val RESPONSE_NAMES = listOf("employer", "jobTitle")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AccountJobQuery.ModerationInfo {
      // Uses the same keys as dating, but decodes them into moderation status enums instead of
      // strings.
      var _employer: ru.lorrevio.client.api.ql.type.MyEmployerModerationStatus? = null
      var _jobTitle: ru.lorrevio.client.api.ql.type.MyJobTitleModerationStatus? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // nullable() handles JSON null before the enum adapter runs, so the enum adapter only
          // sees actual strings.
          0 -> _employer = MyEmployerModerationStatusEnumAdapter.nullable().fromJson(reader, customScalarAdapters)
          1 -> _jobTitle = MyJobTitleModerationStatusEnumAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return AccountJobQuery.ModerationInfo(
        employer = _employer,
        jobTitle = _jobTitle,
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AccountJobQuery.ModerationInfo) {
      writer.name("employer")
      MyEmployerModerationStatusEnumAdapter.nullable().toJson(writer, customScalarAdapters, value.employer)
      writer.name("jobTitle")
      MyJobTitleModerationStatusEnumAdapter.nullable().toJson(writer, customScalarAdapters, value.jobTitle)
    }
  }

  private object MyEmployerModerationStatusEnumAdapter : Adapter<ru.lorrevio.client.api.ql.type.MyEmployerModerationStatus> {
    /**
     * Takes the raw string and hands it to safeValueOf. The non-null assertion throws if
     * nextString yields null, which the nullable() wrapping at the call sites keeps from
     * happening.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ru.lorrevio.client.api.ql.type.MyEmployerModerationStatus =
      ru.lorrevio.client.api.ql.type.MyEmployerModerationStatus.safeValueOf(reader.nextString()!!)

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ru.lorrevio.client.api.ql.type.MyEmployerModerationStatus) {
      // Writes the enum's rawValue, the same string form this adapter hands to safeValueOf when
      // reading.
      writer.value(value.rawValue)
    }
  }

  private object MyJobTitleModerationStatusEnumAdapter : Adapter<ru.lorrevio.client.api.ql.type.MyJobTitleModerationStatus> {
    /**
     * Same conversion as the employer status, applied to the job title status enum.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ru.lorrevio.client.api.ql.type.MyJobTitleModerationStatus =
      ru.lorrevio.client.api.ql.type.MyJobTitleModerationStatus.safeValueOf(reader.nextString()!!)

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ru.lorrevio.client.api.ql.type.MyJobTitleModerationStatus) {
      writer.value(value.rawValue)
    }
  }
}
