/*
 * Turns the SearchUsersBasic JSON response into SearchUsersBasicQuery.Data and back again. Every
 * fromJson keeps one nullable local per field and loops over the keys with selectName against its
 * RESPONSE_NAMES, dispatching on the returned index. It then builds the value, and any required
 * field never seen falls back to missingField. Every toJson writes name/value pairs in a fixed
 * order. Child adapters are reached through obj(), which opens and closes the nested JSON object,
 * and through list() and nullable() where a field is an array or may be null.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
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
import ru.lorrevio.client.api.ql.type.Gender

/**
 * Reads the response in the shape of queryText; each nested object has its own adapter.
 */
object SearchUsersBasicQueryDataAdapter : Adapter<SearchUsersBasicQuery.Data> {
    /**
     * Positions in this list are the numbers the when below dispatches on; reordering the list
     * means reordering its branches.
     */
    private val RESPONSE_NAMES = listOf("search")

    /**
     * The reader arrives already inside the top-level object, opened by the obj() wrapper from
     * SearchUsersBasicQuery.adapter().
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchUsersBasicQuery.Data {
        var _search: SearchUsersBasicQuery.Search? = null
        while (true) {
            // selectName returns the index of the next key found in RESPONSE_NAMES, skipping keys
            // not in the list together with their values. It returns -1 once the object has no
            // keys left, which falls into else and ends the loop. A key that appears twice is read
            // twice, and the later value wins.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> _search = SearchAdapter.obj().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // If the loop ended without meeting search, _search is still null. missingField has return
        // type Nothing, so it throws rather than building Data; an empty {} response fails here.
        return SearchUsersBasicQuery.Data(
            search = _search ?: missingField(reader, "search"),
        )
    }

    /**
     * Writes only the key and the nested value. The enclosing braces come from the obj() wrapper
     * that calls this method.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SearchUsersBasicQuery.Data) {
        writer.name("search")
        SearchAdapter.obj().toJson(writer, customScalarAdapters, value.search)
    }

    /**
     * Reads gender's rawValue; a value the app does not know becomes UNKNOWN__.
     */
    private object GenderAdapter : Adapter<Gender> {
        /**
         * The !! throws when nextString yields null, so a JSON null for gender stops the parse
         * here, before missingField in ProfileAdapter is ever reached.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Gender =
            Gender.safeValueOf(reader.nextString()!!)

        /**
         * Writes the rawValue text that fromJson reads back through safeValueOf.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Gender) {
            writer.value(value.rawValue)
        }
    }

    /**
     * One required level: a search object without basic throws through missingField, and extra
     * keys inside it are skipped.
     */
    private object SearchAdapter : Adapter<SearchUsersBasicQuery.Search> {
        private val RESPONSE_NAMES = listOf("basic")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchUsersBasicQuery.Search {
            var _basic: SearchUsersBasicQuery.Basic? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _basic = BasicAdapter.obj().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return SearchUsersBasicQuery.Search(
                basic = _basic ?: missingField(reader, "basic"),
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SearchUsersBasicQuery.Search) {
            writer.name("basic")
            BasicAdapter.obj().toJson(writer, customScalarAdapters, value.basic)
        }
    }

    /**
     * The same single-field pattern one level down. basic holds users, and users holds the nodes
     * and the page information.
     */
    private object BasicAdapter : Adapter<SearchUsersBasicQuery.Basic> {
        private val RESPONSE_NAMES = listOf("users")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchUsersBasicQuery.Basic {
            var _users: SearchUsersBasicQuery.Users? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _users = UsersAdapter.obj().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return SearchUsersBasicQuery.Basic(
                users = _users ?: missingField(reader, "users"),
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SearchUsersBasicQuery.Basic) {
            writer.name("users")
            UsersAdapter.obj().toJson(writer, customScalarAdapters, value.users)
        }
    }

    /**
     * Two keys: index 0 is nodes and index 1 is pageInfo, in the same order as the branches below.
     */
    private object UsersAdapter : Adapter<SearchUsersBasicQuery.Users> {
        private val RESPONSE_NAMES = listOf("nodes", "pageInfo")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchUsersBasicQuery.Users {
            var _nodes: List<SearchUsersBasicQuery.Node>? = null
            var _pageInfo: SearchUsersBasicQuery.PageInfo? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // list() reads a JSON array and applies NodeAdapter.obj() to each element in
                    // turn, so the nodes keep the server's order. An empty array gives an empty
                    // list rather than a missing field.
                    0 -> _nodes = NodeAdapter.obj().list().fromJson(reader, customScalarAdapters)
                    // pageInfo is read by SearchUsersBasicPageInfoAdapter, which is declared
                    // outside this object, so this object has no PageInfo reader of its own.
                    1 -> _pageInfo = SearchUsersBasicPageInfoAdapter.obj().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Both fields are required. For example, {"nodes": []} without pageInfo throws on the
            // pageInfo line even though nodes parsed.
            return SearchUsersBasicQuery.Users(
                nodes = _nodes ?: missingField(reader, "nodes"),
                pageInfo = _pageInfo ?: missingField(reader, "pageInfo"),
            )
        }

        /**
         * Writes nodes before pageInfo whatever order the keys came in, with list() emitting the
         * JSON array brackets around the nodes.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SearchUsersBasicQuery.Users) {
            writer.name("nodes")
            NodeAdapter.obj().list().toJson(writer, customScalarAdapters, value.nodes)
            writer.name("pageInfo")
            SearchUsersBasicPageInfoAdapter.obj().toJson(writer, customScalarAdapters, value.pageInfo)
        }
    }

    /**
     * A node needs mismatches but may lack a profile.
     */
    private object NodeAdapter : Adapter<SearchUsersBasicQuery.Node> {
        private val RESPONSE_NAMES = listOf("mismatches", "profile")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchUsersBasicQuery.Node {
            var _mismatches: SearchUsersBasicQuery.Mismatches? = null
            var _profile: SearchUsersBasicQuery.Profile? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _mismatches = MismatchesAdapter.obj().fromJson(reader, customScalarAdapters)
                    // nullable() turns a JSON null into Kotlin null. An absent profile key also
                    // leaves _profile null, and the two cases are not told apart afterwards.
                    1 -> _profile = ProfileAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // profile has no missingField fallback, so a node holding only mismatches yields a
            // Node whose profile is null.
            return SearchUsersBasicQuery.Node(
                mismatches = _mismatches ?: missingField(reader, "mismatches"),
                profile = _profile,
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SearchUsersBasicQuery.Node) {
            writer.name("mismatches")
            MismatchesAdapter.obj().toJson(writer, customScalarAdapters, value.mismatches)
            writer.name("profile")
            // For a null profile, the nullable wrapper writes a JSON null under the key, so the
            // profile key is present in every node written.
            ProfileAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.profile)
        }
    }

    private object ProfileAdapter : Adapter<SearchUsersBasicQuery.Profile> {
        /**
         * Ten keys; their positions 0 to 9 are the branch numbers below, so "gender" is 2, "age"
         * is 3 and "relations" is 9.
         */
        private val RESPONSE_NAMES = listOf("id", "name", "gender", "age", "incognito", "online", "vip", "verification", "photos", "relations")

        /**
         * The locals are nullable even for required fields so the loop can run before any field is
         * known. Completeness is checked only once the object has no keys left.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchUsersBasicQuery.Profile {
            var _id: String? = null
            var _name: String? = null
            var _gender: Gender? = null
            var _age: Int? = null
            var _incognito: Boolean? = null
            var _online: SearchUsersBasicQuery.Online? = null
            var _vip: SearchUsersBasicQuery.Vip? = null
            var _verification: SearchUsersBasicQuery.Verification? = null
            var _photos: SearchUsersBasicQuery.Photos? = null
            var _relations: SearchUsersBasicQuery.Relations? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // id and name use the plain StringAdapter, so neither accepts a JSON null.
                    0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> _gender = GenderAdapter.fromJson(reader, customScalarAdapters)
                    // age is the only scalar here read through nullable(), so both a null age and
                    // a missing age give age = null.
                    3 -> _age = IntAdapter.nullable().fromJson(reader, customScalarAdapters)
                    4 -> _incognito = BooleanAdapter.fromJson(reader, customScalarAdapters)
                    // online may be null. vip, verification, photos and relations below are
                    // required objects read without nullable().
                    5 -> _online = OnlineAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                    6 -> _vip = VipAdapter.obj().fromJson(reader, customScalarAdapters)
                    7 -> _verification = VerificationAdapter.obj().fromJson(reader, customScalarAdapters)
                    8 -> _photos = PhotosAdapter.obj().fromJson(reader, customScalarAdapters)
                    9 -> _relations = RelationsAdapter.obj().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Named arguments are evaluated in written order, so when several required fields are
            // missing the error names the first one. For example, with both name and vip absent,
            // the failure reports name.
            return SearchUsersBasicQuery.Profile(
                id = _id ?: missingField(reader, "id"),
                name = _name ?: missingField(reader, "name"),
                gender = _gender ?: missingField(reader, "gender"),
                age = _age,
                incognito = _incognito ?: missingField(reader, "incognito"),
                online = _online,
                vip = _vip ?: missingField(reader, "vip"),
                verification = _verification ?: missingField(reader, "verification"),
                photos = _photos ?: missingField(reader, "photos"),
                relations = _relations ?: missingField(reader, "relations"),
            )
        }

        /**
         * Output order follows this method, not the order the keys arrived in: a profile read with
         * relations first is written with id first and relations last.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SearchUsersBasicQuery.Profile) {
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)
            writer.name("name")
            StringAdapter.toJson(writer, customScalarAdapters, value.name)
            writer.name("gender")
            GenderAdapter.toJson(writer, customScalarAdapters, value.gender)
            writer.name("age")
            IntAdapter.nullable().toJson(writer, customScalarAdapters, value.age)
            writer.name("incognito")
            BooleanAdapter.toJson(writer, customScalarAdapters, value.incognito)
            writer.name("online")
            OnlineAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.online)
            writer.name("vip")
            VipAdapter.obj().toJson(writer, customScalarAdapters, value.vip)
            writer.name("verification")
            VerificationAdapter.obj().toJson(writer, customScalarAdapters, value.verification)
            writer.name("photos")
            PhotosAdapter.obj().toJson(writer, customScalarAdapters, value.photos)
            writer.name("relations")
            RelationsAdapter.obj().toJson(writer, customScalarAdapters, value.relations)
        }
    }

    /**
     * Holds a single required Boolean. Only a missing active key reaches missingField, because a
     * JSON null is not accepted by the unwrapped BooleanAdapter.
     */
    private object VipAdapter : Adapter<SearchUsersBasicQuery.Vip> {
        private val RESPONSE_NAMES = listOf("active")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchUsersBasicQuery.Vip {
            var _active: Boolean? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _active = BooleanAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return SearchUsersBasicQuery.Vip(
                active = _active ?: missingField(reader, "active"),
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SearchUsersBasicQuery.Vip) {
            writer.name("active")
            BooleanAdapter.toJson(writer, customScalarAdapters, value.active)
        }
    }

    /**
     * Reads verifiedPhotos, the one verification flag this query selects; a verification object
     * without it throws.
     */
    private object VerificationAdapter : Adapter<SearchUsersBasicQuery.Verification> {
        private val RESPONSE_NAMES = listOf("verifiedPhotos")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchUsersBasicQuery.Verification {
            var _verifiedPhotos: Boolean? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _verifiedPhotos = BooleanAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return SearchUsersBasicQuery.Verification(
                verifiedPhotos = _verifiedPhotos ?: missingField(reader, "verifiedPhotos"),
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SearchUsersBasicQuery.Verification) {
            writer.name("verifiedPhotos")
            BooleanAdapter.toJson(writer, customScalarAdapters, value.verifiedPhotos)
        }
    }

    /**
     * Both members are optional, so an empty relations object {} gives Relations(null, null)
     * without any error.
     */
    private object RelationsAdapter : Adapter<SearchUsersBasicQuery.Relations> {
        private val RESPONSE_NAMES = listOf("spaceTimeLocation", "contact")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchUsersBasicQuery.Relations {
            var _spaceTimeLocation: SearchUsersBasicQuery.SpaceTimeLocation? = null
            var _contact: SearchUsersBasicQuery.Contact? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // Each child object is wrapped as obj().nullable(), so null is checked first
                    // and braces are expected only for a non-null value.
                    0 -> _spaceTimeLocation = SpaceTimeLocationAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                    1 -> _contact = ContactAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Neither field has a missingField fallback, which is why RelationsAdapter never
            // throws for a missing key.
            return SearchUsersBasicQuery.Relations(
                spaceTimeLocation = _spaceTimeLocation,
                contact = _contact,
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SearchUsersBasicQuery.Relations) {
            writer.name("spaceTimeLocation")
            SpaceTimeLocationAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.spaceTimeLocation)
            writer.name("contact")
            ContactAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.contact)
        }
    }

    /**
     * Holds one required text string. The null case is handled one level up in RelationsAdapter,
     * where the whole object may be null.
     */
    private object SpaceTimeLocationAdapter : Adapter<SearchUsersBasicQuery.SpaceTimeLocation> {
        private val RESPONSE_NAMES = listOf("text")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchUsersBasicQuery.SpaceTimeLocation {
            var _text: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _text = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return SearchUsersBasicQuery.SpaceTimeLocation(
                text = _text ?: missingField(reader, "text"),
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SearchUsersBasicQuery.SpaceTimeLocation) {
            writer.name("text")
            StringAdapter.toJson(writer, customScalarAdapters, value.text)
        }
    }

    /**
     * favorite is required once a contact object is present; a null contact never reaches this
     * adapter.
     */
    private object ContactAdapter : Adapter<SearchUsersBasicQuery.Contact> {
        private val RESPONSE_NAMES = listOf("favorite")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchUsersBasicQuery.Contact {
            var _favorite: Boolean? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _favorite = BooleanAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return SearchUsersBasicQuery.Contact(
                favorite = _favorite ?: missingField(reader, "favorite"),
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SearchUsersBasicQuery.Contact) {
            writer.name("favorite")
            BooleanAdapter.toJson(writer, customScalarAdapters, value.favorite)
        }
    }

    /**
     * photos itself is required in Profile, but its default photo may be null, so {"default":
     * null} gives Photos(default = null).
     */
    private object PhotosAdapter : Adapter<SearchUsersBasicQuery.Photos> {
        private val RESPONSE_NAMES = listOf("default")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchUsersBasicQuery.Photos {
            var _default: SearchUsersBasicQuery.Default? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // The same nullable() path also covers a photos object with no default key at
                    // all.
                    0 -> _default = DefaultAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return SearchUsersBasicQuery.Photos(
                default = _default,
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SearchUsersBasicQuery.Photos) {
            writer.name("default")
            DefaultAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.default)
        }
    }

    /**
     * id is read through LongAdapter and held as a Long, unlike the String profile id.
     */
    private object DefaultAdapter : Adapter<SearchUsersBasicQuery.Default> {
        private val RESPONSE_NAMES = listOf("id", "urls", "relativeFaceCenter")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchUsersBasicQuery.Default {
            var _id: Long? = null
            var _urls: SearchUsersBasicQuery.Urls? = null
            var _relativeFaceCenter: SearchUsersBasicQuery.RelativeFaceCenter? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _id = LongAdapter.fromJson(reader, customScalarAdapters)
                    1 -> _urls = UrlsAdapter.obj().fromJson(reader, customScalarAdapters)
                    // relativeFaceCenter may be null, and the percent inside it may be null too,
                    // so face coordinates exist only when both levels are present.
                    2 -> _relativeFaceCenter = RelativeFaceCenterAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // A photo must carry both id and urls; only the face center may be left out.
            return SearchUsersBasicQuery.Default(
                id = _id ?: missingField(reader, "id"),
                urls = _urls ?: missingField(reader, "urls"),
                relativeFaceCenter = _relativeFaceCenter,
            )
        }

        /**
         * Writes id, urls and relativeFaceCenter in that order, with a JSON null for an absent
         * face center.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SearchUsersBasicQuery.Default) {
            writer.name("id")
            LongAdapter.toJson(writer, customScalarAdapters, value.id)
            writer.name("urls")
            UrlsAdapter.obj().toJson(writer, customScalarAdapters, value.urls)
            writer.name("relativeFaceCenter")
            RelativeFaceCenterAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.relativeFaceCenter)
        }
    }

    /**
     * Three of the four URLs are required; only xHuge may be null or absent.
     */
    private object UrlsAdapter : Adapter<SearchUsersBasicQuery.Urls> {
        private val RESPONSE_NAMES = listOf("huge", "xHuge", "square", "squareLarge")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchUsersBasicQuery.Urls {
            var _huge: String? = null
            var _xHuge: String? = null
            var _square: String? = null
            var _squareLarge: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _huge = StringAdapter.fromJson(reader, customScalarAdapters)
                    // The only nullable() string in this adapter.
                    1 -> _xHuge = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
                    2 -> _square = StringAdapter.fromJson(reader, customScalarAdapters)
                    3 -> _squareLarge = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // For example, {"huge":"a","square":"b","squareLarge":"c"} gives Urls with xHuge =
            // null, while the same object without square throws for square.
            return SearchUsersBasicQuery.Urls(
                huge = _huge ?: missingField(reader, "huge"),
                xHuge = _xHuge,
                square = _square ?: missingField(reader, "square"),
                squareLarge = _squareLarge ?: missingField(reader, "squareLarge"),
            )
        }

        /**
         * Writes all four keys every time, putting a JSON null under xHuge when it has no value.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SearchUsersBasicQuery.Urls) {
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

    private object RelativeFaceCenterAdapter : Adapter<SearchUsersBasicQuery.RelativeFaceCenter> {
        private val RESPONSE_NAMES = listOf("percent")

        /**
         * A relativeFaceCenter object with neither key nor value for percent still parses, giving
         * RelativeFaceCenter(percent = null).
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchUsersBasicQuery.RelativeFaceCenter {
            var _percent: SearchUsersBasicQuery.Percent? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _percent = PercentAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return SearchUsersBasicQuery.RelativeFaceCenter(
                percent = _percent,
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SearchUsersBasicQuery.RelativeFaceCenter) {
            writer.name("percent")
            PercentAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.percent)
        }
    }

    /**
     * Holds two required Ints once a percent object is present: {"x": 40, "y": 35} gives Percent(x
     * = 40, y = 35), while {"x": 40} alone throws for y.
     */
    private object PercentAdapter : Adapter<SearchUsersBasicQuery.Percent> {
        private val RESPONSE_NAMES = listOf("x", "y")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchUsersBasicQuery.Percent {
            var _x: Int? = null
            var _y: Int? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _x = IntAdapter.fromJson(reader, customScalarAdapters)
                    1 -> _y = IntAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return SearchUsersBasicQuery.Percent(
                x = _x ?: missingField(reader, "x"),
                y = _y ?: missingField(reader, "y"),
            )
        }

        /**
         * Writes x before y, whatever their order in the response.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SearchUsersBasicQuery.Percent) {
            writer.name("x")
            IntAdapter.toJson(writer, customScalarAdapters, value.x)
            writer.name("y")
            IntAdapter.toJson(writer, customScalarAdapters, value.y)
        }
    }

    /**
     * Declared internal rather than private like the adapters around it, so code elsewhere in the
     * module can reach it. The read itself follows the same single-Boolean pattern as VipAdapter.
     */
    internal object OnlineAdapter : Adapter<SearchUsersBasicQuery.Online> {
        private val RESPONSE_NAMES = listOf("status")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchUsersBasicQuery.Online {
            var _status: Boolean? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _status = BooleanAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // status is required whenever an online object is present; a null online is handled by
            // the nullable() wrapper in ProfileAdapter.
            return SearchUsersBasicQuery.Online(
                status = _status ?: missingField(reader, "status"),
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SearchUsersBasicQuery.Online) {
            writer.name("status")
            BooleanAdapter.toJson(writer, customScalarAdapters, value.status)
        }
    }
}
