/*
 * Turns the JSON answer of AccountCascadeQuery into nested Data, My and Dating values, and writes
 * them back in the same shape. Reading starts at MyDataAdapter.fromJson with the reader already
 * inside the root object. Each nested object is read by a private adapter wrapped in obj(), which
 * opens and closes that object around the inner field loop. Every object adapter matches names by
 * their position in its RESPONSE_NAMES list, so the list order and the numbered branches of its
 * when must stay in step. The enum adapters at the end turn single JSON strings into the generated
 * enum types and back.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.AnyAdapter
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable

/**
 * Reads and writes AccountCascadeQuery.Data: my { id completenessPercentage dating { orientation children education ... height weight } }.
 */
object MyDataAdapter : Adapter<AccountCascadeQuery.Data> {
  /**
   * The only field read at the root; its index 0 is the branch that fills _my below.
   */
  private val RESPONSE_NAMES = listOf("my")

  /**
   * Loops over the root object's names until selectName yields no index from RESPONSE_NAMES, then
   * builds Data. A repeated name keeps the last value read. The caller owns the surrounding
   * beginObject and endObject.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AccountCascadeQuery.Data {
    var _my: AccountCascadeQuery.My? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // obj() wraps MyAdapter so the nested JSON object is entered and left around
        // MyAdapter.fromJson, which itself only walks field names.
        0 -> _my = MyAdapter.obj().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // my is required: if the key never appeared, _my is still null and missingField raises an
    // error naming "my" instead of returning a Data.
    return AccountCascadeQuery.Data(
      my = _my ?: missingField(reader, "my"),
    )
  }

  /**
   * Writes only the name and value of my; the enclosing object braces come from whoever calls this
   * adapter, mirroring fromJson.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AccountCascadeQuery.Data) {
    writer.name("my")
    MyAdapter.obj().toJson(writer, customScalarAdapters, value.my)
  }

  /**
   * Reads and writes the my object: id and dating must be present, while completenessPercentage
   * may be absent or null.
   */
  private object MyAdapter : Adapter<AccountCascadeQuery.My> {
    private val RESPONSE_NAMES = listOf("id", "completenessPercentage", "dating")

    /**
     * Every field starts at null so that absence can be seen after the loop. For
     * completenessPercentage, a JSON null and a missing key both end as null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AccountCascadeQuery.My {
      var _id: String? = null
      var _completenessPercentage: Int? = null
      var _dating: AccountCascadeQuery.Dating? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          // nullable() consumes a JSON null itself and returns null, so IntAdapter is only handed
          // a non-null value.
          1 -> _completenessPercentage = IntAdapter.nullable().fromJson(reader, customScalarAdapters)
          2 -> _dating = DatingAdapter.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Example: {"id":"7","dating":{...}} with no completenessPercentage yields My(id = "7",
      // completenessPercentage = null, dating = ...). The same object without id throws through
      // missingField.
      return AccountCascadeQuery.My(
        id = _id ?: missingField(reader, "id"),
        completenessPercentage = _completenessPercentage,
        dating = _dating ?: missingField(reader, "dating"),
      )
    }

    /**
     * Always writes all three names in RESPONSE_NAMES order; a null completenessPercentage is
     * written as JSON null rather than left out.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AccountCascadeQuery.My) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("completenessPercentage")
      IntAdapter.nullable().toJson(writer, customScalarAdapters, value.completenessPercentage)
      writer.name("dating")
      DatingAdapter.obj().toJson(writer, customScalarAdapters, value.dating)
    }
  }

  /**
   * Reads and writes the dating object, whose thirteen fields are all optional. None is checked
   * after the loop, so any key that is absent or null stays null in the result.
   */
  private object DatingAdapter : Adapter<AccountCascadeQuery.Dating> {
    /**
     * Index i here must match branch i in fromJson. For example, index 9 is datingGoals and index
     * 11 is height, so inserting a name shifts every branch after it.
     */
    private val RESPONSE_NAMES = listOf("orientation", "children", "education", "appearance", "constitution", "alcohol", "smoking", "homeStatus", "materialStatus", "datingGoals", "knownLanguages", "height", "weight")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AccountCascadeQuery.Dating {
      var _orientation: ru.lorrevio.client.api.ql.type.Orientation? = null
      var _children: ru.lorrevio.client.api.ql.type.Children? = null
      var _education: ru.lorrevio.client.api.ql.type.Education? = null
      var _appearance: ru.lorrevio.client.api.ql.type.Appearance? = null
      var _constitution: ru.lorrevio.client.api.ql.type.Constitution? = null
      var _alcohol: ru.lorrevio.client.api.ql.type.AlcoholAttitude? = null
      var _smoking: ru.lorrevio.client.api.ql.type.SmokingAttitude? = null
      var _homeStatus: ru.lorrevio.client.api.ql.type.HomeStatus? = null
      var _materialStatus: ru.lorrevio.client.api.ql.type.MaterialStatus? = null
      var _datingGoals: List<ru.lorrevio.client.api.ql.type.DatingGoals>? = null
      var _knownLanguages: List<kotlin.Any?>? = null
      var _height: Int? = null
      var _weight: Int? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _orientation = OrientationEnumAdapter.nullable().fromJson(reader, customScalarAdapters)
          1 -> _children = ChildrenEnumAdapter.nullable().fromJson(reader, customScalarAdapters)
          2 -> _education = EducationEnumAdapter.nullable().fromJson(reader, customScalarAdapters)
          3 -> _appearance = AppearanceEnumAdapter.nullable().fromJson(reader, customScalarAdapters)
          4 -> _constitution = ConstitutionEnumAdapter.nullable().fromJson(reader, customScalarAdapters)
          5 -> _alcohol = AlcoholAttitudeEnumAdapter.nullable().fromJson(reader, customScalarAdapters)
          6 -> _smoking = SmokingAttitudeEnumAdapter.nullable().fromJson(reader, customScalarAdapters)
          7 -> _homeStatus = HomeStatusEnumAdapter.nullable().fromJson(reader, customScalarAdapters)
          8 -> _materialStatus = MaterialStatusEnumAdapter.nullable().fromJson(reader, customScalarAdapters)
          // datingGoals may be null as a whole, but its elements are not wrapped in nullable(), so
          // each element must be a string for DatingGoalsEnumAdapter; a null element is not read
          // as a null entry.
          9 -> _datingGoals = DatingGoalsEnumAdapter.list().nullable().fromJson(reader, customScalarAdapters)
          // knownLanguages keeps its elements untyped: the list may be null, and each element may
          // be null or any JSON value that AnyAdapter reads.
          10 -> _knownLanguages = AnyAdapter.nullable().list().nullable().fromJson(reader, customScalarAdapters)
          11 -> _height = IntAdapter.nullable().fromJson(reader, customScalarAdapters)
          12 -> _weight = IntAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Fields are passed through as read; height and weight are not range-checked here.
      return AccountCascadeQuery.Dating(
        orientation = _orientation,
        children = _children,
        education = _education,
        appearance = _appearance,
        constitution = _constitution,
        alcohol = _alcohol,
        smoking = _smoking,
        homeStatus = _homeStatus,
        materialStatus = _materialStatus,
        datingGoals = _datingGoals,
        knownLanguages = _knownLanguages,
        height = _height,
        weight = _weight,
      )
    }

    /**
     * Writes all thirteen names in the same order as RESPONSE_NAMES, emitting JSON null for each
     * unset field, so the written object always carries every key.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AccountCascadeQuery.Dating) {
      writer.name("orientation")
      OrientationEnumAdapter.nullable().toJson(writer, customScalarAdapters, value.orientation)
      writer.name("children")
      ChildrenEnumAdapter.nullable().toJson(writer, customScalarAdapters, value.children)
      writer.name("education")
      EducationEnumAdapter.nullable().toJson(writer, customScalarAdapters, value.education)
      writer.name("appearance")
      AppearanceEnumAdapter.nullable().toJson(writer, customScalarAdapters, value.appearance)
      writer.name("constitution")
      ConstitutionEnumAdapter.nullable().toJson(writer, customScalarAdapters, value.constitution)
      writer.name("alcohol")
      AlcoholAttitudeEnumAdapter.nullable().toJson(writer, customScalarAdapters, value.alcohol)
      writer.name("smoking")
      SmokingAttitudeEnumAdapter.nullable().toJson(writer, customScalarAdapters, value.smoking)
      writer.name("homeStatus")
      HomeStatusEnumAdapter.nullable().toJson(writer, customScalarAdapters, value.homeStatus)
      writer.name("materialStatus")
      MaterialStatusEnumAdapter.nullable().toJson(writer, customScalarAdapters, value.materialStatus)
      writer.name("datingGoals")
      // The adapter chain must match the one used in fromJson (list inside nullable) so that a
      // written value reads back the same way.
      DatingGoalsEnumAdapter.list().nullable().toJson(writer, customScalarAdapters, value.datingGoals)
      writer.name("knownLanguages")
      AnyAdapter.nullable().list().nullable().toJson(writer, customScalarAdapters, value.knownLanguages)
      writer.name("height")
      IntAdapter.nullable().toJson(writer, customScalarAdapters, value.height)
      writer.name("weight")
      IntAdapter.nullable().toJson(writer, customScalarAdapters, value.weight)
    }
  }

  /**
   * Maps the alcohol value between its JSON string and the enum; the same pattern repeats for each
   * enum adapter below.
   */
  private object AlcoholAttitudeEnumAdapter : Adapter<ru.lorrevio.client.api.ql.type.AlcoholAttitude> {
    /**
     * Reached for the alcohol field only with non-null JSON, because DatingAdapter wraps this
     * adapter in nullable(). The string is handed to safeValueOf to pick the enum entry.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ru.lorrevio.client.api.ql.type.AlcoholAttitude =
      ru.lorrevio.client.api.ql.type.AlcoholAttitude.safeValueOf(reader.nextString()!!)

    /**
     * Writes the enum's rawValue, the string form that fromJson reads back.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ru.lorrevio.client.api.ql.type.AlcoholAttitude) {
      writer.value(value.rawValue)
    }
  }

  private object AppearanceEnumAdapter : Adapter<ru.lorrevio.client.api.ql.type.Appearance> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ru.lorrevio.client.api.ql.type.Appearance =
      ru.lorrevio.client.api.ql.type.Appearance.safeValueOf(reader.nextString()!!)

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ru.lorrevio.client.api.ql.type.Appearance) {
      writer.value(value.rawValue)
    }
  }

  private object ChildrenEnumAdapter : Adapter<ru.lorrevio.client.api.ql.type.Children> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ru.lorrevio.client.api.ql.type.Children =
      ru.lorrevio.client.api.ql.type.Children.safeValueOf(reader.nextString()!!)

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ru.lorrevio.client.api.ql.type.Children) {
      writer.value(value.rawValue)
    }
  }

  private object ConstitutionEnumAdapter : Adapter<ru.lorrevio.client.api.ql.type.Constitution> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ru.lorrevio.client.api.ql.type.Constitution =
      ru.lorrevio.client.api.ql.type.Constitution.safeValueOf(reader.nextString()!!)

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ru.lorrevio.client.api.ql.type.Constitution) {
      writer.value(value.rawValue)
    }
  }

  /**
   * Unlike the others, this adapter is used per element of the datingGoals list, so it receives
   * each array entry in turn.
   */
  private object DatingGoalsEnumAdapter : Adapter<ru.lorrevio.client.api.ql.type.DatingGoals> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ru.lorrevio.client.api.ql.type.DatingGoals =
      ru.lorrevio.client.api.ql.type.DatingGoals.safeValueOf(reader.nextString()!!)

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ru.lorrevio.client.api.ql.type.DatingGoals) {
      writer.value(value.rawValue)
    }
  }

  private object EducationEnumAdapter : Adapter<ru.lorrevio.client.api.ql.type.Education> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ru.lorrevio.client.api.ql.type.Education =
      ru.lorrevio.client.api.ql.type.Education.safeValueOf(reader.nextString()!!)

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ru.lorrevio.client.api.ql.type.Education) {
      writer.value(value.rawValue)
    }
  }

  private object HomeStatusEnumAdapter : Adapter<ru.lorrevio.client.api.ql.type.HomeStatus> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ru.lorrevio.client.api.ql.type.HomeStatus =
      ru.lorrevio.client.api.ql.type.HomeStatus.safeValueOf(reader.nextString()!!)

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ru.lorrevio.client.api.ql.type.HomeStatus) {
      writer.value(value.rawValue)
    }
  }

  private object MaterialStatusEnumAdapter : Adapter<ru.lorrevio.client.api.ql.type.MaterialStatus> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ru.lorrevio.client.api.ql.type.MaterialStatus =
      ru.lorrevio.client.api.ql.type.MaterialStatus.safeValueOf(reader.nextString()!!)

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ru.lorrevio.client.api.ql.type.MaterialStatus) {
      writer.value(value.rawValue)
    }
  }

  private object OrientationEnumAdapter : Adapter<ru.lorrevio.client.api.ql.type.Orientation> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ru.lorrevio.client.api.ql.type.Orientation =
      ru.lorrevio.client.api.ql.type.Orientation.safeValueOf(reader.nextString()!!)

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ru.lorrevio.client.api.ql.type.Orientation) {
      writer.value(value.rawValue)
    }
  }

  /**
   * Last of the enum adapters, used for the smoking field with the same string-to-enum mapping as
   * above.
   */
  private object SmokingAttitudeEnumAdapter : Adapter<ru.lorrevio.client.api.ql.type.SmokingAttitude> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ru.lorrevio.client.api.ql.type.SmokingAttitude =
      ru.lorrevio.client.api.ql.type.SmokingAttitude.safeValueOf(reader.nextString()!!)

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ru.lorrevio.client.api.ql.type.SmokingAttitude) {
      writer.value(value.rawValue)
    }
  }
}
