/*
 * Turns the JSON of the photo viewer's user query into PhotoViewerQuery.Data and back. Each nested
 * private object handles one JSON object level: Data, then User, Photos, PhotoNodes, Node and
 * Urls, with Vip, Verification, Relations, Contact and a Gender enum adapter beside them. Every
 * fromJson loops over the object's keys with selectName, keeps each value in a nullable local and
 * builds the class after the loop; a required field that never came ends in missingField. Every
 * toJson writes the keys in the same order as its RESPONSE_NAMES, and obj() writes the braces
 * around nested objects.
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
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable

/**
 * Reads and writes PhotoViewerQuery.Data: user(userId) { photos { photos(limit: 10000) { nodes { ... } } } id name age vip gender verification incognito relations }. A missing user is null.
 */
object PhotoViewerDataAdapter : Adapter<PhotoViewerQuery.Data> {
  /**
   * Keys of the root object. selectName returns a key's index in this list, so the index cases in
   * fromJson must follow the list's order.
   */
  private val RESPONSE_NAMES = listOf("user")

  /**
   * Reads the keys of the root object, which the caller has already opened. Any index outside the
   * list ends the loop.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PhotoViewerQuery.Data {
    // No missingField check follows for this local, so both an absent key and a JSON null leave it
    // null.
    var _user: PhotoViewerQuery.User? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // nullable() turns a JSON null into null without calling the object adapter. Otherwise
        // obj() opens and closes the user's braces around UserAdapter's keys.
        0 -> _user = UserAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return PhotoViewerQuery.Data(
      user = _user,
    )
  }

  /**
   * Writes only the user key. The caller writes the root object's braces, and obj() writes the
   * braces of each nested object.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PhotoViewerQuery.Data) {
    writer.name("user")
    UserAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.user)
  }

  /**
   * Reads the user object: photos, id, name, age, VIP, gender, verification flags, incognito flag
   * and relations. Only age may be null; every other key is required.
   */
  private object UserAdapter : Adapter<PhotoViewerQuery.User> {
    /**
     * Index order matters. Here 0 is photos and 8 is relations, matching the when cases below; for
     * example, the key "age" gives index 3, which IntAdapter.nullable() reads.
     */
    private val RESPONSE_NAMES = listOf("photos", "id", "name", "age", "vip", "gender", "verification", "incognito", "relations")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PhotoViewerQuery.User {
      var _photos: PhotoViewerQuery.Photos? = null
      var _id: String? = null
      var _name: String? = null
      var _age: Int? = null
      var _vip: PhotoViewerQuery.Vip? = null
      var _gender: ru.lorrevio.client.api.ql.type.Gender? = null
      var _verification: PhotoViewerQuery.Verification? = null
      var _incognito: Boolean? = null
      var _relations: PhotoViewerQuery.Relations? = null
      // A key that appears twice keeps its last value, since each case only reassigns the local.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _photos = PhotosAdapter.obj().fromJson(reader, customScalarAdapters)
          1 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
          // Age is the only nullable value here, so a JSON null stays null and an absent age is
          // not an error.
          3 -> _age = IntAdapter.nullable().fromJson(reader, customScalarAdapters)
          4 -> _vip = VipAdapter.obj().fromJson(reader, customScalarAdapters)
          5 -> _gender = GenderEnumAdapter.fromJson(reader, customScalarAdapters)
          6 -> _verification = VerificationAdapter.obj().fromJson(reader, customScalarAdapters)
          7 -> _incognito = BooleanAdapter.fromJson(reader, customScalarAdapters)
          8 -> _relations = RelationsAdapter.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Each required local that is still null throws through missingField, which names the key. A
      // user without "vip", for example, fails the whole parse instead of giving a partial object.
      return PhotoViewerQuery.User(
        photos = _photos ?: missingField(reader, "photos"),
        id = _id ?: missingField(reader, "id"),
        name = _name ?: missingField(reader, "name"),
        age = _age,
        vip = _vip ?: missingField(reader, "vip"),
        gender = _gender ?: missingField(reader, "gender"),
        verification = _verification ?: missingField(reader, "verification"),
        incognito = _incognito ?: missingField(reader, "incognito"),
        relations = _relations ?: missingField(reader, "relations"),
      )
    }

    /**
     * Writes all nine keys in RESPONSE_NAMES order. A null age is written as JSON null, so the
     * output holds every key.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PhotoViewerQuery.User) {
      writer.name("photos")
      PhotosAdapter.obj().toJson(writer, customScalarAdapters, value.photos)
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("age")
      IntAdapter.nullable().toJson(writer, customScalarAdapters, value.age)
      writer.name("vip")
      VipAdapter.obj().toJson(writer, customScalarAdapters, value.vip)
      writer.name("gender")
      GenderEnumAdapter.toJson(writer, customScalarAdapters, value.gender)
      writer.name("verification")
      VerificationAdapter.obj().toJson(writer, customScalarAdapters, value.verification)
      writer.name("incognito")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.incognito)
      writer.name("relations")
      RelationsAdapter.obj().toJson(writer, customScalarAdapters, value.relations)
    }
  }

  /**
   * The user's photos wrapper has one key, "photos", which holds the node connection. That key is
   * required, so an empty wrapper object fails in missingField.
   */
  private object PhotosAdapter : Adapter<PhotoViewerQuery.Photos> {
    private val RESPONSE_NAMES = listOf("photos")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PhotoViewerQuery.Photos {
      var _photos: PhotoViewerQuery.PhotoNodes? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The nested "photos" value is an object of its own. PhotoNodesAdapter reads it inside
          // the braces that obj() handles.
          0 -> _photos = PhotoNodesAdapter.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return PhotoViewerQuery.Photos(
        photos = _photos ?: missingField(reader, "photos"),
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PhotoViewerQuery.Photos) {
      writer.name("photos")
      PhotoNodesAdapter.obj().toJson(writer, customScalarAdapters, value.photos)
    }
  }

  /**
   * The connection level holds the node list under "nodes".
   */
  private object PhotoNodesAdapter : Adapter<PhotoViewerQuery.PhotoNodes> {
    private val RESPONSE_NAMES = listOf("nodes")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PhotoViewerQuery.PhotoNodes {
      var _nodes: List<PhotoViewerQuery.Node>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // list() reads a JSON array and runs the obj() node adapter on each element. An empty
          // array gives an empty list, which passes the missingField check because only null fails
          // it.
          0 -> _nodes = NodeAdapter.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return PhotoViewerQuery.PhotoNodes(
        nodes = _nodes ?: missingField(reader, "nodes"),
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PhotoViewerQuery.PhotoNodes) {
      writer.name("nodes")
      NodeAdapter.obj().list().toJson(writer, customScalarAdapters, value.nodes)
    }
  }

  /**
   * One photo: its numeric id, image urls, the verified, voteable and main flags, and the nullable
   * vote and like data.
   */
  private object NodeAdapter : Adapter<PhotoViewerQuery.Node> {
    private val RESPONSE_NAMES = listOf("id", "urls", "verified", "voteable", "voted", "liked", "likes", "main")

    /**
     * Example: {"id":5,"urls":{"huge":"a"},"verified":true,"voteable":false,"main":true} gives a
     * Node with id 5, with voted, liked and likes null, and with urls.xHuge null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PhotoViewerQuery.Node {
      var _id: Long? = null
      var _urls: PhotoViewerQuery.Urls? = null
      var _verified: Boolean? = null
      var _voteable: Boolean? = null
      var _voted: Boolean? = null
      var _liked: Boolean? = null
      var _likes: Int? = null
      var _main: Boolean? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The photo id is read as a number with LongAdapter, while the user's id above is read
          // as a String.
          0 -> _id = LongAdapter.fromJson(reader, customScalarAdapters)
          1 -> _urls = UrlsAdapter.obj().fromJson(reader, customScalarAdapters)
          2 -> _verified = BooleanAdapter.fromJson(reader, customScalarAdapters)
          3 -> _voteable = BooleanAdapter.fromJson(reader, customScalarAdapters)
          // The vote and like fields use nullable(), so a JSON null and an absent key both give
          // null, and the two cases cannot be told apart after parsing.
          4 -> _voted = BooleanAdapter.nullable().fromJson(reader, customScalarAdapters)
          5 -> _liked = BooleanAdapter.nullable().fromJson(reader, customScalarAdapters)
          6 -> _likes = IntAdapter.nullable().fromJson(reader, customScalarAdapters)
          7 -> _main = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Five of the eight keys are required: id, urls, verified, voteable and main.
      return PhotoViewerQuery.Node(
        id = _id ?: missingField(reader, "id"),
        urls = _urls ?: missingField(reader, "urls"),
        verified = _verified ?: missingField(reader, "verified"),
        voteable = _voteable ?: missingField(reader, "voteable"),
        voted = _voted,
        liked = _liked,
        likes = _likes,
        main = _main ?: missingField(reader, "main"),
      )
    }

    /**
     * Writes the eight keys in read order. A null voted, liked or likes is written as JSON null
     * through nullable().
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PhotoViewerQuery.Node) {
      writer.name("id")
      LongAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("urls")
      UrlsAdapter.obj().toJson(writer, customScalarAdapters, value.urls)
      writer.name("verified")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.verified)
      writer.name("voteable")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.voteable)
      writer.name("voted")
      BooleanAdapter.nullable().toJson(writer, customScalarAdapters, value.voted)
      writer.name("liked")
      BooleanAdapter.nullable().toJson(writer, customScalarAdapters, value.liked)
      writer.name("likes")
      IntAdapter.nullable().toJson(writer, customScalarAdapters, value.likes)
      writer.name("main")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.main)
    }
  }

  /**
   * Image links of a photo: huge is required and xHuge is optional.
   */
  private object UrlsAdapter : Adapter<PhotoViewerQuery.Urls> {
    private val RESPONSE_NAMES = listOf("huge", "xHuge")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PhotoViewerQuery.Urls {
      var _huge: String? = null
      var _xHuge: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _huge = StringAdapter.fromJson(reader, customScalarAdapters)
          // nullable() lets xHuge be null or absent; only huge goes through missingField.
          1 -> _xHuge = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return PhotoViewerQuery.Urls(
        huge = _huge ?: missingField(reader, "huge"),
        xHuge = _xHuge,
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PhotoViewerQuery.Urls) {
      writer.name("huge")
      StringAdapter.toJson(writer, customScalarAdapters, value.huge)
      writer.name("xHuge")
      StringAdapter.nullable().toJson(writer, customScalarAdapters, value.xHuge)
    }
  }

  /**
   * Reads { active }. The key is required, so an empty vip object fails.
   */
  private object VipAdapter : Adapter<PhotoViewerQuery.Vip> {
    private val RESPONSE_NAMES = listOf("active")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PhotoViewerQuery.Vip {
      var _active: Boolean? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _active = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return PhotoViewerQuery.Vip(
        active = _active ?: missingField(reader, "active"),
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PhotoViewerQuery.Vip) {
      writer.name("active")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.active)
    }
  }

  /**
   * Both verification flags, verifiedPhotos and verifiedAccount, are required booleans.
   */
  private object VerificationAdapter : Adapter<PhotoViewerQuery.Verification> {
    private val RESPONSE_NAMES = listOf("verifiedPhotos", "verifiedAccount")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PhotoViewerQuery.Verification {
      var _verifiedPhotos: Boolean? = null
      var _verifiedAccount: Boolean? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _verifiedPhotos = BooleanAdapter.fromJson(reader, customScalarAdapters)
          1 -> _verifiedAccount = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return PhotoViewerQuery.Verification(
        verifiedPhotos = _verifiedPhotos ?: missingField(reader, "verifiedPhotos"),
        verifiedAccount = _verifiedAccount ?: missingField(reader, "verifiedAccount"),
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PhotoViewerQuery.Verification) {
      writer.name("verifiedPhotos")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.verifiedPhotos)
      writer.name("verifiedAccount")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.verifiedAccount)
    }
  }

  /**
   * The viewer's relation to the user. Contact has no missingField check, so both {} and
   * {"contact": null} give Relations(contact = null).
   */
  private object RelationsAdapter : Adapter<PhotoViewerQuery.Relations> {
    private val RESPONSE_NAMES = listOf("contact")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PhotoViewerQuery.Relations {
      var _contact: PhotoViewerQuery.Contact? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _contact = ContactAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return PhotoViewerQuery.Relations(
        contact = _contact,
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PhotoViewerQuery.Relations) {
      writer.name("contact")
      ContactAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.contact)
    }
  }

  /**
   * Reads { favoriteByThem }, a required boolean, when a contact object is present.
   */
  private object ContactAdapter : Adapter<PhotoViewerQuery.Contact> {
    private val RESPONSE_NAMES = listOf("favoriteByThem")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PhotoViewerQuery.Contact {
      var _favoriteByThem: Boolean? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _favoriteByThem = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return PhotoViewerQuery.Contact(
        favoriteByThem = _favoriteByThem ?: missingField(reader, "favoriteByThem"),
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PhotoViewerQuery.Contact) {
      writer.name("favoriteByThem")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.favoriteByThem)
    }
  }

  /**
   * Maps the gender enum to and from its raw JSON string. Unlike the other nested adapters it is
   * used without obj(), because the value is a plain string, not an object.
   */
  private object GenderEnumAdapter : Adapter<ru.lorrevio.client.api.ql.type.Gender> {
    /**
     * The raw string is passed to Gender.safeValueOf. A JSON null fails at the !! with a
     * NullPointerException.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ru.lorrevio.client.api.ql.type.Gender =
      ru.lorrevio.client.api.ql.type.Gender.safeValueOf(reader.nextString()!!)

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ru.lorrevio.client.api.ql.type.Gender) {
      // Writes the enum's rawValue, which is the string that fromJson reads back.
      writer.value(value.rawValue)
    }
  }
}
