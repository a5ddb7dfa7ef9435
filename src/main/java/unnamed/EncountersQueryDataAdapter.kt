/*
 * Turns the JSON of the encounters query's response into EncountersQuery.Data and back, with one
 * private adapter object per nested selection, from photoRating.queue.photos down to the owner's
 * profile and the ui.glossary option lists. Each fromJson loops on selectName, keeps the last
 * value seen for each known name, and builds the data class once the object ends, calling
 * missingField for any required field that never arrived. Each toJson writes every field in
 * RESPONSE_NAMES order, nulls included, and never opens or closes the object itself; the obj()
 * wrapper at the call site does that. Enum fields go through the EnumAdapter objects at the
 * bottom.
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
 * Reads and writes EncountersQuery.Data as the operation document selects it; each nested object has its own adapter below.
 */
object EncountersQueryDataAdapter : Adapter<EncountersQuery.Data> {
    /**
     * Index i of this list is branch i of the when in fromJson. Reordering or inserting a name
     * without renumbering the branches would put values into the wrong variables.
     */
    private val RESPONSE_NAMES = listOf("photoRating", "ui")

    /**
     * Reads the fields in any order. For {"ui":{…},"photoRating":{…}}, selectName returns 1, then
     * 0, then -1 at the end of the object, and the loop breaks. A key not in RESPONSE_NAMES is
     * skipped by selectName and never reaches the when. The enclosing braces are opened and closed
     * by whoever wraps this adapter, as obj() does for the nested adapters below.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EncountersQuery.Data {
        // Both locals start null, so after the loop a null means the name never appeared in the
        // object.
        var _photoRating: EncountersQuery.PhotoRating? = null
        var _ui: EncountersQuery.Ui? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // obj() wraps the nested adapter with beginObject and endObject, so
                // PhotoRatingAdapter sees only the inside of the photoRating object.
                0 -> _photoRating = PhotoRatingAdapter.obj().fromJson(reader, customScalarAdapters)
                1 -> _ui = UiAdapter.obj().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Both fields are required. With {"photoRating":{…}} and no ui, _ui stays null and
        // missingField throws, naming ui, instead of returning a half-built Data. A name seen
        // twice keeps its last value, since each branch overwrites its variable.
        return EncountersQuery.Data(
            photoRating = _photoRating ?: missingField(reader, "photoRating"),
            ui = _ui ?: missingField(reader, "ui"),
        )
    }

    /**
     * Writes the two fields in RESPONSE_NAMES order. Each writer.name has to come directly before
     * the value it labels.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: EncountersQuery.Data) {
        writer.name("photoRating")
        PhotoRatingAdapter.obj().toJson(writer, customScalarAdapters, value.photoRating)
        writer.name("ui")
        UiAdapter.obj().toJson(writer, customScalarAdapters, value.ui)
    }

    /**
     * Reads photoRating, whose only selected field is queue.
     */
    private object PhotoRatingAdapter : Adapter<EncountersQuery.PhotoRating> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EncountersQuery.PhotoRating {
            var _queue: EncountersQuery.Queue? = null
            // With a single known name, the loop runs while selectName returns 0 and stops at -1,
            // the end of the object. Any other key is skipped, and a repeated queue key overwrites
            // the earlier value.
            while (reader.selectName(listOf("queue")) == 0) {
                // obj(true) reads the whole queue object into memory before QueueAdapter walks it,
                // which lets the reader be rewound inside it.
                _queue = QueueAdapter.obj(true).fromJson(reader, customScalarAdapters)
            }
            // queue is required: an empty photoRating object {} throws through missingField for
            // queue.
            return EncountersQuery.PhotoRating(
                queue = _queue ?: missingField(reader, "queue"),
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: EncountersQuery.PhotoRating) {
            writer.name("queue")
            QueueAdapter.obj(true).toJson(writer, customScalarAdapters, value.queue)
        }
    }

    /**
     * Reads one page of the encounters queue: the offset photo id and the list of photo cards.
     */
    private object QueueAdapter : Adapter<EncountersQuery.Queue> {
        private val RESPONSE_NAMES = listOf("offsetPhotoId", "photos")

        /**
         * Same loop as the top level. offsetPhotoId is index 0 and photos is index 1, and their
         * order in the JSON does not matter.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EncountersQuery.Queue {
            var _offsetPhotoId: Long? = null
            var _photos: List<EncountersQuery.Photo>? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // offsetPhotoId is nullable: a JSON null and an absent key both leave it null,
                    // and neither throws.
                    0 -> _offsetPhotoId = LongAdapter.nullable().fromJson(reader, customScalarAdapters)
                    // list() reads a JSON array and calls the buffered PhotoAdapter once per
                    // element. An empty array gives an empty list, not a missing field.
                    1 -> _photos = PhotoAdapter.obj(true).list().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Only photos is required; offsetPhotoId passes through as read, null included.
            return EncountersQuery.Queue(
                offsetPhotoId = _offsetPhotoId,
                photos = _photos ?: missingField(reader, "photos"),
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: EncountersQuery.Queue) {
            writer.name("offsetPhotoId")
            // nullable() writes JSON null for a null offsetPhotoId, so the key is present in the
            // output even when there is no value.
            LongAdapter.nullable().toJson(writer, customScalarAdapters, value.offsetPhotoId)
            writer.name("photos")
            PhotoAdapter.obj(true).list().toJson(writer, customScalarAdapters, value.photos)
        }
    }

    /**
     * Reads one card of the queue: the owner's profile, the main photo, the extra photos, the
     * featured-liker flag and an optional message.
     */
    private object PhotoAdapter : Adapter<EncountersQuery.Photo> {
        private val RESPONSE_NAMES = listOf("photoOwner", "photo", "extraPhotos", "featuredLiker", "requestForCommunicationMessage")

        /**
         * Five locals, one per name, all null until their key is read. The loop ends when
         * selectName reaches the card object's closing brace.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EncountersQuery.Photo {
            var _photoOwner: EncountersQuery.PhotoOwner? = null
            var _photo: EncountersQuery.Photo1? = null
            var _extraPhotos: List<EncountersQuery.ExtraPhoto>? = null
            var _featuredLiker: Boolean? = null
            var _requestForCommunicationMessage: EncountersQuery.RequestForCommunicationMessage? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // photoOwner uses plain obj(): PhotoOwnerAdapter never rewinds the reader.
                    0 -> _photoOwner = PhotoOwnerAdapter.obj().fromJson(reader, customScalarAdapters)
                    // Photo1Adapter reads __typename and then rewinds. That rewind needs the
                    // object held in memory, which obj(true) provides.
                    1 -> _photo = Photo1Adapter.obj(true).fromJson(reader, customScalarAdapters)
                    // Each extra photo is buffered for the same rewind in ExtraPhotoAdapter, while
                    // list() steps through the array element by element.
                    2 -> _extraPhotos = ExtraPhotoAdapter.obj(true).list().fromJson(reader, customScalarAdapters)
                    // featuredLiker has no nullable() wrapper, so a JSON null is not turned into
                    // null here; the key must carry a boolean.
                    3 -> _featuredLiker = BooleanAdapter.fromJson(reader, customScalarAdapters)
                    // nullable() checks for JSON null before entering the object. So
                    // {"requestForCommunicationMessage":null} gives null without calling
                    // RequestForCommunicationMessageAdapter.
                    4 -> _requestForCommunicationMessage = RequestForCommunicationMessageAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // A missing message is allowed. A missing photoOwner, photo, extraPhotos or
            // featuredLiker throws through missingField, in that argument order.
            return EncountersQuery.Photo(
                photoOwner = _photoOwner ?: missingField(reader, "photoOwner"),
                photo = _photo ?: missingField(reader, "photo"),
                extraPhotos = _extraPhotos ?: missingField(reader, "extraPhotos"),
                featuredLiker = _featuredLiker ?: missingField(reader, "featuredLiker"),
                requestForCommunicationMessage = _requestForCommunicationMessage,
            )
        }

        /**
         * Writes all five names every time; a null message is written as JSON null rather than
         * left out.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: EncountersQuery.Photo) {
            writer.name("photoOwner")
            PhotoOwnerAdapter.obj().toJson(writer, customScalarAdapters, value.photoOwner)
            writer.name("photo")
            Photo1Adapter.obj(true).toJson(writer, customScalarAdapters, value.photo)
            writer.name("extraPhotos")
            ExtraPhotoAdapter.obj(true).list().toJson(writer, customScalarAdapters, value.extraPhotos)
            writer.name("featuredLiker")
            BooleanAdapter.toJson(writer, customScalarAdapters, value.featuredLiker)
            writer.name("requestForCommunicationMessage")
            RequestForCommunicationMessageAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.requestForCommunicationMessage)
        }
    }

    /**
     * Reads the profile of a card's owner: 21 selected fields. age, online, teamo, zodiacSign and
     * isPossibleIgnore may be null, and the other 16 are required.
     */
    private object PhotoOwnerAdapter : Adapter<EncountersQuery.PhotoOwner> {
        /**
         * The position of each name is its branch number below: id is 0 and relations is 20.
         */
        private val RESPONSE_NAMES = listOf("id", "name", "gender", "age", "deleted", "banned", "deletedOnly", "photos", "location", "verification", "online", "vip", "interests", "dating", "teamo", "zodiacSign", "compatibility", "incognito", "isPossibleIgnore", "travelAtlas", "relations")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EncountersQuery.PhotoOwner {
            var _id: String? = null
            var _name: String? = null
            var _gender: ru.lorrevio.client.api.ql.type.Gender? = null
            var _age: Int? = null
            var _deleted: Boolean? = null
            var _banned: Boolean? = null
            var _deletedOnly: Boolean? = null
            var _photos: EncountersQuery.Photos? = null
            var _location: EncountersQuery.Location? = null
            var _verification: EncountersQuery.Verification? = null
            var _online: EncountersQuery.Online? = null
            var _vip: EncountersQuery.Vip? = null
            var _interests: EncountersQuery.Interests? = null
            var _dating: EncountersQuery.Dating? = null
            var _teamo: EncountersQuery.Teamo? = null
            var _zodiacSign: ru.lorrevio.client.api.ql.type.ZodiacSign? = null
            var _compatibility: Int? = null
            var _incognito: Boolean? = null
            var _isPossibleIgnore: Boolean? = null
            var _travelAtlas: EncountersQuery.TravelAtlas? = null
            var _relations: EncountersQuery.Relations? = null
            // Each branch reads its value with the adapter for that field's type, and a key
            // outside the list is skipped by selectName.
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // id is read as a string. StringAdapter has no nullable() here, so the key
                    // must carry a string value.
                    0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
                    // gender goes through GenderEnumAdapter at the bottom of this object, which
                    // maps the raw string with Gender.safeValueOf.
                    2 -> _gender = GenderEnumAdapter.fromJson(reader, customScalarAdapters)
                    // age is the first nullable field: IntAdapter.nullable() turns a JSON null
                    // into null, and the constructor below takes _age without missingField.
                    3 -> _age = IntAdapter.nullable().fromJson(reader, customScalarAdapters)
                    4 -> _deleted = BooleanAdapter.fromJson(reader, customScalarAdapters)
                    5 -> _banned = BooleanAdapter.fromJson(reader, customScalarAdapters)
                    6 -> _deletedOnly = BooleanAdapter.fromJson(reader, customScalarAdapters)
                    // photos is read by PhotosAdapter, which keeps only the photo count.
                    7 -> _photos = PhotosAdapter.obj().fromJson(reader, customScalarAdapters)
                    8 -> _location = LocationAdapter.obj().fromJson(reader, customScalarAdapters)
                    // verification is read by VerifiedFlagsAdapter into
                    // EncountersQuery.Verification. It is required, so an absent key throws below.
                    9 -> _verification = VerifiedFlagsAdapter.obj().fromJson(reader, customScalarAdapters)
                    // online as a whole may be null, but when the object is there its status is
                    // required, because OnlineAdapter calls missingField for it.
                    10 -> _online = OnlineAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                    11 -> _vip = VipAdapter.obj().fromJson(reader, customScalarAdapters)
                    12 -> _interests = InterestsAdapter.obj().fromJson(reader, customScalarAdapters)
                    // dating is buffered with obj(true) and is required.
                    13 -> _dating = DatingAdapter.obj(true).fromJson(reader, customScalarAdapters)
                    // teamo is buffered and nullable; nullable() returns null for a JSON null
                    // before the buffered wrapper reads anything.
                    14 -> _teamo = TeamoAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
                    // zodiacSign may be null. A non-null value is mapped by ZodiacSignEnumAdapter
                    // with safeValueOf.
                    15 -> _zodiacSign = ZodiacSignEnumAdapter.nullable().fromJson(reader, customScalarAdapters)
                    // This compatibility is the owner-level required Int. It is not the nullable
                    // compatibility inside teamo, which TeamoAdapter reads.
                    16 -> _compatibility = IntAdapter.fromJson(reader, customScalarAdapters)
                    17 -> _incognito = BooleanAdapter.fromJson(reader, customScalarAdapters)
                    // isPossibleIgnore is the owner's one nullable Boolean; deleted, banned,
                    // deletedOnly and incognito are all required.
                    18 -> _isPossibleIgnore = BooleanAdapter.nullable().fromJson(reader, customScalarAdapters)
                    19 -> _travelAtlas = TravelAtlasAdapter.obj().fromJson(reader, customScalarAdapters)
                    // relations is a required object, although both of its own fields may be null.
                    20 -> _relations = RelationsAdapter.obj().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Builds the owner only after the object's closing brace. The first missing required
            // field in argument order throws: with id and name both absent, the error names id.
            return EncountersQuery.PhotoOwner(
                id = _id ?: missingField(reader, "id"),
                name = _name ?: missingField(reader, "name"),
                gender = _gender ?: missingField(reader, "gender"),
                age = _age,
                deleted = _deleted ?: missingField(reader, "deleted"),
                banned = _banned ?: missingField(reader, "banned"),
                deletedOnly = _deletedOnly ?: missingField(reader, "deletedOnly"),
                photos = _photos ?: missingField(reader, "photos"),
                location = _location ?: missingField(reader, "location"),
                verification = _verification ?: missingField(reader, "verification"),
                online = _online,
                vip = _vip ?: missingField(reader, "vip"),
                interests = _interests ?: missingField(reader, "interests"),
                dating = _dating ?: missingField(reader, "dating"),
                teamo = _teamo,
                zodiacSign = _zodiacSign,
                compatibility = _compatibility ?: missingField(reader, "compatibility"),
                incognito = _incognito ?: missingField(reader, "incognito"),
                isPossibleIgnore = _isPossibleIgnore,
                travelAtlas = _travelAtlas ?: missingField(reader, "travelAtlas"),
                relations = _relations ?: missingField(reader, "relations"),
            )
        }

        /**
         * Writes all 21 names in RESPONSE_NAMES order. The five nullable fields are written as
         * JSON null when empty, so the output has the same keys whatever the values.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: EncountersQuery.PhotoOwner) {
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)
            writer.name("name")
            StringAdapter.toJson(writer, customScalarAdapters, value.name)
            writer.name("gender")
            GenderEnumAdapter.toJson(writer, customScalarAdapters, value.gender)
            writer.name("age")
            IntAdapter.nullable().toJson(writer, customScalarAdapters, value.age)
            writer.name("deleted")
            BooleanAdapter.toJson(writer, customScalarAdapters, value.deleted)
            writer.name("banned")
            BooleanAdapter.toJson(writer, customScalarAdapters, value.banned)
            writer.name("deletedOnly")
            BooleanAdapter.toJson(writer, customScalarAdapters, value.deletedOnly)
            writer.name("photos")
            PhotosAdapter.obj().toJson(writer, customScalarAdapters, value.photos)
            writer.name("location")
            LocationAdapter.obj().toJson(writer, customScalarAdapters, value.location)
            writer.name("verification")
            VerifiedFlagsAdapter.obj().toJson(writer, customScalarAdapters, value.verification)
            writer.name("online")
            OnlineAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.online)
            writer.name("vip")
            VipAdapter.obj().toJson(writer, customScalarAdapters, value.vip)
            writer.name("interests")
            InterestsAdapter.obj().toJson(writer, customScalarAdapters, value.interests)
            writer.name("dating")
            DatingAdapter.obj(true).toJson(writer, customScalarAdapters, value.dating)
            writer.name("teamo")
            TeamoAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.teamo)
            writer.name("zodiacSign")
            ZodiacSignEnumAdapter.nullable().toJson(writer, customScalarAdapters, value.zodiacSign)
            writer.name("compatibility")
            IntAdapter.toJson(writer, customScalarAdapters, value.compatibility)
            writer.name("incognito")
            BooleanAdapter.toJson(writer, customScalarAdapters, value.incognito)
            writer.name("isPossibleIgnore")
            BooleanAdapter.nullable().toJson(writer, customScalarAdapters, value.isPossibleIgnore)
            writer.name("travelAtlas")
            TravelAtlasAdapter.obj().toJson(writer, customScalarAdapters, value.travelAtlas)
            writer.name("relations")
            RelationsAdapter.obj().toJson(writer, customScalarAdapters, value.relations)
        }
    }

    /**
     * Reads photos, whose only selected field is the owner's photo count.
     */
    private object PhotosAdapter : Adapter<EncountersQuery.Photos> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EncountersQuery.Photos {
            var _photosCount: Int? = null
            // Single-name loop: it runs while the next known name is photosCount and ends at the
            // end of the object, with any other key skipped by selectName.
            while (reader.selectName(listOf("photosCount")) == 0) {
                _photosCount = IntAdapter.fromJson(reader, customScalarAdapters)
            }
            // photosCount is a required Int, so an empty object {} throws through missingField for
            // photosCount.
            return EncountersQuery.Photos(
                photosCount = _photosCount ?: missingField(reader, "photosCount"),
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: EncountersQuery.Photos) {
            writer.name("photosCount")
            IntAdapter.toJson(writer, customScalarAdapters, value.photosCount)
        }
    }

    /**
     * Reads the owner's location: a required name and a required region object.
     */
    private object LocationAdapter : Adapter<EncountersQuery.Location> {
        private val RESPONSE_NAMES = listOf("name", "region")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EncountersQuery.Location {
            var _name: String? = null
            var _region: EncountersQuery.Region? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
                    // region has its own adapter, RegionAdapter, which reads just the region's
                    // name.
                    1 -> _region = RegionAdapter.obj().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // With {"name":…} and no region, the location's name is read and then missingField
            // throws for region.
            return EncountersQuery.Location(
                name = _name ?: missingField(reader, "name"),
                region = _region ?: missingField(reader, "region"),
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: EncountersQuery.Location) {
            writer.name("name")
            StringAdapter.toJson(writer, customScalarAdapters, value.name)
            writer.name("region")
            RegionAdapter.obj().toJson(writer, customScalarAdapters, value.region)
        }
    }

    /**
     * Reads a region, which carries only its name, required.
     */
    private object RegionAdapter : Adapter<EncountersQuery.Region> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EncountersQuery.Region {
            var _name: String? = null
            while (reader.selectName(listOf("name")) == 0) {
                _name = StringAdapter.fromJson(reader, customScalarAdapters)
            }
            return EncountersQuery.Region(
                name = _name ?: missingField(reader, "name"),
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: EncountersQuery.Region) {
            writer.name("name")
            StringAdapter.toJson(writer, customScalarAdapters, value.name)
        }
    }

    /**
     * Reads online. It is called through nullable(), so it runs only for a non-null value, and
     * then status must be present.
     */
    private object OnlineAdapter : Adapter<EncountersQuery.Online> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EncountersQuery.Online {
            var _status: Boolean? = null
            while (reader.selectName(listOf("status")) == 0) {
                _status = BooleanAdapter.fromJson(reader, customScalarAdapters)
            }
            return EncountersQuery.Online(
                status = _status ?: missingField(reader, "status"),
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: EncountersQuery.Online) {
            writer.name("status")
            BooleanAdapter.toJson(writer, customScalarAdapters, value.status)
        }
    }

    /**
     * Reads vip: the required flag of whether the owner's vip is active.
     */
    private object VipAdapter : Adapter<EncountersQuery.Vip> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EncountersQuery.Vip {
            var _active: Boolean? = null
            while (reader.selectName(listOf("active")) == 0) {
                _active = BooleanAdapter.fromJson(reader, customScalarAdapters)
            }
            return EncountersQuery.Vip(
                active = _active ?: missingField(reader, "active"),
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: EncountersQuery.Vip) {
            writer.name("active")
            BooleanAdapter.toJson(writer, customScalarAdapters, value.active)
        }
    }

    /**
     * Reads interests: the nested interests connection and a required count.
     */
    private object InterestsAdapter : Adapter<EncountersQuery.Interests> {
        private val RESPONSE_NAMES = listOf("interests", "interestsCount")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EncountersQuery.Interests {
            var _interests: EncountersQuery.Interests1? = null
            var _interestsCount: Int? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // The inner interests object is buffered with obj(true) and read by
                    // Interests1Adapter, whose nodes are the interest entries.
                    0 -> _interests = Interests1Adapter.obj(true).fromJson(reader, customScalarAdapters)
                    // interestsCount is read as a value of its own and is not checked against the
                    // number of nodes.
                    1 -> _interestsCount = IntAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return EncountersQuery.Interests(
                interests = _interests ?: missingField(reader, "interests"),
                interestsCount = _interestsCount ?: missingField(reader, "interestsCount"),
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: EncountersQuery.Interests) {
            writer.name("interests")
            Interests1Adapter.obj(true).toJson(writer, customScalarAdapters, value.interests)
            writer.name("interestsCount")
            IntAdapter.toJson(writer, customScalarAdapters, value.interestsCount)
        }
    }

    /**
     * Reads the nodes list of the interests connection.
     */
    private object Interests1Adapter : Adapter<EncountersQuery.Interests1> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EncountersQuery.Interests1 {
            var _nodes: List<EncountersQuery.Node>? = null
            // nodes is the only known name; the list must be present, but an empty array gives an
            // empty list.
            while (reader.selectName(listOf("nodes")) == 0) {
                // Each node is read with plain obj().
                _nodes = NodeAdapter.obj().list().fromJson(reader, customScalarAdapters)
            }
            return EncountersQuery.Interests1(
                nodes = _nodes ?: missingField(reader, "nodes"),
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: EncountersQuery.Interests1) {
            writer.name("nodes")
            NodeAdapter.obj().list().toJson(writer, customScalarAdapters, value.nodes)
        }
    }

    /**
     * Reads one interest: a required id, a required text, and matchMy, which may be null.
     */
    private object NodeAdapter : Adapter<EncountersQuery.Node> {
        private val RESPONSE_NAMES = listOf("interestId", "text", "matchMy")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EncountersQuery.Node {
            var _interestId: Int? = null
            var _text: String? = null
            var _matchMy: Boolean? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _interestId = IntAdapter.fromJson(reader, customScalarAdapters)
                    1 -> _text = StringAdapter.fromJson(reader, customScalarAdapters)
                    // matchMy alone is nullable, so it passes through below without missingField.
                    2 -> _matchMy = BooleanAdapter.nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // A node without interestId or text throws; matchMy absent or null gives null.
            return EncountersQuery.Node(
                interestId = _interestId ?: missingField(reader, "interestId"),
                text = _text ?: missingField(reader, "text"),
                matchMy = _matchMy,
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: EncountersQuery.Node) {
            writer.name("interestId")
            IntAdapter.toJson(writer, customScalarAdapters, value.interestId)
            writer.name("text")
            StringAdapter.toJson(writer, customScalarAdapters, value.text)
            writer.name("matchMy")
            BooleanAdapter.nullable().toJson(writer, customScalarAdapters, value.matchMy)
        }
    }

    /**
     * Reads the owner's dating profile: 16 names. aboutMe, lookFor and lookForAge are required,
     * and the other 13 may be null.
     */
    private object DatingAdapter : Adapter<EncountersQuery.Dating> {
        private val RESPONSE_NAMES = listOf("aboutMe", "datingGoals", "alcohol", "appearance", "children", "constitution", "education", "height", "homeStatus", "knownLanguages", "lookFor", "lookForAge", "materialStatus", "orientation", "smoking", "weight")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EncountersQuery.Dating {
            var _aboutMe: String? = null
            var _datingGoals: List<ru.lorrevio.client.api.ql.type.DatingGoals>? = null
            var _alcohol: ru.lorrevio.client.api.ql.type.AlcoholAttitude? = null
            var _appearance: ru.lorrevio.client.api.ql.type.Appearance? = null
            var _children: ru.lorrevio.client.api.ql.type.Children? = null
            var _constitution: ru.lorrevio.client.api.ql.type.Constitution? = null
            var _education: ru.lorrevio.client.api.ql.type.Education? = null
            var _height: Int? = null
            var _homeStatus: ru.lorrevio.client.api.ql.type.HomeStatus? = null
            var _knownLanguages: List<Any?>? = null
            var _lookFor: List<ru.lorrevio.client.api.ql.type.LookFor>? = null
            var _lookForAge: EncountersQuery.LookForAge? = null
            var _materialStatus: ru.lorrevio.client.api.ql.type.MaterialStatus? = null
            var _orientation: ru.lorrevio.client.api.ql.type.Orientation? = null
            var _smoking: ru.lorrevio.client.api.ql.type.SmokingAttitude? = null
            var _weight: Int? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // aboutMe has no nullable() wrapper, so the key must be present with a string
                    // value.
                    0 -> _aboutMe = StringAdapter.fromJson(reader, customScalarAdapters)
                    // list().nullable() lets the whole list be null, but each entry inside must be
                    // a string for DatingGoalsEnumAdapter. A two-element array calls the enum
                    // adapter twice.
                    1 -> _datingGoals = DatingGoalsEnumAdapter.list().nullable().fromJson(reader, customScalarAdapters)
                    2 -> _alcohol = AlcoholAttitudeEnumAdapter.nullable().fromJson(reader, customScalarAdapters)
                    3 -> _appearance = AppearanceEnumAdapter.nullable().fromJson(reader, customScalarAdapters)
                    4 -> _children = ChildrenEnumAdapter.nullable().fromJson(reader, customScalarAdapters)
                    5 -> _constitution = ConstitutionEnumAdapter.nullable().fromJson(reader, customScalarAdapters)
                    6 -> _education = EducationEnumAdapter.nullable().fromJson(reader, customScalarAdapters)
                    // height and weight are nullable Ints, read without any unit conversion.
                    7 -> _height = IntAdapter.nullable().fromJson(reader, customScalarAdapters)
                    8 -> _homeStatus = HomeStatusEnumAdapter.nullable().fromJson(reader, customScalarAdapters)
                    // knownLanguages is the loosest field: a nullable list of nullable entries.
                    // AnyAdapter reads each entry as whatever JSON value it holds, so the element
                    // type is Any?.
                    9 -> _knownLanguages = AnyAdapter.nullable().list().nullable().fromJson(reader, customScalarAdapters)
                    // lookFor is a required list of non-null enums; unlike datingGoals, neither
                    // level has nullable().
                    10 -> _lookFor = LookForEnumAdapter.list().fromJson(reader, customScalarAdapters)
                    // lookForAge is a required object read by EncountersLookForAgeAdapter.
                    11 -> _lookForAge = EncountersLookForAgeAdapter.obj().fromJson(reader, customScalarAdapters)
                    12 -> _materialStatus = MaterialStatusEnumAdapter.nullable().fromJson(reader, customScalarAdapters)
                    13 -> _orientation = OrientationEnumAdapter.nullable().fromJson(reader, customScalarAdapters)
                    14 -> _smoking = SmokingAttitudeEnumAdapter.nullable().fromJson(reader, customScalarAdapters)
                    15 -> _weight = IntAdapter.nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Of the 16 fields, only aboutMe, lookFor and lookForAge can throw through
            // missingField; the rest pass through as read.
            return EncountersQuery.Dating(
                aboutMe = _aboutMe ?: missingField(reader, "aboutMe"),
                datingGoals = _datingGoals,
                alcohol = _alcohol,
                appearance = _appearance,
                children = _children,
                constitution = _constitution,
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
         * Writes the 16 names in list order. The nullable wrappers write JSON null for empty
         * values, and the list wrappers write arrays.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: EncountersQuery.Dating) {
            writer.name("aboutMe")
            StringAdapter.toJson(writer, customScalarAdapters, value.aboutMe)
            writer.name("datingGoals")
            DatingGoalsEnumAdapter.list().nullable().toJson(writer, customScalarAdapters, value.datingGoals)
            writer.name("alcohol")
            AlcoholAttitudeEnumAdapter.nullable().toJson(writer, customScalarAdapters, value.alcohol)
            writer.name("appearance")
            AppearanceEnumAdapter.nullable().toJson(writer, customScalarAdapters, value.appearance)
            writer.name("children")
            ChildrenEnumAdapter.nullable().toJson(writer, customScalarAdapters, value.children)
            writer.name("constitution")
            ConstitutionEnumAdapter.nullable().toJson(writer, customScalarAdapters, value.constitution)
            writer.name("education")
            EducationEnumAdapter.nullable().toJson(writer, customScalarAdapters, value.education)
            writer.name("height")
            IntAdapter.nullable().toJson(writer, customScalarAdapters, value.height)
            writer.name("homeStatus")
            HomeStatusEnumAdapter.nullable().toJson(writer, customScalarAdapters, value.homeStatus)
            writer.name("knownLanguages")
            AnyAdapter.nullable().list().nullable().toJson(writer, customScalarAdapters, value.knownLanguages)
            writer.name("lookFor")
            LookForEnumAdapter.list().toJson(writer, customScalarAdapters, value.lookFor)
            writer.name("lookForAge")
            EncountersLookForAgeAdapter.obj().toJson(writer, customScalarAdapters, value.lookForAge)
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
     * Reads teamo, where both fields may be null. An object with neither name still yields a Teamo
     * with two nulls instead of an error.
     */
    private object TeamoAdapter : Adapter<EncountersQuery.Teamo> {
        private val RESPONSE_NAMES = listOf("compatibility", "surveyResult")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EncountersQuery.Teamo {
            var _compatibility: Int? = null
            var _surveyResult: List<EncountersQuery.SurveyResult>? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _compatibility = IntAdapter.nullable().fromJson(reader, customScalarAdapters)
                    // surveyResult entries are read by RewardAdapter into
                    // EncountersQuery.SurveyResult. The list may be null, but an entry in it may
                    // not.
                    1 -> _surveyResult = RewardAdapter.obj().list().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // No missingField here: whatever the teamo object contains, this constructor does not
            // throw.
            return EncountersQuery.Teamo(
                compatibility = _compatibility,
                surveyResult = _surveyResult,
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: EncountersQuery.Teamo) {
            writer.name("compatibility")
            IntAdapter.nullable().toJson(writer, customScalarAdapters, value.compatibility)
            writer.name("surveyResult")
            RewardAdapter.obj().list().nullable().toJson(writer, customScalarAdapters, value.surveyResult)
        }
    }

    /**
     * Reads travelAtlas, which nests visitedCountries twice, in the shape
     * {"visitedCountries":{"visitedCountries":{"nodes":[{"country":{…}}]}}}. Each level has its
     * own adapter below.
     */
    private object TravelAtlasAdapter : Adapter<EncountersQuery.TravelAtlas> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EncountersQuery.TravelAtlas {
            var _visitedCountries: EncountersQuery.VisitedCountries? = null
            while (reader.selectName(listOf("visitedCountries")) == 0) {
                // The outer visitedCountries object is required and read with plain obj().
                _visitedCountries = VisitedCountriesAdapter.obj().fromJson(reader, customScalarAdapters)
            }
            return EncountersQuery.TravelAtlas(
                visitedCountries = _visitedCountries ?: missingField(reader, "visitedCountries"),
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: EncountersQuery.TravelAtlas) {
            writer.name("visitedCountries")
            VisitedCountriesAdapter.obj().toJson(writer, customScalarAdapters, value.visitedCountries)
        }
    }

    /**
     * Reads the outer visitedCountries, whose only field is the inner visitedCountries connection.
     */
    private object VisitedCountriesAdapter : Adapter<EncountersQuery.VisitedCountries> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EncountersQuery.VisitedCountries {
            var _visitedCountries: EncountersQuery.VisitedCountries1? = null
            while (reader.selectName(listOf("visitedCountries")) == 0) {
                // The inner connection is buffered with obj(true) and read by
                // VisitedCountries1Adapter.
                _visitedCountries = VisitedCountries1Adapter.obj(true).fromJson(reader, customScalarAdapters)
            }
            return EncountersQuery.VisitedCountries(
                visitedCountries = _visitedCountries ?: missingField(reader, "visitedCountries"),
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: EncountersQuery.VisitedCountries) {
            writer.name("visitedCountries")
            VisitedCountries1Adapter.obj(true).toJson(writer, customScalarAdapters, value.visitedCountries)
        }
    }

    /**
     * Reads the inner visitedCountries: the required nodes list.
     */
    private object VisitedCountries1Adapter : Adapter<EncountersQuery.VisitedCountries1> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EncountersQuery.VisitedCountries1 {
            var _nodes: List<EncountersQuery.Node1>? = null
            while (reader.selectName(listOf("nodes")) == 0) {
                // Each node is read with plain obj(); an empty array means no visited countries,
                // not an error.
                _nodes = Node1Adapter.obj().list().fromJson(reader, customScalarAdapters)
            }
            return EncountersQuery.VisitedCountries1(
                nodes = _nodes ?: missingField(reader, "nodes"),
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: EncountersQuery.VisitedCountries1) {
            writer.name("nodes")
            Node1Adapter.obj().list().toJson(writer, customScalarAdapters, value.nodes)
        }
    }

    /**
     * Reads one visited-country node, which holds just its country.
     */
    private object Node1Adapter : Adapter<EncountersQuery.Node1> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EncountersQuery.Node1 {
            var _country: EncountersQuery.Country? = null
            while (reader.selectName(listOf("country")) == 0) {
                _country = CountryAdapter.obj().fromJson(reader, customScalarAdapters)
            }
            return EncountersQuery.Node1(
                country = _country ?: missingField(reader, "country"),
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: EncountersQuery.Node1) {
            writer.name("country")
            CountryAdapter.obj().toJson(writer, customScalarAdapters, value.country)
        }
    }

    /**
     * Reads a country: code, isoCode and name, all required strings.
     */
    private object CountryAdapter : Adapter<EncountersQuery.Country> {
        private val RESPONSE_NAMES = listOf("code", "isoCode", "name")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EncountersQuery.Country {
            var _code: String? = null
            var _isoCode: String? = null
            var _name: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _code = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> _isoCode = StringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // With {"code":…,"name":…} and no isoCode, all three keys are scanned first, and then
            // missingField throws for isoCode.
            return EncountersQuery.Country(
                code = _code ?: missingField(reader, "code"),
                isoCode = _isoCode ?: missingField(reader, "isoCode"),
                name = _name ?: missingField(reader, "name"),
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: EncountersQuery.Country) {
            writer.name("code")
            StringAdapter.toJson(writer, customScalarAdapters, value.code)
            writer.name("isoCode")
            StringAdapter.toJson(writer, customScalarAdapters, value.isoCode)
            writer.name("name")
            StringAdapter.toJson(writer, customScalarAdapters, value.name)
        }
    }

    /**
     * Reads relations. Both distance and contact may be null, so this adapter itself never calls
     * missingField.
     */
    private object RelationsAdapter : Adapter<EncountersQuery.Relations> {
        private val RESPONSE_NAMES = listOf("distance", "contact")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EncountersQuery.Relations {
            var _distance: EncountersQuery.Distance? = null
            var _contact: EncountersQuery.Contact? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // nullable() before obj() means a JSON null never enters DistanceAdapter.
                    0 -> _distance = DistanceAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                    1 -> _contact = ContactAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return EncountersQuery.Relations(
                distance = _distance,
                contact = _contact,
            )
        }

        /**
         * Writes both keys; a null distance or contact becomes JSON null.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: EncountersQuery.Relations) {
            writer.name("distance")
            DistanceAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.distance)
            writer.name("contact")
            ContactAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.contact)
        }
    }

    /**
     * Reads distance, whose text is required. It runs only when distance is not JSON null.
     */
    private object DistanceAdapter : Adapter<EncountersQuery.Distance> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EncountersQuery.Distance {
            var _text: String? = null
            while (reader.selectName(listOf("text")) == 0) {
                _text = StringAdapter.fromJson(reader, customScalarAdapters)
            }
            return EncountersQuery.Distance(
                text = _text ?: missingField(reader, "text"),
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: EncountersQuery.Distance) {
            writer.name("text")
            StringAdapter.toJson(writer, customScalarAdapters, value.text)
        }
    }

    /**
     * Reads contact: two required flags, favoriteByThem and ignoredByMe.
     */
    private object ContactAdapter : Adapter<EncountersQuery.Contact> {
        private val RESPONSE_NAMES = listOf("favoriteByThem", "ignoredByMe")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EncountersQuery.Contact {
            var _favoriteByThem: Boolean? = null
            var _ignoredByMe: Boolean? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _favoriteByThem = BooleanAdapter.fromJson(reader, customScalarAdapters)
                    1 -> _ignoredByMe = BooleanAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Either flag missing throws, even though the contact object as a whole may be null in
            // relations.
            return EncountersQuery.Contact(
                favoriteByThem = _favoriteByThem ?: missingField(reader, "favoriteByThem"),
                ignoredByMe = _ignoredByMe ?: missingField(reader, "ignoredByMe"),
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: EncountersQuery.Contact) {
            writer.name("favoriteByThem")
            BooleanAdapter.toJson(writer, customScalarAdapters, value.favoriteByThem)
            writer.name("ignoredByMe")
            BooleanAdapter.toJson(writer, customScalarAdapters, value.ignoredByMe)
        }
    }

    /**
     * Reads the card's main photo: __typename, plus a fragment that PercentQueryAdapter reads from
     * the same JSON object.
     */
    private object Photo1Adapter : Adapter<EncountersQuery.Photo1> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EncountersQuery.Photo1 {
            var ___typename: String? = null
            // The first pass picks out __typename and skips every other key of the object.
            while (reader.selectName(listOf("__typename")) == 0) {
                ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
            }
            // rewind goes back to the start of the buffered object, from obj(true) in
            // PhotoAdapter. This lets PercentQueryAdapter read the fragment's fields from the same
            // object the first pass went through.
            reader.rewind()
            // The fragment's result is taken as returned; only __typename can throw below.
            val _photo = PercentQueryAdapter.fromJson(reader, customScalarAdapters)
            return EncountersQuery.Photo1(
                __typename = ___typename ?: missingField(reader, "__typename"),
                photo = _photo,
            )
        }

        /**
         * No name is written before the fragment: PercentQueryAdapter writes its fields straight
         * into the same object as __typename, which mirrors how fromJson reads both from one
         * object.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: EncountersQuery.Photo1) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            PercentQueryAdapter.toJson(writer, customScalarAdapters, value.photo)
        }
    }

    /**
     * Reads one extra photo the same way as Photo1Adapter: __typename first, then a rewind and the
     * fragment.
     */
    private object ExtraPhotoAdapter : Adapter<EncountersQuery.ExtraPhoto> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EncountersQuery.ExtraPhoto {
            var ___typename: String? = null
            while (reader.selectName(listOf("__typename")) == 0) {
                ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
            }
            // Relies on the buffered reader that PhotoAdapter sets up with
            // ExtraPhotoAdapter.obj(true) for each array element.
            reader.rewind()
            val _photo = PercentQueryAdapter.fromJson(reader, customScalarAdapters)
            return EncountersQuery.ExtraPhoto(
                __typename = ___typename ?: missingField(reader, "__typename"),
                photo = _photo,
            )
        }

        /**
         * Writes __typename, then the fragment's fields into the same object.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: EncountersQuery.ExtraPhoto) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            PercentQueryAdapter.toJson(writer, customScalarAdapters, value.photo)
        }
    }

    /**
     * Reads the card's optional message. When the message is present, its text is required.
     */
    private object RequestForCommunicationMessageAdapter : Adapter<EncountersQuery.RequestForCommunicationMessage> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EncountersQuery.RequestForCommunicationMessage {
            var _text: String? = null
            while (reader.selectName(listOf("text")) == 0) {
                _text = StringAdapter.fromJson(reader, customScalarAdapters)
            }
            return EncountersQuery.RequestForCommunicationMessage(
                text = _text ?: missingField(reader, "text"),
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: EncountersQuery.RequestForCommunicationMessage) {
            writer.name("text")
            StringAdapter.toJson(writer, customScalarAdapters, value.text)
        }
    }

    /**
     * Reads ui, whose only selected field is glossary.
     */
    private object UiAdapter : Adapter<EncountersQuery.Ui> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EncountersQuery.Ui {
            var _glossary: EncountersQuery.Glossary? = null
            while (reader.selectName(listOf("glossary")) == 0) {
                _glossary = GlossaryAdapter.obj().fromJson(reader, customScalarAdapters)
            }
            return EncountersQuery.Ui(
                glossary = _glossary ?: missingField(reader, "glossary"),
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: EncountersQuery.Ui) {
            writer.name("glossary")
            GlossaryAdapter.obj().toJson(writer, customScalarAdapters, value.glossary)
        }
    }

    /**
     * Reads glossary, whose only selected field is datingProfile.
     */
    private object GlossaryAdapter : Adapter<EncountersQuery.Glossary> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EncountersQuery.Glossary {
            var _datingProfile: EncountersQuery.DatingProfile? = null
            while (reader.selectName(listOf("datingProfile")) == 0) {
                // datingProfile is buffered with obj(true) and is required.
                _datingProfile = DatingProfileAdapter.obj(true).fromJson(reader, customScalarAdapters)
            }
            return EncountersQuery.Glossary(
                datingProfile = _datingProfile ?: missingField(reader, "datingProfile"),
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: EncountersQuery.Glossary) {
            writer.name("datingProfile")
            DatingProfileAdapter.obj(true).toJson(writer, customScalarAdapters, value.datingProfile)
        }
    }

    /**
     * Reads the option lists of the dating profile: 11 lists, all required. Each entry has the
     * same four nullable strings and is read by an adapter of its own below.
     */
    private object DatingProfileAdapter : Adapter<EncountersQuery.DatingProfile> {
        /**
         * This order differs from DatingAdapter's list, with datingGoals fifth here and second
         * there. Each adapter's branch indices match only its own list.
         */
        private val RESPONSE_NAMES = listOf("alcohol", "appearance", "children", "constitution", "datingGoals", "education", "homeStatus", "knownLanguages", "materialStatus", "orientation", "smoking")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EncountersQuery.DatingProfile {
            var _alcohol: List<EncountersQuery.Alcohol>? = null
            var _appearance: List<EncountersQuery.Appearance>? = null
            var _children: List<EncountersQuery.Child>? = null
            var _constitution: List<EncountersQuery.Constitution>? = null
            var _datingGoals: List<EncountersQuery.DatingGoal>? = null
            var _education: List<EncountersQuery.Education>? = null
            var _homeStatus: List<EncountersQuery.HomeStatus>? = null
            var _knownLanguages: List<EncountersQuery.KnownLanguage>? = null
            var _materialStatus: List<EncountersQuery.MaterialStatus>? = null
            var _orientation: List<EncountersQuery.Orientation>? = null
            var _smoking: List<EncountersQuery.Smoking>? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _alcohol = AlcoholAdapter.obj().list().fromJson(reader, customScalarAdapters)
                    1 -> _appearance = AppearanceAdapter.obj().list().fromJson(reader, customScalarAdapters)
                    2 -> _children = ChildAdapter.obj().list().fromJson(reader, customScalarAdapters)
                    3 -> _constitution = ConstitutionAdapter.obj().list().fromJson(reader, customScalarAdapters)
                    4 -> _datingGoals = DatingGoalAdapter.obj().list().fromJson(reader, customScalarAdapters)
                    // Inside this object, EducationAdapter is the private object below for
                    // EncountersQuery.Education, not the top-level EducationAdapter for the
                    // Education enum; the nested name wins.
                    5 -> _education = EducationAdapter.obj().list().fromJson(reader, customScalarAdapters)
                    6 -> _homeStatus = HomeStatusAdapter.obj().list().fromJson(reader, customScalarAdapters)
                    7 -> _knownLanguages = KnownLanguageAdapter.obj().list().fromJson(reader, customScalarAdapters)
                    8 -> _materialStatus = MaterialStatusAdapter.obj().list().fromJson(reader, customScalarAdapters)
                    9 -> _orientation = OrientationAdapter.obj().list().fromJson(reader, customScalarAdapters)
                    10 -> _smoking = SmokingAdapter.obj().list().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Each list is required but may be empty. Only an absent key leaves its local null and
            // reaches missingField.
            return EncountersQuery.DatingProfile(
                alcohol = _alcohol ?: missingField(reader, "alcohol"),
                appearance = _appearance ?: missingField(reader, "appearance"),
                children = _children ?: missingField(reader, "children"),
                constitution = _constitution ?: missingField(reader, "constitution"),
                datingGoals = _datingGoals ?: missingField(reader, "datingGoals"),
                education = _education ?: missingField(reader, "education"),
                homeStatus = _homeStatus ?: missingField(reader, "homeStatus"),
                knownLanguages = _knownLanguages ?: missingField(reader, "knownLanguages"),
                materialStatus = _materialStatus ?: missingField(reader, "materialStatus"),
                orientation = _orientation ?: missingField(reader, "orientation"),
                smoking = _smoking ?: missingField(reader, "smoking"),
            )
        }

        /**
         * Writes the 11 arrays in this adapter's list order.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: EncountersQuery.DatingProfile) {
            writer.name("alcohol")
            AlcoholAdapter.obj().list().toJson(writer, customScalarAdapters, value.alcohol)
            writer.name("appearance")
            AppearanceAdapter.obj().list().toJson(writer, customScalarAdapters, value.appearance)
            writer.name("children")
            ChildAdapter.obj().list().toJson(writer, customScalarAdapters, value.children)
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
            writer.name("materialStatus")
            MaterialStatusAdapter.obj().list().toJson(writer, customScalarAdapters, value.materialStatus)
            writer.name("orientation")
            OrientationAdapter.obj().list().toJson(writer, customScalarAdapters, value.orientation)
            writer.name("smoking")
            SmokingAdapter.obj().list().toJson(writer, customScalarAdapters, value.smoking)
        }
    }

    /**
     * Reads one alcohol option: value and three lexemes, each nullable, so {} reads as an Alcohol
     * with four nulls.
     */
    private object AlcoholAdapter : Adapter<EncountersQuery.Alcohol> {
        private val RESPONSE_NAMES = listOf("value", "lexeme", "maleLexeme", "femaleLexeme")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EncountersQuery.Alcohol {
            var _value: String? = null
            var _lexeme: String? = null
            var _maleLexeme: String? = null
            var _femaleLexeme: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // Four optional strings: value, then lexeme, maleLexeme and femaleLexeme. A
                    // JSON null and an absent key both give null.
                    0 -> _value = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
                    1 -> _lexeme = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
                    2 -> _maleLexeme = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
                    3 -> _femaleLexeme = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // No missingField here, since nothing in an option is required.
            return EncountersQuery.Alcohol(
                value = _value,
                lexeme = _lexeme,
                maleLexeme = _maleLexeme,
                femaleLexeme = _femaleLexeme,
            )
        }

        /**
         * All four keys are written, and null ones are written as JSON null.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: EncountersQuery.Alcohol) {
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
     * Reads one appearance option with the same four nullable strings as AlcoholAdapter.
     * RESPONSE_NAMES is repeated in each adapter, so each copy has to stay in step with its own
     * when branches.
     */
    private object AppearanceAdapter : Adapter<EncountersQuery.Appearance> {
        private val RESPONSE_NAMES = listOf("value", "lexeme", "maleLexeme", "femaleLexeme")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EncountersQuery.Appearance {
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
            return EncountersQuery.Appearance(
                value = _value,
                lexeme = _lexeme,
                maleLexeme = _maleLexeme,
                femaleLexeme = _femaleLexeme,
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: EncountersQuery.Appearance) {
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
     * Reads one children option, EncountersQuery.Child, for the glossary's children list.
     */
    private object ChildAdapter : Adapter<EncountersQuery.Child> {
        private val RESPONSE_NAMES = listOf("value", "lexeme", "maleLexeme", "femaleLexeme")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EncountersQuery.Child {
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
            return EncountersQuery.Child(
                value = _value,
                lexeme = _lexeme,
                maleLexeme = _maleLexeme,
                femaleLexeme = _femaleLexeme,
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: EncountersQuery.Child) {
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
     * Reads one constitution option; like the other option adapters, it returns an object even
     * when every key is absent.
     */
    private object ConstitutionAdapter : Adapter<EncountersQuery.Constitution> {
        private val RESPONSE_NAMES = listOf("value", "lexeme", "maleLexeme", "femaleLexeme")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EncountersQuery.Constitution {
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
            return EncountersQuery.Constitution(
                value = _value,
                lexeme = _lexeme,
                maleLexeme = _maleLexeme,
                femaleLexeme = _femaleLexeme,
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: EncountersQuery.Constitution) {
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
     * Reads one dating-goal option for the glossary's datingGoals list. The DatingGoals enum
     * values of a profile are read separately, by DatingGoalsEnumAdapter.
     */
    private object DatingGoalAdapter : Adapter<EncountersQuery.DatingGoal> {
        private val RESPONSE_NAMES = listOf("value", "lexeme", "maleLexeme", "femaleLexeme")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EncountersQuery.DatingGoal {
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
            return EncountersQuery.DatingGoal(
                value = _value,
                lexeme = _lexeme,
                maleLexeme = _maleLexeme,
                femaleLexeme = _femaleLexeme,
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: EncountersQuery.DatingGoal) {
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
     * Reads one education option for the glossary; the profile's own education is read as an enum
     * by EducationEnumAdapter.
     */
    private object EducationAdapter : Adapter<EncountersQuery.Education> {
        private val RESPONSE_NAMES = listOf("value", "lexeme", "maleLexeme", "femaleLexeme")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EncountersQuery.Education {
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
            return EncountersQuery.Education(
                value = _value,
                lexeme = _lexeme,
                maleLexeme = _maleLexeme,
                femaleLexeme = _femaleLexeme,
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: EncountersQuery.Education) {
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
     * Reads one home-status option for the glossary's homeStatus list.
     */
    private object HomeStatusAdapter : Adapter<EncountersQuery.HomeStatus> {
        private val RESPONSE_NAMES = listOf("value", "lexeme", "maleLexeme", "femaleLexeme")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EncountersQuery.HomeStatus {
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
            return EncountersQuery.HomeStatus(
                value = _value,
                lexeme = _lexeme,
                maleLexeme = _maleLexeme,
                femaleLexeme = _femaleLexeme,
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: EncountersQuery.HomeStatus) {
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
     * Reads one known-language option. Unlike the profile's knownLanguages, which AnyAdapter reads
     * as raw values, these entries have the fixed four-string shape.
     */
    private object KnownLanguageAdapter : Adapter<EncountersQuery.KnownLanguage> {
        private val RESPONSE_NAMES = listOf("value", "lexeme", "maleLexeme", "femaleLexeme")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EncountersQuery.KnownLanguage {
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
            return EncountersQuery.KnownLanguage(
                value = _value,
                lexeme = _lexeme,
                maleLexeme = _maleLexeme,
                femaleLexeme = _femaleLexeme,
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: EncountersQuery.KnownLanguage) {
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
     * Reads one material-status option for the glossary.
     */
    private object MaterialStatusAdapter : Adapter<EncountersQuery.MaterialStatus> {
        private val RESPONSE_NAMES = listOf("value", "lexeme", "maleLexeme", "femaleLexeme")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EncountersQuery.MaterialStatus {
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
            return EncountersQuery.MaterialStatus(
                value = _value,
                lexeme = _lexeme,
                maleLexeme = _maleLexeme,
                femaleLexeme = _femaleLexeme,
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: EncountersQuery.MaterialStatus) {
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
     * Reads one orientation option for the glossary.
     */
    private object OrientationAdapter : Adapter<EncountersQuery.Orientation> {
        private val RESPONSE_NAMES = listOf("value", "lexeme", "maleLexeme", "femaleLexeme")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EncountersQuery.Orientation {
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
            return EncountersQuery.Orientation(
                value = _value,
                lexeme = _lexeme,
                maleLexeme = _maleLexeme,
                femaleLexeme = _femaleLexeme,
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: EncountersQuery.Orientation) {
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
     * Reads one smoking option, the last of the 11 glossary lists.
     */
    private object SmokingAdapter : Adapter<EncountersQuery.Smoking> {
        private val RESPONSE_NAMES = listOf("value", "lexeme", "maleLexeme", "femaleLexeme")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EncountersQuery.Smoking {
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
            return EncountersQuery.Smoking(
                value = _value,
                lexeme = _lexeme,
                maleLexeme = _maleLexeme,
                femaleLexeme = _femaleLexeme,
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: EncountersQuery.Smoking) {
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
     * The enum adapters read the JSON string and map it with the enum's safeValueOf, and they
     * write rawValue back. Nullable enum fields wrap them in nullable(), which deals with JSON
     * null before fromJson is called. The required gender and the lookFor entries call them
     * directly.
     */
    private object AlcoholAttitudeEnumAdapter : Adapter<ru.lorrevio.client.api.ql.type.AlcoholAttitude> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ru.lorrevio.client.api.ql.type.AlcoholAttitude =
            ru.lorrevio.client.api.ql.type.AlcoholAttitude.safeValueOf(reader.nextString()!!)

        /**
         * Writes rawValue, the string that safeValueOf maps back to the same constant for a value
         * the enum knows.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ru.lorrevio.client.api.ql.type.AlcoholAttitude) {
            writer.value(value.rawValue)
        }
    }

    private object AppearanceEnumAdapter : Adapter<ru.lorrevio.client.api.ql.type.Appearance> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ru.lorrevio.client.api.ql.type.Appearance =
            ru.lorrevio.client.api.ql.type.Appearance.safeValueOf(reader.nextString()!!)

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ru.lorrevio.client.api.ql.type.Appearance) {
            writer.value(value.rawValue)
        }
    }

    private object ChildrenEnumAdapter : Adapter<ru.lorrevio.client.api.ql.type.Children> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ru.lorrevio.client.api.ql.type.Children =
            ru.lorrevio.client.api.ql.type.Children.safeValueOf(reader.nextString()!!)

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ru.lorrevio.client.api.ql.type.Children) {
            writer.value(value.rawValue)
        }
    }

    private object ConstitutionEnumAdapter : Adapter<ru.lorrevio.client.api.ql.type.Constitution> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ru.lorrevio.client.api.ql.type.Constitution =
            ru.lorrevio.client.api.ql.type.Constitution.safeValueOf(reader.nextString()!!)

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ru.lorrevio.client.api.ql.type.Constitution) {
            writer.value(value.rawValue)
        }
    }

    /**
     * Called once per entry of the datingGoals list, and only when that list is not null.
     */
    private object DatingGoalsEnumAdapter : Adapter<ru.lorrevio.client.api.ql.type.DatingGoals> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ru.lorrevio.client.api.ql.type.DatingGoals =
            ru.lorrevio.client.api.ql.type.DatingGoals.safeValueOf(reader.nextString()!!)

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ru.lorrevio.client.api.ql.type.DatingGoals) {
            writer.value(value.rawValue)
        }
    }

    /**
     * Reads the profile's single education enum, while the private EducationAdapter above reads
     * the glossary's education options.
     */
    private object EducationEnumAdapter : Adapter<ru.lorrevio.client.api.ql.type.Education> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ru.lorrevio.client.api.ql.type.Education =
            ru.lorrevio.client.api.ql.type.Education.safeValueOf(reader.nextString()!!)

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ru.lorrevio.client.api.ql.type.Education) {
            writer.value(value.rawValue)
        }
    }

    /**
     * GenderEnumAdapter is the only enum adapter used on a single field without nullable().
     * LookForEnumAdapter is used through list() alone.
     */
    private object GenderEnumAdapter : Adapter<ru.lorrevio.client.api.ql.type.Gender> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ru.lorrevio.client.api.ql.type.Gender =
            ru.lorrevio.client.api.ql.type.Gender.safeValueOf(reader.nextString()!!)

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ru.lorrevio.client.api.ql.type.Gender) {
            writer.value(value.rawValue)
        }
    }

    private object HomeStatusEnumAdapter : Adapter<ru.lorrevio.client.api.ql.type.HomeStatus> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ru.lorrevio.client.api.ql.type.HomeStatus =
            ru.lorrevio.client.api.ql.type.HomeStatus.safeValueOf(reader.nextString()!!)

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ru.lorrevio.client.api.ql.type.HomeStatus) {
            writer.value(value.rawValue)
        }
    }

    /**
     * Called once per element of the required lookFor array.
     */
    private object LookForEnumAdapter : Adapter<ru.lorrevio.client.api.ql.type.LookFor> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ru.lorrevio.client.api.ql.type.LookFor =
            ru.lorrevio.client.api.ql.type.LookFor.safeValueOf(reader.nextString()!!)

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ru.lorrevio.client.api.ql.type.LookFor) {
            writer.value(value.rawValue)
        }
    }

    private object MaterialStatusEnumAdapter : Adapter<ru.lorrevio.client.api.ql.type.MaterialStatus> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ru.lorrevio.client.api.ql.type.MaterialStatus =
            ru.lorrevio.client.api.ql.type.MaterialStatus.safeValueOf(reader.nextString()!!)

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ru.lorrevio.client.api.ql.type.MaterialStatus) {
            writer.value(value.rawValue)
        }
    }

    private object OrientationEnumAdapter : Adapter<ru.lorrevio.client.api.ql.type.Orientation> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ru.lorrevio.client.api.ql.type.Orientation =
            ru.lorrevio.client.api.ql.type.Orientation.safeValueOf(reader.nextString()!!)

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ru.lorrevio.client.api.ql.type.Orientation) {
            writer.value(value.rawValue)
        }
    }

    private object SmokingAttitudeEnumAdapter : Adapter<ru.lorrevio.client.api.ql.type.SmokingAttitude> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ru.lorrevio.client.api.ql.type.SmokingAttitude =
            ru.lorrevio.client.api.ql.type.SmokingAttitude.safeValueOf(reader.nextString()!!)

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ru.lorrevio.client.api.ql.type.SmokingAttitude) {
            writer.value(value.rawValue)
        }
    }

    /**
     * ZodiacSignEnumAdapter serves the owner's nullable zodiacSign; it and gender are the only
     * enums read outside the dating profile.
     */
    private object ZodiacSignEnumAdapter : Adapter<ru.lorrevio.client.api.ql.type.ZodiacSign> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ru.lorrevio.client.api.ql.type.ZodiacSign =
            ru.lorrevio.client.api.ql.type.ZodiacSign.safeValueOf(reader.nextString()!!)

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ru.lorrevio.client.api.ql.type.ZodiacSign) {
            writer.value(value.rawValue)
        }
    }
}
