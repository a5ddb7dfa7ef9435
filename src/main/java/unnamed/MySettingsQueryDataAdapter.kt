/*
 * Turns the JSON response of MySettingsQuery into its Data tree and back, with one private adapter
 * object per nesting level: Data, My, Settings, Main, DndSettings, then TimeFrom and TimeTo.
 * Reading goes depth first. Each fromJson pulls field names from the shared JsonReader, hands a
 * nested object to the child adapter, and builds its own object once no further listed name comes.
 * Writing mirrors this and emits names in RESPONSE_NAMES order. Each adapter handles only the
 * inside of an object; the parent's obj() wrapper opens and closes it, or the caller does for
 * Data.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.nullable

/**
 * Reads and writes MySettingsQuery.Data: my { settings { main { dndSettings { mode timeFrom { hours minutes seconds } timeTo { ... } } } } }. dndSettings and both times may be null.
 */
object MySettingsQueryDataAdapter : Adapter<MySettingsQuery.Data> {
  /**
   * The field names this level reads. selectName gives a name's position in this list, so the list
   * order fixes the branch numbers in the when below.
   */
  private val RESPONSE_NAMES = listOf("my")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MySettingsQuery.Data {
    // Starts as null so that an absent my can still be detected after the loop.
    var _my: MySettingsQuery.My? = null
    while (true) {
      // Fields may arrive in any order, because each listed name is handled by its index. Any
      // other result of selectName ends the loop. A name that came twice would overwrite the
      // earlier value.
      when (reader.selectName(RESPONSE_NAMES)) {
        // obj() wraps MyAdapter so that the nested JSON object is begun before its fields are read
        // and ended after them.
        0 -> _my = MyAdapter.obj().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // my is required: if it never appeared, missingField throws rather than building Data around a
    // null.
    return MySettingsQuery.Data(
      my = _my ?: missingField(reader, "my"),
    )
  }

  /**
   * Writes only the name/value pair, so the caller must already have begun the enclosing JSON
   * object.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MySettingsQuery.Data) {
    writer.name("my")
    MyAdapter.obj().toJson(writer, customScalarAdapters, value.my)
  }

  private object MyAdapter : Adapter<MySettingsQuery.My> {
    private val RESPONSE_NAMES = listOf("settings")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MySettingsQuery.My {
      var _settings: MySettingsQuery.Settings? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _settings = SettingsAdapter.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return MySettingsQuery.My(
        settings = _settings ?: missingField(reader, "settings"),
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MySettingsQuery.My) {
      writer.name("settings")
      SettingsAdapter.obj().toJson(writer, customScalarAdapters, value.settings)
    }
  }

  private object SettingsAdapter : Adapter<MySettingsQuery.Settings> {
    private val RESPONSE_NAMES = listOf("main")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MySettingsQuery.Settings {
      var _main: MySettingsQuery.Main? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _main = MainAdapter.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return MySettingsQuery.Settings(
        main = _main ?: missingField(reader, "main"),
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MySettingsQuery.Settings) {
      writer.name("main")
      MainAdapter.obj().toJson(writer, customScalarAdapters, value.main)
    }
  }

  private object MainAdapter : Adapter<MySettingsQuery.Main> {
    private val RESPONSE_NAMES = listOf("dndSettings")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MySettingsQuery.Main {
      var _dndSettings: MySettingsQuery.DndSettings? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // dndSettings is nullable. nullable() passes a JSON null through as null, and an absent
          // field also leaves it null, so neither case throws.
          0 -> _dndSettings = DndSettingsAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return MySettingsQuery.Main(
        dndSettings = _dndSettings,
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MySettingsQuery.Main) {
      writer.name("dndSettings")
      DndSettingsAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.dndSettings)
    }
  }

  private object DndSettingsAdapter : Adapter<MySettingsQuery.DndSettings> {
    /**
     * Indexes 0, 1 and 2 map to mode, timeFrom and timeTo in the when below. Reordering this list
     * without the branches would store values in the wrong fields.
     */
    private val RESPONSE_NAMES = listOf("mode", "timeFrom", "timeTo")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MySettingsQuery.DndSettings {
      var _mode: String? = null
      var _timeFrom: MySettingsQuery.TimeFrom? = null
      var _timeTo: MySettingsQuery.TimeTo? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // mode is a required string; if it is missing, missingField throws after the loop.
          0 -> _mode = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _timeFrom = TimeFromAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
          2 -> _timeTo = TimeToAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Only mode is checked here, and timeFrom and timeTo stay null when absent or null. For
      // {"mode":"X","timeFrom":null} the result has mode X and both times null.
      return MySettingsQuery.DndSettings(
        mode = _mode ?: missingField(reader, "mode"),
        timeFrom = _timeFrom,
        timeTo = _timeTo,
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MySettingsQuery.DndSettings) {
      writer.name("mode")
      StringAdapter.toJson(writer, customScalarAdapters, value.mode)
      writer.name("timeFrom")
      TimeFromAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.timeFrom)
      writer.name("timeTo")
      TimeToAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.timeTo)
    }
  }

  /**
   * Reads one time as three required ints, and all three must appear. For
   * {"hours":22,"minutes":30}, missingField throws on seconds.
   */
  private object TimeFromAdapter : Adapter<MySettingsQuery.TimeFrom> {
    private val RESPONSE_NAMES = listOf("hours", "minutes", "seconds")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MySettingsQuery.TimeFrom {
      var _hours: Int? = null
      var _minutes: Int? = null
      var _seconds: Int? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _hours = IntAdapter.fromJson(reader, customScalarAdapters)
          1 -> _minutes = IntAdapter.fromJson(reader, customScalarAdapters)
          2 -> _seconds = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return MySettingsQuery.TimeFrom(
        hours = _hours ?: missingField(reader, "hours"),
        minutes = _minutes ?: missingField(reader, "minutes"),
        seconds = _seconds ?: missingField(reader, "seconds"),
      )
    }

    /**
     * Writes hours, minutes and seconds in that order, although reading does not depend on the
     * order.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MySettingsQuery.TimeFrom) {
      writer.name("hours")
      IntAdapter.toJson(writer, customScalarAdapters, value.hours)
      writer.name("minutes")
      IntAdapter.toJson(writer, customScalarAdapters, value.minutes)
      writer.name("seconds")
      IntAdapter.toJson(writer, customScalarAdapters, value.seconds)
    }
  }

  /**
   * Handles fields exactly as TimeFromAdapter does but builds the separate TimeTo type, so a
   * change to one time's fields has to be made in both adapters.
   */
  private object TimeToAdapter : Adapter<MySettingsQuery.TimeTo> {
    private val RESPONSE_NAMES = listOf("hours", "minutes", "seconds")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MySettingsQuery.TimeTo {
      var _hours: Int? = null
      var _minutes: Int? = null
      var _seconds: Int? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _hours = IntAdapter.fromJson(reader, customScalarAdapters)
          1 -> _minutes = IntAdapter.fromJson(reader, customScalarAdapters)
          2 -> _seconds = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return MySettingsQuery.TimeTo(
        hours = _hours ?: missingField(reader, "hours"),
        minutes = _minutes ?: missingField(reader, "minutes"),
        seconds = _seconds ?: missingField(reader, "seconds"),
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MySettingsQuery.TimeTo) {
      writer.name("hours")
      IntAdapter.toJson(writer, customScalarAdapters, value.hours)
      writer.name("minutes")
      IntAdapter.toJson(writer, customScalarAdapters, value.minutes)
      writer.name("seconds")
      IntAdapter.toJson(writer, customScalarAdapters, value.seconds)
    }
  }
}
