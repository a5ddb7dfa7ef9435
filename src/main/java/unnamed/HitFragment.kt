/*
 * Models one hit-list edge as Kotlin data classes and converts it to and from the JSON of that
 * selection. HitFragment wraps a Node, whose author may carry a Profile with nested online state,
 * verification, location and photos. HitFragmentImpl_ResponseAdapter holds one adapter object per
 * class. Each fromJson reads the members it knows into local variables, then builds the class,
 * throwing through missingField when a non-null field never arrived. Each toJson writes the same
 * names in the order they are selected, passing nested objects to the matching adapter through
 * obj() and nullable fields through nullable().
 */
package unnamed

import com.apollographql.apollo.adapter.DateAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Fragment
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.ObjectType
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

/**
 * A hit of the hit list (the fragment [HitListQuery] spreads on each edge), in Apollo 4 form.
 */
data class HitFragment(
  val node: HitFragment.Node,
) : Fragment.Data {
  /**
   * Every field of the node is required by NodeAdapter, so a response lacking any of them fails to
   * parse. lastHit is decoded by Apollo's DateAdapter, while lastHitHumanDate is kept as the
   * server's text.
   */
  data class Node(
    val type: String,
    val text: String,
    val invisible: Boolean,
    val count: Int,
    val new: Boolean,
    val lastHit: java.util.Date,
    val lastHitHumanDate: String,
    val author: HitFragment.Author,
  )

  /**
   * profile is the only optional field here. An author with "profile": null parses with a null
   * profile, while a missing deleted or encryptedId throws.
   */
  data class Author(
    val deleted: Boolean,
    val encryptedId: String,
    val profile: HitFragment.Profile?,
  )

  /**
   * id, gender, name and verification must be present. online, age, location and photos may be
   * null, so code reading them needs a fallback.
   */
  data class Profile(
    val id: String,
    val gender: ru.lorrevio.client.api.ql.type.Gender,
    val name: String,
    val online: HitFragment.Online?,
    val verification: HitFragment.Verification,
    val age: Int?,
    val location: HitFragment.Location?,
    val photos: HitFragment.Photos?,
  )

  /**
   * status is required; description may be null.
   */
  data class Online(
    val status: Boolean,
    val description: String?,
  )

  data class Verification(
    val verifiedPhotos: Boolean,
  )

  /**
   * Every part of a location may be null, and LocationAdapter builds a Location even from an
   * object with none of its names, leaving all three null. A country or region that is present
   * must carry a name.
   */
  data class Location(
    val name: String?,
    val country: HitFragment.Country?,
    val region: HitFragment.Region?,
  )

  data class Country(
    val name: String,
  )

  data class Region(
    val name: String,
  )

  /**
   * A photos object may lack a default photo. A default that is present must have urls with
   * squareSmall, so the small square URL is set whenever its photo is.
   */
  data class Photos(
    val default: HitFragment.Default?,
  )

  data class Default(
    val urls: HitFragment.Urls,
  )

  data class Urls(
    val squareSmall: String,
  )

  companion object {
    /**
     * The selection as one line of text. Its field order matches the RESPONSE_NAMES lists of the
     * adapters below, which is also the order the writers emit.
     */
    const val FRAGMENT_DEFINITION: String = "fragment HitFragment on HitEdge { node { type text invisible count new lastHit lastHitHumanDate author { deleted encryptedId profile { id gender name online { status description } verification { verifiedPhotos } age location { name country { name } region { name } } photos { default { urls { squareSmall } } } } } } }"
  }
}

/**
 * Reads and writes [HitFragment] as its fragment selects it; a spread fragment is read again from the start of
 * the (buffered) object.
 */
object HitFragmentImpl_ResponseAdapter {
  /**
   * Reads the top level of the fragment without opening or closing an object itself, so the caller
   * must already be inside the edge object. The loop stops on the first index outside
   * RESPONSE_NAMES.
   */
  object HitFragment : Adapter<unnamed.HitFragment> {
    private val RESPONSE_NAMES = listOf("node")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): unnamed.HitFragment {
      var _node: unnamed.HitFragment.Node? = null
      while (true) {
        // A repeated name overwrites the earlier value, so the last occurrence wins; any index
        // other than 0 ends the loop.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _node = NodeAdapter.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // missingField has type Nothing, so it throws instead of returning, and a HitFragment is
      // never built without its node.
      return unnamed.HitFragment(
        node = _node ?: missingField(reader, "node"),
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: unnamed.HitFragment) {
      // Writes only the member name and its value; the enclosing object's braces are left to the
      // caller, as in fromJson.
      writer.name("node")
      NodeAdapter.obj().toJson(writer, customScalarAdapters, value.node)
    }
  }

  object NodeAdapter : Adapter<unnamed.HitFragment.Node> {
    /**
     * The index each name has here is the branch number in fromJson below. Reordering this list
     * without the branches would put values into the wrong fields.
     */
    private val RESPONSE_NAMES = listOf("type", "text", "invisible", "count", "new", "lastHit", "lastHitHumanDate", "author")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): unnamed.HitFragment.Node {
      var _type: String? = null
      var _text: String? = null
      var _invisible: Boolean? = null
      var _count: Int? = null
      var _new: Boolean? = null
      var _lastHit: java.util.Date? = null
      var _lastHitHumanDate: String? = null
      var _author: unnamed.HitFragment.Author? = null
      // Each branch decodes its value with the adapter for that field's type. The nested author
      // goes through obj(), which enters and leaves the author object around AuthorAdapter.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _type = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _text = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _invisible = BooleanAdapter.fromJson(reader, customScalarAdapters)
          3 -> _count = IntAdapter.fromJson(reader, customScalarAdapters)
          4 -> _new = BooleanAdapter.fromJson(reader, customScalarAdapters)
          5 -> _lastHit = DateAdapter.fromJson(reader, customScalarAdapters)
          6 -> _lastHitHumanDate = StringAdapter.fromJson(reader, customScalarAdapters)
          7 -> _author = AuthorAdapter.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // All eight values are required. With "count" absent, for example, _count stays null and
      // missingField throws for "count" before any Node is made.
      return unnamed.HitFragment.Node(
        type = _type ?: missingField(reader, "type"),
        text = _text ?: missingField(reader, "text"),
        invisible = _invisible ?: missingField(reader, "invisible"),
        count = _count ?: missingField(reader, "count"),
        new = _new ?: missingField(reader, "new"),
        lastHit = _lastHit ?: missingField(reader, "lastHit"),
        lastHitHumanDate = _lastHitHumanDate ?: missingField(reader, "lastHitHumanDate"),
        author = _author ?: missingField(reader, "author"),
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: unnamed.HitFragment.Node) {
      // Fields are written in RESPONSE_NAMES order, and every one of them is written because none
      // is nullable.
      writer.name("type")
      StringAdapter.toJson(writer, customScalarAdapters, value.type)
      writer.name("text")
      StringAdapter.toJson(writer, customScalarAdapters, value.text)
      writer.name("invisible")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.invisible)
      writer.name("count")
      IntAdapter.toJson(writer, customScalarAdapters, value.count)
      writer.name("new")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.new)
      writer.name("lastHit")
      DateAdapter.toJson(writer, customScalarAdapters, value.lastHit)
      writer.name("lastHitHumanDate")
      StringAdapter.toJson(writer, customScalarAdapters, value.lastHitHumanDate)
      writer.name("author")
      AuthorAdapter.obj().toJson(writer, customScalarAdapters, value.author)
    }
  }

  object AuthorAdapter : Adapter<unnamed.HitFragment.Author> {
    private val RESPONSE_NAMES = listOf("deleted", "encryptedId", "profile")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): unnamed.HitFragment.Author {
      var _deleted: Boolean? = null
      var _encryptedId: String? = null
      var _profile: unnamed.HitFragment.Profile? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _deleted = BooleanAdapter.fromJson(reader, customScalarAdapters)
          1 -> _encryptedId = StringAdapter.fromJson(reader, customScalarAdapters)
          // nullable() turns a JSON null into a null profile instead of an error. obj() sits
          // inside it, so a null value never enters an object.
          2 -> _profile = ProfileAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // profile is passed through as read, so both a JSON null and an absent profile give null.
      return unnamed.HitFragment.Author(
        deleted = _deleted ?: missingField(reader, "deleted"),
        encryptedId = _encryptedId ?: missingField(reader, "encryptedId"),
        profile = _profile,
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: unnamed.HitFragment.Author) {
      writer.name("deleted")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.deleted)
      writer.name("encryptedId")
      StringAdapter.toJson(writer, customScalarAdapters, value.encryptedId)
      writer.name("profile")
      // nullable() writes a JSON null for a null profile, so the profile name is always followed
      // by a value.
      ProfileAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.profile)
    }
  }

  object ProfileAdapter : Adapter<unnamed.HitFragment.Profile> {
    private val RESPONSE_NAMES = listOf("id", "gender", "name", "online", "verification", "age", "location", "photos")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): unnamed.HitFragment.Profile {
      var _id: String? = null
      var _gender: ru.lorrevio.client.api.ql.type.Gender? = null
      var _name: String? = null
      var _online: unnamed.HitFragment.Online? = null
      var _verification: unnamed.HitFragment.Verification? = null
      var _age: Int? = null
      var _location: unnamed.HitFragment.Location? = null
      var _photos: unnamed.HitFragment.Photos? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          // gender goes through GenderEnumAdapter below rather than StringAdapter, so the stored
          // value is the schema's Gender enum.
          1 -> _gender = GenderEnumAdapter.fromJson(reader, customScalarAdapters)
          2 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _online = OnlineAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
          4 -> _verification = VerificationAdapter.obj().fromJson(reader, customScalarAdapters)
          // age uses IntAdapter.nullable(), so a profile with "age": null keeps a null age instead
          // of failing.
          5 -> _age = IntAdapter.nullable().fromJson(reader, customScalarAdapters)
          6 -> _location = LocationAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
          7 -> _photos = PhotosAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The required fields are checked in argument order, so when several are missing the error
      // names the first absent one of id, gender, name and verification.
      return unnamed.HitFragment.Profile(
        id = _id ?: missingField(reader, "id"),
        gender = _gender ?: missingField(reader, "gender"),
        name = _name ?: missingField(reader, "name"),
        online = _online,
        verification = _verification ?: missingField(reader, "verification"),
        age = _age,
        location = _location,
        photos = _photos,
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: unnamed.HitFragment.Profile) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("gender")
      // gender is written as its raw string, the JSON form GenderEnumAdapter reads back.
      GenderEnumAdapter.toJson(writer, customScalarAdapters, value.gender)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("online")
      OnlineAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.online)
      writer.name("verification")
      VerificationAdapter.obj().toJson(writer, customScalarAdapters, value.verification)
      writer.name("age")
      IntAdapter.nullable().toJson(writer, customScalarAdapters, value.age)
      writer.name("location")
      LocationAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.location)
      writer.name("photos")
      PhotosAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.photos)
    }
  }

  object OnlineAdapter : Adapter<unnamed.HitFragment.Online> {
    private val RESPONSE_NAMES = listOf("status", "description")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): unnamed.HitFragment.Online {
      var _status: Boolean? = null
      var _description: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _status = BooleanAdapter.fromJson(reader, customScalarAdapters)
          // description is a nullable string, so "description": null parses; status must still be
          // present.
          1 -> _description = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return unnamed.HitFragment.Online(
        status = _status ?: missingField(reader, "status"),
        description = _description,
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: unnamed.HitFragment.Online) {
      writer.name("status")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.status)
      writer.name("description")
      StringAdapter.nullable().toJson(writer, customScalarAdapters, value.description)
    }
  }

  object VerificationAdapter : Adapter<unnamed.HitFragment.Verification> {
    private val RESPONSE_NAMES = listOf("verifiedPhotos")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): unnamed.HitFragment.Verification {
      var _verifiedPhotos: Boolean? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _verifiedPhotos = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // verifiedPhotos is required, so an empty verification object {} makes missingField throw.
      return unnamed.HitFragment.Verification(
        verifiedPhotos = _verifiedPhotos ?: missingField(reader, "verifiedPhotos"),
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: unnamed.HitFragment.Verification) {
      writer.name("verifiedPhotos")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.verifiedPhotos)
    }
  }

  object LocationAdapter : Adapter<unnamed.HitFragment.Location> {
    private val RESPONSE_NAMES = listOf("name", "country", "region")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): unnamed.HitFragment.Location {
      var _name: String? = null
      var _country: unnamed.HitFragment.Country? = null
      var _region: unnamed.HitFragment.Region? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _name = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
          1 -> _country = CountryAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
          2 -> _region = RegionAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // There is no missingField here because every field is nullable, so {} yields Location(null,
      // null, null).
      return unnamed.HitFragment.Location(
        name = _name,
        country = _country,
        region = _region,
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: unnamed.HitFragment.Location) {
      writer.name("name")
      StringAdapter.nullable().toJson(writer, customScalarAdapters, value.name)
      writer.name("country")
      CountryAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.country)
      writer.name("region")
      RegionAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.region)
    }
  }

  object CountryAdapter : Adapter<unnamed.HitFragment.Country> {
    private val RESPONSE_NAMES = listOf("name")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): unnamed.HitFragment.Country {
      var _name: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A country object without a name fails here, even though the country itself is optional in
      // Location.
      return unnamed.HitFragment.Country(
        name = _name ?: missingField(reader, "name"),
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: unnamed.HitFragment.Country) {
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
    }
  }

  object RegionAdapter : Adapter<unnamed.HitFragment.Region> {
    private val RESPONSE_NAMES = listOf("name")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): unnamed.HitFragment.Region {
      var _name: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // As with Country, the region may be null in Location, but a region object must carry its
      // name.
      return unnamed.HitFragment.Region(
        name = _name ?: missingField(reader, "name"),
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: unnamed.HitFragment.Region) {
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
    }
  }

  object PhotosAdapter : Adapter<unnamed.HitFragment.Photos> {
    private val RESPONSE_NAMES = listOf("default")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): unnamed.HitFragment.Photos {
      var _default: unnamed.HitFragment.Default? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _default = DefaultAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A default that is null or absent both give Photos with a null default.
      return unnamed.HitFragment.Photos(
        default = _default,
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: unnamed.HitFragment.Photos) {
      writer.name("default")
      DefaultAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.default)
    }
  }

  object DefaultAdapter : Adapter<unnamed.HitFragment.Default> {
    private val RESPONSE_NAMES = listOf("urls")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): unnamed.HitFragment.Default {
      var _urls: unnamed.HitFragment.Urls? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // urls goes through obj() without nullable(), so a JSON null is not accepted for it.
          0 -> _urls = UrlsAdapter.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return unnamed.HitFragment.Default(
        urls = _urls ?: missingField(reader, "urls"),
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: unnamed.HitFragment.Default) {
      writer.name("urls")
      UrlsAdapter.obj().toJson(writer, customScalarAdapters, value.urls)
    }
  }

  object UrlsAdapter : Adapter<unnamed.HitFragment.Urls> {
    private val RESPONSE_NAMES = listOf("squareSmall")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): unnamed.HitFragment.Urls {
      var _squareSmall: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // squareSmall is the one URL kept from the photo; without it the whole default photo
          // cannot be read.
          0 -> _squareSmall = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return unnamed.HitFragment.Urls(
        squareSmall = _squareSmall ?: missingField(reader, "squareSmall"),
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: unnamed.HitFragment.Urls) {
      writer.name("squareSmall")
      StringAdapter.toJson(writer, customScalarAdapters, value.squareSmall)
    }
  }

  object GenderEnumAdapter : Adapter<ru.lorrevio.client.api.ql.type.Gender> {
    /**
     * nextString() is typed nullable and asserted non-null with !!, so gender is never stored as
     * null. What an unrecognised string maps to is decided by Gender.safeValueOf.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ru.lorrevio.client.api.ql.type.Gender =
      ru.lorrevio.client.api.ql.type.Gender.safeValueOf(reader.nextString()!!)

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ru.lorrevio.client.api.ql.type.Gender) {
      // Written as the enum's rawValue string, the same JSON string type that fromJson reads.
      writer.value(value.rawValue)
    }
  }
}
