/*
 * Converts the account query's JSON response to and from a tree of AccountQuery model objects,
 * starting at AccountQueryDataAdapter and descending through private adapters, then bottoming out
 * in scalar, list and enum adapters. Each child is reached through obj(), which opens and closes
 * the JSON object, so each child fromJson only loops over names with selectName, stores values in
 * local nullable variables and builds its model once the loop ends. After the loop, an absent
 * required field fails through missingField, and an absent optional field stays null. Adapters
 * whose objects carry fragments read __typename first, rewind the reader and let a fragment
 * adapter read the same object again; every adapter that calls rewind is reached through
 * obj(true), which buffers its object so the rewind can go back. Writing mirrors reading in a
 * fixed key order, and fragment adapters add their fields to the object that is already open.
 */
package unnamed

import com.apollographql.apollo.adapter.DateAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.AnyAdapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DoubleAdapter
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

/**
 * Reads and writes AccountQuery.Data as the operation document selects it; each nested object has its own adapter below.
 */
object AccountQueryDataAdapter : Adapter<AccountQuery.Data> {
    /**
     * The position of each key in this list is the number selectName returns for it, and the when
     * branches below depend on those positions. For example, a key "ui" yields 1 and goes to
     * UiAdapter. Reordering or inserting names here without renumbering the branches would send
     * values to the wrong adapter.
     */
    private val RESPONSE_NAMES = listOf("my", "ui", "systemSettings")

    /**
     * The method never calls beginObject itself, so the caller must have opened the data object
     * already. Keys may arrive in any order, because each key is matched by name rather than by
     * position.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AccountQuery.Data {
        // Every slot starts as null, so after the loop a null marks a key that never appeared. A
        // null here never means a JSON null, because none of these three children is wrapped with
        // nullable().
        var _my: AccountQuery.My? = null
        var _ui: AccountQuery.Ui? = null
        var _systemSettings: AccountQuery.SystemSettings? = null
        // selectName skips keys that are not in RESPONSE_NAMES and returns -1 once the object has
        // no more selected keys, and that ends the loop through the else branch. If a key repeats,
        // its branch runs again and the later value replaces the earlier one.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> _my = MyAdapter.obj().fromJson(reader, customScalarAdapters)
                // ui is read through obj(true) because UiAdapter rewinds the reader to let its
                // fragment adapter re-read the same object, and that only works on a buffered
                // object.
                1 -> _ui = UiAdapter.obj(true).fromJson(reader, customScalarAdapters)
                2 -> _systemSettings = SystemSettingsAdapter.obj().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Any of the three keys that never appeared makes missingField throw, naming that key, so
        // a Data object is never built with a gap. Because the check runs after the loop, every
        // key that is present is read first, whatever the order.
        return AccountQuery.Data(
            my = _my ?: missingField(reader, "my"),
            ui = _ui ?: missingField(reader, "ui"),
            systemSettings = _systemSettings ?: missingField(reader, "systemSettings"),
        )
    }

    /**
     * Keys are written in a fixed order: my, ui, systemSettings. The enclosing object's braces are
     * not written here, so the caller must open and close it. Each nested object gets its braces
     * from the obj() wrapper.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AccountQuery.Data) {
        writer.name("my")
        MyAdapter.obj().toJson(writer, customScalarAdapters, value.my)
        writer.name("ui")
        // The write side uses the same obj(true) wrapper as the read side, so both directions go
        // through one adapter shape for ui.
        UiAdapter.obj(true).toJson(writer, customScalarAdapters, value.ui)
        writer.name("systemSettings")
        SystemSettingsAdapter.obj().toJson(writer, customScalarAdapters, value.systemSettings)
    }

    /**
     * Handles the my object, which has 13 keys: 11 are required and only completenessPercentage
     * and teamo may be absent or null.
     */
    private object MyAdapter : Adapter<AccountQuery.My> {
        /**
         * The when branches below are numbered 0 to 12 to match this list. For example,
         * "completenessPercentage" sits at position 11 and is read by the nullable Int branch, and
         * "teamo" at position 12 is the last one.
         */
        private val RESPONSE_NAMES = listOf("hitList", "profile", "balance", "vipInfo", "verification", "moderation", "travelAtlas", "gifts", "photos", "interests", "dating", "completenessPercentage", "teamo")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AccountQuery.My {
            var _hitList: AccountQuery.HitList? = null
            var _profile: AccountQuery.Profile? = null
            // balance is read as a Double with no nullable() wrapper, so it counts as required. It
            // is checked against missingField after the loop like the object-valued fields.
            var _balance: Double? = null
            var _vipInfo: AccountQuery.VipInfo? = null
            var _verification: AccountQuery.Verification? = null
            var _moderation: AccountQuery.Moderation? = null
            var _travelAtlas: AccountQuery.TravelAtlas? = null
            var _gifts: AccountQuery.Gifts? = null
            var _photos: AccountQuery.Photos1? = null
            var _interests: AccountQuery.Interests? = null
            var _dating: AccountQuery.Dating? = null
            var _completenessPercentage: Int? = null
            var _teamo: AccountQuery.Teamo? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _hitList = HitListAdapter.obj().fromJson(reader, customScalarAdapters)
                    1 -> _profile = ProfileAdapter.obj().fromJson(reader, customScalarAdapters)
                    2 -> _balance = DoubleAdapter.fromJson(reader, customScalarAdapters)
                    3 -> _vipInfo = VipInfoAdapter.obj().fromJson(reader, customScalarAdapters)
                    4 -> _verification = VerificationAdapter.obj().fromJson(reader, customScalarAdapters)
                    5 -> _moderation = ModerationAdapter.obj().fromJson(reader, customScalarAdapters)
                    // travelAtlas, photos and dating go through obj(true) because their adapters
                    // either rewind for a fragment or are given buffered readers. Keeping the same
                    // wrapper on the write side keeps the pair symmetric.
                    6 -> _travelAtlas = TravelAtlasAdapter.obj(true).fromJson(reader, customScalarAdapters)
                    7 -> _gifts = GiftsAdapter.obj().fromJson(reader, customScalarAdapters)
                    8 -> _photos = Photos1Adapter.obj(true).fromJson(reader, customScalarAdapters)
                    9 -> _interests = InterestsAdapter.obj().fromJson(reader, customScalarAdapters)
                    10 -> _dating = DatingAdapter.obj(true).fromJson(reader, customScalarAdapters)
                    // Because of nullable(), both a JSON null and an absent key leave
                    // _completenessPercentage as null. That is why it is passed to the constructor
                    // without a missingField check.
                    11 -> _completenessPercentage = IntAdapter.nullable().fromJson(reader, customScalarAdapters)
                    // nullable() sits outside obj(true), so a JSON null is consumed before any
                    // object is opened, and TeamoAdapter only ever sees a real object.
                    12 -> _teamo = TeamoAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Only the 11 required values pass through missingField. The two optional ones are
            // handed over as they are, so a response without completenessPercentage or teamo still
            // produces a My.
            return AccountQuery.My(
                hitList = _hitList ?: missingField(reader, "hitList"),
                profile = _profile ?: missingField(reader, "profile"),
                balance = _balance ?: missingField(reader, "balance"),
                vipInfo = _vipInfo ?: missingField(reader, "vipInfo"),
                verification = _verification ?: missingField(reader, "verification"),
                moderation = _moderation ?: missingField(reader, "moderation"),
                travelAtlas = _travelAtlas ?: missingField(reader, "travelAtlas"),
                gifts = _gifts ?: missingField(reader, "gifts"),
                photos = _photos ?: missingField(reader, "photos"),
                interests = _interests ?: missingField(reader, "interests"),
                dating = _dating ?: missingField(reader, "dating"),
                completenessPercentage = _completenessPercentage,
                teamo = _teamo,
            )
        }

        /**
         * Every key is written on every call, in the order of RESPONSE_NAMES. Nullable values such
         * as completenessPercentage and teamo are written as JSON null rather than left out, so
         * the output always has all 13 keys.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AccountQuery.My) {
            writer.name("hitList")
            HitListAdapter.obj().toJson(writer, customScalarAdapters, value.hitList)
            writer.name("profile")
            ProfileAdapter.obj().toJson(writer, customScalarAdapters, value.profile)
            writer.name("balance")
            DoubleAdapter.toJson(writer, customScalarAdapters, value.balance)
            writer.name("vipInfo")
            VipInfoAdapter.obj().toJson(writer, customScalarAdapters, value.vipInfo)
            writer.name("verification")
            VerificationAdapter.obj().toJson(writer, customScalarAdapters, value.verification)
            writer.name("moderation")
            ModerationAdapter.obj().toJson(writer, customScalarAdapters, value.moderation)
            writer.name("travelAtlas")
            TravelAtlasAdapter.obj(true).toJson(writer, customScalarAdapters, value.travelAtlas)
            writer.name("gifts")
            GiftsAdapter.obj().toJson(writer, customScalarAdapters, value.gifts)
            writer.name("photos")
            Photos1Adapter.obj(true).toJson(writer, customScalarAdapters, value.photos)
            writer.name("interests")
            InterestsAdapter.obj().toJson(writer, customScalarAdapters, value.interests)
            writer.name("dating")
            DatingAdapter.obj(true).toJson(writer, customScalarAdapters, value.dating)
            writer.name("completenessPercentage")
            IntAdapter.nullable().toJson(writer, customScalarAdapters, value.completenessPercentage)
            writer.name("teamo")
            TeamoAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.teamo)
        }
    }

    /**
     * A single-key object. It has no RESPONSE_NAMES field, because the one-element name list is
     * built inline in the loop condition.
     */
    private object HitListAdapter : Adapter<AccountQuery.HitList> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AccountQuery.HitList {
            var _popularity: AccountQuery.Popularity? = null
            // The loop keeps running while the next selected key is "popularity", which is index 0
            // in the one-element list. It stops at -1, when the object has no more selected keys.
            // Other keys are skipped inside selectName, and a repeated "popularity" overwrites the
            // earlier value.
            while (reader.selectName(listOf("popularity")) == 0) {
                _popularity = PopularityAdapter.obj().fromJson(reader, customScalarAdapters)
            }
            // If "popularity" never appeared, the loop body never ran and missingField throws
            // here.
            return AccountQuery.HitList(
                popularity = _popularity ?: missingField(reader, "popularity"),
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AccountQuery.HitList) {
            writer.name("popularity")
            PopularityAdapter.obj().toJson(writer, customScalarAdapters, value.popularity)
        }
    }

    /**
     * Wraps a single required enum field, rank, whose text is turned into the PopularityRank type
     * by PopularityRankEnumAdapter.
     */
    private object PopularityAdapter : Adapter<AccountQuery.Popularity> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AccountQuery.Popularity {
            var _rank: ru.lorrevio.client.api.ql.type.PopularityRank? = null
            while (reader.selectName(listOf("rank")) == 0) {
                // The enum adapter is used bare, not through nullable(), so a JSON null rank
                // reaches nextString()!! and fails rather than producing null.
                _rank = PopularityRankEnumAdapter.fromJson(reader, customScalarAdapters)
            }
            return AccountQuery.Popularity(
                rank = _rank ?: missingField(reader, "rank"),
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AccountQuery.Popularity) {
            writer.name("rank")
            PopularityRankEnumAdapter.toJson(writer, customScalarAdapters, value.rank)
        }
    }

    /**
     * name, age and location are all required. None of the three is wrapped with nullable(), so
     * each one must be present with a non-null value.
     */
    private object ProfileAdapter : Adapter<AccountQuery.Profile> {
        /**
         * These positions are local to ProfileAdapter. LocationAdapter keeps its own list in which
         * "name" is also 0, and the two lists don't interact.
         */
        private val RESPONSE_NAMES = listOf("name", "age", "location")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AccountQuery.Profile {
            var _name: String? = null
            var _age: Int? = null
            var _location: AccountQuery.Location? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
                    // age is read as a plain Int. A missing age is caught by missingField after
                    // the loop, not here.
                    1 -> _age = IntAdapter.fromJson(reader, customScalarAdapters)
                    2 -> _location = LocationAdapter.obj().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return AccountQuery.Profile(
                name = _name ?: missingField(reader, "name"),
                age = _age ?: missingField(reader, "age"),
                location = _location ?: missingField(reader, "location"),
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AccountQuery.Profile) {
            writer.name("name")
            StringAdapter.toJson(writer, customScalarAdapters, value.name)
            writer.name("age")
            IntAdapter.toJson(writer, customScalarAdapters, value.age)
            writer.name("location")
            // location is written as a nested object through obj(), which supplies its braces
            // around LocationAdapter's two keys.
            LocationAdapter.obj().toJson(writer, customScalarAdapters, value.location)
        }
    }

    /**
     * Reads the location's display name and its nested city object, and requires both.
     */
    private object LocationAdapter : Adapter<AccountQuery.Location> {
        private val RESPONSE_NAMES = listOf("name", "city")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AccountQuery.Location {
            var _name: String? = null
            var _city: AccountQuery.City? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
                    // city is a nested object with its own single-key adapter, so the JSON has
                    // location.city.name rather than a flat city string.
                    1 -> _city = CityAdapter.obj().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // A location without a city key fails here even when name is present, because city is
            // not optional.
            return AccountQuery.Location(
                name = _name ?: missingField(reader, "name"),
                city = _city ?: missingField(reader, "city"),
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AccountQuery.Location) {
            writer.name("name")
            StringAdapter.toJson(writer, customScalarAdapters, value.name)
            writer.name("city")
            CityAdapter.obj().toJson(writer, customScalarAdapters, value.city)
        }
    }

    /**
     * Reads an object whose only key is "name", which is required.
     */
    private object CityAdapter : Adapter<AccountQuery.City> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AccountQuery.City {
            var _name: String? = null
            // The same single-key pattern as HitListAdapter. The loop exits when selectName
            // returns -1 at the end of the city object.
            while (reader.selectName(listOf("name")) == 0) {
                _name = StringAdapter.fromJson(reader, customScalarAdapters)
            }
            return AccountQuery.City(
                name = _name ?: missingField(reader, "name"),
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AccountQuery.City) {
            writer.name("name")
            StringAdapter.toJson(writer, customScalarAdapters, value.name)
        }
    }

    /**
     * active is required. presentVip and subscriptionWithRenewingIssue are optional objects that
     * stay null when absent or JSON null.
     */
    private object VipInfoAdapter : Adapter<AccountQuery.VipInfo> {
        /**
         * Index 2, "subscriptionWithRenewingIssue", is the only branch here that needs a buffered
         * reader, because its adapter rewinds.
         */
        private val RESPONSE_NAMES = listOf("active", "presentVip", "subscriptionWithRenewingIssue")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AccountQuery.VipInfo {
            var _active: Boolean? = null
            var _presentVip: AccountQuery.PresentVip? = null
            var _subscriptionWithRenewingIssue: AccountQuery.SubscriptionWithRenewingIssue? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _active = BooleanAdapter.fromJson(reader, customScalarAdapters)
                    // nullable() is checked before obj() opens anything, so a JSON null presentVip
                    // never reaches PresentVipAdapter.
                    1 -> _presentVip = PresentVipAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                    // obj(true) buffers this object so that SubscriptionWithRenewingIssueAdapter
                    // can call rewind. The outer nullable() lets the whole object be null.
                    2 -> _subscriptionWithRenewingIssue = SubscriptionWithRenewingIssueAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Only active goes through missingField. A VipInfo with neither optional object is
            // still valid.
            return AccountQuery.VipInfo(
                active = _active ?: missingField(reader, "active"),
                presentVip = _presentVip,
                subscriptionWithRenewingIssue = _subscriptionWithRenewingIssue,
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AccountQuery.VipInfo) {
            writer.name("active")
            BooleanAdapter.toJson(writer, customScalarAdapters, value.active)
            writer.name("presentVip")
            PresentVipAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.presentVip)
            writer.name("subscriptionWithRenewingIssue")
            // The write side uses the same nullable(obj(true)) chain as the read side, so a null
            // value is written as JSON null instead of an empty object.
            SubscriptionWithRenewingIssueAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.subscriptionWithRenewingIssue)
        }
    }

    /**
     * hidden is required. presenter is optional and is read only when the key is present with an
     * object value.
     */
    private object PresentVipAdapter : Adapter<AccountQuery.PresentVip> {
        private val RESPONSE_NAMES = listOf("hidden", "presenter")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AccountQuery.PresentVip {
            var _hidden: Boolean? = null
            var _presenter: AccountQuery.Presenter? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _hidden = BooleanAdapter.fromJson(reader, customScalarAdapters)
                    // A JSON null presenter is stored as null without calling PresenterAdapter.
                    1 -> _presenter = PresenterAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // A PresentVip can have a null presenter but never a missing hidden flag, because
            // missingField throws if hidden never appeared.
            return AccountQuery.PresentVip(
                hidden = _hidden ?: missingField(reader, "hidden"),
                presenter = _presenter,
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AccountQuery.PresentVip) {
            writer.name("hidden")
            BooleanAdapter.toJson(writer, customScalarAdapters, value.hidden)
            writer.name("presenter")
            PresenterAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.presenter)
        }
    }

    /**
     * Requires a photos object, although the photo inside that object may itself be null.
     */
    private object PresenterAdapter : Adapter<AccountQuery.Presenter> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AccountQuery.Presenter {
            var _photos: AccountQuery.Photos? = null
            // Same single-key loop as the other one-field adapters. A repeated "photos" key keeps
            // only the last object.
            while (reader.selectName(listOf("photos")) == 0) {
                _photos = PhotosAdapter.obj().fromJson(reader, customScalarAdapters)
            }
            return AccountQuery.Presenter(
                photos = _photos ?: missingField(reader, "photos"),
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AccountQuery.Presenter) {
            writer.name("photos")
            PhotosAdapter.obj().toJson(writer, customScalarAdapters, value.photos)
        }
    }

    /**
     * Reads a photos object whose only key, "default", holds an optional value.
     */
    private object PhotosAdapter : Adapter<AccountQuery.Photos> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AccountQuery.Photos {
            var _default: AccountQuery.Default? = null
            // The JSON key "default" matches the model property default of type
            // AccountQuery.Default, which UrlsResponseAdapter produces.
            while (reader.selectName(listOf("default")) == 0) {
                // Because the value is nullable, the model is built even when "default" is absent,
                // so PhotosAdapter never calls missingField.
                _default = UrlsResponseAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
            }
            return AccountQuery.Photos(
                default = _default,
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AccountQuery.Photos) {
            writer.name("default")
            UrlsResponseAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.default)
        }
    }

    /**
     * Combines two plain fields with a conditional fragment: the GooglePlayVipSubscription fields
     * are read only when __typename names that type.
     */
    private object SubscriptionWithRenewingIssueAdapter : Adapter<AccountQuery.SubscriptionWithRenewingIssue> {
        /**
         * status is not in this list on purpose. The first pass skips it, and
         * OnGooglePlayVipSubscriptionAdapter reads it after the rewind.
         */
        private val RESPONSE_NAMES = listOf("__typename", "expiresAt")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AccountQuery.SubscriptionWithRenewingIssue {
            var ___typename: String? = null
            // expiresAt is a java.util.Date produced by DateAdapter from its JSON value, and it is
            // required.
            var _expiresAt: java.util.Date? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> _expiresAt = DateAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // The rewind moves back to the first key of the buffered object, so the fragment pass
            // sees every key whatever the order. For example, in
            // {"status":…,"__typename":"GooglePlayVipSubscription","expiresAt":…} the first pass
            // skips status and reads the other two, and after the rewind the fragment pass finds
            // status even though it came first. Without obj(true) around this adapter there would
            // be no buffer to rewind.
            reader.rewind()
            // The comparison is exact and case-sensitive. Any other __typename, or none at all,
            // leaves the fragment null without reading status. The typename has to be known before
            // this line, which is why the name loop runs first.
            val _onGooglePlayVipSubscription = if (___typename == "GooglePlayVipSubscription") OnGooglePlayVipSubscriptionAdapter.fromJson(reader, customScalarAdapters) else null
            // A missing __typename still fails here through missingField, even though the fragment
            // check above has already treated it as "not a GooglePlayVipSubscription".
            return AccountQuery.SubscriptionWithRenewingIssue(
                __typename = ___typename ?: missingField(reader, "__typename"),
                expiresAt = _expiresAt ?: missingField(reader, "expiresAt"),
                onGooglePlayVipSubscription = _onGooglePlayVipSubscription,
            )
        }

        /**
         * The fragment's fields are written last, straight into the same object with no key of
         * their own, so status appears as a sibling of __typename and expiresAt.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AccountQuery.SubscriptionWithRenewingIssue) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            writer.name("expiresAt")
            DateAdapter.toJson(writer, customScalarAdapters, value.expiresAt)
            // When the fragment is null the object simply has no status key. Reading that output
            // back gives a null fragment again only if __typename is not
            // "GooglePlayVipSubscription".
            value.onGooglePlayVipSubscription?.let { OnGooglePlayVipSubscriptionAdapter.toJson(writer, customScalarAdapters, it) }
        }
    }

    /**
     * Called directly rather than through obj(), so it reads keys of an object that
     * SubscriptionWithRenewingIssueAdapter already has open and has rewound. status is required
     * once this adapter runs.
     */
    private object OnGooglePlayVipSubscriptionAdapter : Adapter<AccountQuery.OnGooglePlayVipSubscription> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AccountQuery.OnGooglePlayVipSubscription {
            var _status: ru.lorrevio.client.api.ql.type.GooglePlayVipSubscriptionStatus? = null
            // selectName skips __typename and expiresAt, which the outer adapter has already read,
            // and stops at the end of the object after handling status.
            while (reader.selectName(listOf("status")) == 0) {
                _status = GooglePlayVipSubscriptionStatusEnumAdapter.fromJson(reader, customScalarAdapters)
            }
            return AccountQuery.OnGooglePlayVipSubscription(
                status = _status ?: missingField(reader, "status"),
            )
        }

        /**
         * Writes only the status key and adds no braces, because it runs inside the object written
         * by SubscriptionWithRenewingIssueAdapter.toJson.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AccountQuery.OnGooglePlayVipSubscription) {
            writer.name("status")
            GooglePlayVipSubscriptionStatusEnumAdapter.toJson(writer, customScalarAdapters, value.status)
        }
    }

    /**
     * All three values are required: two Booleans and an enum status.
     */
    private object VerificationAdapter : Adapter<AccountQuery.Verification> {
        private val RESPONSE_NAMES = listOf("accountVerified", "photosVerified", "photoVerificationRequestStatus")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AccountQuery.Verification {
            var _accountVerified: Boolean? = null
            var _photosVerified: Boolean? = null
            var _photoVerificationRequestStatus: ru.lorrevio.client.api.ql.type.MyPhotoVerificationRequestStatus? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _accountVerified = BooleanAdapter.fromJson(reader, customScalarAdapters)
                    1 -> _photosVerified = BooleanAdapter.fromJson(reader, customScalarAdapters)
                    // The status enum is read without nullable(), so a JSON null here fails inside
                    // the enum adapter instead of becoming null.
                    2 -> _photoVerificationRequestStatus = MyPhotoVerificationRequestStatusEnumAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Each of the three keys must have appeared, otherwise missingField throws for the
            // first one found absent, in constructor-argument order.
            return AccountQuery.Verification(
                accountVerified = _accountVerified ?: missingField(reader, "accountVerified"),
                photosVerified = _photosVerified ?: missingField(reader, "photosVerified"),
                photoVerificationRequestStatus = _photoVerificationRequestStatus ?: missingField(reader, "photoVerificationRequestStatus"),
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AccountQuery.Verification) {
            writer.name("accountVerified")
            BooleanAdapter.toJson(writer, customScalarAdapters, value.accountVerified)
            writer.name("photosVerified")
            BooleanAdapter.toJson(writer, customScalarAdapters, value.photosVerified)
            writer.name("photoVerificationRequestStatus")
            MyPhotoVerificationRequestStatusEnumAdapter.toJson(writer, customScalarAdapters, value.photoVerificationRequestStatus)
        }
    }

    /**
     * aboutMeRejected is required. The employer and jobTitle moderation statuses are optional
     * enums.
     */
    private object ModerationAdapter : Adapter<AccountQuery.Moderation> {
        private val RESPONSE_NAMES = listOf("aboutMeRejected", "employer", "jobTitle")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AccountQuery.Moderation {
            var _aboutMeRejected: Boolean? = null
            var _employer: ru.lorrevio.client.api.ql.type.MyEmployerModerationStatus? = null
            var _jobTitle: ru.lorrevio.client.api.ql.type.MyJobTitleModerationStatus? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _aboutMeRejected = BooleanAdapter.fromJson(reader, customScalarAdapters)
                    // nullable() handles a JSON null before MyEmployerModerationStatusEnumAdapter
                    // is called, so the nextString()!! in that adapter only sees real strings.
                    1 -> _employer = MyEmployerModerationStatusEnumAdapter.nullable().fromJson(reader, customScalarAdapters)
                    2 -> _jobTitle = MyJobTitleModerationStatusEnumAdapter.nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Absent or null employer and jobTitle both end up as null, so a Moderation holding
            // just the Boolean is valid.
            return AccountQuery.Moderation(
                aboutMeRejected = _aboutMeRejected ?: missingField(reader, "aboutMeRejected"),
                employer = _employer,
                jobTitle = _jobTitle,
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AccountQuery.Moderation) {
            writer.name("aboutMeRejected")
            BooleanAdapter.toJson(writer, customScalarAdapters, value.aboutMeRejected)
            writer.name("employer")
            // A null status is written as JSON null, so the output always contains all three keys.
            MyEmployerModerationStatusEnumAdapter.nullable().toJson(writer, customScalarAdapters, value.employer)
            writer.name("jobTitle")
            MyJobTitleModerationStatusEnumAdapter.nullable().toJson(writer, customScalarAdapters, value.jobTitle)
        }
    }

    /**
     * Reads a fragment with no type condition: after reading __typename, the whole object is
     * always handed to TravelFragmentAdapter.
     */
    private object TravelAtlasAdapter : Adapter<AccountQuery.TravelAtlas> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AccountQuery.TravelAtlas {
            var ___typename: String? = null
            // Only __typename is collected in this pass. Every other key is skipped here and left
            // for the fragment adapter after the rewind.
            while (reader.selectName(listOf("__typename")) == 0) {
                ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
            }
            // This resets the buffered object so TravelFragmentAdapter starts from its first key.
            // It is allowed because MyAdapter reaches this adapter through obj(true).
            reader.rewind()
            // The fragment is read before the __typename check on the next line, so an object
            // without __typename is read in full before missingField throws.
            val _travelFragment = TravelFragmentAdapter.fromJson(reader, customScalarAdapters)
            return AccountQuery.TravelAtlas(
                __typename = ___typename ?: missingField(reader, "__typename"),
                travelFragment = _travelFragment,
            )
        }

        /**
         * After __typename, the fragment adapter writes its own keys into the same object without
         * a name of its own, flattening the fragment into the parent.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AccountQuery.TravelAtlas) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            TravelFragmentAdapter.toJson(writer, customScalarAdapters, value.travelFragment)
        }
    }

    /**
     * Holds a nested gifts connection and its required count.
     */
    private object GiftsAdapter : Adapter<AccountQuery.Gifts> {
        private val RESPONSE_NAMES = listOf("gifts", "giftsCount")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AccountQuery.Gifts {
            var _gifts: AccountQuery.Gifts1? = null
            var _giftsCount: Int? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // The nested gifts object is read buffered through obj(true), matching the
                    // wrapper used on the write side.
                    0 -> _gifts = Gifts1Adapter.obj(true).fromJson(reader, customScalarAdapters)
                    1 -> _giftsCount = IntAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // giftsCount is taken as sent. Nothing compares it with the number of nodes actually
            // read.
            return AccountQuery.Gifts(
                gifts = _gifts ?: missingField(reader, "gifts"),
                giftsCount = _giftsCount ?: missingField(reader, "giftsCount"),
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AccountQuery.Gifts) {
            writer.name("gifts")
            Gifts1Adapter.obj(true).toJson(writer, customScalarAdapters, value.gifts)
            writer.name("giftsCount")
            IntAdapter.toJson(writer, customScalarAdapters, value.giftsCount)
        }
    }

    /**
     * Reads the node list of the gifts connection. nodes is required, but an empty array is
     * accepted and gives an empty list.
     */
    private object Gifts1Adapter : Adapter<AccountQuery.Gifts1> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AccountQuery.Gifts1 {
            var _nodes: List<AccountQuery.Node>? = null
            while (reader.selectName(listOf("nodes")) == 0) {
                // Each list element is wrapped in obj(true) separately, so every node gets its own
                // buffer, and NodeAdapter's rewind stays inside that element.
                _nodes = NodeAdapter.obj(true).list().fromJson(reader, customScalarAdapters)
            }
            return AccountQuery.Gifts1(
                nodes = _nodes ?: missingField(reader, "nodes"),
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AccountQuery.Gifts1) {
            writer.name("nodes")
            NodeAdapter.obj(true).list().toJson(writer, customScalarAdapters, value.nodes)
        }
    }

    /**
     * One gift node: it reads __typename, then always lets GiftImageFragmentAdapter re-read the
     * same element.
     */
    private object NodeAdapter : Adapter<AccountQuery.Node> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AccountQuery.Node {
            var ___typename: String? = null
            while (reader.selectName(listOf("__typename")) == 0) {
                ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
            }
            // The rewind is possible because Gifts1Adapter wraps each element with obj(true). The
            // reset covers only the current node, not the whole array.
            reader.rewind()
            val _giftImageFragment = GiftImageFragmentAdapter.fromJson(reader, customScalarAdapters)
            return AccountQuery.Node(
                __typename = ___typename ?: missingField(reader, "__typename"),
                giftImageFragment = _giftImageFragment,
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AccountQuery.Node) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            // The fragment's fields go straight into the node object after __typename, with no
            // extra nesting.
            GiftImageFragmentAdapter.toJson(writer, customScalarAdapters, value.giftImageFragment)
        }
    }

    /**
     * Same two-pass read as TravelAtlasAdapter, but the fragment is read by UserPhotosAdapter and
     * stored as photosFragment.
     */
    private object Photos1Adapter : Adapter<AccountQuery.Photos1> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AccountQuery.Photos1 {
            var ___typename: String? = null
            while (reader.selectName(listOf("__typename")) == 0) {
                ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
            }
            // MyAdapter reads photos through obj(true), which gives the buffer needed to go back
            // to the first key of this object.
            reader.rewind()
            val _photosFragment = UserPhotosAdapter.fromJson(reader, customScalarAdapters)
            return AccountQuery.Photos1(
                __typename = ___typename ?: missingField(reader, "__typename"),
                photosFragment = _photosFragment,
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AccountQuery.Photos1) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            // UserPhotosAdapter writes into the object opened by obj(true), so its keys sit beside
            // __typename.
            UserPhotosAdapter.toJson(writer, customScalarAdapters, value.photosFragment)
        }
    }

    /**
     * Same shape as GiftsAdapter: a nested interests connection plus a required interestsCount.
     */
    private object InterestsAdapter : Adapter<AccountQuery.Interests> {
        private val RESPONSE_NAMES = listOf("interests", "interestsCount")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AccountQuery.Interests {
            var _interests: AccountQuery.Interests1? = null
            var _interestsCount: Int? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // interests is read buffered and holds only a nodes list, so every node can be
                    // rewound on its own.
                    0 -> _interests = Interests1Adapter.obj(true).fromJson(reader, customScalarAdapters)
                    1 -> _interestsCount = IntAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return AccountQuery.Interests(
                interests = _interests ?: missingField(reader, "interests"),
                interestsCount = _interestsCount ?: missingField(reader, "interestsCount"),
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AccountQuery.Interests) {
            writer.name("interests")
            Interests1Adapter.obj(true).toJson(writer, customScalarAdapters, value.interests)
            writer.name("interestsCount")
            IntAdapter.toJson(writer, customScalarAdapters, value.interestsCount)
        }
    }

    /**
     * nodes is required. Each element is buffered through obj(true) because Node1Adapter rewinds.
     */
    private object Interests1Adapter : Adapter<AccountQuery.Interests1> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AccountQuery.Interests1 {
            var _nodes: List<AccountQuery.Node1>? = null
            while (reader.selectName(listOf("nodes")) == 0) {
                // An empty JSON array gives an empty list and satisfies the required check. Only a
                // missing key fails.
                _nodes = Node1Adapter.obj(true).list().fromJson(reader, customScalarAdapters)
            }
            return AccountQuery.Interests1(
                nodes = _nodes ?: missingField(reader, "nodes"),
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AccountQuery.Interests1) {
            writer.name("nodes")
            Node1Adapter.obj(true).list().toJson(writer, customScalarAdapters, value.nodes)
        }
    }

    /**
     * One interest node: it reads __typename, then always reads the whole element again through
     * MyInterestFragmentAdapter.
     */
    private object Node1Adapter : Adapter<AccountQuery.Node1> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AccountQuery.Node1 {
            var ___typename: String? = null
            while (reader.selectName(listOf("__typename")) == 0) {
                ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
            }
            // The rewind stays within this one element, because each element was buffered
            // separately by Interests1Adapter.
            reader.rewind()
            val _myInterestFragment = MyInterestFragmentAdapter.fromJson(reader, customScalarAdapters)
            return AccountQuery.Node1(
                __typename = ___typename ?: missingField(reader, "__typename"),
                myInterestFragment = _myInterestFragment,
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AccountQuery.Node1) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            MyInterestFragmentAdapter.toJson(writer, customScalarAdapters, value.myInterestFragment)
        }
    }

    /**
     * Handles 19 dating keys. Only aboutMe, lookFor, lookForAge and lookForAgeRangeMaxLength are
     * required, and the other 15 may be absent or null.
     */
    private object DatingAdapter : Adapter<AccountQuery.Dating> {
        /**
         * The branch numbers run from 0 to 18 in this order. For example, "lookFor" is 12 and is
         * read as a required enum list, while "lookForAgeRangeMaxLength" is 18 and is read as a
         * required Int.
         */
        private val RESPONSE_NAMES = listOf("alcohol", "aboutMe", "appearance", "children", "constitution", "datingGoals", "education", "employer", "jobTitle", "height", "homeStatus", "knownLanguages", "lookFor", "lookForAge", "materialStatus", "orientation", "smoking", "weight", "lookForAgeRangeMaxLength")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AccountQuery.Dating {
            var _alcohol: ru.lorrevio.client.api.ql.type.AlcoholAttitude? = null
            var _aboutMe: String? = null
            var _appearance: ru.lorrevio.client.api.ql.type.Appearance? = null
            var _children: ru.lorrevio.client.api.ql.type.Children? = null
            var _constitution: ru.lorrevio.client.api.ql.type.Constitution? = null
            // datingGoals and lookFor use the generated enum types, while knownLanguages is kept
            // as List<Any?>. The three list fields are therefore read in different ways.
            var _datingGoals: List<ru.lorrevio.client.api.ql.type.DatingGoals>? = null
            var _education: ru.lorrevio.client.api.ql.type.Education? = null
            var _employer: String? = null
            var _jobTitle: String? = null
            var _height: Int? = null
            var _homeStatus: ru.lorrevio.client.api.ql.type.HomeStatus? = null
            var _knownLanguages: List<Any?>? = null
            var _lookFor: List<ru.lorrevio.client.api.ql.type.LookFor>? = null
            var _lookForAge: AccountQuery.LookForAge? = null
            var _materialStatus: ru.lorrevio.client.api.ql.type.MaterialStatus? = null
            var _orientation: ru.lorrevio.client.api.ql.type.Orientation? = null
            var _smoking: ru.lorrevio.client.api.ql.type.SmokingAttitude? = null
            var _weight: Int? = null
            var _lookForAgeRangeMaxLength: Int? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _alcohol = AlcoholAttitudeEnumAdapter.nullable().fromJson(reader, customScalarAdapters)
                    // aboutMe is read as a non-null String. If it never appears, the missingField
                    // check after the loop fails, even though the neighbouring enum fields are
                    // optional.
                    1 -> _aboutMe = StringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> _appearance = AppearanceEnumAdapter.nullable().fromJson(reader, customScalarAdapters)
                    3 -> _children = ChildrenEnumAdapter.nullable().fromJson(reader, customScalarAdapters)
                    4 -> _constitution = ConstitutionEnumAdapter.nullable().fromJson(reader, customScalarAdapters)
                    // list() sits inside nullable(), so the whole list may be null. The elements
                    // themselves are not nullable, and a null element would reach nextString()!!
                    // in DatingGoalsEnumAdapter.
                    5 -> _datingGoals = DatingGoalsEnumAdapter.list().nullable().fromJson(reader, customScalarAdapters)
                    6 -> _education = EducationEnumAdapter.nullable().fromJson(reader, customScalarAdapters)
                    // employer and jobTitle here are free strings. They are a different thing from
                    // the moderation-status enums that ModerationAdapter reads under the same key
                    // names.
                    7 -> _employer = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
                    8 -> _jobTitle = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
                    9 -> _height = IntAdapter.nullable().fromJson(reader, customScalarAdapters)
                    10 -> _homeStatus = HomeStatusEnumAdapter.nullable().fromJson(reader, customScalarAdapters)
                    // Here both the list and each element are nullable, and AnyAdapter keeps each
                    // element as whatever JSON value it is. A null entry inside the array is kept
                    // in the list instead of failing.
                    11 -> _knownLanguages = AnyAdapter.nullable().list().nullable().fromJson(reader, customScalarAdapters)
                    // lookFor has no nullable() wrapper on the list or on its elements, so the
                    // array must be present and every entry must be an enum string.
                    12 -> _lookFor = LookForEnumAdapter.list().fromJson(reader, customScalarAdapters)
                    // lookForAge is a required nested object with from and to. It is read with a
                    // plain obj(), because LookForAgeAdapter never rewinds.
                    13 -> _lookForAge = LookForAgeAdapter.obj().fromJson(reader, customScalarAdapters)
                    14 -> _materialStatus = MaterialStatusEnumAdapter.nullable().fromJson(reader, customScalarAdapters)
                    15 -> _orientation = OrientationEnumAdapter.nullable().fromJson(reader, customScalarAdapters)
                    16 -> _smoking = SmokingAttitudeEnumAdapter.nullable().fromJson(reader, customScalarAdapters)
                    17 -> _weight = IntAdapter.nullable().fromJson(reader, customScalarAdapters)
                    // This is the only Int in the object read without nullable(). height and
                    // weight may be null, but this value may not.
                    18 -> _lookForAgeRangeMaxLength = IntAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // The four required fields go through missingField in constructor order, so a response
            // missing both aboutMe and lookFor reports aboutMe.
            return AccountQuery.Dating(
                alcohol = _alcohol,
                aboutMe = _aboutMe ?: missingField(reader, "aboutMe"),
                appearance = _appearance,
                children = _children,
                constitution = _constitution,
                datingGoals = _datingGoals,
                education = _education,
                employer = _employer,
                jobTitle = _jobTitle,
                height = _height,
                homeStatus = _homeStatus,
                knownLanguages = _knownLanguages,
                lookFor = _lookFor ?: missingField(reader, "lookFor"),
                lookForAge = _lookForAge ?: missingField(reader, "lookForAge"),
                materialStatus = _materialStatus,
                orientation = _orientation,
                smoking = _smoking,
                weight = _weight,
                lookForAgeRangeMaxLength = _lookForAgeRangeMaxLength ?: missingField(reader, "lookForAgeRangeMaxLength"),
            )
        }

        /**
         * All 19 keys are always written, in RESPONSE_NAMES order, and null optional values appear
         * as JSON null. Reading this output back gives the same absent-or-null result for each
         * optional field.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AccountQuery.Dating) {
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
            DatingGoalsEnumAdapter.list().nullable().toJson(writer, customScalarAdapters, value.datingGoals)
            writer.name("education")
            EducationEnumAdapter.nullable().toJson(writer, customScalarAdapters, value.education)
            writer.name("employer")
            StringAdapter.nullable().toJson(writer, customScalarAdapters, value.employer)
            writer.name("jobTitle")
            StringAdapter.nullable().toJson(writer, customScalarAdapters, value.jobTitle)
            writer.name("height")
            IntAdapter.nullable().toJson(writer, customScalarAdapters, value.height)
            writer.name("homeStatus")
            HomeStatusEnumAdapter.nullable().toJson(writer, customScalarAdapters, value.homeStatus)
            writer.name("knownLanguages")
            // The adapter chain matches the one used when reading, so null entries inside
            // knownLanguages are written back as JSON nulls.
            AnyAdapter.nullable().list().nullable().toJson(writer, customScalarAdapters, value.knownLanguages)
            writer.name("lookFor")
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
            writer.name("lookForAgeRangeMaxLength")
            IntAdapter.toJson(writer, customScalarAdapters, value.lookForAgeRangeMaxLength)
        }
    }

    /**
     * Reads the age range. from and to are both required Ints and are stored as sent, because
     * nothing compares them.
     */
    private object LookForAgeAdapter : Adapter<AccountQuery.LookForAge> {
        private val RESPONSE_NAMES = listOf("from", "to")

        /**
         * A range such as {"to":35,"from":25} works in either key order, because selectName
         * matches by name. It gives from = 25 and to = 35.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AccountQuery.LookForAge {
            var _from: Int? = null
            var _to: Int? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _from = IntAdapter.fromJson(reader, customScalarAdapters)
                    1 -> _to = IntAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return AccountQuery.LookForAge(
                from = _from ?: missingField(reader, "from"),
                to = _to ?: missingField(reader, "to"),
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AccountQuery.LookForAge) {
            writer.name("from")
            IntAdapter.toJson(writer, customScalarAdapters, value.from)
            writer.name("to")
            IntAdapter.toJson(writer, customScalarAdapters, value.to)
        }
    }

    /**
     * surveyResults is the only key, and it is optional. A teamo object without it still produces
     * a Teamo with a null list.
     */
    private object TeamoAdapter : Adapter<AccountQuery.Teamo> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AccountQuery.Teamo {
            var _surveyResults: List<AccountQuery.SurveyResult>? = null
            while (reader.selectName(listOf("surveyResults")) == 0) {
                // The list may be null, but each result inside it is a required object read
                // through obj(), so a null element is not accepted.
                _surveyResults = SurveyResultAdapter.obj().list().nullable().fromJson(reader, customScalarAdapters)
            }
            return AccountQuery.Teamo(
                surveyResults = _surveyResults,
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AccountQuery.Teamo) {
            writer.name("surveyResults")
            SurveyResultAdapter.obj().list().nullable().toJson(writer, customScalarAdapters, value.surveyResults)
        }
    }

    /**
     * Each survey result carries one required Int, points.
     */
    private object SurveyResultAdapter : Adapter<AccountQuery.SurveyResult> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AccountQuery.SurveyResult {
            var _points: Int? = null
            // Single-key loop: a repeated "points" key keeps the last value, and any other key is
            // skipped.
            while (reader.selectName(listOf("points")) == 0) {
                _points = IntAdapter.fromJson(reader, customScalarAdapters)
            }
            return AccountQuery.SurveyResult(
                points = _points ?: missingField(reader, "points"),
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AccountQuery.SurveyResult) {
            writer.name("points")
            IntAdapter.toJson(writer, customScalarAdapters, value.points)
        }
    }

    /**
     * Reads __typename and glossary, then always re-reads the whole object through
     * GiftFormatsFragmentAdapter. Data reaches this adapter through obj(true) so that it can
     * rewind.
     */
    private object UiAdapter : Adapter<AccountQuery.Ui> {
        /**
         * The fragment's own keys are not in this list. The first pass skips them, and the
         * fragment adapter reads them after the rewind.
         */
        private val RESPONSE_NAMES = listOf("__typename", "glossary")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AccountQuery.Ui {
            var ___typename: String? = null
            var _glossary: AccountQuery.Glossary? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> _glossary = GlossaryAdapter.obj().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // The rewind goes back to the first key of the buffered ui object, so
            // GiftFormatsFragmentAdapter sees the keys it needs whether they came before or after
            // glossary.
            reader.rewind()
            val _giftFormatsFragment = GiftFormatsFragmentAdapter.fromJson(reader, customScalarAdapters)
            // glossary is checked only after the fragment has been read, so a ui object without
            // glossary is read in full and then fails through missingField.
            return AccountQuery.Ui(
                __typename = ___typename ?: missingField(reader, "__typename"),
                glossary = _glossary ?: missingField(reader, "glossary"),
                giftFormatsFragment = _giftFormatsFragment,
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AccountQuery.Ui) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            writer.name("glossary")
            GlossaryAdapter.obj().toJson(writer, customScalarAdapters, value.glossary)
            // The fragment's keys follow glossary inside the same ui object, with no name of their
            // own.
            GiftFormatsFragmentAdapter.toJson(writer, customScalarAdapters, value.giftFormatsFragment)
        }
    }

    /**
     * Wraps a single required datingProfile object, which holds the lists of selectable dating
     * options.
     */
    private object GlossaryAdapter : Adapter<AccountQuery.Glossary> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AccountQuery.Glossary {
            var _datingProfile: AccountQuery.DatingProfile? = null
            while (reader.selectName(listOf("datingProfile")) == 0) {
                // datingProfile is read through obj(true), and the same wrapper is used when
                // writing.
                _datingProfile = DatingProfileAdapter.obj(true).fromJson(reader, customScalarAdapters)
            }
            return AccountQuery.Glossary(
                datingProfile = _datingProfile ?: missingField(reader, "datingProfile"),
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AccountQuery.Glossary) {
            writer.name("datingProfile")
            DatingProfileAdapter.obj(true).toJson(writer, customScalarAdapters, value.datingProfile)
        }
    }

    /**
     * Twelve lists of option objects, all required. Each list is read with obj().list(), so both
     * the array and every element must be non-null.
     */
    private object DatingProfileAdapter : Adapter<AccountQuery.DatingProfile> {
        /**
         * Position 2 is "kids", while the model field is also kids and the Dating object uses
         * "children" for the matching enum. Here kids is stored as List<AccountQuery.Kid>,
         * produced by ValueLexemeAdapter.
         */
        private val RESPONSE_NAMES = listOf("alcohol", "appearance", "kids", "constitution", "datingGoals", "education", "homeStatus", "knownLanguages", "lookFor", "materialStatus", "orientation", "smoking")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AccountQuery.DatingProfile {
            var _alcohol: List<AccountQuery.Alcohol>? = null
            var _appearance: List<AccountQuery.Appearance>? = null
            var _kids: List<AccountQuery.Kid>? = null
            var _constitution: List<AccountQuery.Constitution>? = null
            var _datingGoals: List<AccountQuery.DatingGoal>? = null
            var _education: List<AccountQuery.Education>? = null
            var _homeStatus: List<AccountQuery.HomeStatus>? = null
            var _knownLanguages: List<AccountQuery.KnownLanguage>? = null
            var _lookFor: List<AccountQuery.LookFor>? = null
            var _materialStatus: List<AccountQuery.MaterialStatus>? = null
            var _orientation: List<AccountQuery.Orientation>? = null
            var _smoking: List<AccountQuery.Smoking>? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _alcohol = AlcoholAdapter.obj().list().fromJson(reader, customScalarAdapters)
                    1 -> _appearance = AppearanceAdapter.obj().list().fromJson(reader, customScalarAdapters)
                    // kids elements are produced by ValueLexemeAdapter rather than by one of the
                    // value/lexeme adapters nested in this object.
                    2 -> _kids = ValueLexemeAdapter.obj().list().fromJson(reader, customScalarAdapters)
                    3 -> _constitution = ConstitutionAdapter.obj().list().fromJson(reader, customScalarAdapters)
                    4 -> _datingGoals = DatingGoalAdapter.obj().list().fromJson(reader, customScalarAdapters)
                    5 -> _education = EducationAdapter.obj().list().fromJson(reader, customScalarAdapters)
                    6 -> _homeStatus = HomeStatusAdapter.obj().list().fromJson(reader, customScalarAdapters)
                    7 -> _knownLanguages = KnownLanguageAdapter.obj().list().fromJson(reader, customScalarAdapters)
                    8 -> _lookFor = LookForAdapter.obj().list().fromJson(reader, customScalarAdapters)
                    9 -> _materialStatus = MaterialStatusAdapter.obj().list().fromJson(reader, customScalarAdapters)
                    10 -> _orientation = OrientationAdapter.obj().list().fromJson(reader, customScalarAdapters)
                    // smoking elements go through AccountSmokingAdapter. Unlike the other eleven
                    // lists here, it has no matching object adapter below.
                    11 -> _smoking = AccountSmokingAdapter.obj().list().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // An empty array satisfies each required check, so a profile with twelve empty lists
            // is valid. A missing key fails, in constructor order.
            return AccountQuery.DatingProfile(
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
         * Writes all twelve lists in RESPONSE_NAMES order, each element getting its braces from
         * obj().
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AccountQuery.DatingProfile) {
            writer.name("alcohol")
            AlcoholAdapter.obj().list().toJson(writer, customScalarAdapters, value.alcohol)
            writer.name("appearance")
            AppearanceAdapter.obj().list().toJson(writer, customScalarAdapters, value.appearance)
            writer.name("kids")
            ValueLexemeAdapter.obj().list().toJson(writer, customScalarAdapters, value.kids)
            writer.name("constitution")
            ConstitutionAdapter.obj().list().toJson(writer, customScalarAdapters, value.constitution)
            writer.name("datingGoals")
            DatingGoalAdapter.obj().list().toJson(writer, customScalarAdapters, value.datingGoals)
            writer.name("education")
            EducationAdapter.obj().list().toJson(writer, customScalarAdapters, value.education)
            writer.name("homeStatus")
            HomeStatusAdapter.obj().list().toJson(writer, customScalarAdapters, value.homeStatus)
            writer.name("knownLanguages")
            KnownLanguageAdapter.obj().list().toJson(writer, customScalarAdapters, value.knownLanguages)
            writer.name("lookFor")
            LookForAdapter.obj().list().toJson(writer, customScalarAdapters, value.lookFor)
            writer.name("materialStatus")
            MaterialStatusAdapter.obj().list().toJson(writer, customScalarAdapters, value.materialStatus)
            writer.name("orientation")
            OrientationAdapter.obj().list().toJson(writer, customScalarAdapters, value.orientation)
            writer.name("smoking")
            AccountSmokingAdapter.obj().list().toJson(writer, customScalarAdapters, value.smoking)
        }
    }

    /**
     * A value/lexeme pair used for the alcohol options of DatingProfileAdapter. Both strings are
     * optional, so even {} gives an Alcohol with two nulls.
     */
    private object AlcoholAdapter : Adapter<AccountQuery.Alcohol> {
        private val RESPONSE_NAMES = listOf("value", "lexeme")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AccountQuery.Alcohol {
            var _value: String? = null
            var _lexeme: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // value and lexeme are read separately, so either one can be null while the
                    // other is set. Nothing links the two strings.
                    0 -> _value = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
                    1 -> _lexeme = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return AccountQuery.Alcohol(
                value = _value,
                lexeme = _lexeme,
            )
        }

        /**
         * Both keys are always written, and a null is written as JSON null rather than left out.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AccountQuery.Alcohol) {
            writer.name("value")
            StringAdapter.nullable().toJson(writer, customScalarAdapters, value.value)
            writer.name("lexeme")
            StringAdapter.nullable().toJson(writer, customScalarAdapters, value.lexeme)
        }
    }

    /**
     * The same value/lexeme pair as AlcoholAdapter, here for the appearance options. It builds
     * AccountQuery.Appearance, which is a separate type from the Appearance enum used by
     * DatingAdapter.
     */
    private object AppearanceAdapter : Adapter<AccountQuery.Appearance> {
        private val RESPONSE_NAMES = listOf("value", "lexeme")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AccountQuery.Appearance {
            var _value: String? = null
            var _lexeme: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _value = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
                    1 -> _lexeme = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Neither key is required, so no missingField call happens for appearance entries.
            return AccountQuery.Appearance(
                value = _value,
                lexeme = _lexeme,
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AccountQuery.Appearance) {
            writer.name("value")
            StringAdapter.nullable().toJson(writer, customScalarAdapters, value.value)
            writer.name("lexeme")
            StringAdapter.nullable().toJson(writer, customScalarAdapters, value.lexeme)
        }
    }

    /**
     * A value/lexeme pair for the constitution options, with both fields optional. It builds
     * AccountQuery.Constitution rather than the generated enum of the same name.
     */
    private object ConstitutionAdapter : Adapter<AccountQuery.Constitution> {
        private val RESPONSE_NAMES = listOf("value", "lexeme")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AccountQuery.Constitution {
            var _value: String? = null
            var _lexeme: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _value = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
                    1 -> _lexeme = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return AccountQuery.Constitution(
                value = _value,
                lexeme = _lexeme,
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AccountQuery.Constitution) {
            writer.name("value")
            StringAdapter.nullable().toJson(writer, customScalarAdapters, value.value)
            writer.name("lexeme")
            StringAdapter.nullable().toJson(writer, customScalarAdapters, value.lexeme)
        }
    }

    /**
     * A value/lexeme pair for each entry of the datingGoals option list. The model type is
     * singular, DatingGoal, while the list key is plural.
     */
    private object DatingGoalAdapter : Adapter<AccountQuery.DatingGoal> {
        private val RESPONSE_NAMES = listOf("value", "lexeme")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AccountQuery.DatingGoal {
            var _value: String? = null
            var _lexeme: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _value = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
                    1 -> _lexeme = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // An entry with both keys absent is still added to the datingGoals list, holding two
            // nulls.
            return AccountQuery.DatingGoal(
                value = _value,
                lexeme = _lexeme,
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AccountQuery.DatingGoal) {
            writer.name("value")
            StringAdapter.nullable().toJson(writer, customScalarAdapters, value.value)
            writer.name("lexeme")
            StringAdapter.nullable().toJson(writer, customScalarAdapters, value.lexeme)
        }
    }

    /**
     * A value/lexeme pair for the education options. It is distinct from EducationEnumAdapter,
     * which reads a single enum string for Dating.education.
     */
    private object EducationAdapter : Adapter<AccountQuery.Education> {
        private val RESPONSE_NAMES = listOf("value", "lexeme")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AccountQuery.Education {
            var _value: String? = null
            var _lexeme: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _value = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
                    1 -> _lexeme = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return AccountQuery.Education(
                value = _value,
                lexeme = _lexeme,
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AccountQuery.Education) {
            writer.name("value")
            StringAdapter.nullable().toJson(writer, customScalarAdapters, value.value)
            writer.name("lexeme")
            StringAdapter.nullable().toJson(writer, customScalarAdapters, value.lexeme)
        }
    }

    /**
     * A value/lexeme pair for the homeStatus options, with both strings optional.
     */
    private object HomeStatusAdapter : Adapter<AccountQuery.HomeStatus> {
        private val RESPONSE_NAMES = listOf("value", "lexeme")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AccountQuery.HomeStatus {
            var _value: String? = null
            var _lexeme: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _value = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
                    1 -> _lexeme = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return AccountQuery.HomeStatus(
                value = _value,
                lexeme = _lexeme,
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AccountQuery.HomeStatus) {
            writer.name("value")
            StringAdapter.nullable().toJson(writer, customScalarAdapters, value.value)
            writer.name("lexeme")
            StringAdapter.nullable().toJson(writer, customScalarAdapters, value.lexeme)
        }
    }

    /**
     * A value/lexeme pair for each known language option. In Dating, by contrast, knownLanguages
     * is an untyped List<Any?> read by AnyAdapter.
     */
    private object KnownLanguageAdapter : Adapter<AccountQuery.KnownLanguage> {
        private val RESPONSE_NAMES = listOf("value", "lexeme")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AccountQuery.KnownLanguage {
            var _value: String? = null
            var _lexeme: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _value = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
                    1 -> _lexeme = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Absent or null keys both become null, and the entry is kept in the list.
            return AccountQuery.KnownLanguage(
                value = _value,
                lexeme = _lexeme,
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AccountQuery.KnownLanguage) {
            writer.name("value")
            StringAdapter.nullable().toJson(writer, customScalarAdapters, value.value)
            writer.name("lexeme")
            StringAdapter.nullable().toJson(writer, customScalarAdapters, value.lexeme)
        }
    }

    /**
     * A value/lexeme pair for the lookFor options. Dating.lookFor reads the same key name as a
     * required enum list instead.
     */
    private object LookForAdapter : Adapter<AccountQuery.LookFor> {
        private val RESPONSE_NAMES = listOf("value", "lexeme")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AccountQuery.LookFor {
            var _value: String? = null
            var _lexeme: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _value = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
                    1 -> _lexeme = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return AccountQuery.LookFor(
                value = _value,
                lexeme = _lexeme,
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AccountQuery.LookFor) {
            writer.name("value")
            StringAdapter.nullable().toJson(writer, customScalarAdapters, value.value)
            writer.name("lexeme")
            StringAdapter.nullable().toJson(writer, customScalarAdapters, value.lexeme)
        }
    }

    /**
     * A value/lexeme pair for the materialStatus options, with both fields optional.
     */
    private object MaterialStatusAdapter : Adapter<AccountQuery.MaterialStatus> {
        private val RESPONSE_NAMES = listOf("value", "lexeme")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AccountQuery.MaterialStatus {
            var _value: String? = null
            var _lexeme: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _value = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
                    1 -> _lexeme = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return AccountQuery.MaterialStatus(
                value = _value,
                lexeme = _lexeme,
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AccountQuery.MaterialStatus) {
            writer.name("value")
            StringAdapter.nullable().toJson(writer, customScalarAdapters, value.value)
            writer.name("lexeme")
            StringAdapter.nullable().toJson(writer, customScalarAdapters, value.lexeme)
        }
    }

    /**
     * A value/lexeme pair for the orientation options. It is the last of the nine identical
     * value/lexeme shapes in this object.
     */
    private object OrientationAdapter : Adapter<AccountQuery.Orientation> {
        private val RESPONSE_NAMES = listOf("value", "lexeme")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AccountQuery.Orientation {
            var _value: String? = null
            var _lexeme: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _value = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
                    1 -> _lexeme = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return AccountQuery.Orientation(
                value = _value,
                lexeme = _lexeme,
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AccountQuery.Orientation) {
            writer.name("value")
            StringAdapter.nullable().toJson(writer, customScalarAdapters, value.value)
            writer.name("lexeme")
            StringAdapter.nullable().toJson(writer, customScalarAdapters, value.lexeme)
        }
    }

    /**
     * The system settings object holds only a required promoServices object.
     */
    private object SystemSettingsAdapter : Adapter<AccountQuery.SystemSettings> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AccountQuery.SystemSettings {
            var _promoServices: AccountQuery.PromoServices? = null
            while (reader.selectName(listOf("promoServices")) == 0) {
                // promoServices is read through obj(true), and the write side below uses the same
                // wrapper.
                _promoServices = PromoServicesAdapter.obj(true).fromJson(reader, customScalarAdapters)
            }
            return AccountQuery.SystemSettings(
                promoServices = _promoServices ?: missingField(reader, "promoServices"),
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AccountQuery.SystemSettings) {
            writer.name("promoServices")
            PromoServicesAdapter.obj(true).toJson(writer, customScalarAdapters, value.promoServices)
        }
    }

    /**
     * Reads the list of available promo services as enums. The key is required, but the list may
     * be empty.
     */
    private object PromoServicesAdapter : Adapter<AccountQuery.PromoServices> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AccountQuery.PromoServices {
            var _available: List<ru.lorrevio.client.api.ql.type.AvailablePromoServices>? = null
            while (reader.selectName(listOf("available")) == 0) {
                // Neither the list nor its elements are wrapped with nullable(), so a JSON null at
                // either level fails instead of being skipped.
                _available = AvailablePromoServicesEnumAdapter.list().fromJson(reader, customScalarAdapters)
            }
            return AccountQuery.PromoServices(
                available = _available ?: missingField(reader, "available"),
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AccountQuery.PromoServices) {
            writer.name("available")
            AvailablePromoServicesEnumAdapter.list().toJson(writer, customScalarAdapters, value.available)
        }
    }

    /**
     * Enum adapter shared by every alcohol field in Dating. It reads a JSON string and turns it
     * into the enum with safeValueOf, and when writing it emits the enum's rawValue.
     */
    private object AlcoholAttitudeEnumAdapter : Adapter<ru.lorrevio.client.api.ql.type.AlcoholAttitude> {
        /**
         * nextString()!! throws NullPointerException if the reader returns null. Nullable fields
         * therefore wrap this adapter with nullable(), which consumes a JSON null before this line
         * runs.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ru.lorrevio.client.api.ql.type.AlcoholAttitude =
            ru.lorrevio.client.api.ql.type.AlcoholAttitude.safeValueOf(reader.nextString()!!)

        /**
         * Only the raw string is written. Nothing is written for a JSON name, because the caller
         * has already written the key.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ru.lorrevio.client.api.ql.type.AlcoholAttitude) {
            writer.value(value.rawValue)
        }
    }

    /**
     * Converts the appearance enum for Dating.appearance, always through a nullable() wrapper
     * there. It uses the same string-to-enum path as AlcoholAttitudeEnumAdapter.
     */
    private object AppearanceEnumAdapter : Adapter<ru.lorrevio.client.api.ql.type.Appearance> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ru.lorrevio.client.api.ql.type.Appearance =
            ru.lorrevio.client.api.ql.type.Appearance.safeValueOf(reader.nextString()!!)

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ru.lorrevio.client.api.ql.type.Appearance) {
            writer.value(value.rawValue)
        }
    }

    /**
     * Used for each element of PromoServices.available. Because that list isn't nullable at any
     * level, every element reaches nextString()!! directly.
     */
    private object AvailablePromoServicesEnumAdapter : Adapter<ru.lorrevio.client.api.ql.type.AvailablePromoServices> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ru.lorrevio.client.api.ql.type.AvailablePromoServices =
            ru.lorrevio.client.api.ql.type.AvailablePromoServices.safeValueOf(reader.nextString()!!)

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ru.lorrevio.client.api.ql.type.AvailablePromoServices) {
            writer.value(value.rawValue)
        }
    }

    /**
     * Converts Dating.children. The read side is reached only through nullable(), so a JSON null
     * becomes null before this adapter is called.
     */
    private object ChildrenEnumAdapter : Adapter<ru.lorrevio.client.api.ql.type.Children> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ru.lorrevio.client.api.ql.type.Children =
            ru.lorrevio.client.api.ql.type.Children.safeValueOf(reader.nextString()!!)

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ru.lorrevio.client.api.ql.type.Children) {
            writer.value(value.rawValue)
        }
    }

    /**
     * Converts Dating.constitution to the generated Constitution enum, a different type from
     * AccountQuery.Constitution in the dating profile lists.
     */
    private object ConstitutionEnumAdapter : Adapter<ru.lorrevio.client.api.ql.type.Constitution> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ru.lorrevio.client.api.ql.type.Constitution =
            ru.lorrevio.client.api.ql.type.Constitution.safeValueOf(reader.nextString()!!)

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ru.lorrevio.client.api.ql.type.Constitution) {
            writer.value(value.rawValue)
        }
    }

    /**
     * Used for elements of Dating.datingGoals. The list is nullable there but its elements aren't,
     * so a null element reaches nextString()!!.
     */
    private object DatingGoalsEnumAdapter : Adapter<ru.lorrevio.client.api.ql.type.DatingGoals> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ru.lorrevio.client.api.ql.type.DatingGoals =
            ru.lorrevio.client.api.ql.type.DatingGoals.safeValueOf(reader.nextString()!!)

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ru.lorrevio.client.api.ql.type.DatingGoals) {
            writer.value(value.rawValue)
        }
    }

    /**
     * Converts Dating.education, which is nullable, and writes the enum back as its rawValue
     * string.
     */
    private object EducationEnumAdapter : Adapter<ru.lorrevio.client.api.ql.type.Education> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ru.lorrevio.client.api.ql.type.Education =
            ru.lorrevio.client.api.ql.type.Education.safeValueOf(reader.nextString()!!)

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ru.lorrevio.client.api.ql.type.Education) {
            writer.value(value.rawValue)
        }
    }

    /**
     * Reads the required status of the Google Play subscription fragment. Its fromJson runs only
     * when __typename matched "GooglePlayVipSubscription" in SubscriptionWithRenewingIssueAdapter.
     */
    private object GooglePlayVipSubscriptionStatusEnumAdapter : Adapter<ru.lorrevio.client.api.ql.type.GooglePlayVipSubscriptionStatus> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ru.lorrevio.client.api.ql.type.GooglePlayVipSubscriptionStatus =
            ru.lorrevio.client.api.ql.type.GooglePlayVipSubscriptionStatus.safeValueOf(reader.nextString()!!)

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ru.lorrevio.client.api.ql.type.GooglePlayVipSubscriptionStatus) {
            writer.value(value.rawValue)
        }
    }

    /**
     * Converts Dating.homeStatus through a nullable() wrapper, so only non-null strings reach
     * nextString()!!.
     */
    private object HomeStatusEnumAdapter : Adapter<ru.lorrevio.client.api.ql.type.HomeStatus> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ru.lorrevio.client.api.ql.type.HomeStatus =
            ru.lorrevio.client.api.ql.type.HomeStatus.safeValueOf(reader.nextString()!!)

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ru.lorrevio.client.api.ql.type.HomeStatus) {
            writer.value(value.rawValue)
        }
    }

    /**
     * Used for each element of the required Dating.lookFor list, with no null handling at either
     * level.
     */
    private object LookForEnumAdapter : Adapter<ru.lorrevio.client.api.ql.type.LookFor> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ru.lorrevio.client.api.ql.type.LookFor =
            ru.lorrevio.client.api.ql.type.LookFor.safeValueOf(reader.nextString()!!)

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ru.lorrevio.client.api.ql.type.LookFor) {
            writer.value(value.rawValue)
        }
    }

    /**
     * Converts Dating.materialStatus, which is nullable at the field level.
     */
    private object MaterialStatusEnumAdapter : Adapter<ru.lorrevio.client.api.ql.type.MaterialStatus> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ru.lorrevio.client.api.ql.type.MaterialStatus =
            ru.lorrevio.client.api.ql.type.MaterialStatus.safeValueOf(reader.nextString()!!)

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ru.lorrevio.client.api.ql.type.MaterialStatus) {
            writer.value(value.rawValue)
        }
    }

    /**
     * Reads Moderation.employer. The field is nullable, so a JSON null is turned into null before
     * this adapter runs.
     */
    private object MyEmployerModerationStatusEnumAdapter : Adapter<ru.lorrevio.client.api.ql.type.MyEmployerModerationStatus> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ru.lorrevio.client.api.ql.type.MyEmployerModerationStatus =
            ru.lorrevio.client.api.ql.type.MyEmployerModerationStatus.safeValueOf(reader.nextString()!!)

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ru.lorrevio.client.api.ql.type.MyEmployerModerationStatus) {
            writer.value(value.rawValue)
        }
    }

    /**
     * Reads Moderation.jobTitle through the same nullable wrapper as employer.
     */
    private object MyJobTitleModerationStatusEnumAdapter : Adapter<ru.lorrevio.client.api.ql.type.MyJobTitleModerationStatus> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ru.lorrevio.client.api.ql.type.MyJobTitleModerationStatus =
            ru.lorrevio.client.api.ql.type.MyJobTitleModerationStatus.safeValueOf(reader.nextString()!!)

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ru.lorrevio.client.api.ql.type.MyJobTitleModerationStatus) {
            writer.value(value.rawValue)
        }
    }

    /**
     * Reads Verification.photoVerificationRequestStatus, which is required. A JSON null therefore
     * reaches nextString()!! here instead of being turned into null.
     */
    private object MyPhotoVerificationRequestStatusEnumAdapter : Adapter<ru.lorrevio.client.api.ql.type.MyPhotoVerificationRequestStatus> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ru.lorrevio.client.api.ql.type.MyPhotoVerificationRequestStatus =
            ru.lorrevio.client.api.ql.type.MyPhotoVerificationRequestStatus.safeValueOf(reader.nextString()!!)

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ru.lorrevio.client.api.ql.type.MyPhotoVerificationRequestStatus) {
            writer.value(value.rawValue)
        }
    }

    /**
     * Converts Dating.orientation, which is nullable, and writes it back as its rawValue.
     */
    private object OrientationEnumAdapter : Adapter<ru.lorrevio.client.api.ql.type.Orientation> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ru.lorrevio.client.api.ql.type.Orientation =
            ru.lorrevio.client.api.ql.type.Orientation.safeValueOf(reader.nextString()!!)

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ru.lorrevio.client.api.ql.type.Orientation) {
            writer.value(value.rawValue)
        }
    }

    /**
     * Used by PopularityAdapter for the required rank, with no nullable wrapper in between.
     */
    private object PopularityRankEnumAdapter : Adapter<ru.lorrevio.client.api.ql.type.PopularityRank> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ru.lorrevio.client.api.ql.type.PopularityRank =
            ru.lorrevio.client.api.ql.type.PopularityRank.safeValueOf(reader.nextString()!!)

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ru.lorrevio.client.api.ql.type.PopularityRank) {
            writer.value(value.rawValue)
        }
    }

    /**
     * Converts Dating.smoking, the last optional enum field written by DatingAdapter.toJson before
     * weight.
     */
    private object SmokingAttitudeEnumAdapter : Adapter<ru.lorrevio.client.api.ql.type.SmokingAttitude> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ru.lorrevio.client.api.ql.type.SmokingAttitude =
            ru.lorrevio.client.api.ql.type.SmokingAttitude.safeValueOf(reader.nextString()!!)

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ru.lorrevio.client.api.ql.type.SmokingAttitude) {
            writer.value(value.rawValue)
        }
    }
}
