/*
 * Turns the JSON answer of MyEmailVerifiedQuery into Data, My, Profile and Verification values,
 * and writes them back. Each level loops over field names with selectName and fills local
 * variables by index in RESPONSE_NAMES. It builds its value only after the loop, throwing through
 * missingField when a required key never appeared. Every field in this tree is required. Nested
 * objects go through obj(), which opens and closes the JSON object around the inner adapter.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.AnyAdapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj

/**
 * Reads and writes MyEmailVerifiedQuery.Data: { my { profile { email } verification { emailVerified } } }.
 */
object MyEmailVerifiedDataAdapter : Adapter<MyEmailVerifiedQuery.Data> {
  private val RESPONSE_NAMES = listOf("my")

  /**
   * The caller has already entered the root object; this only walks its names and keeps the value
   * of my.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MyEmailVerifiedQuery.Data {
    var _my: MyEmailVerifiedQuery.My? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _my = MyAdapter.obj().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return MyEmailVerifiedQuery.Data(
      my = _my ?: missingField(reader, "my"),
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MyEmailVerifiedQuery.Data) {
    writer.name("my")
    MyAdapter.obj().toJson(writer, customScalarAdapters, value.my)
  }

  /**
   * Both profile and verification must be present; the order of names in RESPONSE_NAMES fixes
   * which branch fills which variable.
   */
  private object MyAdapter : Adapter<MyEmailVerifiedQuery.My> {
    private val RESPONSE_NAMES = listOf("profile", "verification")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MyEmailVerifiedQuery.My {
      var _profile: MyEmailVerifiedQuery.Profile? = null
      var _verification: MyEmailVerifiedQuery.Verification? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _profile = ProfileAdapter.obj().fromJson(reader, customScalarAdapters)
          1 -> _verification = VerificationAdapter.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return MyEmailVerifiedQuery.My(
        profile = _profile ?: missingField(reader, "profile"),
        verification = _verification ?: missingField(reader, "verification"),
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MyEmailVerifiedQuery.My) {
      writer.name("profile")
      ProfileAdapter.obj().toJson(writer, customScalarAdapters, value.profile)
      writer.name("verification")
      VerificationAdapter.obj().toJson(writer, customScalarAdapters, value.verification)
    }
  }

  private object ProfileAdapter : Adapter<MyEmailVerifiedQuery.Profile> {
    private val RESPONSE_NAMES = listOf("email")

    /**
     * email is read with AnyAdapter, so the JSON value the server sends is kept untyped; a missing
     * key ends in missingField rather than a null email.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MyEmailVerifiedQuery.Profile {
      var _email: kotlin.Any? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _email = AnyAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return MyEmailVerifiedQuery.Profile(
        email = _email ?: missingField(reader, "email"),
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MyEmailVerifiedQuery.Profile) {
      writer.name("email")
      AnyAdapter.toJson(writer, customScalarAdapters, value.email)
    }
  }

  private object VerificationAdapter : Adapter<MyEmailVerifiedQuery.Verification> {
    private val RESPONSE_NAMES = listOf("emailVerified")

    /**
     * Example: {"emailVerified":false} yields Verification(emailVerified = false). The elvis only
     * fires when the key is absent, since false is not null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MyEmailVerifiedQuery.Verification {
      var _emailVerified: Boolean? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _emailVerified = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return MyEmailVerifiedQuery.Verification(
        emailVerified = _emailVerified ?: missingField(reader, "emailVerified"),
      )
    }

    /**
     * Writes the flag with BooleanAdapter; the surrounding braces come from obj() in
     * MyAdapter.toJson.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MyEmailVerifiedQuery.Verification) {
      writer.name("emailVerified")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.emailVerified)
    }
  }
}
