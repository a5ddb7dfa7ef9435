/*
 * Converts the JSON response of HitListNewQuery to and from its Kotlin data classes, with one
 * private adapter object per nested selection. Each fromJson loops on reader.selectName over the
 * keys it expects and stores each match in a nullable local. After the loop it builds the data
 * class, calling missingField for any required key that never appeared. Each toJson writes the
 * same keys in a fixed order and hands every nested value to its own adapter through the obj(),
 * list() or nullable() wrappers. Data flows from Data to My, then to hitList, encounters and
 * photos, with Node, Author and Profile2 reached through hitList; each call keeps its progress
 * only in local variables.
 */
package unnamed

import com.apollographql.apollo.adapter.DateAdapter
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
 * Reads and writes HitListNewQuery.Data as the operation document selects it; each nested object has its own adapter below.
 */
object HitListNewQueryDataAdapter : Adapter<HitListNewQuery.Data> {
    /**
     * Reads the top-level object, whose only expected key is "my". The loop runs while selectName
     * returns 0, so a repeated "my" key overwrites the earlier value and the last one wins. Any
     * other result stops the loop. If "my" never matched, missingField runs; its return type is
     * Nothing, so it throws instead of producing a Data.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): HitListNewQuery.Data {
        var _my: HitListNewQuery.My? = null
        while (reader.selectName(listOf("my")) == 0) {
            // obj() wraps MyAdapter so that the wrapper handles the braces of the nested JSON
            // object, and MyAdapter only reads the keys inside.
            _my = MyAdapter.obj().fromJson(reader, customScalarAdapters)
        }
        return HitListNewQuery.Data(
            my = _my ?: missingField(reader, "my"),
        )
    }

    /**
     * Writes only the "my" name and its value. Opening and closing the enclosing JSON object is
     * left to the caller, in the same way that obj() does it for the nested object adapters below.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: HitListNewQuery.Data) {
        writer.name("my")
        MyAdapter.obj().toJson(writer, customScalarAdapters, value.my)
    }

    /**
     * Reads the three children of "my": hitList, encounters and photos, each through its own
     * adapter.
     */
    private object MyAdapter : Adapter<HitListNewQuery.My> {
        /**
         * The position of each name in this list is the index that selectName returns, so the when
         * branches in fromJson must keep the same order. For example, "photos" sits at index 2,
         * which routes it to PhotosAdapter; swapping two names here without swapping their
         * branches would store each value in the wrong variable.
         */
        private val RESPONSE_NAMES = listOf("hitList", "encounters", "photos")

        /**
         * Keys may arrive in any order because each match only fills its own local. The break
         * inside when leaves the while loop as soon as selectName returns an index that no branch
         * handles.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): HitListNewQuery.My {
            var _hitList: HitListNewQuery.HitList? = null
            var _encounters: HitListNewQuery.Encounters? = null
            var _photos: HitListNewQuery.Photos? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _hitList = HitListAdapter.obj().fromJson(reader, customScalarAdapters)
                    1 -> _encounters = EncountersAdapter.obj().fromJson(reader, customScalarAdapters)
                    2 -> _photos = PhotosAdapter.obj().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // All three children are required. Kotlin evaluates the named arguments left to right,
            // so when several keys are missing, the first one in argument order is reported. For
            // example, if both hitList and photos are absent, the error names hitList.
            return HitListNewQuery.My(
                hitList = _hitList ?: missingField(reader, "hitList"),
                encounters = _encounters ?: missingField(reader, "encounters"),
                photos = _photos ?: missingField(reader, "photos"),
            )
        }

        /**
         * Writes the keys in the order hitList, encounters, photos, whatever order they were read
         * in.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: HitListNewQuery.My) {
            writer.name("hitList")
            HitListAdapter.obj().toJson(writer, customScalarAdapters, value.hitList)
            writer.name("encounters")
            EncountersAdapter.obj().toJson(writer, customScalarAdapters, value.encounters)
            writer.name("photos")
            PhotosAdapter.obj().toJson(writer, customScalarAdapters, value.photos)
        }
    }

    private object HitListAdapter : Adapter<HitListNewQuery.HitList> {
        /**
         * Index 3 is "hitCounters" and index 4 is "hits"; the branches below depend on these
         * positions.
         */
        private val RESPONSE_NAMES = listOf("newHits", "isOnboardingRequired", "newHitsCounters", "hitCounters", "hits")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): HitListNewQuery.HitList {
            var _newHits: Int? = null
            var _isOnboardingRequired: Boolean? = null
            var _newHitsCounters: HitListNewQuery.NewHitsCounters? = null
            var _hitCounters: HitListNewQuery.HitCounters? = null
            var _hits: HitListNewQuery.Hits? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // IntAdapter reads the JSON number into an Int; newHits is stored as a plain
                    // count, with no object wrapper.
                    0 -> _newHits = IntAdapter.fromJson(reader, customScalarAdapters)
                    1 -> _isOnboardingRequired = BooleanAdapter.fromJson(reader, customScalarAdapters)
                    2 -> _newHitsCounters = ItemStatsAdapter.obj().fromJson(reader, customScalarAdapters)
                    3 -> _hitCounters = HitCountersAdapter.obj().fromJson(reader, customScalarAdapters)
                    // hits is the only child in this file that is read through obj(true), the
                    // buffered form of the object wrapper. toJson on the write side uses the same
                    // obj(true) call.
                    4 -> _hits = HitsAdapter.obj(true).fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // All five fields are required. The elvis operator tests only for null, so a newHits
            // of 0 or an isOnboardingRequired of false passes through unchanged; only a key that
            // never appeared triggers missingField.
            return HitListNewQuery.HitList(
                newHits = _newHits ?: missingField(reader, "newHits"),
                isOnboardingRequired = _isOnboardingRequired ?: missingField(reader, "isOnboardingRequired"),
                newHitsCounters = _newHitsCounters ?: missingField(reader, "newHitsCounters"),
                hitCounters = _hitCounters ?: missingField(reader, "hitCounters"),
                hits = _hits ?: missingField(reader, "hits"),
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: HitListNewQuery.HitList) {
            writer.name("newHits")
            IntAdapter.toJson(writer, customScalarAdapters, value.newHits)
            writer.name("isOnboardingRequired")
            BooleanAdapter.toJson(writer, customScalarAdapters, value.isOnboardingRequired)
            writer.name("newHitsCounters")
            ItemStatsAdapter.obj().toJson(writer, customScalarAdapters, value.newHitsCounters)
            writer.name("hitCounters")
            HitCountersAdapter.obj().toJson(writer, customScalarAdapters, value.hitCounters)
            writer.name("hits")
            HitsAdapter.obj(true).toJson(writer, customScalarAdapters, value.hits)
        }
    }

    /**
     * Reads four required integer counters. For example,
     * {"all":7,"visits":3,"likes":4,"favorites":0} becomes HitCounters(all = 7, visits = 3, likes
     * = 4, favorites = 0). The zero for favorites is kept because only a null local leads to
     * missingField.
     */
    private object HitCountersAdapter : Adapter<HitListNewQuery.HitCounters> {
        private val RESPONSE_NAMES = listOf("all", "visits", "likes", "favorites")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): HitListNewQuery.HitCounters {
            var _all: Int? = null
            var _visits: Int? = null
            var _likes: Int? = null
            var _favorites: Int? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _all = IntAdapter.fromJson(reader, customScalarAdapters)
                    1 -> _visits = IntAdapter.fromJson(reader, customScalarAdapters)
                    2 -> _likes = IntAdapter.fromJson(reader, customScalarAdapters)
                    3 -> _favorites = IntAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return HitListNewQuery.HitCounters(
                all = _all ?: missingField(reader, "all"),
                visits = _visits ?: missingField(reader, "visits"),
                likes = _likes ?: missingField(reader, "likes"),
                favorites = _favorites ?: missingField(reader, "favorites"),
            )
        }

        /**
         * Writes the counters in list order: all, visits, likes, favorites.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: HitListNewQuery.HitCounters) {
            writer.name("all")
            IntAdapter.toJson(writer, customScalarAdapters, value.all)
            writer.name("visits")
            IntAdapter.toJson(writer, customScalarAdapters, value.visits)
            writer.name("likes")
            IntAdapter.toJson(writer, customScalarAdapters, value.likes)
            writer.name("favorites")
            IntAdapter.toJson(writer, customScalarAdapters, value.favorites)
        }
    }

    /**
     * Reads one page of hits: the node list plus its pageInfo, both of which are required.
     */
    private object HitsAdapter : Adapter<HitListNewQuery.Hits> {
        private val RESPONSE_NAMES = listOf("nodes", "pageInfo")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): HitListNewQuery.Hits {
            var _nodes: List<HitListNewQuery.Node>? = null
            var _pageInfo: HitListNewQuery.PageInfo? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // list() reads a JSON array and applies NodeAdapter.obj() to each element in
                    // turn. An empty array yields an empty list, which is not null and so passes
                    // the missingField check.
                    0 -> _nodes = NodeAdapter.obj().list().fromJson(reader, customScalarAdapters)
                    1 -> _pageInfo = PageInfoAdapter.obj().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return HitListNewQuery.Hits(
                nodes = _nodes ?: missingField(reader, "nodes"),
                pageInfo = _pageInfo ?: missingField(reader, "pageInfo"),
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: HitListNewQuery.Hits) {
            writer.name("nodes")
            // The same obj().list() chain serializes each node as a JSON object inside an array.
            NodeAdapter.obj().list().toJson(writer, customScalarAdapters, value.nodes)
            writer.name("pageInfo")
            PageInfoAdapter.obj().toJson(writer, customScalarAdapters, value.pageInfo)
        }
    }

    private object NodeAdapter : Adapter<HitListNewQuery.Node> {
        /**
         * Index 5 is the JSON key "new", which fills the Kotlin property newItem instead of a
         * property with the same name.
         */
        private val RESPONSE_NAMES = listOf("type", "text", "invisible", "incognito", "count", "new", "lastHit", "lastHitHumanDate", "author")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): HitListNewQuery.Node {
            var _type: String? = null
            var _text: String? = null
            var _invisible: Boolean? = null
            var _incognito: Boolean? = null
            var _count: Int? = null
            // Holds the value of the JSON key "new".
            var _newItem: Boolean? = null
            var _lastHit: java.util.Date? = null
            var _lastHitHumanDate: String? = null
            var _author: HitListNewQuery.Author? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _type = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> _text = StringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> _invisible = BooleanAdapter.fromJson(reader, customScalarAdapters)
                    3 -> _incognito = BooleanAdapter.fromJson(reader, customScalarAdapters)
                    4 -> _count = IntAdapter.fromJson(reader, customScalarAdapters)
                    5 -> _newItem = BooleanAdapter.fromJson(reader, customScalarAdapters)
                    // DateAdapter converts lastHit into a java.util.Date, while lastHitHumanDate
                    // at index 7 stays a plain string.
                    6 -> _lastHit = DateAdapter.fromJson(reader, customScalarAdapters)
                    7 -> _lastHitHumanDate = StringAdapter.fromJson(reader, customScalarAdapters)
                    8 -> _author = AuthorAdapter.obj().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // All nine node fields are required. The missingField call for newItem reports the
            // JSON key "new", which matches the name in RESPONSE_NAMES, not the property name.
            return HitListNewQuery.Node(
                type = _type ?: missingField(reader, "type"),
                text = _text ?: missingField(reader, "text"),
                invisible = _invisible ?: missingField(reader, "invisible"),
                incognito = _incognito ?: missingField(reader, "incognito"),
                count = _count ?: missingField(reader, "count"),
                newItem = _newItem ?: missingField(reader, "new"),
                lastHit = _lastHit ?: missingField(reader, "lastHit"),
                lastHitHumanDate = _lastHitHumanDate ?: missingField(reader, "lastHitHumanDate"),
                author = _author ?: missingField(reader, "author"),
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: HitListNewQuery.Node) {
            writer.name("type")
            StringAdapter.toJson(writer, customScalarAdapters, value.type)
            writer.name("text")
            StringAdapter.toJson(writer, customScalarAdapters, value.text)
            writer.name("invisible")
            BooleanAdapter.toJson(writer, customScalarAdapters, value.invisible)
            writer.name("incognito")
            BooleanAdapter.toJson(writer, customScalarAdapters, value.incognito)
            writer.name("count")
            IntAdapter.toJson(writer, customScalarAdapters, value.count)
            // newItem is written back under the key "new", so fromJson can read this output again
            // through index 5.
            writer.name("new")
            BooleanAdapter.toJson(writer, customScalarAdapters, value.newItem)
            writer.name("lastHit")
            DateAdapter.toJson(writer, customScalarAdapters, value.lastHit)
            writer.name("lastHitHumanDate")
            StringAdapter.toJson(writer, customScalarAdapters, value.lastHitHumanDate)
            writer.name("author")
            AuthorAdapter.obj().toJson(writer, customScalarAdapters, value.author)
        }
    }

    /**
     * Reads the author of a node. deleted and encryptedId are required, while photo and profile
     * are optional.
     */
    private object AuthorAdapter : Adapter<HitListNewQuery.Author> {
        private val RESPONSE_NAMES = listOf("deleted", "encryptedId", "photo", "profile")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): HitListNewQuery.Author {
            var _deleted: Boolean? = null
            var _encryptedId: String? = null
            var _photo: HitListNewQuery.IPhotoWithCenter? = null
            var _profile: HitListNewQuery.Profile2? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _deleted = BooleanAdapter.fromJson(reader, customScalarAdapters)
                    1 -> _encryptedId = StringAdapter.fromJson(reader, customScalarAdapters)
                    // nullable() turns a JSON null into a Kotlin null and otherwise delegates to
                    // Photo2Adapter.obj(). The same holds for the profile branch.
                    2 -> _photo = Photo2Adapter.obj().nullable().fromJson(reader, customScalarAdapters)
                    3 -> _profile = Profile2Adapter.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // photo and profile skip missingField, so both an absent key and an explicit null give
            // null, and the Author is still built.
            return HitListNewQuery.Author(
                deleted = _deleted ?: missingField(reader, "deleted"),
                encryptedId = _encryptedId ?: missingField(reader, "encryptedId"),
                photo = _photo,
                profile = _profile,
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: HitListNewQuery.Author) {
            writer.name("deleted")
            BooleanAdapter.toJson(writer, customScalarAdapters, value.deleted)
            writer.name("encryptedId")
            StringAdapter.toJson(writer, customScalarAdapters, value.encryptedId)
            writer.name("photo")
            // For a null photo or profile, nullable().toJson writes a JSON null, so the key is
            // still present in the output.
            Photo2Adapter.obj().nullable().toJson(writer, customScalarAdapters, value.photo)
            writer.name("profile")
            Profile2Adapter.obj().nullable().toJson(writer, customScalarAdapters, value.profile)
        }
    }

    /**
     * Reads a photo into IPhotoWithCenter. id is a Long here, read through LongAdapter, while
     * Profile2 stores its id as a String.
     */
    private object Photo2Adapter : Adapter<HitListNewQuery.IPhotoWithCenter> {
        private val RESPONSE_NAMES = listOf("id", "liked", "voteable", "urls", "relativeFaceCenter")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): HitListNewQuery.IPhotoWithCenter {
            var _id: Long? = null
            var _liked: Boolean? = null
            var _voteable: Boolean? = null
            var _urls: HitListNewQuery.Urls? = null
            var _relativeFaceCenter: HitListNewQuery.RelativeFaceCenter? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _id = LongAdapter.fromJson(reader, customScalarAdapters)
                    // liked reads through BooleanAdapter.nullable(), so a JSON null is accepted.
                    // voteable, on the next branch, reads through the plain BooleanAdapter.
                    1 -> _liked = BooleanAdapter.nullable().fromJson(reader, customScalarAdapters)
                    2 -> _voteable = BooleanAdapter.fromJson(reader, customScalarAdapters)
                    // urls goes through HugeAdapter.obj(); the photo carries exactly one urls
                    // object, and it is required.
                    3 -> _urls = HugeAdapter.obj().fromJson(reader, customScalarAdapters)
                    4 -> _relativeFaceCenter = RelativeFaceCenterAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // id, voteable and urls are required. liked and relativeFaceCenter stay null when
            // absent. An id of 0 or a voteable of false still counts as present, because the elvis
            // operator tests only for null.
            return HitListNewQuery.IPhotoWithCenter(
                id = _id ?: missingField(reader, "id"),
                liked = _liked,
                voteable = _voteable ?: missingField(reader, "voteable"),
                urls = _urls ?: missingField(reader, "urls"),
                relativeFaceCenter = _relativeFaceCenter,
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: HitListNewQuery.IPhotoWithCenter) {
            writer.name("id")
            LongAdapter.toJson(writer, customScalarAdapters, value.id)
            writer.name("liked")
            BooleanAdapter.nullable().toJson(writer, customScalarAdapters, value.liked)
            writer.name("voteable")
            BooleanAdapter.toJson(writer, customScalarAdapters, value.voteable)
            writer.name("urls")
            HugeAdapter.obj().toJson(writer, customScalarAdapters, value.urls)
            writer.name("relativeFaceCenter")
            RelativeFaceCenterAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.relativeFaceCenter)
        }
    }

    /**
     * Reads an object whose single key "percent" is optional, so this adapter never calls
     * missingField.
     */
    private object RelativeFaceCenterAdapter : Adapter<HitListNewQuery.RelativeFaceCenter> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): HitListNewQuery.RelativeFaceCenter {
            var _percent: HitListNewQuery.Percent? = null
            // The loop runs while the next key matches "percent"; a repeated key replaces the
            // earlier value.
            while (reader.selectName(listOf("percent")) == 0) {
                _percent = PercentAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
            }
            // When "percent" is absent or null, the result is RelativeFaceCenter(percent = null).
            return HitListNewQuery.RelativeFaceCenter(
                percent = _percent,
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: HitListNewQuery.RelativeFaceCenter) {
            writer.name("percent")
            PercentAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.percent)
        }
    }

    /**
     * Reads a pair of required integers. For example, {"x":48,"y":31} gives Percent(x = 48, y =
     * 31), while {"y":31} alone reaches missingField for "x". A null for the whole object never
     * gets here, because the caller wraps this adapter in nullable().
     */
    private object PercentAdapter : Adapter<HitListNewQuery.Percent> {
        private val RESPONSE_NAMES = listOf("x", "y")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): HitListNewQuery.Percent {
            var _x: Int? = null
            var _y: Int? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _x = IntAdapter.fromJson(reader, customScalarAdapters)
                    1 -> _y = IntAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return HitListNewQuery.Percent(
                x = _x ?: missingField(reader, "x"),
                y = _y ?: missingField(reader, "y"),
            )
        }

        /**
         * Writes x before y.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: HitListNewQuery.Percent) {
            writer.name("x")
            IntAdapter.toJson(writer, customScalarAdapters, value.x)
            writer.name("y")
            IntAdapter.toJson(writer, customScalarAdapters, value.y)
        }
    }

    /**
     * Reads the author's profile. The eight names map to indexes 0 through 7 in the when branches
     * below, so this list and the branches must stay aligned.
     */
    private object Profile2Adapter : Adapter<HitListNewQuery.Profile2> {
        private val RESPONSE_NAMES = listOf("id", "hasMatch", "gender", "name", "online", "verification", "age", "relations")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): HitListNewQuery.Profile2 {
            var _id: String? = null
            var _hasMatch: Boolean? = null
            var _gender: ru.lorrevio.client.api.ql.type.Gender? = null
            var _name: String? = null
            var _online: HitListNewQuery.Online? = null
            var _verification: HitListNewQuery.Verification? = null
            var _age: Int? = null
            var _relations: HitListNewQuery.Relations? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> _hasMatch = BooleanAdapter.fromJson(reader, customScalarAdapters)
                    // gender is a JSON string read through GenderEnumAdapter directly, with no
                    // obj() wrapper, because it is a scalar rather than an object.
                    2 -> _gender = GenderEnumAdapter.fromJson(reader, customScalarAdapters)
                    3 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
                    4 -> _online = OnlineAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                    5 -> _verification = VerificationAdapter.obj().fromJson(reader, customScalarAdapters)
                    // age reads through IntAdapter.nullable(), so a JSON null age is allowed.
                    6 -> _age = IntAdapter.nullable().fromJson(reader, customScalarAdapters)
                    7 -> _relations = RelationsAdapter.obj().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Six fields are required: id, hasMatch, gender, name, verification and relations.
            // online and age may be null, whether their keys are absent or hold a JSON null.
            return HitListNewQuery.Profile2(
                id = _id ?: missingField(reader, "id"),
                hasMatch = _hasMatch ?: missingField(reader, "hasMatch"),
                gender = _gender ?: missingField(reader, "gender"),
                name = _name ?: missingField(reader, "name"),
                online = _online,
                verification = _verification ?: missingField(reader, "verification"),
                age = _age,
                relations = _relations ?: missingField(reader, "relations"),
            )
        }

        /**
         * Writes the eight keys in list order. online and age go through nullable() and are
         * written as JSON null when they are null.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: HitListNewQuery.Profile2) {
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)
            writer.name("hasMatch")
            BooleanAdapter.toJson(writer, customScalarAdapters, value.hasMatch)
            writer.name("gender")
            GenderEnumAdapter.toJson(writer, customScalarAdapters, value.gender)
            writer.name("name")
            StringAdapter.toJson(writer, customScalarAdapters, value.name)
            writer.name("online")
            OnlineAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.online)
            writer.name("verification")
            VerificationAdapter.obj().toJson(writer, customScalarAdapters, value.verification)
            writer.name("age")
            IntAdapter.nullable().toJson(writer, customScalarAdapters, value.age)
            writer.name("relations")
            RelationsAdapter.obj().toJson(writer, customScalarAdapters, value.relations)
        }
    }

    /**
     * Reads the online object, whose status is required. A null online object is handled earlier
     * by nullable() in Profile2Adapter; an online object that lacks status fails here.
     */
    private object OnlineAdapter : Adapter<HitListNewQuery.Online> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): HitListNewQuery.Online {
            var _status: Boolean? = null
            while (reader.selectName(listOf("status")) == 0) {
                _status = BooleanAdapter.fromJson(reader, customScalarAdapters)
            }
            return HitListNewQuery.Online(
                status = _status ?: missingField(reader, "status"),
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: HitListNewQuery.Online) {
            writer.name("status")
            BooleanAdapter.toJson(writer, customScalarAdapters, value.status)
        }
    }

    /**
     * Reads the verification object, whose verifiedPhotos flag is required. A value of false still
     * counts as present.
     */
    private object VerificationAdapter : Adapter<HitListNewQuery.Verification> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): HitListNewQuery.Verification {
            var _verifiedPhotos: Boolean? = null
            while (reader.selectName(listOf("verifiedPhotos")) == 0) {
                _verifiedPhotos = BooleanAdapter.fromJson(reader, customScalarAdapters)
            }
            return HitListNewQuery.Verification(
                verifiedPhotos = _verifiedPhotos ?: missingField(reader, "verifiedPhotos"),
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: HitListNewQuery.Verification) {
            writer.name("verifiedPhotos")
            BooleanAdapter.toJson(writer, customScalarAdapters, value.verifiedPhotos)
        }
    }

    /**
     * Reads relations, whose spaceTimeLocation is optional and is read through nullable().
     */
    private object RelationsAdapter : Adapter<HitListNewQuery.Relations> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): HitListNewQuery.Relations {
            var _spaceTimeLocation: HitListNewQuery.SpaceTimeLocation? = null
            while (reader.selectName(listOf("spaceTimeLocation")) == 0) {
                _spaceTimeLocation = SpaceTimeLocationAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
            }
            return HitListNewQuery.Relations(
                spaceTimeLocation = _spaceTimeLocation,
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: HitListNewQuery.Relations) {
            writer.name("spaceTimeLocation")
            SpaceTimeLocationAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.spaceTimeLocation)
        }
    }

    /**
     * Reads a location whose text is required. A null location is accepted by the caller, but a
     * location object without text reaches missingField.
     */
    private object SpaceTimeLocationAdapter : Adapter<HitListNewQuery.SpaceTimeLocation> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): HitListNewQuery.SpaceTimeLocation {
            var _text: String? = null
            while (reader.selectName(listOf("text")) == 0) {
                _text = StringAdapter.fromJson(reader, customScalarAdapters)
            }
            return HitListNewQuery.SpaceTimeLocation(
                text = _text ?: missingField(reader, "text"),
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: HitListNewQuery.SpaceTimeLocation) {
            writer.name("text")
            StringAdapter.toJson(writer, customScalarAdapters, value.text)
        }
    }

    /**
     * Reads encounters. voting goes through LimitsAdapter.obj().nullable(), so it may be null or
     * absent.
     */
    private object EncountersAdapter : Adapter<HitListNewQuery.Encounters> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): HitListNewQuery.Encounters {
            var _voting: HitListNewQuery.Voting? = null
            while (reader.selectName(listOf("voting")) == 0) {
                _voting = LimitsAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
            }
            return HitListNewQuery.Encounters(
                voting = _voting,
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: HitListNewQuery.Encounters) {
            writer.name("voting")
            LimitsAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.voting)
        }
    }

    /**
     * Maps the JSON key "default" to the property defaultPhoto. The key is optional and its value
     * may be null.
     */
    private object PhotosAdapter : Adapter<HitListNewQuery.Photos> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): HitListNewQuery.Photos {
            var _defaultPhoto: HitListNewQuery.PhotoDefault? = null
            // Matches the wire name "default"; toJson writes the same name, so the pair can be
            // read back.
            while (reader.selectName(listOf("default")) == 0) {
                _defaultPhoto = PhotoDefaultAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
            }
            return HitListNewQuery.Photos(
                defaultPhoto = _defaultPhoto,
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: HitListNewQuery.Photos) {
            writer.name("default")
            PhotoDefaultAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.defaultPhoto)
        }
    }

    /**
     * Reads the default photo: urls through SquareAdapter and moderation through
     * ModerationAdapter, and both are required.
     */
    private object PhotoDefaultAdapter : Adapter<HitListNewQuery.PhotoDefault> {
        private val RESPONSE_NAMES = listOf("urls", "moderation")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): HitListNewQuery.PhotoDefault {
            var _urls: HitListNewQuery.SquareUrls? = null
            var _moderation: HitListNewQuery.Moderation? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _urls = SquareAdapter.obj().fromJson(reader, customScalarAdapters)
                    1 -> _moderation = ModerationAdapter.obj().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return HitListNewQuery.PhotoDefault(
                urls = _urls ?: missingField(reader, "urls"),
                moderation = _moderation ?: missingField(reader, "moderation"),
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: HitListNewQuery.PhotoDefault) {
            writer.name("urls")
            SquareAdapter.obj().toJson(writer, customScalarAdapters, value.urls)
            writer.name("moderation")
            ModerationAdapter.obj().toJson(writer, customScalarAdapters, value.moderation)
        }
    }

    /**
     * Reads the moderation object, whose status enum is required.
     */
    private object ModerationAdapter : Adapter<HitListNewQuery.Moderation> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): HitListNewQuery.Moderation {
            var _status: ru.lorrevio.client.api.ql.type.MyPhotoModerationStatus? = null
            while (reader.selectName(listOf("status")) == 0) {
                // The status string goes through MyPhotoModerationStatusEnumAdapter directly, with
                // no obj() wrapper, because it is a scalar value.
                _status = MyPhotoModerationStatusEnumAdapter.fromJson(reader, customScalarAdapters)
            }
            return HitListNewQuery.Moderation(
                status = _status ?: missingField(reader, "status"),
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: HitListNewQuery.Moderation) {
            writer.name("status")
            MyPhotoModerationStatusEnumAdapter.toJson(writer, customScalarAdapters, value.status)
        }
    }

    /**
     * Reads the enum from a JSON string by passing it to Gender.safeValueOf. The !! turns a null
     * result from nextString into a NullPointerException before safeValueOf is called.
     */
    private object GenderEnumAdapter : Adapter<ru.lorrevio.client.api.ql.type.Gender> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ru.lorrevio.client.api.ql.type.Gender =
            ru.lorrevio.client.api.ql.type.Gender.safeValueOf(reader.nextString()!!)

        /**
         * Writes the enum's rawValue as a bare JSON value, with no object around it.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ru.lorrevio.client.api.ql.type.Gender) {
            writer.value(value.rawValue)
        }
    }

    /**
     * Works the same way as GenderEnumAdapter, but for the photo moderation status: it reads a
     * string through nextString()!!, maps it with safeValueOf, and writes rawValue back.
     */
    private object MyPhotoModerationStatusEnumAdapter : Adapter<ru.lorrevio.client.api.ql.type.MyPhotoModerationStatus> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ru.lorrevio.client.api.ql.type.MyPhotoModerationStatus =
            ru.lorrevio.client.api.ql.type.MyPhotoModerationStatus.safeValueOf(reader.nextString()!!)

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ru.lorrevio.client.api.ql.type.MyPhotoModerationStatus) {
            writer.value(value.rawValue)
        }
    }
}
