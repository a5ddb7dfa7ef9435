package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj

/**
 * Reads ProfileQuery2's "my" object: { user { settings { isEmailVerified } } }.
 */
object ProfileAdapter4 : Adapter<ProfileQuery2.My> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProfileQuery2.My {
        var user: ProfileQuery2.User? = null
        while (reader.selectName(listOf("user")) == 0) {
            user = UserAdapter.obj().fromJson(reader, customScalarAdapters)
        }
        return ProfileQuery2.My(user ?: missingField(reader, "user"))
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProfileQuery2.My) {
        writer.name("user")
        UserAdapter.obj().toJson(writer, customScalarAdapters, value.user)
    }

    private object UserAdapter : Adapter<ProfileQuery2.User> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProfileQuery2.User {
            var settings: ProfileQuery2.Settings? = null
            while (reader.selectName(listOf("settings")) == 0) {
                settings = SettingsAdapter.obj().fromJson(reader, customScalarAdapters)
            }
            return ProfileQuery2.User(settings ?: missingField(reader, "settings"))
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProfileQuery2.User) {
            writer.name("settings")
            SettingsAdapter.obj().toJson(writer, customScalarAdapters, value.settings)
        }
    }

    private object SettingsAdapter : Adapter<ProfileQuery2.Settings> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProfileQuery2.Settings {
            var isEmailVerified: Boolean? = null
            while (reader.selectName(listOf("isEmailVerified")) == 0) {
                isEmailVerified = BooleanAdapter.fromJson(reader, customScalarAdapters)
            }
            return ProfileQuery2.Settings(isEmailVerified ?: missingField(reader, "isEmailVerified"))
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProfileQuery2.Settings) {
            writer.name("isEmailVerified")
            BooleanAdapter.toJson(writer, customScalarAdapters, value.isEmailVerified)
        }
    }
}
