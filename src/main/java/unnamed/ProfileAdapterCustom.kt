/*
 * Converts a chat contact's profile between JSON and ChatContactCustom.Profile. fromJson stores
 * each field in a nullable local as selectName reports its index in RESPONSE_NAMES, so fields may
 * arrive in any order. It then builds the Profile, throwing through missingField for any required
 * field it did not see. age, online and isPossibleIgnore are optional and stay null when absent.
 * Nested objects go through private adapters wrapped by obj(), which supplies their braces.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import ru.lorrevio.client.api.ql.type.Gender

/**
 * Reads a contact's profile { age bot id gender incognito name vip { active } online { status }
 * photos { default { urls { square } } } verification { verifiedAccount verifiedPhotos } deleted
 * isPossibleIgnore banned } (ChatContactCustom).
 */
object ProfileAdapterCustom : Adapter<ChatContactCustom.Profile> {
    /**
     * These positions are the indexes that the when branches in fromJson match, so inserting a
     * name here shifts every later branch.
     */
    private val RESPONSE_NAMES = listOf(
        "age", "bot", "id", "gender", "incognito", "name", "vip", "online", "photos", "verification",
        "deleted", "isPossibleIgnore", "banned",
    )

    /**
     * Each local starts null, so null after the loop means the field never came or, for the
     * nullable adapters, came as JSON null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ChatContactCustom.Profile {
        var age: Int? = null
        var bot: Boolean? = null
        var id: String? = null
        var gender: Gender? = null
        var incognito: Boolean? = null
        var name: String? = null
        var vip: ChatContactCustom.Vip? = null
        var online: ChatContactCustom.Online? = null
        var photos: ChatContactCustom.Photos? = null
        var verification: ChatContactCustom.Verification? = null
        var deleted: Boolean? = null
        var isPossibleIgnore: Boolean? = null
        var banned: Boolean? = null
        // Loops until selectName returns something outside 0..12, which ends the object; for
        // example, the key "gender" returns 3 and is read as an enum.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // age goes through the nullable adapter because Profile takes a nullable age,
                // while bot uses BooleanAdapter and needs a real boolean.
                0 -> age = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                1 -> bot = BooleanAdapter.fromJson(reader, customScalarAdapters)
                2 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                // gender is read as a raw string and mapped by safeValueOf; a JSON null makes
                // nextString return null, and the !! throws NullPointerException.
                3 -> gender = Gender.safeValueOf(reader.nextString()!!)
                4 -> incognito = BooleanAdapter.fromJson(reader, customScalarAdapters)
                5 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
                6 -> vip = VipAdapter.obj().fromJson(reader, customScalarAdapters)
                // Among the profile's direct nested objects, only online is read through
                // nullable(), so a JSON null leaves it null instead of failing.
                7 -> online = ChatContactOnlineAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                8 -> photos = PhotosAdapter.obj().fromJson(reader, customScalarAdapters)
                9 -> verification = VerifiedStatusAdapter.obj().fromJson(reader, customScalarAdapters)
                10 -> deleted = BooleanAdapter.fromJson(reader, customScalarAdapters)
                // isPossibleIgnore accepts JSON null, unlike the other booleans of the profile.
                11 -> isPossibleIgnore = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                12 -> banned = BooleanAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Required fields fall through the elvis to missingField, which throws and names the
        // field, so a profile lacking, for example, "banned" fails the whole read. The three
        // optional fields pass through as read.
        return ChatContactCustom.Profile(
            age = age,
            bot = bot ?: missingField(reader, "bot"),
            id = id ?: missingField(reader, "id"),
            gender = gender ?: missingField(reader, "gender"),
            incognito = incognito ?: missingField(reader, "incognito"),
            name = name ?: missingField(reader, "name"),
            vip = vip ?: missingField(reader, "vip"),
            online = online,
            photos = photos ?: missingField(reader, "photos"),
            verification = verification ?: missingField(reader, "verification"),
            deleted = deleted ?: missingField(reader, "deleted"),
            isPossibleIgnore = isPossibleIgnore,
            banned = banned ?: missingField(reader, "banned"),
        )
    }

    /**
     * Writes every field in RESPONSE_NAMES order, nulls included; the enclosing braces come from
     * the caller, and gender is written as its rawValue.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ChatContactCustom.Profile) {
        writer.name("age")
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.age)
        writer.name("bot")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.bot)
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("gender")
        writer.value(value.gender.rawValue)
        writer.name("incognito")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.incognito)
        writer.name("name")
        StringAdapter.toJson(writer, customScalarAdapters, value.name)
        writer.name("vip")
        VipAdapter.obj().toJson(writer, customScalarAdapters, value.vip)
        writer.name("online")
        // nullable() writes a null online as JSON null, so the key is still present.
        ChatContactOnlineAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.online)
        writer.name("photos")
        PhotosAdapter.obj().toJson(writer, customScalarAdapters, value.photos)
        writer.name("verification")
        VerifiedStatusAdapter.obj().toJson(writer, customScalarAdapters, value.verification)
        writer.name("deleted")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.deleted)
        writer.name("isPossibleIgnore")
        NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isPossibleIgnore)
        writer.name("banned")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.banned)
    }

    /**
     * Reads { active }; active is required, so a vip object without it throws.
     */
    private object VipAdapter : Adapter<ChatContactCustom.Vip> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ChatContactCustom.Vip {
            var active: Boolean? = null
            while (reader.selectName(listOf("active")) == 0) {
                active = BooleanAdapter.fromJson(reader, customScalarAdapters)
            }
            return ChatContactCustom.Vip(active ?: missingField(reader, "active"))
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ChatContactCustom.Vip) {
            writer.name("active")
            BooleanAdapter.toJson(writer, customScalarAdapters, value.active)
        }
    }

    /**
     * default may be absent or null, and either way Photos gets null: the local starts null, and
     * nullable() reads a JSON null as null.
     */
    private object PhotosAdapter : Adapter<ChatContactCustom.Photos> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ChatContactCustom.Photos {
            var default: ChatContactCustom.Default? = null
            while (reader.selectName(listOf("default")) == 0) {
                default = DefaultAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
            }
            return ChatContactCustom.Photos(default)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ChatContactCustom.Photos) {
            writer.name("default")
            DefaultAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.default)
        }
    }

    /**
     * A default that is present must carry urls, and those urls must carry square (see
     * UrlsAdapter), otherwise missingField throws.
     */
    private object DefaultAdapter : Adapter<ChatContactCustom.Default> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ChatContactCustom.Default {
            var urls: ChatContactCustom.Urls? = null
            while (reader.selectName(listOf("urls")) == 0) {
                urls = UrlsAdapter.obj().fromJson(reader, customScalarAdapters)
            }
            return ChatContactCustom.Default(urls ?: missingField(reader, "urls"))
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ChatContactCustom.Default) {
            writer.name("urls")
            UrlsAdapter.obj().toJson(writer, customScalarAdapters, value.urls)
        }
    }

    private object UrlsAdapter : Adapter<ChatContactCustom.Urls> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ChatContactCustom.Urls {
            var square: String? = null
            // Loops while the next field is "square"; a repeated key overwrites the earlier value.
            while (reader.selectName(listOf("square")) == 0) {
                square = StringAdapter.fromJson(reader, customScalarAdapters)
            }
            return ChatContactCustom.Urls(square ?: missingField(reader, "square"))
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ChatContactCustom.Urls) {
            writer.name("square")
            StringAdapter.toJson(writer, customScalarAdapters, value.square)
        }
    }
}
