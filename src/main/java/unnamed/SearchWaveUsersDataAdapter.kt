/*
 * Converts the SearchWaveUsers JSON response into SearchWaveUsersQuery.Data and back, along the
 * path search, waves, users, and then each node's profile and the page information. Every fromJson
 * gathers fields in nullable locals while selectName walks the keys, then builds the value,
 * throwing through missingField for any required field never seen. Every toJson writes its fields
 * in a fixed order, with obj() supplying the object braces and list() and nullable() handling
 * arrays and nulls. Compared with the basic search adapters, a node carries only a profile, the
 * profile has no gender, vip or relations, and verification reports verifiedAccount.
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

/**
 * Reads SearchWaveUsersQuery's response in the shape of its document
 * (search { waves { users { nodes { profile { ... } } pageInfo { ... } } } }); each nested object has
 * its own adapter.
 */
object SearchWaveUsersDataAdapter : Adapter<SearchWaveUsersQuery.Data> {
    /**
     * At the top level, selectName's index 0 means search; keys not in this list are skipped.
     */
    private val RESPONSE_NAMES = listOf("search")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchWaveUsersQuery.Data {
        var _search: SearchWaveUsersQuery.Search? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> _search = SearchAdapter.obj().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // An empty {} at the top level throws for search; a partial Data is never returned.
        return SearchWaveUsersQuery.Data(
            search = _search ?: missingField(reader, "search"),
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SearchWaveUsersQuery.Data) {
        writer.name("search")
        SearchAdapter.obj().toJson(writer, customScalarAdapters, value.search)
    }

    /**
     * Here search holds waves rather than basic. The JSON name is spelled once in the key list for
     * reading and again in toJson for writing, so the two must change together.
     */
    private object SearchAdapter : Adapter<SearchWaveUsersQuery.Search> {
        private val RESPONSE_NAMES = listOf("waves")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchWaveUsersQuery.Search {
            var _waves: SearchWaveUsersQuery.Waves? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _waves = WavesAdapter.obj().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return SearchWaveUsersQuery.Search(
                waves = _waves ?: missingField(reader, "waves"),
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SearchWaveUsersQuery.Search) {
            writer.name("waves")
            WavesAdapter.obj().toJson(writer, customScalarAdapters, value.waves)
        }
    }

    /**
     * Holds the required users object under waves.
     */
    private object WavesAdapter : Adapter<SearchWaveUsersQuery.Waves> {
        private val RESPONSE_NAMES = listOf("users")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchWaveUsersQuery.Waves {
            var _users: SearchWaveUsersQuery.Users? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _users = UsersAdapter.obj().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return SearchWaveUsersQuery.Waves(
                users = _users ?: missingField(reader, "users"),
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SearchWaveUsersQuery.Waves) {
            writer.name("users")
            UsersAdapter.obj().toJson(writer, customScalarAdapters, value.users)
        }
    }

    private object UsersAdapter : Adapter<SearchWaveUsersQuery.Users> {
        private val RESPONSE_NAMES = listOf("nodes", "pageInfo")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchWaveUsersQuery.Users {
            var _nodes: List<SearchWaveUsersQuery.Node>? = null
            var _pageInfo: SearchWaveUsersQuery.PageInfo? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // Each array element is read by the object-wrapped NodeAdapter in order. An
                    // empty array is valid and gives an empty list.
                    0 -> _nodes = NodeAdapter.obj().list().fromJson(reader, customScalarAdapters)
                    1 -> _pageInfo = PageInfoAdapter.obj().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return SearchWaveUsersQuery.Users(
                nodes = _nodes ?: missingField(reader, "nodes"),
                pageInfo = _pageInfo ?: missingField(reader, "pageInfo"),
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SearchWaveUsersQuery.Users) {
            writer.name("nodes")
            NodeAdapter.obj().list().toJson(writer, customScalarAdapters, value.nodes)
            writer.name("pageInfo")
            PageInfoAdapter.obj().toJson(writer, customScalarAdapters, value.pageInfo)
        }
    }

    /**
     * Page information is read by an adapter of this object's own. Both hasNextPage and endCursor
     * are required, so a pageInfo without endCursor throws for it, whatever hasNextPage says.
     */
    private object PageInfoAdapter : Adapter<SearchWaveUsersQuery.PageInfo> {
        private val RESPONSE_NAMES = listOf("hasNextPage", "endCursor")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchWaveUsersQuery.PageInfo {
            var _hasNextPage: Boolean? = null
            var _endCursor: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _hasNextPage = BooleanAdapter.fromJson(reader, customScalarAdapters)
                    // endCursor is read as a non-null String with no nullable() wrapper, so a JSON
                    // null here is not accepted.
                    1 -> _endCursor = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return SearchWaveUsersQuery.PageInfo(
                hasNextPage = _hasNextPage ?: missingField(reader, "hasNextPage"),
                endCursor = _endCursor ?: missingField(reader, "endCursor"),
            )
        }

        /**
         * Writes hasNextPage before endCursor.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SearchWaveUsersQuery.PageInfo) {
            writer.name("hasNextPage")
            BooleanAdapter.toJson(writer, customScalarAdapters, value.hasNextPage)
            writer.name("endCursor")
            StringAdapter.toJson(writer, customScalarAdapters, value.endCursor)
        }
    }

    /**
     * A node has only a profile, which may be null or absent: {} gives Node(profile = null)
     * without any error.
     */
    private object NodeAdapter : Adapter<SearchWaveUsersQuery.Node> {
        private val RESPONSE_NAMES = listOf("profile")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchWaveUsersQuery.Node {
            var _profile: SearchWaveUsersQuery.Profile? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _profile = ProfileAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return SearchWaveUsersQuery.Node(
                profile = _profile,
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SearchWaveUsersQuery.Node) {
            writer.name("profile")
            ProfileAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.profile)
        }
    }

    private object ProfileAdapter : Adapter<SearchWaveUsersQuery.Profile> {
        /**
         * Seven keys, in a different order from the basic profile. The branch numbers below follow
         * this list, so "verification" is 4 here and "online" is 5.
         */
        private val RESPONSE_NAMES = listOf("id", "name", "age", "incognito", "verification", "online", "photos")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchWaveUsersQuery.Profile {
            var _id: String? = null
            var _name: String? = null
            var _age: Int? = null
            var _incognito: Boolean? = null
            var _verification: SearchWaveUsersQuery.Verification? = null
            var _online: SearchWaveUsersQuery.Online? = null
            var _photos: SearchWaveUsersQuery.Photos? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
                    // age may be null or missing; incognito, on the next branch, is required.
                    2 -> _age = IntAdapter.nullable().fromJson(reader, customScalarAdapters)
                    3 -> _incognito = BooleanAdapter.fromJson(reader, customScalarAdapters)
                    4 -> _verification = VerificationAdapter.obj().fromJson(reader, customScalarAdapters)
                    5 -> _online = OnlineAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                    6 -> _photos = PhotosAdapter.obj().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Missing required fields are reported in argument order, so with both name and photos
            // absent the error names name.
            return SearchWaveUsersQuery.Profile(
                id = _id ?: missingField(reader, "id"),
                name = _name ?: missingField(reader, "name"),
                age = _age,
                incognito = _incognito ?: missingField(reader, "incognito"),
                verification = _verification ?: missingField(reader, "verification"),
                online = _online,
                photos = _photos ?: missingField(reader, "photos"),
            )
        }

        /**
         * Writes the seven fields in the same order as RESPONSE_NAMES, with JSON null for a
         * missing age or online.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SearchWaveUsersQuery.Profile) {
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)
            writer.name("name")
            StringAdapter.toJson(writer, customScalarAdapters, value.name)
            writer.name("age")
            IntAdapter.nullable().toJson(writer, customScalarAdapters, value.age)
            writer.name("incognito")
            BooleanAdapter.toJson(writer, customScalarAdapters, value.incognito)
            writer.name("verification")
            VerificationAdapter.obj().toJson(writer, customScalarAdapters, value.verification)
            writer.name("online")
            OnlineAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.online)
            writer.name("photos")
            PhotosAdapter.obj().toJson(writer, customScalarAdapters, value.photos)
        }
    }

    /**
     * Reads verifiedAccount where the basic query reads verifiedPhotos; a verification object
     * lacking it throws.
     */
    private object VerificationAdapter : Adapter<SearchWaveUsersQuery.Verification> {
        private val RESPONSE_NAMES = listOf("verifiedAccount")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchWaveUsersQuery.Verification {
            var _verifiedAccount: Boolean? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _verifiedAccount = BooleanAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return SearchWaveUsersQuery.Verification(
                verifiedAccount = _verifiedAccount ?: missingField(reader, "verifiedAccount"),
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SearchWaveUsersQuery.Verification) {
            writer.name("verifiedAccount")
            BooleanAdapter.toJson(writer, customScalarAdapters, value.verifiedAccount)
        }
    }

    /**
     * The default photo may be null even though the profile requires photos itself.
     */
    private object PhotosAdapter : Adapter<SearchWaveUsersQuery.Photos> {
        private val RESPONSE_NAMES = listOf("default")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchWaveUsersQuery.Photos {
            var _default: SearchWaveUsersQuery.Default? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _default = DefaultAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return SearchWaveUsersQuery.Photos(
                default = _default,
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SearchWaveUsersQuery.Photos) {
            writer.name("default")
            DefaultAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.default)
        }
    }

    /**
     * Has the same shape as in the basic adapter: a Long id, required urls and an optional face
     * center.
     */
    private object DefaultAdapter : Adapter<SearchWaveUsersQuery.Default> {
        private val RESPONSE_NAMES = listOf("id", "urls", "relativeFaceCenter")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchWaveUsersQuery.Default {
            var _id: Long? = null
            var _urls: SearchWaveUsersQuery.Urls? = null
            var _relativeFaceCenter: SearchWaveUsersQuery.RelativeFaceCenter? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _id = LongAdapter.fromJson(reader, customScalarAdapters)
                    1 -> _urls = UrlsAdapter.obj().fromJson(reader, customScalarAdapters)
                    2 -> _relativeFaceCenter = RelativeFaceCenterAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return SearchWaveUsersQuery.Default(
                id = _id ?: missingField(reader, "id"),
                urls = _urls ?: missingField(reader, "urls"),
                relativeFaceCenter = _relativeFaceCenter,
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SearchWaveUsersQuery.Default) {
            writer.name("id")
            LongAdapter.toJson(writer, customScalarAdapters, value.id)
            writer.name("urls")
            UrlsAdapter.obj().toJson(writer, customScalarAdapters, value.urls)
            writer.name("relativeFaceCenter")
            RelativeFaceCenterAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.relativeFaceCenter)
        }
    }

    /**
     * Only xHuge passes through nullable(); huge, square and squareLarge must all be present.
     */
    private object UrlsAdapter : Adapter<SearchWaveUsersQuery.Urls> {
        private val RESPONSE_NAMES = listOf("huge", "xHuge", "square", "squareLarge")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchWaveUsersQuery.Urls {
            var _huge: String? = null
            var _xHuge: String? = null
            var _square: String? = null
            var _squareLarge: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _huge = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> _xHuge = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
                    2 -> _square = StringAdapter.fromJson(reader, customScalarAdapters)
                    3 -> _squareLarge = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // For example, an object with huge, square and squareLarge but no xHuge gives
            // Urls(xHuge = null), while leaving out huge throws for huge.
            return SearchWaveUsersQuery.Urls(
                huge = _huge ?: missingField(reader, "huge"),
                xHuge = _xHuge,
                square = _square ?: missingField(reader, "square"),
                squareLarge = _squareLarge ?: missingField(reader, "squareLarge"),
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SearchWaveUsersQuery.Urls) {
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
     * Both relativeFaceCenter and its percent are optional, so a photo may carry a face-center
     * object whose percent is null: {"percent": null} gives RelativeFaceCenter(percent = null).
     */
    private object RelativeFaceCenterAdapter : Adapter<SearchWaveUsersQuery.RelativeFaceCenter> {
        private val RESPONSE_NAMES = listOf("percent")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchWaveUsersQuery.RelativeFaceCenter {
            var _percent: SearchWaveUsersQuery.Percent? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _percent = PercentAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return SearchWaveUsersQuery.RelativeFaceCenter(
                percent = _percent,
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SearchWaveUsersQuery.RelativeFaceCenter) {
            writer.name("percent")
            PercentAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.percent)
        }
    }

    /**
     * Reads the x and y Ints regardless of key order: {"y": 12, "x": 50} gives Percent(x = 50, y =
     * 12). toJson writes x first.
     */
    private object PercentAdapter : Adapter<SearchWaveUsersQuery.Percent> {
        private val RESPONSE_NAMES = listOf("x", "y")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchWaveUsersQuery.Percent {
            var _x: Int? = null
            var _y: Int? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _x = IntAdapter.fromJson(reader, customScalarAdapters)
                    1 -> _y = IntAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return SearchWaveUsersQuery.Percent(
                x = _x ?: missingField(reader, "x"),
                y = _y ?: missingField(reader, "y"),
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SearchWaveUsersQuery.Percent) {
            writer.name("x")
            IntAdapter.toJson(writer, customScalarAdapters, value.x)
            writer.name("y")
            IntAdapter.toJson(writer, customScalarAdapters, value.y)
        }
    }

    /**
     * Private here, and used only for the profile's optional online field; status inside it is
     * required.
     */
    private object OnlineAdapter : Adapter<SearchWaveUsersQuery.Online> {
        private val RESPONSE_NAMES = listOf("status")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchWaveUsersQuery.Online {
            var _status: Boolean? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _status = BooleanAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return SearchWaveUsersQuery.Online(
                status = _status ?: missingField(reader, "status"),
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SearchWaveUsersQuery.Online) {
            writer.name("status")
            BooleanAdapter.toJson(writer, customScalarAdapters, value.status)
        }
    }
}
