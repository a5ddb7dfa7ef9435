/*
 * Maps the GiftFragment selection onto Kotlin types and reads and writes them through one adapter
 * per object in the selection. GiftFragment reads the top level, and SenderAdapter reads
 * senderProfile, which in turn uses LocationAdapter, CityAdapter, OnlineAdapter,
 * VerificationAdapter and GenderEnumAdapter. The image fields belong to the spread
 * GiftImageFragment and are read by GiftImageFragmentAdapter after the top-level loop, which needs
 * a reader that can rewind. Each fromJson gathers fields into nullable locals in whatever order
 * they arrive, then builds the data class, throwing through missingField for any required field
 * that is absent. Each toJson writes names in a fixed order.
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
 * A gift the user got: its image, message and sender (Apollo 4 form).
 */
data class GiftFragment(
  val id: Int,
  val giftImageFragment: GiftImageFragment,
  val message: String,
  val sender: GiftFragment.Sender?,
  val senderHidden: Boolean,
) : Fragment.Data {
  /**
   * Built from senderProfile; its id is a String, while the gift's own id is an Int taken from
   * myGiftId.
   */
  data class Sender(
    val id: String,
    val name: String,
    val age: Int?,
    val gender: ru.lorrevio.client.api.ql.type.Gender,
    val location: GiftFragment.Location,
    val online: GiftFragment.Online?,
    val verification: GiftFragment.Verification,
  )

  data class Location(
    val id: String,
    val city: GiftFragment.City,
  )

  data class City(
    val id: String,
    val name: String,
  )

  data class Online(
    val status: Boolean,
  )

  data class Verification(
    val verifiedPhotos: Boolean,
  )

  companion object {
    /**
     * The query text for this fragment; the adapters below select the same field names, with the
     * image fields coming from the GiftImageFragment spread.
     */
    const val FRAGMENT_DEFINITION: String = "fragment GiftFragment on MyGift { myGiftId ...GiftImageFragment message senderProfile { id name age gender location { id city { id name } } online { status } verification { verifiedPhotos } } senderHidden }"
  }
}

/**
 * Reads and writes [GiftFragment] as its fragment selects it; a spread fragment is read again from the start of
 * the (buffered) object.
 */
object GiftFragmentImpl_ResponseAdapter {
  /**
   * This adapter has the same name as the data class it reads, so inside this object the data
   * class has to be written as unnamed.GiftFragment.
   */
  object GiftFragment : Adapter<unnamed.GiftFragment> {
    /**
     * Only the fields owned by this fragment are listed; image is not among them and is read after
     * the rewind.
     */
    private val RESPONSE_NAMES = listOf("myGiftId", "message", "senderProfile", "senderHidden")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): unnamed.GiftFragment {
      var _id: Int? = null
      var _message: String? = null
      var _sender: unnamed.GiftFragment.Sender? = null
      var _senderHidden: Boolean? = null
      while (true) {
        // Example: for
        // {"myGiftId":5,"image":{…},"message":"hi","senderProfile":null,"senderHidden":false} this
        // loop sets _id = 5 and _message = "hi", leaves _sender null and sets _senderHidden =
        // false; image is not among the listed names.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = IntAdapter.fromJson(reader, customScalarAdapters)
          1 -> _message = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _sender = SenderAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
          3 -> _senderHidden = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The loop above has run past the object's listed names, so the reader is moved back to the
      // object's start. Without this, GiftImageFragmentAdapter would find no image field and throw
      // through missingField.
      reader.rewind()
      val _giftImageFragment = GiftImageFragmentAdapter.fromJson(reader, customScalarAdapters)
      // senderProfile is nullable, so a null sender gives sender = null, while myGiftId, message
      // and senderHidden must be present.
      return unnamed.GiftFragment(
        id = _id ?: missingField(reader, "myGiftId"),
        giftImageFragment = _giftImageFragment,
        message = _message ?: missingField(reader, "message"),
        sender = _sender,
        senderHidden = _senderHidden ?: missingField(reader, "senderHidden"),
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: unnamed.GiftFragment) {
      writer.name("myGiftId")
      IntAdapter.toJson(writer, customScalarAdapters, value.id)
      // GiftImageFragmentAdapter writes its own image name and value here, so the output object
      // holds myGiftId, image, message, senderProfile and senderHidden in that order.
      GiftImageFragmentAdapter.toJson(writer, customScalarAdapters, value.giftImageFragment)
      writer.name("message")
      StringAdapter.toJson(writer, customScalarAdapters, value.message)
      writer.name("senderProfile")
      SenderAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.sender)
      writer.name("senderHidden")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.senderHidden)
    }
  }

  /**
   * Reads the senderProfile object once GiftFragment's obj().nullable() wrapper has opened it and
   * ruled out null.
   */
  object SenderAdapter : Adapter<unnamed.GiftFragment.Sender> {
    private val RESPONSE_NAMES = listOf("id", "name", "age", "gender", "location", "online", "verification")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): unnamed.GiftFragment.Sender {
      var _id: String? = null
      var _name: String? = null
      var _age: Int? = null
      var _gender: ru.lorrevio.client.api.ql.type.Gender? = null
      var _location: unnamed.GiftFragment.Location? = null
      var _online: unnamed.GiftFragment.Online? = null
      var _verification: unnamed.GiftFragment.Verification? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
          // age and online may be absent or null; id, name, gender, location and verification are
          // checked after the loop.
          2 -> _age = IntAdapter.nullable().fromJson(reader, customScalarAdapters)
          3 -> _gender = GenderEnumAdapter.fromJson(reader, customScalarAdapters)
          // Each nested object adapter is wrapped by obj(), which enters and leaves that JSON
          // object, so the inner loop stops at that object's end.
          4 -> _location = LocationAdapter.obj().fromJson(reader, customScalarAdapters)
          5 -> _online = OnlineAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
          6 -> _verification = VerificationAdapter.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return unnamed.GiftFragment.Sender(
        id = _id ?: missingField(reader, "id"),
        name = _name ?: missingField(reader, "name"),
        age = _age,
        gender = _gender ?: missingField(reader, "gender"),
        location = _location ?: missingField(reader, "location"),
        online = _online,
        verification = _verification ?: missingField(reader, "verification"),
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: unnamed.GiftFragment.Sender) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("age")
      IntAdapter.nullable().toJson(writer, customScalarAdapters, value.age)
      writer.name("gender")
      GenderEnumAdapter.toJson(writer, customScalarAdapters, value.gender)
      writer.name("location")
      LocationAdapter.obj().toJson(writer, customScalarAdapters, value.location)
      writer.name("online")
      OnlineAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.online)
      writer.name("verification")
      VerificationAdapter.obj().toJson(writer, customScalarAdapters, value.verification)
    }
  }

  /**
   * Reads location; its city is a required nested object read by CityAdapter.
   */
  object LocationAdapter : Adapter<unnamed.GiftFragment.Location> {
    private val RESPONSE_NAMES = listOf("id", "city")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): unnamed.GiftFragment.Location {
      var _id: String? = null
      var _city: unnamed.GiftFragment.City? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _city = CityAdapter.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Both id and city must be present, so a location without city throws here rather than
      // giving a partial Location.
      return unnamed.GiftFragment.Location(
        id = _id ?: missingField(reader, "id"),
        city = _city ?: missingField(reader, "city"),
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: unnamed.GiftFragment.Location) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("city")
      CityAdapter.obj().toJson(writer, customScalarAdapters, value.city)
    }
  }

  object CityAdapter : Adapter<unnamed.GiftFragment.City> {
    private val RESPONSE_NAMES = listOf("id", "name")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): unnamed.GiftFragment.City {
      var _id: String? = null
      var _name: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // id and name are both required, and either one missing throws through missingField; a
      // repeated name keeps the last value read.
      return unnamed.GiftFragment.City(
        id = _id ?: missingField(reader, "id"),
        name = _name ?: missingField(reader, "name"),
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: unnamed.GiftFragment.City) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
    }
  }

  /**
   * Reads the online object; when that object is present, its status field is required.
   */
  object OnlineAdapter : Adapter<unnamed.GiftFragment.Online> {
    private val RESPONSE_NAMES = listOf("status")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): unnamed.GiftFragment.Online {
      var _status: Boolean? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _status = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // status is required once online exists, so a missing status throws even though online
      // itself may be null.
      return unnamed.GiftFragment.Online(
        status = _status ?: missingField(reader, "status"),
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: unnamed.GiftFragment.Online) {
      writer.name("status")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.status)
    }
  }

  /**
   * Reads verification, whose verifiedPhotos flag must be present.
   */
  object VerificationAdapter : Adapter<unnamed.GiftFragment.Verification> {
    private val RESPONSE_NAMES = listOf("verifiedPhotos")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): unnamed.GiftFragment.Verification {
      var _verifiedPhotos: Boolean? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _verifiedPhotos = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return unnamed.GiftFragment.Verification(
        verifiedPhotos = _verifiedPhotos ?: missingField(reader, "verifiedPhotos"),
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: unnamed.GiftFragment.Verification) {
      writer.name("verifiedPhotos")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.verifiedPhotos)
    }
  }

  /**
   * Converts gender between its raw string and the Gender type: fromJson takes the next string and
   * passes it to safeValueOf, and toJson writes rawValue.
   */
  object GenderEnumAdapter : Adapter<ru.lorrevio.client.api.ql.type.Gender> {
    /**
     * nextString()!! throws when gender is JSON null, so the field must carry a string.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ru.lorrevio.client.api.ql.type.Gender =
      ru.lorrevio.client.api.ql.type.Gender.safeValueOf(reader.nextString()!!)

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ru.lorrevio.client.api.ql.type.Gender) {
      writer.value(value.rawValue)
    }
  }
}
