/*
 * Turns the JSON answer of OpponentProfileQuery into its Data tree and back. The root adapter
 * reads the nullable user object and hands it to UserAdapter. UserAdapter passes each nested
 * object (verification, relations with contact, photos with the default photo, its urls and face
 * center point) to a private adapter, and gender to GenderEnumAdapter. Each object adapter is used
 * through obj(), which opens and closes the JSON object, so its fromJson and toJson deal only with
 * the fields inside. Reading collects fields into locals and builds the value at the object's end;
 * writing emits the same names in the same order.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.LongAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.nullable

/**
 * Reads and writes OpponentProfileQuery.Data: user(userId) { id name gender age verification incognito relations photos }. A missing user is null.
 */
object OpponentProfileQueryDataAdapter : Adapter<OpponentProfileQuery.Data> {
  /**
   * The position of each name here is the index that selectName returns and that the when in
   * fromJson branches on, so names and branches must stay in step; the same holds for every
   * RESPONSE_NAMES list below.
   */
  private val RESPONSE_NAMES = listOf("user")

  /**
   * Loops over the object's fields: selectName gives the index of the next listed name, and any
   * other result ends the loop. The user field may be absent or JSON null; both leave user null
   * without an error.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OpponentProfileQuery.Data {
    var _user: OpponentProfileQuery.User? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // nullable() yields null on a JSON null; otherwise obj() enters the object and UserAdapter
        // reads its fields. If user appears twice, the later value replaces the earlier.
        0 -> _user = UserAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return OpponentProfileQuery.Data(
      user = _user,
    )
  }

  /**
   * The user key is always written; a null user is written as JSON null by the nullable wrapper.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OpponentProfileQuery.Data) {
    writer.name("user")
    UserAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.user)
  }

  /**
   * Reads one user object's fields; the enclosing braces are handled by the obj() wrapper at the
   * call site.
   */
  private object UserAdapter : Adapter<OpponentProfileQuery.User> {
    private val RESPONSE_NAMES = listOf("id", "name", "gender", "age", "verification", "incognito", "relations", "photos")

    /**
     * Every field starts as null so that the end of the loop can tell which ones were never seen.
     * Scalars go through Apollo's built-in adapters, nested objects through this file's adapters,
     * and gender through GenderEnumAdapter.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OpponentProfileQuery.User {
      var _id: String? = null
      var _name: String? = null
      var _gender: ru.lorrevio.client.api.ql.type.Gender? = null
      var _age: Int? = null
      var _verification: OpponentProfileQuery.Verification? = null
      var _incognito: Boolean? = null
      var _relations: OpponentProfileQuery.Relations? = null
      var _photos: OpponentProfileQuery.Photos? = null
      // The loop runs until selectName yields an index outside 0 to 7; a key that appears twice is
      // read twice and the later value wins.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _gender = GenderEnumAdapter.fromJson(reader, customScalarAdapters)
          // Age is the only nullable scalar of the user: {"age": null} and a missing age both end
          // as age = null.
          3 -> _age = IntAdapter.nullable().fromJson(reader, customScalarAdapters)
          4 -> _verification = VerificationAdapter.obj().fromJson(reader, customScalarAdapters)
          5 -> _incognito = BooleanAdapter.fromJson(reader, customScalarAdapters)
          6 -> _relations = RelationsAdapter.obj().fromJson(reader, customScalarAdapters)
          7 -> _photos = PhotosAdapter.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // missingField throws, so a user object lacking, say, incognito fails the whole parse
      // instead of yielding a partial user; only age may be missing.
      return OpponentProfileQuery.User(
        id = _id ?: missingField(reader, "id"),
        name = _name ?: missingField(reader, "name"),
        gender = _gender ?: missingField(reader, "gender"),
        age = _age,
        verification = _verification ?: missingField(reader, "verification"),
        incognito = _incognito ?: missingField(reader, "incognito"),
        relations = _relations ?: missingField(reader, "relations"),
        photos = _photos ?: missingField(reader, "photos"),
      )
    }

    /**
     * Writes all eight fields in the order of RESPONSE_NAMES, including age as JSON null when it
     * is null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OpponentProfileQuery.User) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("gender")
      GenderEnumAdapter.toJson(writer, customScalarAdapters, value.gender)
      writer.name("age")
      IntAdapter.nullable().toJson(writer, customScalarAdapters, value.age)
      writer.name("verification")
      VerificationAdapter.obj().toJson(writer, customScalarAdapters, value.verification)
      writer.name("incognito")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.incognito)
      writer.name("relations")
      RelationsAdapter.obj().toJson(writer, customScalarAdapters, value.relations)
      writer.name("photos")
      PhotosAdapter.obj().toJson(writer, customScalarAdapters, value.photos)
    }
  }

  /**
   * The verification object carries one required flag; a missing verifiedAccount makes fromJson
   * throw through missingField.
   */
  private object VerificationAdapter : Adapter<OpponentProfileQuery.Verification> {
    private val RESPONSE_NAMES = listOf("verifiedAccount")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OpponentProfileQuery.Verification {
      var _verifiedAccount: Boolean? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _verifiedAccount = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return OpponentProfileQuery.Verification(
        verifiedAccount = _verifiedAccount ?: missingField(reader, "verifiedAccount"),
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OpponentProfileQuery.Verification) {
      writer.name("verifiedAccount")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.verifiedAccount)
    }
  }

  /**
   * Relations hold an optional contact: {"contact": null} or no contact key gives
   * Relations(contact = null), while {"contact": {"favoriteByThem": true}} gives a Contact with
   * favoriteByThem = true.
   */
  private object RelationsAdapter : Adapter<OpponentProfileQuery.Relations> {
    private val RESPONSE_NAMES = listOf("contact")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OpponentProfileQuery.Relations {
      var _contact: OpponentProfileQuery.Contact? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _contact = ContactAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return OpponentProfileQuery.Relations(
        contact = _contact,
      )
    }

    /**
     * Always writes the contact key, as JSON null when there is no contact.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OpponentProfileQuery.Relations) {
      writer.name("contact")
      ContactAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.contact)
    }
  }

  /**
   * Reads the contact's single required flag, favoriteByThem.
   */
  private object ContactAdapter : Adapter<OpponentProfileQuery.Contact> {
    private val RESPONSE_NAMES = listOf("favoriteByThem")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OpponentProfileQuery.Contact {
      var _favoriteByThem: Boolean? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _favoriteByThem = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return OpponentProfileQuery.Contact(
        favoriteByThem = _favoriteByThem ?: missingField(reader, "favoriteByThem"),
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OpponentProfileQuery.Contact) {
      writer.name("favoriteByThem")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.favoriteByThem)
    }
  }

  private object PhotosAdapter : Adapter<OpponentProfileQuery.Photos> {
    private val RESPONSE_NAMES = listOf("default", "photosCount")

    /**
     * A trace: {"default": null, "photosCount": 3} selects 0, then 1, then ends, giving
     * Photos(default = null, photosCount = 3); without photosCount the parse throws, whatever
     * default holds.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OpponentProfileQuery.Photos {
      var _default: OpponentProfileQuery.Default? = null
      var _photosCount: Int? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _default = DefaultAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
          1 -> _photosCount = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return OpponentProfileQuery.Photos(
        default = _default,
        photosCount = _photosCount ?: missingField(reader, "photosCount"),
      )
    }

    /**
     * Writes default first, as JSON null when absent, then photosCount.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OpponentProfileQuery.Photos) {
      writer.name("default")
      DefaultAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.default)
      writer.name("photosCount")
      IntAdapter.toJson(writer, customScalarAdapters, value.photosCount)
    }
  }

  /**
   * Reads the default photo: id, urls, verified, width and height are required; relativeFaceCenter
   * may be null or absent.
   */
  private object DefaultAdapter : Adapter<OpponentProfileQuery.Default> {
    private val RESPONSE_NAMES = listOf("id", "urls", "relativeFaceCenter", "verified", "width", "height")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OpponentProfileQuery.Default {
      var _id: Long? = null
      var _urls: OpponentProfileQuery.Urls? = null
      var _relativeFaceCenter: OpponentProfileQuery.RelativeFaceCenter? = null
      var _verified: Boolean? = null
      var _width: Int? = null
      var _height: Int? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The id is read with LongAdapter as a Kotlin Long, matching the kotlin.Long the
          // compiled selections name for this field.
          0 -> _id = LongAdapter.fromJson(reader, customScalarAdapters)
          1 -> _urls = UrlsAdapter.obj().fromJson(reader, customScalarAdapters)
          // The face center nests two optional levels: the center itself and its percent point may
          // each be null.
          2 -> _relativeFaceCenter = RelativeFaceCenterAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
          3 -> _verified = BooleanAdapter.fromJson(reader, customScalarAdapters)
          4 -> _width = IntAdapter.fromJson(reader, customScalarAdapters)
          5 -> _height = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return OpponentProfileQuery.Default(
        id = _id ?: missingField(reader, "id"),
        urls = _urls ?: missingField(reader, "urls"),
        relativeFaceCenter = _relativeFaceCenter,
        verified = _verified ?: missingField(reader, "verified"),
        width = _width ?: missingField(reader, "width"),
        height = _height ?: missingField(reader, "height"),
      )
    }

    /**
     * Writes the six photo fields in list order; relativeFaceCenter is written as JSON null when
     * absent, urls always as an object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OpponentProfileQuery.Default) {
      writer.name("id")
      LongAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("urls")
      UrlsAdapter.obj().toJson(writer, customScalarAdapters, value.urls)
      writer.name("relativeFaceCenter")
      RelativeFaceCenterAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.relativeFaceCenter)
      writer.name("verified")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.verified)
      writer.name("width")
      IntAdapter.toJson(writer, customScalarAdapters, value.width)
      writer.name("height")
      IntAdapter.toJson(writer, customScalarAdapters, value.height)
    }
  }

  /**
   * The huge URL is required; xHuge is optional, so a photo URL set without it reads as xHuge =
   * null.
   */
  private object UrlsAdapter : Adapter<OpponentProfileQuery.Urls> {
    private val RESPONSE_NAMES = listOf("huge", "xHuge")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OpponentProfileQuery.Urls {
      var _huge: String? = null
      var _xHuge: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _huge = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _xHuge = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return OpponentProfileQuery.Urls(
        huge = _huge ?: missingField(reader, "huge"),
        xHuge = _xHuge,
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OpponentProfileQuery.Urls) {
      writer.name("huge")
      StringAdapter.toJson(writer, customScalarAdapters, value.huge)
      writer.name("xHuge")
      StringAdapter.nullable().toJson(writer, customScalarAdapters, value.xHuge)
    }
  }

  private object RelativeFaceCenterAdapter : Adapter<OpponentProfileQuery.RelativeFaceCenter> {
    private val RESPONSE_NAMES = listOf("percent")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OpponentProfileQuery.RelativeFaceCenter {
      var _percent: OpponentProfileQuery.Percent? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _percent = PercentAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return OpponentProfileQuery.RelativeFaceCenter(
        percent = _percent,
      )
    }

    /**
     * Writes percent, as JSON null when the face center has no point.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OpponentProfileQuery.RelativeFaceCenter) {
      writer.name("percent")
      PercentAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.percent)
    }
  }

  /**
   * A trace: {"x": 40, "y": 35} selects 0 and 1, then the loop ends and yields Percent(x = 40, y =
   * 35); if y is absent, missingField throws.
   */
  private object PercentAdapter : Adapter<OpponentProfileQuery.Percent> {
    private val RESPONSE_NAMES = listOf("x", "y")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OpponentProfileQuery.Percent {
      var _x: Int? = null
      var _y: Int? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _x = IntAdapter.fromJson(reader, customScalarAdapters)
          1 -> _y = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return OpponentProfileQuery.Percent(
        x = _x ?: missingField(reader, "x"),
        y = _y ?: missingField(reader, "y"),
      )
    }

    /**
     * Writes x and y as plain ints; both are non-null in Percent, so no null case arises.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OpponentProfileQuery.Percent) {
      writer.name("x")
      IntAdapter.toJson(writer, customScalarAdapters, value.x)
      writer.name("y")
      IntAdapter.toJson(writer, customScalarAdapters, value.y)
    }
  }

  /**
   * The gender enum travels as its raw string: fromJson passes the string to Gender.safeValueOf
   * and toJson writes the value's rawValue.
   */
  private object GenderEnumAdapter : Adapter<ru.lorrevio.client.api.ql.type.Gender> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ru.lorrevio.client.api.ql.type.Gender =
      ru.lorrevio.client.api.ql.type.Gender.safeValueOf(reader.nextString()!!)

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ru.lorrevio.client.api.ql.type.Gender) {
      writer.value(value.rawValue)
    }
  }
}
