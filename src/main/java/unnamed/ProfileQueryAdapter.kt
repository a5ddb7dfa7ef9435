/*
 * Converts the JSON of a ProfileQuery response to and from its ProfileQuery.Data model, with one
 * private adapter object for each selected object type, nested the way the fields nest. Reading
 * goes top-down: each object's fromJson pulls keys with reader.selectName into local nullable
 * variables, hands nested values to a child, scalar or enum adapter, and then builds the model,
 * calling missingField for any required field that never arrived. Writing mirrors this: each
 * toJson emits every selected key in a fixed order, with JSON null for absent optional values.
 * Nested objects are always reached through obj(), which opens and closes the JSON object around
 * the child adapter, so each fromJson and toJson here expects the reader or writer to be inside
 * that object already. The adapters keep no state between calls apart from their constant
 * RESPONSE_NAMES lists.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.AnyAdapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.LongAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

/**
 * Reads and writes ProfileQuery.Data as the operation document selects it; each nested object has its own adapter below.
 */
object ProfileQueryAdapter : Adapter<ProfileQuery.Data> {
    /**
     * The position of each key in this list is the number its when branch in fromJson matches on:
     * "my" is 0, "user" 1, "ui" 2 and "systemSettings" 3. Reordering or inserting a name without
     * renumbering the branches would send a value to the wrong adapter. The list is built once and
     * shared by every call.
     */
    private val RESPONSE_NAMES = listOf("my", "user", "ui", "systemSettings")

    /**
     * Reads the root object's fields in whatever order the response lists them. Each nested value
     * is handed to its own adapter, and the result is assembled only after the loop, so required
     * fields are checked once every key has been seen.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProfileQuery.Data {
        // Every slot starts as null, so after the loop a null means the key never appeared. For
        // user it can also mean the key appeared with a JSON null value.
        var _my: ProfileQuery.My? = null
        var _user: ProfileQuery.User? = null
        var _ui: ProfileQuery.Ui? = null
        var _systemSettings: ProfileQuery.SystemSettings? = null
        // selectName returns the next key's index within RESPONSE_NAMES, and any result outside
        // the listed indices ends the loop. A key that shows up twice is simply read again, and
        // the later value overwrites the earlier one.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // obj() wraps MyAdapter so that the braces of the nested object are consumed
                // around MyAdapter.fromJson, which only sees the fields inside.
                0 -> _my = MyAdapter.obj().fromJson(reader, customScalarAdapters)
                // user is the only root field wrapped in nullable(), so a JSON null here yields a
                // null user and no failure. The other three root fields have no such wrapper.
                1 -> _user = UserAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                2 -> _ui = UiAdapter.obj().fromJson(reader, customScalarAdapters)
                3 -> _systemSettings = SystemSettingsAdapter.obj().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // my, ui and systemSettings are required, and the elvis operators are evaluated in
        // argument order. For example, a response holding only my and ui passes the my and ui
        // checks and then stops at missingField for "systemSettings", even though both earlier
        // objects were fully parsed. A missing user is allowed and stays null.
        return ProfileQuery.Data(
            my = _my ?: missingField(reader, "my"),
            user = _user,
            ui = _ui ?: missingField(reader, "ui"),
            systemSettings = _systemSettings ?: missingField(reader, "systemSettings"),
        )
    }

    /**
     * Emits the four root keys in the fixed order of RESPONSE_NAMES, whatever order they were read
     * in. Only names and values are written here, so the caller has to open and close the
     * surrounding JSON object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProfileQuery.Data) {
        writer.name("my")
        MyAdapter.obj().toJson(writer, customScalarAdapters, value.my)
        writer.name("user")
        // The nullable() wrapper writes JSON null when user is null, so the "user" key is present
        // in the output either way.
        UserAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.user)
        writer.name("ui")
        UiAdapter.obj().toJson(writer, customScalarAdapters, value.ui)
        writer.name("systemSettings")
        SystemSettingsAdapter.obj().toJson(writer, customScalarAdapters, value.systemSettings)
    }

    /**
     * Adapter for the "my" object. The only field it selects is teamo, which may be null.
     */
    private object MyAdapter : Adapter<ProfileQuery.My> {
        /**
         * With a single selectable key, a one-element name list replaces the RESPONSE_NAMES
         * constant. That list is built anew on each pass of the loop.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProfileQuery.My {
            var _teamo: ProfileQuery.Teamo? = null
            // selectName can only return 0 here for the key "teamo", so the loop runs once per
            // teamo key and stops at the first other result.
            while (reader.selectName(listOf("teamo")) == 0) {
                // obj(true) asks the library to buffer the teamo object before TeamoAdapter reads
                // it. The toJson side uses the same obj(true).nullable() chain, so reading and
                // writing stay symmetric.
                _teamo = TeamoAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
            }
            // teamo is optional, so no missingField is used; an empty object {} yields My(teamo =
            // null).
            return ProfileQuery.My(
                teamo = _teamo,
            )
        }

        /**
         * Writes the "teamo" key always, with JSON null when value.teamo is null.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProfileQuery.My) {
            writer.name("teamo")
            TeamoAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.teamo)
        }
    }

    /**
     * Adapter for the teamo object nested under my. It carries one optional list, surveyResults,
     * whose elements PointsAdapter reads as ProfileQuery.SurveyResult objects.
     */
    private object TeamoAdapter : Adapter<ProfileQuery.Teamo> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProfileQuery.Teamo {
            var _surveyResults: List<ProfileQuery.SurveyResult>? = null
            // As in MyAdapter, the loop consumes only the key "surveyResults"; a repeated key
            // replaces the earlier list rather than appending to it.
            while (reader.selectName(listOf("surveyResults")) == 0) {
                // The chain reads from the outside in: nullable() lets the whole list be null,
                // list() reads a JSON array, and obj() reads each element as an object through
                // PointsAdapter. The elements themselves have no nullable() wrapper, so a null
                // element is not accepted as a SurveyResult.
                _surveyResults = PointsAdapter.obj().list().nullable().fromJson(reader, customScalarAdapters)
            }
            // surveyResults stays null when the key is absent or null, and the model gets that
            // null, so a Teamo without results is valid.
            return ProfileQuery.Teamo(
                surveyResults = _surveyResults,
            )
        }

        /**
         * Writes surveyResults with the same adapter chain used for reading, so a null list
         * becomes JSON null and a non-null list becomes an array of objects.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProfileQuery.Teamo) {
            writer.name("surveyResults")
            PointsAdapter.obj().list().nullable().toJson(writer, customScalarAdapters, value.surveyResults)
        }
    }

    /**
     * Adapter for the root "user" object, the widest selection in the query with 22 fields. Most
     * nested objects are read by adapters defined further down, and the scalars use the library's
     * built-in adapters.
     */
    private object UserAdapter : Adapter<ProfileQuery.User> {
        /**
         * Indexes run from 0 for "id" to 21 for "isPossibleIgnore" and must line up with the when
         * branches in fromJson. "teamo" at index 16 and "compatibility" at index 19 are separate
         * fields: the first holds a ProfileQuery.Compatibility object, the second an Int.
         */
        private val RESPONSE_NAMES = listOf("id", "name", "gender", "isBirthdayToday", "location", "age", "verification", "dating", "photos", "travelAtlas", "online", "deleted", "deletedOnly", "banned", "vip", "relations", "teamo", "interests", "zodiacSign", "compatibility", "incognito", "isPossibleIgnore")

        /**
         * Collects all 22 user fields into locals, then validates required ones while building
         * ProfileQuery.User. A nested object that is malformed fails inside its own adapter before
         * this method reaches the assembly step.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProfileQuery.User {
            var _id: String? = null
            var _name: String? = null
            // Gender is the schema enum type shared with the presenter object further down; both
            // go through GenderEnumAdapter.
            var _gender: ru.lorrevio.client.api.ql.type.Gender? = null
            var _isBirthdayToday: Boolean? = null
            var _location: ProfileQuery.Location? = null
            var _age: Int? = null
            var _verification: ProfileQuery.Verification? = null
            var _dating: ProfileQuery.Dating? = null
            var _photos: ProfileQuery.Photos? = null
            var _travelAtlas: ProfileQuery.TravelAtlas? = null
            var _online: ProfileQuery.Online? = null
            var _deleted: Boolean? = null
            var _deletedOnly: Boolean? = null
            var _banned: Boolean? = null
            var _vip: ProfileQuery.Vip? = null
            var _relations: ProfileQuery.Relations? = null
            // Despite its name, this slot holds the ProfileQuery.Compatibility object read for the
            // "teamo" key, not the Int compatibility field, which has its own slot.
            var _teamo: ProfileQuery.Compatibility? = null
            var _interests: ProfileQuery.Interests? = null
            var _zodiacSign: ru.lorrevio.client.api.ql.type.ZodiacSign? = null
            var _compatibility: Int? = null
            var _incognito: Boolean? = null
            var _isPossibleIgnore: Boolean? = null
            // Same selection loop as the root adapter: each matched index dispatches to one
            // adapter, and the loop ends on the first result outside 0 to 21.
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // id is read as a plain String with no nullable() wrapper, and it is required
                    // in the assembled User.
                    0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
                    // gender has no nullable() wrapper, so GenderEnumAdapter receives the raw
                    // value directly and must be given a string.
                    2 -> _gender = GenderEnumAdapter.fromJson(reader, customScalarAdapters)
                    // isBirthdayToday accepts JSON null via nullable() and stays optional in the
                    // model.
                    3 -> _isBirthdayToday = BooleanAdapter.nullable().fromJson(reader, customScalarAdapters)
                    // location is a required nested object; LocationAdapter in turn requires id,
                    // name and region inside it.
                    4 -> _location = LocationAdapter.obj().fromJson(reader, customScalarAdapters)
                    // age may be null; unlike compatibility, which is also an Int, it goes through
                    // nullable().
                    5 -> _age = IntAdapter.nullable().fromJson(reader, customScalarAdapters)
                    6 -> _verification = VerificationAdapter.obj().fromJson(reader, customScalarAdapters)
                    // dating is read through a buffered obj(true), matching the obj(true) used
                    // when writing it.
                    7 -> _dating = DatingAdapter.obj(true).fromJson(reader, customScalarAdapters)
                    8 -> _photos = PhotosAdapter.obj().fromJson(reader, customScalarAdapters)
                    9 -> _travelAtlas = TravelAtlasAdapter.obj().fromJson(reader, customScalarAdapters)
                    // online is an optional object: JSON null or an absent key both leave it null,
                    // but when present its status and description are both required by
                    // OnlineAdapter.
                    10 -> _online = OnlineAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                    // deleted, deletedOnly and banned are required booleans with no nullable()
                    // wrapper.
                    11 -> _deleted = BooleanAdapter.fromJson(reader, customScalarAdapters)
                    12 -> _deletedOnly = BooleanAdapter.fromJson(reader, customScalarAdapters)
                    13 -> _banned = BooleanAdapter.fromJson(reader, customScalarAdapters)
                    // vip is a required object, though the presentVip inside it is optional.
                    14 -> _vip = VipAdapter.obj().fromJson(reader, customScalarAdapters)
                    15 -> _relations = RelationsAdapter.obj().fromJson(reader, customScalarAdapters)
                    // The teamo key here yields a ProfileQuery.Compatibility through
                    // CompatibilityAdapter and may be null.
                    16 -> _teamo = CompatibilityAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                    17 -> _interests = InterestsAdapter.obj().fromJson(reader, customScalarAdapters)
                    // zodiacSign is an optional enum: nullable() intercepts a JSON null before
                    // ZodiacSignEnumAdapter would see it.
                    18 -> _zodiacSign = ZodiacSignEnumAdapter.nullable().fromJson(reader, customScalarAdapters)
                    // compatibility is a required Int read without nullable(), so an absent key
                    // ends in missingField.
                    19 -> _compatibility = IntAdapter.fromJson(reader, customScalarAdapters)
                    20 -> _incognito = BooleanAdapter.fromJson(reader, customScalarAdapters)
                    // isPossibleIgnore is the last selected field and one of the six optional
                    // ones.
                    21 -> _isPossibleIgnore = BooleanAdapter.nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Six fields may end up null (isBirthdayToday, age, online, teamo, zodiacSign,
            // isPossibleIgnore); the other sixteen call missingField when unset. For example,
            // "age": null yields age = null without error, while a user object lacking "deleted"
            // parses all other keys and then fails at deleted.
            return ProfileQuery.User(
                id = _id ?: missingField(reader, "id"),
                name = _name ?: missingField(reader, "name"),
                gender = _gender ?: missingField(reader, "gender"),
                isBirthdayToday = _isBirthdayToday,
                location = _location ?: missingField(reader, "location"),
                age = _age,
                verification = _verification ?: missingField(reader, "verification"),
                dating = _dating ?: missingField(reader, "dating"),
                photos = _photos ?: missingField(reader, "photos"),
                travelAtlas = _travelAtlas ?: missingField(reader, "travelAtlas"),
                online = _online,
                deleted = _deleted ?: missingField(reader, "deleted"),
                deletedOnly = _deletedOnly ?: missingField(reader, "deletedOnly"),
                banned = _banned ?: missingField(reader, "banned"),
                vip = _vip ?: missingField(reader, "vip"),
                relations = _relations ?: missingField(reader, "relations"),
                teamo = _teamo,
                interests = _interests ?: missingField(reader, "interests"),
                zodiacSign = _zodiacSign,
                compatibility = _compatibility ?: missingField(reader, "compatibility"),
                incognito = _incognito ?: missingField(reader, "incognito"),
                isPossibleIgnore = _isPossibleIgnore,
            )
        }

        /**
         * Writes all 22 keys in RESPONSE_NAMES order, each through the same adapter chain that
         * read it, so optional fields appear as JSON null rather than being left out.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProfileQuery.User) {
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)
            writer.name("name")
            StringAdapter.toJson(writer, customScalarAdapters, value.name)
            writer.name("gender")
            // The enum is written back as its raw string by GenderEnumAdapter.toJson.
            GenderEnumAdapter.toJson(writer, customScalarAdapters, value.gender)
            writer.name("isBirthdayToday")
            BooleanAdapter.nullable().toJson(writer, customScalarAdapters, value.isBirthdayToday)
            writer.name("location")
            LocationAdapter.obj().toJson(writer, customScalarAdapters, value.location)
            writer.name("age")
            IntAdapter.nullable().toJson(writer, customScalarAdapters, value.age)
            writer.name("verification")
            VerificationAdapter.obj().toJson(writer, customScalarAdapters, value.verification)
            writer.name("dating")
            // The obj(true) here matches the read side of dating.
            DatingAdapter.obj(true).toJson(writer, customScalarAdapters, value.dating)
            writer.name("photos")
            PhotosAdapter.obj().toJson(writer, customScalarAdapters, value.photos)
            writer.name("travelAtlas")
            TravelAtlasAdapter.obj().toJson(writer, customScalarAdapters, value.travelAtlas)
            writer.name("online")
            // A null online writes JSON null instead of an object.
            OnlineAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.online)
            writer.name("deleted")
            BooleanAdapter.toJson(writer, customScalarAdapters, value.deleted)
            writer.name("deletedOnly")
            BooleanAdapter.toJson(writer, customScalarAdapters, value.deletedOnly)
            writer.name("banned")
            BooleanAdapter.toJson(writer, customScalarAdapters, value.banned)
            writer.name("vip")
            VipAdapter.obj().toJson(writer, customScalarAdapters, value.vip)
            writer.name("relations")
            RelationsAdapter.obj().toJson(writer, customScalarAdapters, value.relations)
            writer.name("teamo")
            // Serialises the Compatibility-typed teamo value under the "teamo" key, writing null
            // when it is absent.
            CompatibilityAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.teamo)
            writer.name("interests")
            InterestsAdapter.obj().toJson(writer, customScalarAdapters, value.interests)
            writer.name("zodiacSign")
            ZodiacSignEnumAdapter.nullable().toJson(writer, customScalarAdapters, value.zodiacSign)
            writer.name("compatibility")
            // compatibility is a non-null Int in the model, so it is written without a nullable()
            // wrapper.
            IntAdapter.toJson(writer, customScalarAdapters, value.compatibility)
            writer.name("incognito")
            BooleanAdapter.toJson(writer, customScalarAdapters, value.incognito)
            writer.name("isPossibleIgnore")
            BooleanAdapter.nullable().toJson(writer, customScalarAdapters, value.isPossibleIgnore)
        }
    }

    /**
     * Adapter for the user's location object: id and name strings plus a nested region, all three
     * required.
     */
    private object LocationAdapter : Adapter<ProfileQuery.Location> {
        /**
         * Index 0 is "id", 1 "name" and 2 "region", matching the branches below.
         */
        private val RESPONSE_NAMES = listOf("id", "name", "region")

        /**
         * Reads the three location fields in any order and fails through missingField if any of
         * them is absent.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProfileQuery.Location {
            var _id: String? = null
            var _name: String? = null
            var _region: ProfileQuery.Region? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
                    // region is a nested object with a single required name, read by
                    // RegionAdapter.
                    2 -> _region = RegionAdapter.obj().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // All three checks run in the order id, name, region, so the first absent one names
            // the field in the failure.
            return ProfileQuery.Location(
                id = _id ?: missingField(reader, "id"),
                name = _name ?: missingField(reader, "name"),
                region = _region ?: missingField(reader, "region"),
            )
        }

        /**
         * Writes id, name and region in that order.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProfileQuery.Location) {
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)
            writer.name("name")
            StringAdapter.toJson(writer, customScalarAdapters, value.name)
            writer.name("region")
            RegionAdapter.obj().toJson(writer, customScalarAdapters, value.region)
        }
    }

    /**
     * Adapter for the region object inside location; it selects only the name key.
     */
    private object RegionAdapter : Adapter<ProfileQuery.Region> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProfileQuery.Region {
            var _name: String? = null
            // Stops reading at the first key that is not "name".
            while (reader.selectName(listOf("name")) == 0) {
                _name = StringAdapter.fromJson(reader, customScalarAdapters)
            }
            // name is required, so a region object like {} fails here even though it parsed
            // without error.
            return ProfileQuery.Region(
                name = _name ?: missingField(reader, "name"),
            )
        }

        /**
         * Writes the single name key.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProfileQuery.Region) {
            writer.name("name")
            StringAdapter.toJson(writer, customScalarAdapters, value.name)
        }
    }

    /**
     * Adapter for the user's verification object, holding two required booleans.
     */
    private object VerificationAdapter : Adapter<ProfileQuery.Verification> {
        /**
         * "verifiedPhotos" is index 0 and "verifiedAccount" index 1.
         */
        private val RESPONSE_NAMES = listOf("verifiedPhotos", "verifiedAccount")

        /**
         * Both booleans are read without nullable(), so each must be present with a boolean value.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProfileQuery.Verification {
            var _verifiedPhotos: Boolean? = null
            var _verifiedAccount: Boolean? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _verifiedPhotos = BooleanAdapter.fromJson(reader, customScalarAdapters)
                    1 -> _verifiedAccount = BooleanAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Assembles Verification, with missingField raised for whichever flag was never read,
            // checking verifiedPhotos first.
            return ProfileQuery.Verification(
                verifiedPhotos = _verifiedPhotos ?: missingField(reader, "verifiedPhotos"),
                verifiedAccount = _verifiedAccount ?: missingField(reader, "verifiedAccount"),
            )
        }

        /**
         * Writes verifiedPhotos then verifiedAccount.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProfileQuery.Verification) {
            writer.name("verifiedPhotos")
            BooleanAdapter.toJson(writer, customScalarAdapters, value.verifiedPhotos)
            writer.name("verifiedAccount")
            BooleanAdapter.toJson(writer, customScalarAdapters, value.verifiedAccount)
        }
    }

    /**
     * Adapter for the user's dating object: sixteen fields, mostly optional schema enums and
     * numbers. Only aboutMe, lookFor and lookForAge are required.
     */
    private object DatingAdapter : Adapter<ProfileQuery.Dating> {
        /**
         * Sixteen names indexed 0 to 15; "aboutMe" is 1, "lookFor" 10 and "lookForAge" 11, the
         * three required positions.
         */
        private val RESPONSE_NAMES = listOf("alcohol", "aboutMe", "appearance", "children", "constitution", "datingGoals", "education", "height", "homeStatus", "knownLanguages", "lookFor", "lookForAge", "materialStatus", "orientation", "smoking", "weight")

        /**
         * Reads all dating fields; optional enums pass through nullable() so that JSON null never
         * reaches their enum adapter.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProfileQuery.Dating {
            var _alcohol: ru.lorrevio.client.api.ql.type.AlcoholAttitude? = null
            var _aboutMe: String? = null
            var _appearance: ru.lorrevio.client.api.ql.type.Appearance? = null
            var _children: ru.lorrevio.client.api.ql.type.Children? = null
            var _constitution: ru.lorrevio.client.api.ql.type.Constitution? = null
            // datingGoals holds a list of schema enum values rather than lexeme objects, and the
            // whole list may be null.
            var _datingGoals: List<ru.lorrevio.client.api.ql.type.DatingGoals>? = null
            var _education: ru.lorrevio.client.api.ql.type.Education? = null
            var _height: Int? = null
            var _homeStatus: ru.lorrevio.client.api.ql.type.HomeStatus? = null
            // knownLanguages is typed List<Any> because AnyAdapter reads each element as whatever
            // JSON value it holds, such as a string, number, map or list.
            var _knownLanguages: List<Any>? = null
            var _lookFor: List<ru.lorrevio.client.api.ql.type.LookFor>? = null
            var _lookForAge: ProfileQuery.LookForAge? = null
            var _materialStatus: ru.lorrevio.client.api.ql.type.MaterialStatus? = null
            var _orientation: ru.lorrevio.client.api.ql.type.Orientation? = null
            var _smoking: ru.lorrevio.client.api.ql.type.SmokingAttitude? = null
            var _weight: Int? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // alcohol is an optional enum: nullable() handles JSON null, and any string
                    // goes to AlcoholAttitudeEnumAdapter.
                    0 -> _alcohol = AlcoholAttitudeEnumAdapter.nullable().fromJson(reader, customScalarAdapters)
                    // aboutMe is the only required string in this object and has no nullable()
                    // wrapper.
                    1 -> _aboutMe = StringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> _appearance = AppearanceEnumAdapter.nullable().fromJson(reader, customScalarAdapters)
                    3 -> _children = ChildrenEnumAdapter.nullable().fromJson(reader, customScalarAdapters)
                    4 -> _constitution = ConstitutionEnumAdapter.nullable().fromJson(reader, customScalarAdapters)
                    // list().nullable() allows the array itself to be null, but each element must
                    // be a string the enum adapter can read.
                    5 -> _datingGoals = DatingGoalsEnumAdapter.list().nullable().fromJson(reader, customScalarAdapters)
                    6 -> _education = EducationEnumAdapter.nullable().fromJson(reader, customScalarAdapters)
                    // height and weight are optional Ints, read the same way.
                    7 -> _height = IntAdapter.nullable().fromJson(reader, customScalarAdapters)
                    8 -> _homeStatus = HomeStatusEnumAdapter.nullable().fromJson(reader, customScalarAdapters)
                    // The knownLanguages array may be null; its elements are read as raw JSON
                    // values without an enum or object mapping.
                    9 -> _knownLanguages = AnyAdapter.list().nullable().fromJson(reader, customScalarAdapters)
                    // lookFor uses list() without nullable(), so the array must be present and
                    // non-null; an empty array is valid and gives an empty list.
                    10 -> _lookFor = LookForEnumAdapter.list().fromJson(reader, customScalarAdapters)
                    // lookForAge is a required nested object read through LookForAgeAdapter.
                    11 -> _lookForAge = LookForAgeAdapter.obj().fromJson(reader, customScalarAdapters)
                    12 -> _materialStatus = MaterialStatusEnumAdapter.nullable().fromJson(reader, customScalarAdapters)
                    13 -> _orientation = OrientationEnumAdapter.nullable().fromJson(reader, customScalarAdapters)
                    14 -> _smoking = SmokingAttitudeEnumAdapter.nullable().fromJson(reader, customScalarAdapters)
                    15 -> _weight = IntAdapter.nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Builds Dating with thirteen optional fields passed through as read. Only aboutMe,
            // lookFor and lookForAge reach missingField, checked in that order, so a dating object
            // holding just {"aboutMe": "x"} fails at lookFor.
            return ProfileQuery.Dating(
                alcohol = _alcohol,
                aboutMe = _aboutMe ?: missingField(reader, "aboutMe"),
                appearance = _appearance,
                children = _children,
                constitution = _constitution,
                datingGoals = _datingGoals,
                education = _education,
                height = _height,
                homeStatus = _homeStatus,
                knownLanguages = _knownLanguages,
                lookFor = _lookFor ?: missingField(reader, "lookFor"),
                lookForAge = _lookForAge ?: missingField(reader, "lookForAge"),
                materialStatus = _materialStatus,
                orientation = _orientation,
                smoking = _smoking,
                weight = _weight,
            )
        }

        /**
         * Writes the sixteen dating keys in RESPONSE_NAMES order, using the same chains as reading
         * so that optional values become JSON null.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProfileQuery.Dating) {
            writer.name("alcohol")
            AlcoholAttitudeEnumAdapter.nullable().toJson(writer, customScalarAdapters, value.alcohol)
            writer.name("aboutMe")
            StringAdapter.toJson(writer, customScalarAdapters, value.aboutMe)
            writer.name("appearance")
            AppearanceEnumAdapter.nullable().toJson(writer, customScalarAdapters, value.appearance)
            writer.name("children")
            ChildrenEnumAdapter.nullable().toJson(writer, customScalarAdapters, value.children)
            writer.name("constitution")
            ConstitutionEnumAdapter.nullable().toJson(writer, customScalarAdapters, value.constitution)
            writer.name("datingGoals")
            // Writes the goals array, or JSON null when the list is null.
            DatingGoalsEnumAdapter.list().nullable().toJson(writer, customScalarAdapters, value.datingGoals)
            writer.name("education")
            EducationEnumAdapter.nullable().toJson(writer, customScalarAdapters, value.education)
            writer.name("height")
            IntAdapter.nullable().toJson(writer, customScalarAdapters, value.height)
            writer.name("homeStatus")
            HomeStatusEnumAdapter.nullable().toJson(writer, customScalarAdapters, value.homeStatus)
            writer.name("knownLanguages")
            // Each element goes back out through AnyAdapter, which writes whatever map, list or
            // scalar was read.
            AnyAdapter.list().nullable().toJson(writer, customScalarAdapters, value.knownLanguages)
            writer.name("lookFor")
            // lookFor is always written as an array, since the model holds it non-null.
            LookForEnumAdapter.list().toJson(writer, customScalarAdapters, value.lookFor)
            writer.name("lookForAge")
            LookForAgeAdapter.obj().toJson(writer, customScalarAdapters, value.lookForAge)
            writer.name("materialStatus")
            MaterialStatusEnumAdapter.nullable().toJson(writer, customScalarAdapters, value.materialStatus)
            writer.name("orientation")
            OrientationEnumAdapter.nullable().toJson(writer, customScalarAdapters, value.orientation)
            writer.name("smoking")
            SmokingAttitudeEnumAdapter.nullable().toJson(writer, customScalarAdapters, value.smoking)
            writer.name("weight")
            IntAdapter.nullable().toJson(writer, customScalarAdapters, value.weight)
        }
    }

    /**
     * Adapter for the user's photos object: an optional default photo, a required count and a
     * required buffered photo list.
     */
    private object PhotosAdapter : Adapter<ProfileQuery.Photos> {
        /**
         * "default" is index 0, "photosCount" 1 and "photos" 2.
         */
        private val RESPONSE_NAMES = listOf("default", "photosCount", "photos")

        /**
         * Reads the photos object; the count and the list are independent values, and nothing here
         * checks that photosCount equals the number of nodes.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProfileQuery.Photos {
            var _default: ProfileQuery.DefaultPhoto? = null
            var _photosCount: Int? = null
            var _photos: ProfileQuery.PhotoList? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // The default photo may be JSON null or absent; either way it is stored as
                    // null.
                    0 -> _default = DefaultPhotoAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                    // photosCount is a required Int with no nullable() wrapper.
                    1 -> _photosCount = IntAdapter.fromJson(reader, customScalarAdapters)
                    // photos is read through a buffered obj(true), matching the write side.
                    2 -> _photos = PhotoListAdapter.obj(true).fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // default stays optional, while photosCount and photos call missingField when absent.
            return ProfileQuery.Photos(
                default = _default,
                photosCount = _photosCount ?: missingField(reader, "photosCount"),
                photos = _photos ?: missingField(reader, "photos"),
            )
        }

        /**
         * Writes default, photosCount and photos in that order, with default written as null when
         * absent.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProfileQuery.Photos) {
            writer.name("default")
            DefaultPhotoAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.default)
            writer.name("photosCount")
            IntAdapter.toJson(writer, customScalarAdapters, value.photosCount)
            writer.name("photos")
            PhotoListAdapter.obj(true).toJson(writer, customScalarAdapters, value.photos)
        }
    }

    /**
     * Adapter for the default photo: eight fields, with relativeFaceCenter and liked optional and
     * the rest required.
     */
    private object DefaultPhotoAdapter : Adapter<ProfileQuery.DefaultPhoto> {
        /**
         * Indexes 0 to 7: id, urls, relativeFaceCenter, verified, width, height, liked, voteable.
         */
        private val RESPONSE_NAMES = listOf("id", "urls", "relativeFaceCenter", "verified", "width", "height", "liked", "voteable")

        /**
         * Reads one default photo; the id is held as a Long, unlike the String ids used for users
         * and presenters.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProfileQuery.DefaultPhoto {
            var _id: Long? = null
            var _urls: ProfileQuery.Urls? = null
            var _relativeFaceCenter: ProfileQuery.RelativeFaceCenter? = null
            var _verified: Boolean? = null
            var _width: Int? = null
            var _height: Int? = null
            var _liked: Boolean? = null
            var _voteable: Boolean? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // LongAdapter reads the id as a 64-bit number.
                    0 -> _id = LongAdapter.fromJson(reader, customScalarAdapters)
                    // urls is a required object of four URL strings, read by UrlsAdapter.
                    1 -> _urls = UrlsAdapter.obj().fromJson(reader, customScalarAdapters)
                    // relativeFaceCenter is optional, and inside it percent is optional too, so a
                    // photo may carry no face point at all.
                    2 -> _relativeFaceCenter = RelativeFaceCenterAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                    3 -> _verified = BooleanAdapter.fromJson(reader, customScalarAdapters)
                    // width and height are required Ints with no range checks in this adapter.
                    4 -> _width = IntAdapter.fromJson(reader, customScalarAdapters)
                    5 -> _height = IntAdapter.fromJson(reader, customScalarAdapters)
                    // liked is the only optional boolean of this object.
                    6 -> _liked = BooleanAdapter.nullable().fromJson(reader, customScalarAdapters)
                    // voteable is required, unlike liked.
                    7 -> _voteable = BooleanAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Six of the eight fields are checked with missingField in argument order;
            // relativeFaceCenter and liked pass through as possibly null.
            return ProfileQuery.DefaultPhoto(
                id = _id ?: missingField(reader, "id"),
                urls = _urls ?: missingField(reader, "urls"),
                relativeFaceCenter = _relativeFaceCenter,
                verified = _verified ?: missingField(reader, "verified"),
                width = _width ?: missingField(reader, "width"),
                height = _height ?: missingField(reader, "height"),
                liked = _liked,
                voteable = _voteable ?: missingField(reader, "voteable"),
            )
        }

        /**
         * Writes the eight keys in RESPONSE_NAMES order, with nullable ones emitted as JSON null
         * when absent.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProfileQuery.DefaultPhoto) {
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
            writer.name("liked")
            BooleanAdapter.nullable().toJson(writer, customScalarAdapters, value.liked)
            writer.name("voteable")
            BooleanAdapter.toJson(writer, customScalarAdapters, value.voteable)
        }
    }

    /**
     * Adapter for a default photo's URL set: four size variants, of which only xHuge may be null.
     */
    private object UrlsAdapter : Adapter<ProfileQuery.Urls> {
        /**
         * Index 0 is "huge", 1 "xHuge", 2 "square" and 3 "squareLarge".
         */
        private val RESPONSE_NAMES = listOf("huge", "xHuge", "square", "squareLarge")

        /**
         * Reads the URL strings as plain strings, with no parsing or validation of their form.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProfileQuery.Urls {
            var _huge: String? = null
            var _xHuge: String? = null
            var _square: String? = null
            var _squareLarge: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _huge = StringAdapter.fromJson(reader, customScalarAdapters)
                    // xHuge alone is wrapped in nullable().
                    1 -> _xHuge = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
                    2 -> _square = StringAdapter.fromJson(reader, customScalarAdapters)
                    3 -> _squareLarge = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // huge, square and squareLarge are required; a missing xHuge leaves it null.
            return ProfileQuery.Urls(
                huge = _huge ?: missingField(reader, "huge"),
                xHuge = _xHuge,
                square = _square ?: missingField(reader, "square"),
                squareLarge = _squareLarge ?: missingField(reader, "squareLarge"),
            )
        }

        /**
         * Writes all four URL keys in the fixed order, with xHuge as JSON null when absent.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProfileQuery.Urls) {
            writer.name("huge")
            StringAdapter.toJson(writer, customScalarAdapters, value.huge)
            writer.name("xHuge")
            StringAdapter.nullable().toJson(writer, customScalarAdapters, value.xHuge)
            writer.name("square")
            StringAdapter.toJson(writer, customScalarAdapters, value.square)
            writer.name("squareLarge")
            StringAdapter.toJson(writer, customScalarAdapters, value.squareLarge)
        }
    }

    /**
     * Adapter for the default photo's relativeFaceCenter object; it holds only an optional percent
     * point.
     */
    private object RelativeFaceCenterAdapter : Adapter<ProfileQuery.RelativeFaceCenter> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProfileQuery.RelativeFaceCenter {
            var _percent: ProfileQuery.Percent? = null
            // Consumes only the key "percent", ending at the first other result.
            while (reader.selectName(listOf("percent")) == 0) {
                // percent is optional, and when present PercentAdapter requires both its x and y.
                _percent = PercentAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
            }
            // No field here is required, so an empty object gives RelativeFaceCenter(percent =
            // null).
            return ProfileQuery.RelativeFaceCenter(
                percent = _percent,
            )
        }

        /**
         * Writes the percent key, as JSON null when absent.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProfileQuery.RelativeFaceCenter) {
            writer.name("percent")
            PercentAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.percent)
        }
    }

    /**
     * Adapter for the percent point of a default photo's face center: two required Ints x and y.
     */
    private object PercentAdapter : Adapter<ProfileQuery.Percent> {
        /**
         * "x" is index 0 and "y" index 1.
         */
        private val RESPONSE_NAMES = listOf("x", "y")

        /**
         * Reads x and y as plain Ints; no bounds are applied here.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProfileQuery.Percent {
            var _x: Int? = null
            var _y: Int? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _x = IntAdapter.fromJson(reader, customScalarAdapters)
                    1 -> _y = IntAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // A point with only one of x or y fails with missingField for the missing coordinate,
            // checking x first.
            return ProfileQuery.Percent(
                x = _x ?: missingField(reader, "x"),
                y = _y ?: missingField(reader, "y"),
            )
        }

        /**
         * Writes x then y.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProfileQuery.Percent) {
            writer.name("x")
            IntAdapter.toJson(writer, customScalarAdapters, value.x)
            writer.name("y")
            IntAdapter.toJson(writer, customScalarAdapters, value.y)
        }
    }

    /**
     * Adapter for the photo list under photos; it selects only its nodes array.
     */
    private object PhotoListAdapter : Adapter<ProfileQuery.PhotoList> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProfileQuery.PhotoList {
            var _nodes: List<ProfileQuery.PhotoNode>? = null
            // Consumes the key "nodes" and stops at the first other result.
            while (reader.selectName(listOf("nodes")) == 0) {
                // nodes is a required array of non-null PhotoNode objects; an empty array is
                // valid, while JSON null or a null element is not read as a node.
                _nodes = PhotoNodeAdapter.obj().list().fromJson(reader, customScalarAdapters)
            }
            // nodes is required, so an object without the key fails here.
            return ProfileQuery.PhotoList(
                nodes = _nodes ?: missingField(reader, "nodes"),
            )
        }

        /**
         * Writes nodes back as an array of objects.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProfileQuery.PhotoList) {
            writer.name("nodes")
            PhotoNodeAdapter.obj().list().toJson(writer, customScalarAdapters, value.nodes)
        }
    }

    /**
     * Adapter for each photo in the list. It selects the same keys as DefaultPhotoAdapter minus
     * liked and voteable, and it fills its own model types, so the two photo shapes are not
     * interchangeable.
     */
    private object PhotoNodeAdapter : Adapter<ProfileQuery.PhotoNode> {
        /**
         * Indexes 0 to 5: id, urls, relativeFaceCenter, verified, width, height.
         */
        private val RESPONSE_NAMES = listOf("id", "urls", "relativeFaceCenter", "verified", "width", "height")

        /**
         * Reads one photo node; only relativeFaceCenter is optional.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProfileQuery.PhotoNode {
            var _id: Long? = null
            // urls is typed ProfileQuery.PhotoUrlsAlt and is read by ShapeSizesAdapter, not by
            // UrlsAdapter.
            var _urls: ProfileQuery.PhotoUrlsAlt? = null
            var _relativeFaceCenter: ProfileQuery.RelativeFaceCenter1? = null
            var _verified: Boolean? = null
            var _width: Int? = null
            var _height: Int? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // The node id is read as a Long, like the default photo's.
                    0 -> _id = LongAdapter.fromJson(reader, customScalarAdapters)
                    // urls is required and read through ShapeSizesAdapter into the PhotoUrlsAlt
                    // type.
                    1 -> _urls = ShapeSizesAdapter.obj().fromJson(reader, customScalarAdapters)
                    // The face center uses RelativeFaceCenter1Adapter, so the resulting types
                    // differ from the default photo's.
                    2 -> _relativeFaceCenter = RelativeFaceCenter1Adapter.obj().nullable().fromJson(reader, customScalarAdapters)
                    3 -> _verified = BooleanAdapter.fromJson(reader, customScalarAdapters)
                    4 -> _width = IntAdapter.fromJson(reader, customScalarAdapters)
                    5 -> _height = IntAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Five fields go through missingField in argument order; relativeFaceCenter may stay
            // null.
            return ProfileQuery.PhotoNode(
                id = _id ?: missingField(reader, "id"),
                urls = _urls ?: missingField(reader, "urls"),
                relativeFaceCenter = _relativeFaceCenter,
                verified = _verified ?: missingField(reader, "verified"),
                width = _width ?: missingField(reader, "width"),
                height = _height ?: missingField(reader, "height"),
            )
        }

        /**
         * Writes the six node keys with the same adapter chains used for reading.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProfileQuery.PhotoNode) {
            writer.name("id")
            LongAdapter.toJson(writer, customScalarAdapters, value.id)
            writer.name("urls")
            ShapeSizesAdapter.obj().toJson(writer, customScalarAdapters, value.urls)
            writer.name("relativeFaceCenter")
            RelativeFaceCenter1Adapter.obj().nullable().toJson(writer, customScalarAdapters, value.relativeFaceCenter)
            writer.name("verified")
            BooleanAdapter.toJson(writer, customScalarAdapters, value.verified)
            writer.name("width")
            IntAdapter.toJson(writer, customScalarAdapters, value.width)
            writer.name("height")
            IntAdapter.toJson(writer, customScalarAdapters, value.height)
        }
    }

    /**
     * Adapter for a photo node's face center. It has the same shape as RelativeFaceCenterAdapter
     * but builds RelativeFaceCenter1 holding a PercentPoint.
     */
    private object RelativeFaceCenter1Adapter : Adapter<ProfileQuery.RelativeFaceCenter1> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProfileQuery.RelativeFaceCenter1 {
            var _percent: ProfileQuery.PercentPoint? = null
            // Consumes the key "percent" and stops at any other result.
            while (reader.selectName(listOf("percent")) == 0) {
                // percent is optional; when present both of its coordinates are required.
                _percent = PercentPointAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
            }
            // An empty object gives RelativeFaceCenter1(percent = null).
            return ProfileQuery.RelativeFaceCenter1(
                percent = _percent,
            )
        }

        /**
         * Writes percent, as JSON null when absent.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProfileQuery.RelativeFaceCenter1) {
            writer.name("percent")
            PercentPointAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.percent)
        }
    }

    /**
     * Adapter for a photo node's percent point: required Ints x and y in the PercentPoint type.
     */
    private object PercentPointAdapter : Adapter<ProfileQuery.PercentPoint> {
        /**
         * "x" is index 0 and "y" index 1, as in PercentAdapter.
         */
        private val RESPONSE_NAMES = listOf("x", "y")

        /**
         * Reads the two coordinates without bounds checks.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProfileQuery.PercentPoint {
            var _x: Int? = null
            var _y: Int? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _x = IntAdapter.fromJson(reader, customScalarAdapters)
                    1 -> _y = IntAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Missing x is reported before missing y.
            return ProfileQuery.PercentPoint(
                x = _x ?: missingField(reader, "x"),
                y = _y ?: missingField(reader, "y"),
            )
        }

        /**
         * Writes x then y.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProfileQuery.PercentPoint) {
            writer.name("x")
            IntAdapter.toJson(writer, customScalarAdapters, value.x)
            writer.name("y")
            IntAdapter.toJson(writer, customScalarAdapters, value.y)
        }
    }

    /**
     * Adapter for the user's travelAtlas object, which wraps a single required visitedCountries
     * object.
     */
    private object TravelAtlasAdapter : Adapter<ProfileQuery.TravelAtlas> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProfileQuery.TravelAtlas {
            var _visitedCountries: ProfileQuery.VisitedCountries? = null
            // Consumes the key "visitedCountries"; any other result ends the loop.
            while (reader.selectName(listOf("visitedCountries")) == 0) {
                _visitedCountries = VisitedCountriesAdapter.obj().fromJson(reader, customScalarAdapters)
            }
            // visitedCountries is required, so an empty travelAtlas fails here.
            return ProfileQuery.TravelAtlas(
                visitedCountries = _visitedCountries ?: missingField(reader, "visitedCountries"),
            )
        }

        /**
         * Writes the single visitedCountries key.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProfileQuery.TravelAtlas) {
            writer.name("visitedCountries")
            VisitedCountriesAdapter.obj().toJson(writer, customScalarAdapters, value.visitedCountries)
        }
    }

    /**
     * Middle layer of the travel atlas: the key "visitedCountries" appears twice in a row, giving
     * the path travelAtlas.visitedCountries.visitedCountries.nodes[].country.
     */
    private object VisitedCountriesAdapter : Adapter<ProfileQuery.VisitedCountries> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProfileQuery.VisitedCountries {
            var _visitedCountries: ProfileQuery.VisitedCountryList? = null
            // This inner "visitedCountries" key holds the country list object, not a further
            // wrapper.
            while (reader.selectName(listOf("visitedCountries")) == 0) {
                // The list object is read through a buffered obj(true), matching toJson.
                _visitedCountries = VisitedCountryListAdapter.obj(true).fromJson(reader, customScalarAdapters)
            }
            // The inner list object is required.
            return ProfileQuery.VisitedCountries(
                visitedCountries = _visitedCountries ?: missingField(reader, "visitedCountries"),
            )
        }

        /**
         * Writes the inner visitedCountries key through the same buffered chain.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProfileQuery.VisitedCountries) {
            writer.name("visitedCountries")
            VisitedCountryListAdapter.obj(true).toJson(writer, customScalarAdapters, value.visitedCountries)
        }
    }

    /**
     * Adapter for the visited country list; it selects only the nodes array.
     */
    private object VisitedCountryListAdapter : Adapter<ProfileQuery.VisitedCountryList> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProfileQuery.VisitedCountryList {
            var _nodes: List<ProfileQuery.CountryNode>? = null
            // Consumes the key "nodes" and stops at any other result.
            while (reader.selectName(listOf("nodes")) == 0) {
                // nodes is a required array of non-null CountryNode objects; an empty array gives
                // an empty list.
                _nodes = CountryNodeAdapter.obj().list().fromJson(reader, customScalarAdapters)
            }
            // A list object without nodes fails with missingField.
            return ProfileQuery.VisitedCountryList(
                nodes = _nodes ?: missingField(reader, "nodes"),
            )
        }

        /**
         * Writes nodes as an array of country node objects.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProfileQuery.VisitedCountryList) {
            writer.name("nodes")
            CountryNodeAdapter.obj().list().toJson(writer, customScalarAdapters, value.nodes)
        }
    }

    /**
     * Adapter for one visited-country entry, which wraps a required country object.
     */
    private object CountryNodeAdapter : Adapter<ProfileQuery.CountryNode> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProfileQuery.CountryNode {
            var _country: ProfileQuery.Country? = null
            // Consumes the key "country" and stops at any other result.
            while (reader.selectName(listOf("country")) == 0) {
                _country = CountryAdapter.obj().fromJson(reader, customScalarAdapters)
            }
            // A node without country fails with missingField.
            return ProfileQuery.CountryNode(
                country = _country ?: missingField(reader, "country"),
            )
        }

        /**
         * Writes the country key.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProfileQuery.CountryNode) {
            writer.name("country")
            CountryAdapter.obj().toJson(writer, customScalarAdapters, value.country)
        }
    }

    /**
     * Adapter for a country: isoCode and name, both required strings.
     */
    private object CountryAdapter : Adapter<ProfileQuery.Country> {
        /**
         * "isoCode" is index 0 and "name" index 1.
         */
        private val RESPONSE_NAMES = listOf("isoCode", "name")

        /**
         * Reads both strings as given, with no validation of the code's format.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProfileQuery.Country {
            var _isoCode: String? = null
            var _name: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _isoCode = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // isoCode is checked before name.
            return ProfileQuery.Country(
                isoCode = _isoCode ?: missingField(reader, "isoCode"),
                name = _name ?: missingField(reader, "name"),
            )
        }

        /**
         * Writes isoCode then name.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProfileQuery.Country) {
            writer.name("isoCode")
            StringAdapter.toJson(writer, customScalarAdapters, value.isoCode)
            writer.name("name")
            StringAdapter.toJson(writer, customScalarAdapters, value.name)
        }
    }

    /**
     * Adapter for the user's online object: a required boolean status and a required description
     * string. The object itself is optional at the user level.
     */
    private object OnlineAdapter : Adapter<ProfileQuery.Online> {
        /**
         * "status" is index 0 and "description" index 1.
         */
        private val RESPONSE_NAMES = listOf("status", "description")

        /**
         * Once the online object is present, both of its fields must be too.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProfileQuery.Online {
            var _status: Boolean? = null
            var _description: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _status = BooleanAdapter.fromJson(reader, customScalarAdapters)
                    1 -> _description = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // A missing status is reported before a missing description.
            return ProfileQuery.Online(
                status = _status ?: missingField(reader, "status"),
                description = _description ?: missingField(reader, "description"),
            )
        }

        /**
         * Writes status then description.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProfileQuery.Online) {
            writer.name("status")
            BooleanAdapter.toJson(writer, customScalarAdapters, value.status)
            writer.name("description")
            StringAdapter.toJson(writer, customScalarAdapters, value.description)
        }
    }

    /**
     * Adapter for the user's vip object: a required active flag and an optional presentVip object.
     */
    private object VipAdapter : Adapter<ProfileQuery.Vip> {
        /**
         * "active" is index 0 and "presentVip" index 1.
         */
        private val RESPONSE_NAMES = listOf("active", "presentVip")

        /**
         * Reads the vip flag and, when present, the nested presentVip.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProfileQuery.Vip {
            var _active: Boolean? = null
            var _presentVip: ProfileQuery.PresentVip? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _active = BooleanAdapter.fromJson(reader, customScalarAdapters)
                    // presentVip may be JSON null or absent; both leave it null.
                    1 -> _presentVip = PresentVipAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Only active goes through missingField.
            return ProfileQuery.Vip(
                active = _active ?: missingField(reader, "active"),
                presentVip = _presentVip,
            )
        }

        /**
         * Writes active, then presentVip or JSON null.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProfileQuery.Vip) {
            writer.name("active")
            BooleanAdapter.toJson(writer, customScalarAdapters, value.active)
            writer.name("presentVip")
            PresentVipAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.presentVip)
        }
    }

    /**
     * Adapter for the presentVip object: required days and hidden plus an optional presenter.
     */
    private object PresentVipAdapter : Adapter<ProfileQuery.PresentVip> {
        /**
         * Indexes 0 "days", 1 "hidden", 2 "presenter".
         */
        private val RESPONSE_NAMES = listOf("days", "hidden", "presenter")

        /**
         * Reads days as an Int and hidden as a boolean without checking their values, then the
         * optional presenter.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProfileQuery.PresentVip {
            var _days: Int? = null
            var _hidden: Boolean? = null
            var _presenter: ProfileQuery.Presenter? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _days = IntAdapter.fromJson(reader, customScalarAdapters)
                    1 -> _hidden = BooleanAdapter.fromJson(reader, customScalarAdapters)
                    // presenter is optional, and when present PresenterAdapter reads a smaller
                    // profile shape.
                    2 -> _presenter = PresenterAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // days and hidden are required, checked in that order; presenter may stay null.
            return ProfileQuery.PresentVip(
                days = _days ?: missingField(reader, "days"),
                hidden = _hidden ?: missingField(reader, "hidden"),
                presenter = _presenter,
            )
        }

        /**
         * Writes days, hidden and presenter in that order.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProfileQuery.PresentVip) {
            writer.name("days")
            IntAdapter.toJson(writer, customScalarAdapters, value.days)
            writer.name("hidden")
            BooleanAdapter.toJson(writer, customScalarAdapters, value.hidden)
            writer.name("presenter")
            PresenterAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.presenter)
        }
    }

    /**
     * Adapter for the presenter: a reduced profile of nine fields, with its own nested types for
     * photos, location, online and verification rather than the user's types.
     */
    private object PresenterAdapter : Adapter<ProfileQuery.Presenter> {
        /**
         * Indexes 0 to 8: id, name, age, photos, location, online, verification, gender, deleted.
         */
        private val RESPONSE_NAMES = listOf("id", "name", "age", "photos", "location", "online", "verification", "gender", "deleted")

        /**
         * Reads the presenter fields; age and online are optional, the other seven required.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProfileQuery.Presenter {
            var _id: String? = null
            var _name: String? = null
            var _age: Int? = null
            // photos here is PhotosDefault, holding only an optional default photo's small square
            // URL, not the user's full Photos.
            var _photos: ProfileQuery.PhotosDefault? = null
            // location is LocationCity, a city object, rather than the user's Location with id,
            // name and region.
            var _location: ProfileQuery.LocationCity? = null
            var _online: ProfileQuery.OnlineStatus2? = null
            var _verification: ProfileQuery.PhotoVerification2? = null
            var _gender: ru.lorrevio.client.api.ql.type.Gender? = null
            var _deleted: Boolean? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // The presenter id is a String, like the user id.
                    0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
                    // age accepts JSON null.
                    2 -> _age = IntAdapter.nullable().fromJson(reader, customScalarAdapters)
                    // photos is a required object, though the default photo inside it may be null.
                    3 -> _photos = PhotosDefaultAdapter.obj().fromJson(reader, customScalarAdapters)
                    // location is required, and LocationCityAdapter then requires its city.
                    4 -> _location = LocationCityAdapter.obj().fromJson(reader, customScalarAdapters)
                    // online is optional here as well, and OnlineStatus2 holds only status.
                    5 -> _online = OnlineStatus2Adapter.obj().nullable().fromJson(reader, customScalarAdapters)
                    // verification is required and carries only verifiedPhotos.
                    6 -> _verification = PhotoVerification2Adapter.obj().fromJson(reader, customScalarAdapters)
                    // gender has no nullable() wrapper, as for the user, so the enum adapter
                    // receives the raw value.
                    7 -> _gender = GenderEnumAdapter.fromJson(reader, customScalarAdapters)
                    8 -> _deleted = BooleanAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Seven fields call missingField in argument order; age and online may stay null.
            return ProfileQuery.Presenter(
                id = _id ?: missingField(reader, "id"),
                name = _name ?: missingField(reader, "name"),
                age = _age,
                photos = _photos ?: missingField(reader, "photos"),
                location = _location ?: missingField(reader, "location"),
                online = _online,
                verification = _verification ?: missingField(reader, "verification"),
                gender = _gender ?: missingField(reader, "gender"),
                deleted = _deleted ?: missingField(reader, "deleted"),
            )
        }

        /**
         * Writes the nine presenter keys in RESPONSE_NAMES order.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProfileQuery.Presenter) {
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)
            writer.name("name")
            StringAdapter.toJson(writer, customScalarAdapters, value.name)
            writer.name("age")
            IntAdapter.nullable().toJson(writer, customScalarAdapters, value.age)
            writer.name("photos")
            PhotosDefaultAdapter.obj().toJson(writer, customScalarAdapters, value.photos)
            writer.name("location")
            LocationCityAdapter.obj().toJson(writer, customScalarAdapters, value.location)
            writer.name("online")
            OnlineStatus2Adapter.obj().nullable().toJson(writer, customScalarAdapters, value.online)
            writer.name("verification")
            PhotoVerification2Adapter.obj().toJson(writer, customScalarAdapters, value.verification)
            writer.name("gender")
            GenderEnumAdapter.toJson(writer, customScalarAdapters, value.gender)
            writer.name("deleted")
            BooleanAdapter.toJson(writer, customScalarAdapters, value.deleted)
        }
    }

    /**
     * Adapter for a presenter's photos object, selecting only an optional default.
     */
    private object PhotosDefaultAdapter : Adapter<ProfileQuery.PhotosDefault> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProfileQuery.PhotosDefault {
            var _default: ProfileQuery.PhotoUrls2? = null
            // Consumes the key "default" and stops at any other result.
            while (reader.selectName(listOf("default")) == 0) {
                // default is optional; when present PhotoUrls2Adapter requires its urls.
                _default = PhotoUrls2Adapter.obj().nullable().fromJson(reader, customScalarAdapters)
            }
            // An empty photos object gives PhotosDefault(default = null) without failing.
            return ProfileQuery.PhotosDefault(
                default = _default,
            )
        }

        /**
         * Writes default, as JSON null when absent.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProfileQuery.PhotosDefault) {
            writer.name("default")
            PhotoUrls2Adapter.obj().nullable().toJson(writer, customScalarAdapters, value.default)
        }
    }

    /**
     * Adapter for a presenter's default photo, which carries only a required urls object.
     */
    private object PhotoUrls2Adapter : Adapter<ProfileQuery.PhotoUrls2> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProfileQuery.PhotoUrls2 {
            var _urls: ProfileQuery.SquareSmallUrls? = null
            // Consumes the key "urls" and stops at any other result.
            while (reader.selectName(listOf("urls")) == 0) {
                _urls = SquareSmallUrlsAdapter.obj().fromJson(reader, customScalarAdapters)
            }
            // A default photo without urls fails with missingField.
            return ProfileQuery.PhotoUrls2(
                urls = _urls ?: missingField(reader, "urls"),
            )
        }

        /**
         * Writes the urls key.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProfileQuery.PhotoUrls2) {
            writer.name("urls")
            SquareSmallUrlsAdapter.obj().toJson(writer, customScalarAdapters, value.urls)
        }
    }

    /**
     * Adapter for the presenter's URL set, which selects only the squareSmall string.
     */
    private object SquareSmallUrlsAdapter : Adapter<ProfileQuery.SquareSmallUrls> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProfileQuery.SquareSmallUrls {
            var _squareSmall: String? = null
            // Consumes the key "squareSmall" and stops at any other result.
            while (reader.selectName(listOf("squareSmall")) == 0) {
                _squareSmall = StringAdapter.fromJson(reader, customScalarAdapters)
            }
            // squareSmall is required.
            return ProfileQuery.SquareSmallUrls(
                squareSmall = _squareSmall ?: missingField(reader, "squareSmall"),
            )
        }

        /**
         * Writes the squareSmall key.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProfileQuery.SquareSmallUrls) {
            writer.name("squareSmall")
            StringAdapter.toJson(writer, customScalarAdapters, value.squareSmall)
        }
    }

    /**
     * Adapter for a presenter's location object, which wraps only a required city.
     */
    private object LocationCityAdapter : Adapter<ProfileQuery.LocationCity> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProfileQuery.LocationCity {
            var _city: ProfileQuery.City? = null
            // Consumes the key "city" and stops at any other result.
            while (reader.selectName(listOf("city")) == 0) {
                // city is read by NameAdapter into the ProfileQuery.City type.
                _city = NameAdapter.obj().fromJson(reader, customScalarAdapters)
            }
            // A location without city fails with missingField.
            return ProfileQuery.LocationCity(
                city = _city ?: missingField(reader, "city"),
            )
        }

        /**
         * Writes the city key through NameAdapter.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProfileQuery.LocationCity) {
            writer.name("city")
            NameAdapter.obj().toJson(writer, customScalarAdapters, value.city)
        }
    }

    /**
     * Adapter for a presenter's online object, holding only a required status flag.
     */
    private object OnlineStatus2Adapter : Adapter<ProfileQuery.OnlineStatus2> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProfileQuery.OnlineStatus2 {
            var _status: Boolean? = null
            // Consumes the key "status" and stops at any other result.
            while (reader.selectName(listOf("status")) == 0) {
                _status = BooleanAdapter.fromJson(reader, customScalarAdapters)
            }
            // status is required once the online object exists.
            return ProfileQuery.OnlineStatus2(
                status = _status ?: missingField(reader, "status"),
            )
        }

        /**
         * Writes the status key.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProfileQuery.OnlineStatus2) {
            writer.name("status")
            BooleanAdapter.toJson(writer, customScalarAdapters, value.status)
        }
    }

    /**
     * Adapter for a presenter's verification, holding only the verifiedPhotos flag, unlike the
     * user's two-flag Verification.
     */
    private object PhotoVerification2Adapter : Adapter<ProfileQuery.PhotoVerification2> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProfileQuery.PhotoVerification2 {
            var _verifiedPhotos: Boolean? = null
            // Consumes the key "verifiedPhotos" and stops at any other result.
            while (reader.selectName(listOf("verifiedPhotos")) == 0) {
                _verifiedPhotos = BooleanAdapter.fromJson(reader, customScalarAdapters)
            }
            // verifiedPhotos is required.
            return ProfileQuery.PhotoVerification2(
                verifiedPhotos = _verifiedPhotos ?: missingField(reader, "verifiedPhotos"),
            )
        }

        /**
         * Writes the verifiedPhotos key.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProfileQuery.PhotoVerification2) {
            writer.name("verifiedPhotos")
            BooleanAdapter.toJson(writer, customScalarAdapters, value.verifiedPhotos)
        }
    }

    /**
     * Adapter for the user's relations object: an optional contact, a required winkedByMe flag, an
     * optional spaceTimeLocation and an optional distance.
     */
    private object RelationsAdapter : Adapter<ProfileQuery.Relations> {
        /**
         * Indexes 0 "contact", 1 "winkedByMe", 2 "spaceTimeLocation", 3 "distance".
         */
        private val RESPONSE_NAMES = listOf("contact", "winkedByMe", "spaceTimeLocation", "distance")

        /**
         * Reads the relations fields; only winkedByMe is required.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProfileQuery.Relations {
            var _contact: ProfileQuery.Contact2? = null
            var _winkedByMe: Boolean? = null
            var _spaceTimeLocation: ProfileQuery.SpaceTimeLocation? = null
            var _distance: ProfileQuery.Distance? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // contact is typed Contact2 and read by ContactStatusAdapter; it may be null.
                    0 -> _contact = ContactStatusAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                    1 -> _winkedByMe = BooleanAdapter.fromJson(reader, customScalarAdapters)
                    // spaceTimeLocation is optional, and when present its text is required.
                    2 -> _spaceTimeLocation = SpaceTimeLocationAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                    // distance is typed ProfileQuery.Distance and read by TextAdapter; it may be
                    // null.
                    3 -> _distance = TextAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Only winkedByMe goes through missingField; the three others stay null when absent.
            return ProfileQuery.Relations(
                contact = _contact,
                winkedByMe = _winkedByMe ?: missingField(reader, "winkedByMe"),
                spaceTimeLocation = _spaceTimeLocation,
                distance = _distance,
            )
        }

        /**
         * Writes the four relations keys in order, with JSON null for absent optional ones.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProfileQuery.Relations) {
            writer.name("contact")
            ContactStatusAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.contact)
            writer.name("winkedByMe")
            BooleanAdapter.toJson(writer, customScalarAdapters, value.winkedByMe)
            writer.name("spaceTimeLocation")
            SpaceTimeLocationAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.spaceTimeLocation)
            writer.name("distance")
            TextAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.distance)
        }
    }

    /**
     * Adapter for spaceTimeLocation, which carries one required text string.
     */
    private object SpaceTimeLocationAdapter : Adapter<ProfileQuery.SpaceTimeLocation> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProfileQuery.SpaceTimeLocation {
            var _text: String? = null
            // Consumes the key "text" and stops at any other result.
            while (reader.selectName(listOf("text")) == 0) {
                _text = StringAdapter.fromJson(reader, customScalarAdapters)
            }
            // text is required whenever the object is present.
            return ProfileQuery.SpaceTimeLocation(
                text = _text ?: missingField(reader, "text"),
            )
        }

        /**
         * Writes the text key.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProfileQuery.SpaceTimeLocation) {
            writer.name("text")
            StringAdapter.toJson(writer, customScalarAdapters, value.text)
        }
    }

    /**
     * Adapter for the user's interests object: a required buffered list and a required count, kept
     * separately.
     */
    private object InterestsAdapter : Adapter<ProfileQuery.Interests> {
        /**
         * "interests" is index 0 and "interestsCount" index 1.
         */
        private val RESPONSE_NAMES = listOf("interests", "interestsCount")

        /**
         * Reads the interest list and count; nothing here checks that the count matches the number
         * of nodes.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProfileQuery.Interests {
            var _interests: ProfileQuery.InterestList? = null
            var _interestsCount: Int? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // The nested interests list object is read through a buffered obj(true), as is
                    // done on write.
                    0 -> _interests = InterestListAdapter.obj(true).fromJson(reader, customScalarAdapters)
                    // interestsCount is a required Int.
                    1 -> _interestsCount = IntAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // interests is checked before interestsCount.
            return ProfileQuery.Interests(
                interests = _interests ?: missingField(reader, "interests"),
                interestsCount = _interestsCount ?: missingField(reader, "interestsCount"),
            )
        }

        /**
         * Writes interests then interestsCount.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProfileQuery.Interests) {
            writer.name("interests")
            InterestListAdapter.obj(true).toJson(writer, customScalarAdapters, value.interests)
            writer.name("interestsCount")
            IntAdapter.toJson(writer, customScalarAdapters, value.interestsCount)
        }
    }

    /**
     * Adapter for the interest list; it selects only the nodes array.
     */
    private object InterestListAdapter : Adapter<ProfileQuery.InterestList> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProfileQuery.InterestList {
            var _nodes: List<ProfileQuery.InterestNode>? = null
            // Consumes the key "nodes" and stops at any other result.
            while (reader.selectName(listOf("nodes")) == 0) {
                // nodes is a required array of non-null InterestNode objects; an empty array is
                // valid.
                _nodes = InterestNodeAdapter.obj().list().fromJson(reader, customScalarAdapters)
            }
            // A list without nodes fails with missingField.
            return ProfileQuery.InterestList(
                nodes = _nodes ?: missingField(reader, "nodes"),
            )
        }

        /**
         * Writes nodes as an array of interest node objects.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProfileQuery.InterestList) {
            writer.name("nodes")
            InterestNodeAdapter.obj().list().toJson(writer, customScalarAdapters, value.nodes)
        }
    }

    /**
     * Adapter for the root "ui" object, which wraps a required glossary.
     */
    private object UiAdapter : Adapter<ProfileQuery.Ui> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProfileQuery.Ui {
            var _glossary: ProfileQuery.Glossary? = null
            // Consumes the key "glossary" and stops at any other result.
            while (reader.selectName(listOf("glossary")) == 0) {
                _glossary = GlossaryAdapter.obj().fromJson(reader, customScalarAdapters)
            }
            // glossary is required, so an empty ui object fails here.
            return ProfileQuery.Ui(
                glossary = _glossary ?: missingField(reader, "glossary"),
            )
        }

        /**
         * Writes the glossary key.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProfileQuery.Ui) {
            writer.name("glossary")
            GlossaryAdapter.obj().toJson(writer, customScalarAdapters, value.glossary)
        }
    }

    /**
     * Adapter for the glossary, which wraps a required datingProfile object.
     */
    private object GlossaryAdapter : Adapter<ProfileQuery.Glossary> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProfileQuery.Glossary {
            var _datingProfile: ProfileQuery.DatingProfile? = null
            // Consumes the key "datingProfile" and stops at any other result.
            while (reader.selectName(listOf("datingProfile")) == 0) {
                // datingProfile is read through a buffered obj(true), matching toJson.
                _datingProfile = DatingProfileAdapter.obj(true).fromJson(reader, customScalarAdapters)
            }
            // datingProfile is required.
            return ProfileQuery.Glossary(
                datingProfile = _datingProfile ?: missingField(reader, "datingProfile"),
            )
        }

        /**
         * Writes datingProfile through the same buffered chain.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProfileQuery.Glossary) {
            writer.name("datingProfile")
            DatingProfileAdapter.obj(true).toJson(writer, customScalarAdapters, value.datingProfile)
        }
    }

    /**
     * Adapter for the glossary's datingProfile: twelve required lists of option objects, each
     * entry carrying value and lexeme strings.
     */
    private object DatingProfileAdapter : Adapter<ProfileQuery.DatingProfile> {
        /**
         * Twelve names indexed 0 to 11. The set differs from DatingAdapter's: it uses "kids"
         * instead of "children" and has no aboutMe, height, lookForAge or weight.
         */
        private val RESPONSE_NAMES = listOf("alcohol", "appearance", "kids", "constitution", "datingGoals", "education", "homeStatus", "knownLanguages", "lookFor", "materialStatus", "orientation", "smoking")

        /**
         * Reads each option list through its own element adapter; all twelve lists must arrive.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProfileQuery.DatingProfile {
            var _alcohol: List<ProfileQuery.Alcohol>? = null
            var _appearance: List<ProfileQuery.Appearance2>? = null
            var _kids: List<ProfileQuery.Kid>? = null
            var _constitution: List<ProfileQuery.Constitution2>? = null
            var _datingGoals: List<ProfileQuery.DatingGoal>? = null
            var _education: List<ProfileQuery.Education2>? = null
            var _homeStatus: List<ProfileQuery.HomeStatus2>? = null
            var _knownLanguages: List<ProfileQuery.KnownLanguage>? = null
            var _lookFor: List<ProfileQuery.LookFor2>? = null
            var _materialStatus: List<ProfileQuery.MaterialStatus2>? = null
            var _orientation: List<ProfileQuery.Orientation2>? = null
            var _smoking: List<ProfileQuery.Smoking>? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // Each option list uses list() without nullable(), so a JSON null array is not
                    // accepted, while an empty array gives an empty list.
                    0 -> _alcohol = AlcoholAdapter.obj().list().fromJson(reader, customScalarAdapters)
                    // appearance entries are read by AppearanceLexemeAdapter into Appearance2.
                    1 -> _appearance = AppearanceLexemeAdapter.obj().list().fromJson(reader, customScalarAdapters)
                    // The "kids" key is read by KidLexemeAdapter into ProfileQuery.Kid.
                    2 -> _kids = KidLexemeAdapter.obj().list().fromJson(reader, customScalarAdapters)
                    3 -> _constitution = Constitution2Adapter.obj().list().fromJson(reader, customScalarAdapters)
                    4 -> _datingGoals = DatingGoalAdapter.obj().list().fromJson(reader, customScalarAdapters)
                    5 -> _education = Education2Adapter.obj().list().fromJson(reader, customScalarAdapters)
                    6 -> _homeStatus = HomeStatus2Adapter.obj().list().fromJson(reader, customScalarAdapters)
                    // knownLanguages here is a list of KnownLanguage objects, unlike the raw
                    // List<Any> in Dating.
                    7 -> _knownLanguages = KnownLanguageAdapter.obj().list().fromJson(reader, customScalarAdapters)
                    8 -> _lookFor = LookFor2Adapter.obj().list().fromJson(reader, customScalarAdapters)
                    // materialStatus entries are read by MaterialStatusLexemeAdapter into
                    // MaterialStatus2.
                    9 -> _materialStatus = MaterialStatusLexemeAdapter.obj().list().fromJson(reader, customScalarAdapters)
                    10 -> _orientation = Orientation2Adapter.obj().list().fromJson(reader, customScalarAdapters)
                    // smoking entries are read by SmokingLexemeAdapter into ProfileQuery.Smoking.
                    11 -> _smoking = SmokingLexemeAdapter.obj().list().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Every one of the twelve lists goes through missingField, checked from alcohol
            // through smoking in argument order, so the first absent key is the one named in the
            // failure.
            return ProfileQuery.DatingProfile(
                alcohol = _alcohol ?: missingField(reader, "alcohol"),
                appearance = _appearance ?: missingField(reader, "appearance"),
                kids = _kids ?: missingField(reader, "kids"),
                constitution = _constitution ?: missingField(reader, "constitution"),
                datingGoals = _datingGoals ?: missingField(reader, "datingGoals"),
                education = _education ?: missingField(reader, "education"),
                homeStatus = _homeStatus ?: missingField(reader, "homeStatus"),
                knownLanguages = _knownLanguages ?: missingField(reader, "knownLanguages"),
                lookFor = _lookFor ?: missingField(reader, "lookFor"),
                materialStatus = _materialStatus ?: missingField(reader, "materialStatus"),
                orientation = _orientation ?: missingField(reader, "orientation"),
                smoking = _smoking ?: missingField(reader, "smoking"),
            )
        }

        /**
         * Writes the twelve option lists in RESPONSE_NAMES order through the same element
         * adapters.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProfileQuery.DatingProfile) {
            writer.name("alcohol")
            AlcoholAdapter.obj().list().toJson(writer, customScalarAdapters, value.alcohol)
            writer.name("appearance")
            AppearanceLexemeAdapter.obj().list().toJson(writer, customScalarAdapters, value.appearance)
            writer.name("kids")
            KidLexemeAdapter.obj().list().toJson(writer, customScalarAdapters, value.kids)
            writer.name("constitution")
            Constitution2Adapter.obj().list().toJson(writer, customScalarAdapters, value.constitution)
            writer.name("datingGoals")
            DatingGoalAdapter.obj().list().toJson(writer, customScalarAdapters, value.datingGoals)
            writer.name("education")
            Education2Adapter.obj().list().toJson(writer, customScalarAdapters, value.education)
            writer.name("homeStatus")
            HomeStatus2Adapter.obj().list().toJson(writer, customScalarAdapters, value.homeStatus)
            writer.name("knownLanguages")
            KnownLanguageAdapter.obj().list().toJson(writer, customScalarAdapters, value.knownLanguages)
            writer.name("lookFor")
            LookFor2Adapter.obj().list().toJson(writer, customScalarAdapters, value.lookFor)
            writer.name("materialStatus")
            MaterialStatusLexemeAdapter.obj().list().toJson(writer, customScalarAdapters, value.materialStatus)
            writer.name("orientation")
            Orientation2Adapter.obj().list().toJson(writer, customScalarAdapters, value.orientation)
            writer.name("smoking")
            SmokingLexemeAdapter.obj().list().toJson(writer, customScalarAdapters, value.smoking)
        }
    }

    /**
     * Adapter for one alcohol option: value, lexeme, maleLexeme and femaleLexeme, all optional
     * strings.
     */
    private object AlcoholAdapter : Adapter<ProfileQuery.Alcohol> {
        /**
         * Indexes 0 "value", 1 "lexeme", 2 "maleLexeme", 3 "femaleLexeme"; the same four names
         * recur in each option adapter below.
         */
        private val RESPONSE_NAMES = listOf("value", "lexeme", "maleLexeme", "femaleLexeme")

        /**
         * Every field accepts JSON null, so this adapter never calls missingField, and {} yields
         * an Alcohol with four null strings.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProfileQuery.Alcohol {
            var _value: String? = null
            var _lexeme: String? = null
            var _maleLexeme: String? = null
            var _femaleLexeme: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // nullable() turns a JSON null into a null value rather than a failure.
                    0 -> _value = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
                    1 -> _lexeme = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
                    2 -> _maleLexeme = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
                    3 -> _femaleLexeme = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // All four values pass through as read, null or not.
            return ProfileQuery.Alcohol(
                value = _value,
                lexeme = _lexeme,
                maleLexeme = _maleLexeme,
                femaleLexeme = _femaleLexeme,
            )
        }

        /**
         * Writes all four keys, as JSON null where the value is null.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProfileQuery.Alcohol) {
            writer.name("value")
            StringAdapter.nullable().toJson(writer, customScalarAdapters, value.value)
            writer.name("lexeme")
            StringAdapter.nullable().toJson(writer, customScalarAdapters, value.lexeme)
            writer.name("maleLexeme")
            StringAdapter.nullable().toJson(writer, customScalarAdapters, value.maleLexeme)
            writer.name("femaleLexeme")
            StringAdapter.nullable().toJson(writer, customScalarAdapters, value.femaleLexeme)
        }
    }

    /**
     * Adapter for one constitution option in the dating profile glossary; same four optional
     * strings as AlcoholAdapter.
     */
    private object Constitution2Adapter : Adapter<ProfileQuery.Constitution2> {
        private val RESPONSE_NAMES = listOf("value", "lexeme", "maleLexeme", "femaleLexeme")

        /**
         * Reads the four strings in any order; absent or null values stay null.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProfileQuery.Constitution2 {
            var _value: String? = null
            var _lexeme: String? = null
            var _maleLexeme: String? = null
            var _femaleLexeme: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _value = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
                    1 -> _lexeme = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
                    2 -> _maleLexeme = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
                    3 -> _femaleLexeme = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // No field is required, so the model is always built once the loop ends.
            return ProfileQuery.Constitution2(
                value = _value,
                lexeme = _lexeme,
                maleLexeme = _maleLexeme,
                femaleLexeme = _femaleLexeme,
            )
        }

        /**
         * Writes value, lexeme, maleLexeme and femaleLexeme in that order.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProfileQuery.Constitution2) {
            writer.name("value")
            StringAdapter.nullable().toJson(writer, customScalarAdapters, value.value)
            writer.name("lexeme")
            StringAdapter.nullable().toJson(writer, customScalarAdapters, value.lexeme)
            writer.name("maleLexeme")
            StringAdapter.nullable().toJson(writer, customScalarAdapters, value.maleLexeme)
            writer.name("femaleLexeme")
            StringAdapter.nullable().toJson(writer, customScalarAdapters, value.femaleLexeme)
        }
    }

    /**
     * Adapter for one dating goal option as a glossary object, separate from the DatingGoals enum
     * used in Dating.
     */
    private object DatingGoalAdapter : Adapter<ProfileQuery.DatingGoal> {
        private val RESPONSE_NAMES = listOf("value", "lexeme", "maleLexeme", "femaleLexeme")

        /**
         * Reads the four optional strings; a repeated key overwrites the earlier value.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProfileQuery.DatingGoal {
            var _value: String? = null
            var _lexeme: String? = null
            var _maleLexeme: String? = null
            var _femaleLexeme: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _value = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
                    1 -> _lexeme = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
                    2 -> _maleLexeme = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
                    3 -> _femaleLexeme = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Builds DatingGoal from whatever was read, without required checks.
            return ProfileQuery.DatingGoal(
                value = _value,
                lexeme = _lexeme,
                maleLexeme = _maleLexeme,
                femaleLexeme = _femaleLexeme,
            )
        }

        /**
         * Writes the four strings in the fixed order.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProfileQuery.DatingGoal) {
            writer.name("value")
            StringAdapter.nullable().toJson(writer, customScalarAdapters, value.value)
            writer.name("lexeme")
            StringAdapter.nullable().toJson(writer, customScalarAdapters, value.lexeme)
            writer.name("maleLexeme")
            StringAdapter.nullable().toJson(writer, customScalarAdapters, value.maleLexeme)
            writer.name("femaleLexeme")
            StringAdapter.nullable().toJson(writer, customScalarAdapters, value.femaleLexeme)
        }
    }

    /**
     * Adapter for one education option in the glossary.
     */
    private object Education2Adapter : Adapter<ProfileQuery.Education2> {
        private val RESPONSE_NAMES = listOf("value", "lexeme", "maleLexeme", "femaleLexeme")

        /**
         * Reads the four optional strings of an education entry.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProfileQuery.Education2 {
            var _value: String? = null
            var _lexeme: String? = null
            var _maleLexeme: String? = null
            var _femaleLexeme: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _value = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
                    1 -> _lexeme = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
                    2 -> _maleLexeme = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
                    3 -> _femaleLexeme = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // All four fields may be null in the built Education2.
            return ProfileQuery.Education2(
                value = _value,
                lexeme = _lexeme,
                maleLexeme = _maleLexeme,
                femaleLexeme = _femaleLexeme,
            )
        }

        /**
         * Writes the four keys, null values included.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProfileQuery.Education2) {
            writer.name("value")
            StringAdapter.nullable().toJson(writer, customScalarAdapters, value.value)
            writer.name("lexeme")
            StringAdapter.nullable().toJson(writer, customScalarAdapters, value.lexeme)
            writer.name("maleLexeme")
            StringAdapter.nullable().toJson(writer, customScalarAdapters, value.maleLexeme)
            writer.name("femaleLexeme")
            StringAdapter.nullable().toJson(writer, customScalarAdapters, value.femaleLexeme)
        }
    }

    /**
     * Adapter for one homeStatus option in the glossary.
     */
    private object HomeStatus2Adapter : Adapter<ProfileQuery.HomeStatus2> {
        private val RESPONSE_NAMES = listOf("value", "lexeme", "maleLexeme", "femaleLexeme")

        /**
         * Reads the four optional strings of a home status entry.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProfileQuery.HomeStatus2 {
            var _value: String? = null
            var _lexeme: String? = null
            var _maleLexeme: String? = null
            var _femaleLexeme: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _value = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
                    1 -> _lexeme = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
                    2 -> _maleLexeme = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
                    3 -> _femaleLexeme = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Builds HomeStatus2 with no required fields.
            return ProfileQuery.HomeStatus2(
                value = _value,
                lexeme = _lexeme,
                maleLexeme = _maleLexeme,
                femaleLexeme = _femaleLexeme,
            )
        }

        /**
         * Writes the four keys in fixed order.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProfileQuery.HomeStatus2) {
            writer.name("value")
            StringAdapter.nullable().toJson(writer, customScalarAdapters, value.value)
            writer.name("lexeme")
            StringAdapter.nullable().toJson(writer, customScalarAdapters, value.lexeme)
            writer.name("maleLexeme")
            StringAdapter.nullable().toJson(writer, customScalarAdapters, value.maleLexeme)
            writer.name("femaleLexeme")
            StringAdapter.nullable().toJson(writer, customScalarAdapters, value.femaleLexeme)
        }
    }

    /**
     * Adapter for one knownLanguages option, each entry an object of four optional strings.
     */
    private object KnownLanguageAdapter : Adapter<ProfileQuery.KnownLanguage> {
        private val RESPONSE_NAMES = listOf("value", "lexeme", "maleLexeme", "femaleLexeme")

        /**
         * Reads the four optional strings of a language entry.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProfileQuery.KnownLanguage {
            var _value: String? = null
            var _lexeme: String? = null
            var _maleLexeme: String? = null
            var _femaleLexeme: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _value = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
                    1 -> _lexeme = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
                    2 -> _maleLexeme = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
                    3 -> _femaleLexeme = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // An entry with every key absent still builds a KnownLanguage with four nulls.
            return ProfileQuery.KnownLanguage(
                value = _value,
                lexeme = _lexeme,
                maleLexeme = _maleLexeme,
                femaleLexeme = _femaleLexeme,
            )
        }

        /**
         * Writes the four keys in fixed order.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProfileQuery.KnownLanguage) {
            writer.name("value")
            StringAdapter.nullable().toJson(writer, customScalarAdapters, value.value)
            writer.name("lexeme")
            StringAdapter.nullable().toJson(writer, customScalarAdapters, value.lexeme)
            writer.name("maleLexeme")
            StringAdapter.nullable().toJson(writer, customScalarAdapters, value.maleLexeme)
            writer.name("femaleLexeme")
            StringAdapter.nullable().toJson(writer, customScalarAdapters, value.femaleLexeme)
        }
    }

    /**
     * Adapter for one lookFor option in the glossary, separate from the LookFor enum list in
     * Dating.
     */
    private object LookFor2Adapter : Adapter<ProfileQuery.LookFor2> {
        private val RESPONSE_NAMES = listOf("value", "lexeme", "maleLexeme", "femaleLexeme")

        /**
         * Reads the four optional strings of a lookFor entry.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProfileQuery.LookFor2 {
            var _value: String? = null
            var _lexeme: String? = null
            var _maleLexeme: String? = null
            var _femaleLexeme: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _value = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
                    1 -> _lexeme = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
                    2 -> _maleLexeme = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
                    3 -> _femaleLexeme = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Builds LookFor2 from whatever was read.
            return ProfileQuery.LookFor2(
                value = _value,
                lexeme = _lexeme,
                maleLexeme = _maleLexeme,
                femaleLexeme = _femaleLexeme,
            )
        }

        /**
         * Writes the four keys in fixed order.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProfileQuery.LookFor2) {
            writer.name("value")
            StringAdapter.nullable().toJson(writer, customScalarAdapters, value.value)
            writer.name("lexeme")
            StringAdapter.nullable().toJson(writer, customScalarAdapters, value.lexeme)
            writer.name("maleLexeme")
            StringAdapter.nullable().toJson(writer, customScalarAdapters, value.maleLexeme)
            writer.name("femaleLexeme")
            StringAdapter.nullable().toJson(writer, customScalarAdapters, value.femaleLexeme)
        }
    }

    /**
     * Adapter for one orientation option in the glossary.
     */
    private object Orientation2Adapter : Adapter<ProfileQuery.Orientation2> {
        private val RESPONSE_NAMES = listOf("value", "lexeme", "maleLexeme", "femaleLexeme")

        /**
         * Reads the four optional strings of an orientation entry.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProfileQuery.Orientation2 {
            var _value: String? = null
            var _lexeme: String? = null
            var _maleLexeme: String? = null
            var _femaleLexeme: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _value = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
                    1 -> _lexeme = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
                    2 -> _maleLexeme = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
                    3 -> _femaleLexeme = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Builds Orientation2 with no required fields.
            return ProfileQuery.Orientation2(
                value = _value,
                lexeme = _lexeme,
                maleLexeme = _maleLexeme,
                femaleLexeme = _femaleLexeme,
            )
        }

        /**
         * Writes the four keys, null values included.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProfileQuery.Orientation2) {
            writer.name("value")
            StringAdapter.nullable().toJson(writer, customScalarAdapters, value.value)
            writer.name("lexeme")
            StringAdapter.nullable().toJson(writer, customScalarAdapters, value.lexeme)
            writer.name("maleLexeme")
            StringAdapter.nullable().toJson(writer, customScalarAdapters, value.maleLexeme)
            writer.name("femaleLexeme")
            StringAdapter.nullable().toJson(writer, customScalarAdapters, value.femaleLexeme)
        }
    }

    /**
     * Adapter for the root systemSettings object, which wraps a required promoServices object.
     */
    private object SystemSettingsAdapter : Adapter<ProfileQuery.SystemSettings> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProfileQuery.SystemSettings {
            var _promoServices: ProfileQuery.PromoServices? = null
            // Consumes the key "promoServices" and stops at any other result.
            while (reader.selectName(listOf("promoServices")) == 0) {
                // promoServices is read through a buffered obj(true), matching toJson.
                _promoServices = PromoServicesAdapter.obj(true).fromJson(reader, customScalarAdapters)
            }
            // promoServices is required, so an empty systemSettings fails here.
            return ProfileQuery.SystemSettings(
                promoServices = _promoServices ?: missingField(reader, "promoServices"),
            )
        }

        /**
         * Writes promoServices through the same buffered chain.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProfileQuery.SystemSettings) {
            writer.name("promoServices")
            PromoServicesAdapter.obj(true).toJson(writer, customScalarAdapters, value.promoServices)
        }
    }

    /**
     * Adapter for promoServices, holding only the available list of schema enum values.
     */
    private object PromoServicesAdapter : Adapter<ProfileQuery.PromoServices> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProfileQuery.PromoServices {
            var _available: List<ru.lorrevio.client.api.ql.type.AvailablePromoServices>? = null
            // Consumes the key "available" and stops at any other result.
            while (reader.selectName(listOf("available")) == 0) {
                // available is a required, non-null array whose elements each pass through
                // AvailablePromoServicesEnumAdapter; an empty array gives an empty list.
                _available = AvailablePromoServicesEnumAdapter.list().fromJson(reader, customScalarAdapters)
            }
            // A promoServices object without available fails with missingField.
            return ProfileQuery.PromoServices(
                available = _available ?: missingField(reader, "available"),
            )
        }

        /**
         * Writes the enum list back as an array of raw strings.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProfileQuery.PromoServices) {
            writer.name("available")
            AvailablePromoServicesEnumAdapter.list().toJson(writer, customScalarAdapters, value.available)
        }
    }

    /**
     * Maps the alcohol schema enum to and from its JSON string. Its only caller here wraps it in
     * nullable(), so JSON null is handled before fromJson runs.
     */
    private object AlcoholAttitudeEnumAdapter : Adapter<ru.lorrevio.client.api.ql.type.AlcoholAttitude> {
        /**
         * The value is read as a string and handed to the enum's safeValueOf; the !! needs a
         * non-null string.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ru.lorrevio.client.api.ql.type.AlcoholAttitude =
            ru.lorrevio.client.api.ql.type.AlcoholAttitude.safeValueOf(reader.nextString()!!)

        /**
         * Writes the enum's rawValue, the same string form fromJson accepts.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ru.lorrevio.client.api.ql.type.AlcoholAttitude) {
            writer.value(value.rawValue)
        }
    }

    /**
     * Maps the Appearance schema enum to and from its JSON string for the dating appearance field,
     * which is read through nullable().
     */
    private object AppearanceEnumAdapter : Adapter<ru.lorrevio.client.api.ql.type.Appearance> {
        /**
         * Reads a string and converts it with Appearance.safeValueOf.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ru.lorrevio.client.api.ql.type.Appearance =
            ru.lorrevio.client.api.ql.type.Appearance.safeValueOf(reader.nextString()!!)

        /**
         * Writes rawValue so the value reads back to the same entry.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ru.lorrevio.client.api.ql.type.Appearance) {
            writer.value(value.rawValue)
        }
    }

    /**
     * Maps each element of the promoServices available list; the list itself has no nullable()
     * wrapper, so every element must be a string.
     */
    private object AvailablePromoServicesEnumAdapter : Adapter<ru.lorrevio.client.api.ql.type.AvailablePromoServices> {
        /**
         * Converts each string element with AvailablePromoServices.safeValueOf.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ru.lorrevio.client.api.ql.type.AvailablePromoServices =
            ru.lorrevio.client.api.ql.type.AvailablePromoServices.safeValueOf(reader.nextString()!!)

        /**
         * Writes the element's rawValue.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ru.lorrevio.client.api.ql.type.AvailablePromoServices) {
            writer.value(value.rawValue)
        }
    }

    /**
     * Maps the Children schema enum for the dating children field, which is read through
     * nullable().
     */
    private object ChildrenEnumAdapter : Adapter<ru.lorrevio.client.api.ql.type.Children> {
        /**
         * Reads a string and converts it with Children.safeValueOf.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ru.lorrevio.client.api.ql.type.Children =
            ru.lorrevio.client.api.ql.type.Children.safeValueOf(reader.nextString()!!)

        /**
         * Writes rawValue for the children field.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ru.lorrevio.client.api.ql.type.Children) {
            writer.value(value.rawValue)
        }
    }

    /**
     * Maps the Constitution schema enum used by the dating constitution field.
     */
    private object ConstitutionEnumAdapter : Adapter<ru.lorrevio.client.api.ql.type.Constitution> {
        /**
         * Reads a string and converts it with Constitution.safeValueOf.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ru.lorrevio.client.api.ql.type.Constitution =
            ru.lorrevio.client.api.ql.type.Constitution.safeValueOf(reader.nextString()!!)

        /**
         * Writes rawValue for the constitution field.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ru.lorrevio.client.api.ql.type.Constitution) {
            writer.value(value.rawValue)
        }
    }

    /**
     * Maps each element of the dating datingGoals list; that list may be null as a whole, but its
     * elements are read without nullable().
     */
    private object DatingGoalsEnumAdapter : Adapter<ru.lorrevio.client.api.ql.type.DatingGoals> {
        /**
         * Converts one goal string with DatingGoals.safeValueOf.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ru.lorrevio.client.api.ql.type.DatingGoals =
            ru.lorrevio.client.api.ql.type.DatingGoals.safeValueOf(reader.nextString()!!)

        /**
         * Writes one goal's rawValue inside the array.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ru.lorrevio.client.api.ql.type.DatingGoals) {
            writer.value(value.rawValue)
        }
    }

    /**
     * Maps the Education schema enum for the dating education field.
     */
    private object EducationEnumAdapter : Adapter<ru.lorrevio.client.api.ql.type.Education> {
        /**
         * Reads a string and converts it with Education.safeValueOf.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ru.lorrevio.client.api.ql.type.Education =
            ru.lorrevio.client.api.ql.type.Education.safeValueOf(reader.nextString()!!)

        /**
         * Writes rawValue for the education field.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ru.lorrevio.client.api.ql.type.Education) {
            writer.value(value.rawValue)
        }
    }

    /**
     * Maps the Gender schema enum for both the user and the presenter. Neither caller wraps it in
     * nullable(), so fromJson receives whatever value the key holds.
     */
    private object GenderEnumAdapter : Adapter<ru.lorrevio.client.api.ql.type.Gender> {
        /**
         * The !! requires the gender value to be a string.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ru.lorrevio.client.api.ql.type.Gender =
            ru.lorrevio.client.api.ql.type.Gender.safeValueOf(reader.nextString()!!)

        /**
         * Writes rawValue, so a parsed gender reads back to the same entry.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ru.lorrevio.client.api.ql.type.Gender) {
            writer.value(value.rawValue)
        }
    }

    /**
     * Maps the HomeStatus schema enum for the dating homeStatus field.
     */
    private object HomeStatusEnumAdapter : Adapter<ru.lorrevio.client.api.ql.type.HomeStatus> {
        /**
         * Reads a string and converts it with HomeStatus.safeValueOf.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ru.lorrevio.client.api.ql.type.HomeStatus =
            ru.lorrevio.client.api.ql.type.HomeStatus.safeValueOf(reader.nextString()!!)

        /**
         * Writes rawValue for the homeStatus field.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ru.lorrevio.client.api.ql.type.HomeStatus) {
            writer.value(value.rawValue)
        }
    }

    /**
     * Maps each element of the required dating lookFor list; neither the list nor its elements
     * pass through nullable().
     */
    private object LookForEnumAdapter : Adapter<ru.lorrevio.client.api.ql.type.LookFor> {
        /**
         * Converts one lookFor string with LookFor.safeValueOf.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ru.lorrevio.client.api.ql.type.LookFor =
            ru.lorrevio.client.api.ql.type.LookFor.safeValueOf(reader.nextString()!!)

        /**
         * Writes one element's rawValue inside the lookFor array.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ru.lorrevio.client.api.ql.type.LookFor) {
            writer.value(value.rawValue)
        }
    }

    /**
     * Maps the MaterialStatus schema enum for the dating materialStatus field.
     */
    private object MaterialStatusEnumAdapter : Adapter<ru.lorrevio.client.api.ql.type.MaterialStatus> {
        /**
         * Reads a string and converts it with MaterialStatus.safeValueOf.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ru.lorrevio.client.api.ql.type.MaterialStatus =
            ru.lorrevio.client.api.ql.type.MaterialStatus.safeValueOf(reader.nextString()!!)

        /**
         * Writes rawValue for the materialStatus field.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ru.lorrevio.client.api.ql.type.MaterialStatus) {
            writer.value(value.rawValue)
        }
    }

    /**
     * Maps the Orientation schema enum for the dating orientation field.
     */
    private object OrientationEnumAdapter : Adapter<ru.lorrevio.client.api.ql.type.Orientation> {
        /**
         * Reads a string and converts it with Orientation.safeValueOf.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ru.lorrevio.client.api.ql.type.Orientation =
            ru.lorrevio.client.api.ql.type.Orientation.safeValueOf(reader.nextString()!!)

        /**
         * Writes rawValue for the orientation field.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ru.lorrevio.client.api.ql.type.Orientation) {
            writer.value(value.rawValue)
        }
    }

    /**
     * Maps the SmokingAttitude schema enum for the dating smoking field.
     */
    private object SmokingAttitudeEnumAdapter : Adapter<ru.lorrevio.client.api.ql.type.SmokingAttitude> {
        /**
         * Reads a string and converts it with SmokingAttitude.safeValueOf.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ru.lorrevio.client.api.ql.type.SmokingAttitude =
            ru.lorrevio.client.api.ql.type.SmokingAttitude.safeValueOf(reader.nextString()!!)

        /**
         * Writes rawValue for the smoking field.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ru.lorrevio.client.api.ql.type.SmokingAttitude) {
            writer.value(value.rawValue)
        }
    }

    /**
     * Maps the ZodiacSign schema enum for the user's optional zodiacSign; nullable() at the call
     * site handles JSON null first.
     */
    private object ZodiacSignEnumAdapter : Adapter<ru.lorrevio.client.api.ql.type.ZodiacSign> {
        /**
         * Reads a string and converts it with ZodiacSign.safeValueOf.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ru.lorrevio.client.api.ql.type.ZodiacSign =
            ru.lorrevio.client.api.ql.type.ZodiacSign.safeValueOf(reader.nextString()!!)

        /**
         * Writes rawValue, completing the round trip for zodiacSign.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ru.lorrevio.client.api.ql.type.ZodiacSign) {
            writer.value(value.rawValue)
        }
    }
}
