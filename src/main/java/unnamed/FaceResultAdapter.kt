/*
 * Converts the PhotoFragment GraphQL fragment to and from JSON with Apollo adapters. fromJson
 * reads fields by name into local variables and then checks the required ones, while toJson writes
 * every field in a fixed order. Each nested object (urls, relativeFaceCenter with its percent, and
 * moderation) has its own private adapter. These are reached through obj(), which opens and closes
 * that nested JSON object around the adapter's calls. Only relativeFaceCenter, percent and xHuge
 * may be null, and a required field that is absent is passed to missingField.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.LongAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import ru.lorrevio.client.api.ql.type.MyPhotoModerationStatus

object FaceResultAdapter : Adapter<PhotoFragment> {
  /**
   * The index of each name here is the case number selectName returns in fromJson, so this order
   * must match the when branches.
   */
  private val RESPONSE_FIELD_NAMES: List<String> = listOf("id", "urls", "relativeFaceCenter", "verified",
      "moderation")

  /**
   * Does not call beginObject itself, so the reader must already be inside the fragment's object
   * when this is called.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PhotoFragment {
    var id: Long? = null
    var urls: PhotoFragment.Urls? = null
    var relativeFaceCenter: PhotoFragment.RelativeFaceCenter? = null
    var verified: Boolean? = null
    var moderation: PhotoFragment.Moderation? = null
    // Reads until selectName gives a number outside 0–4, and a key seen twice simply overwrites
    // the earlier value.
    loop@ while (true) {
      when (reader.selectName(RESPONSE_FIELD_NAMES)) {
        0 -> id = LongAdapter.fromJson(reader, customScalarAdapters)
        1 -> urls = UrlsAdapter.obj().fromJson(reader, customScalarAdapters)
        2 -> relativeFaceCenter =
            RelativeFaceCenterAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
        3 -> verified = BooleanAdapter.fromJson(reader, customScalarAdapters)
        4 -> moderation = ModerationAdapter.obj().fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    // relativeFaceCenter is the only field allowed to stay null; for example, JSON lacking
    // "verified" reaches missingField instead of building a fragment.
    return PhotoFragment(
        id = id ?: missingField(reader, "id"),
        urls = urls ?: missingField(reader, "urls"),
        relativeFaceCenter = relativeFaceCenter,
        verified = verified ?: missingField(reader, "verified"),
        moderation = moderation ?: missingField(reader, "moderation")
    )
  }

  /**
   * Writes names and values only, with no beginObject or endObject, so the caller has to open and
   * close the surrounding object.
   */
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: PhotoFragment
  ) {
    writer.name("id")
    LongAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("urls")
    UrlsAdapter.obj().toJson(writer, customScalarAdapters, value.urls)
    writer.name("relativeFaceCenter")
    RelativeFaceCenterAdapter.obj().nullable().toJson(writer, customScalarAdapters,
        value.relativeFaceCenter)
    writer.name("verified")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.verified)
    writer.name("moderation")
    ModerationAdapter.obj().toJson(writer, customScalarAdapters, value.moderation)
  }

  private object UrlsAdapter : Adapter<PhotoFragment.Urls> {
    private val RESPONSE_NAMES = listOf("square", "squareLarge", "xHuge", "huge")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PhotoFragment.Urls {
      var square: String? = null
      var squareLarge: String? = null
      var xHuge: String? = null
      var huge: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> square = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> squareLarge = StringAdapter.fromJson(reader, customScalarAdapters)
          // xHuge is the only url read through the nullable adapter, and it is not checked after
          // the loop.
          2 -> xHuge = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> huge = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // square, squareLarge and huge are required, while a missing xHuge stays null.
      return PhotoFragment.Urls(
          square = square ?: missingField(reader, "square"),
          squareLarge = squareLarge ?: missingField(reader, "squareLarge"),
          xHuge = xHuge,
          huge = huge ?: missingField(reader, "huge")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PhotoFragment.Urls) {
      writer.name("square")
      StringAdapter.toJson(writer, customScalarAdapters, value.square)
      writer.name("squareLarge")
      StringAdapter.toJson(writer, customScalarAdapters, value.squareLarge)
      writer.name("xHuge")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.xHuge)
      writer.name("huge")
      StringAdapter.toJson(writer, customScalarAdapters, value.huge)
    }
  }

  private object RelativeFaceCenterAdapter : Adapter<PhotoFragment.RelativeFaceCenter> {
    private val RESPONSE_NAMES = listOf("percent")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PhotoFragment.RelativeFaceCenter {
      var percent: PhotoFragment.Percent? = null
      // Unlike the other readers, this loop ends as soon as selectName returns anything but 0, and
      // a missing percent simply leaves the value null.
      while (reader.selectName(RESPONSE_NAMES) == 0) {
        percent = PercentAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
      }
      return PhotoFragment.RelativeFaceCenter(percent = percent)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PhotoFragment.RelativeFaceCenter) {
      writer.name("percent")
      PercentAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.percent)
    }
  }

  private object PercentAdapter : Adapter<PhotoFragment.Percent> {
    private val RESPONSE_NAMES = listOf("x", "y")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PhotoFragment.Percent {
      var x: Int? = null
      var y: Int? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> x = IntAdapter.fromJson(reader, customScalarAdapters)
          1 -> y = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // Both coordinates are required Ints, so leaving out either one goes to missingField.
      return PhotoFragment.Percent(x = x ?: missingField(reader, "x"), y = y ?: missingField(reader, "y"))
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PhotoFragment.Percent) {
      writer.name("x")
      IntAdapter.toJson(writer, customScalarAdapters, value.x)
      writer.name("y")
      IntAdapter.toJson(writer, customScalarAdapters, value.y)
    }
  }

  private object ModerationAdapter : Adapter<PhotoFragment.Moderation> {
    private val RESPONSE_NAMES = listOf("status")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PhotoFragment.Moderation {
      var status: MyPhotoModerationStatus? = null
      while (reader.selectName(RESPONSE_NAMES) == 0) {
        // The status string must be non-null, because the !! throws otherwise, and it is mapped to
        // the enum through safeValueOf.
        status = MyPhotoModerationStatus.safeValueOf(reader.nextString()!!)
      }
      return PhotoFragment.Moderation(status = status ?: missingField(reader, "status"))
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PhotoFragment.Moderation) {
      writer.name("status")
      // Writes the enum's rawValue as a plain string, the same form fromJson passes to
      // safeValueOf.
      writer.value(value.status.rawValue)
    }
  }
}

