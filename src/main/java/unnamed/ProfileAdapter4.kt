/*
 * Reads and writes the nested my/user/settings JSON of the email-verified query, with one adapter
 * per level. At each level, fromJson loops over selectName with its single field name and keeps
 * the last value read. If that field never appears, missingField throws, so a response without
 * isEmailVerified fails instead of falling back to a default. obj() wraps each nested adapter in
 * beginObject and endObject, so the inner adapters only deal with their own fields.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj

/**
 * Reads ProfileEmailVerifiedQuery's "my" object: { user { settings { isEmailVerified } } }.
 */
object ProfileAdapter4 : Adapter<ProfileEmailVerifiedQuery.My> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProfileEmailVerifiedQuery.My {
        var user: ProfileEmailVerifiedQuery.User? = null
        // selectName returns 0 while the next field is "user" and ends the loop otherwise; a
        // repeated key is read again, and the later value wins.
        while (reader.selectName(listOf("user")) == 0) {
            user = UserAdapter.obj().fromJson(reader, customScalarAdapters)
        }
        return ProfileEmailVerifiedQuery.My(user ?: missingField(reader, "user"))
    }

    /**
     * Writes only the field name and its value; the caller opens and closes the enclosing object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProfileEmailVerifiedQuery.My) {
        writer.name("user")
        UserAdapter.obj().toJson(writer, customScalarAdapters, value.user)
    }

    private object UserAdapter : Adapter<ProfileEmailVerifiedQuery.User> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProfileEmailVerifiedQuery.User {
            var settings: ProfileEmailVerifiedQuery.Settings? = null
            while (reader.selectName(listOf("settings")) == 0) {
                settings = SettingsAdapter.obj().fromJson(reader, customScalarAdapters)
            }
            return ProfileEmailVerifiedQuery.User(settings ?: missingField(reader, "settings"))
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProfileEmailVerifiedQuery.User) {
            writer.name("settings")
            SettingsAdapter.obj().toJson(writer, customScalarAdapters, value.settings)
        }
    }

    private object SettingsAdapter : Adapter<ProfileEmailVerifiedQuery.Settings> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProfileEmailVerifiedQuery.Settings {
            var isEmailVerified: Boolean? = null
            // isEmailVerified is non-null in Settings, so BooleanAdapter needs a real boolean
            // here, and missingField throws if none was read.
            while (reader.selectName(listOf("isEmailVerified")) == 0) {
                isEmailVerified = BooleanAdapter.fromJson(reader, customScalarAdapters)
            }
            return ProfileEmailVerifiedQuery.Settings(isEmailVerified ?: missingField(reader, "isEmailVerified"))
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProfileEmailVerifiedQuery.Settings) {
            writer.name("isEmailVerified")
            BooleanAdapter.toJson(writer, customScalarAdapters, value.isEmailVerified)
        }
    }
}
