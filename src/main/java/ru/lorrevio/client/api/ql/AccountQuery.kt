/*
 * Describes one GraphQL read over the my, ui and systemSettings roots, and turns its JSON response
 * into a tree of immutable Kotlin objects and back. Parsing starts at Data.invoke and descends
 * level by level. Each nested type keeps a static descriptor array, a companion reader (map,
 * invoke or fromResponse) that reads fields by index, and a marshaller that writes the same
 * indices in the same order. Non-nullable properties are unwrapped with !!, so a null where the
 * schema promises a value throws during parsing. Types that hold fragments (Node, Node1,
 * TravelAtlas, Ui) read and write fragment fields on the enclosing object, not on a child.
 */
package ru.lorrevio.client.api.ql

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import java.util.Date
import okio.ByteString
import ru.lorrevio.client.api.ql.type.CustomType
import ru.lorrevio.client.api.ql.type.GooglePlayVipSubscriptionStatus
import unnamed.ej9
import unnamed.fj9
import unnamed.ij9
import unnamed.jj9
import unnamed.k48
import unnamed.s29
import unnamed.s48
import unnamed.t29
import unnamed.t48
import unnamed.FieldReader
import unnamed.FieldWriter
import unnamed.FragmentMarshaller
import unnamed.OperationName
import unnamed.Operation
import unnamed.Query
import ru.lorrevio.client.api.ql.type.AlcoholAttitude
import ru.lorrevio.client.api.ql.type.Appearance
import ru.lorrevio.client.api.ql.type.Children
import ru.lorrevio.client.api.ql.type.Constitution
import ru.lorrevio.client.api.ql.type.DatingGoals
import ru.lorrevio.client.api.ql.type.Education
import ru.lorrevio.client.api.ql.type.HomeStatus
import ru.lorrevio.client.api.ql.type.LookFor
import ru.lorrevio.client.api.ql.type.MaterialStatus
import ru.lorrevio.client.api.ql.type.Orientation
import ru.lorrevio.client.api.ql.type.SmokingAttitude
import unnamed.ResponseFieldMarshaller
import unnamed.ResponseReader
import unnamed.ResponseWriter
import ru.lorrevio.client.api.ql.fragment.GiftImageFragment
import unnamed.InterestFragment
import ru.lorrevio.client.api.ql.type.AvailablePromoServices
import ru.lorrevio.client.api.ql.fragment.GiftFormatsFragment
import ru.lorrevio.client.api.ql.fragment.TravelFragment
import ru.lorrevio.client.api.ql.type.MyPhotoVerificationRequestStatus

/**
 * Operation object for the account query. It declares no properties, so every method answers from
 * companion constants or from its arguments, and one instance can be reused for any number of
 * requests.
 */
class AccountQuery : s29<AccountQuery.Data, AccountQuery.Data, k48.a> {
    /**
     * Reports the name held by the companion's operationName, whose name() returns the constant
     * "AccountQuery" on every call.
     */
    override fun name(): s48 = operationName

    /**
     * Hands back its argument as is, null included. With Data as both of the first two type
     * arguments, no conversion step sits between parsing and the caller.
     */
    override fun f(data: Data?): Data? = data

    override fun d(): k48.a = k48.b_3

    /**
     * A literal constant returned as is. Nothing in this class derives it from QUERY_DOCUMENT, so
     * editing the query text leaves this value unchanged.
     */
    override fun c(): String = "5e977ad911672faa40d296dc98dbf6eedcff3341ce858a5f52f17315f4439400"

    /**
     * Returns the full query text from the companion, including every fragment definition it
     * spreads.
     */
    override fun a(): String = QUERY_DOCUMENT

    /**
     * Passes this operation and the three arguments, untouched, to t48.a and returns that result.
     * No encoding work is done in this class.
     */
    override fun b(autoPersistQueries: Boolean, withQueryDocument: Boolean, scalarTypeAdapters: ScalarTypeAdapters): ByteString =
            t48.a(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

    /**
     * Parsing is delegated to Data.invoke, so the reader starts at the root of the response.
     */
    override fun e(): ej9<Data> = ej9.a_4.invoke { reader ->
        Data(reader)
    }

    /**
     * Constants shared by all instances. The query text is built once, when the companion is first
     * initialised, not per request.
     */
    companion object {
        /**
         * Selection text sent for this operation. Its page sizes (gifts limit 1, interests limit
         * 30, visitedCountries limit 200, photos limit 2) and the alias kids: children must stay
         * in step with the Kotlin types. Gifts and Interests repeat their limits in descriptor
         * argument maps, and DatingProfile reads the aliased list under kids. Every field that a
         * nested reader unwraps with !! has to stay selected here, or parsing throws
         * NullPointerException.
         */
        val QUERY_DOCUMENT: String = t29.a("query AccountQuery {\n  my {\n    __typename\n    hitList {\n      __typename\n      popularity {\n        __typename\n        rank\n      }\n    }\n    profile {\n      __typename\n      name\n      age\n      location {\n        __typename\n        city {\n          __typename\n          name\n        }\n      }\n    }\n    balance\n    vipInfo {\n      __typename\n      active\n      presentVip {\n        __typename\n        hidden\n        presenter {\n          __typename\n          photos {\n            __typename\n            default {\n              __typename\n              urls {\n                __typename\n                squareSmall\n              }\n            }\n          }\n        }\n      }\n      subscriptionWithRenewingIssue {\n        __typename\n        expiresAt\n        ... on GooglePlayVipSubscription {\n          status\n        }\n      }\n    }\n    verification {\n      __typename\n      accountVerified\n      photosVerified\n      photoVerificationRequestStatus\n    }\n    moderation {\n      __typename\n      aboutMeRejected\n    }\n    travelAtlas {\n      __typename\n      ...TravelFragment\n    }\n    gifts {\n      __typename\n      gifts(after: null, limit: 1) {\n        __typename\n        nodes {\n          __typename\n          ...GiftImageFragment\n        }\n      }\n      giftsCount\n    }\n    photos {\n      __typename\n      ...PhotosFragment\n    }\n    interests {\n      __typename\n      interests(after: null, limit: 30) {\n        __typename\n        nodes {\n          __typename\n          ...InterestFragment\n        }\n      }\n      interestsCount\n    }\n    dating {\n      __typename\n      alcohol\n      aboutMe\n      appearance\n      children\n      constitution\n      datingGoals\n      education\n      height\n      homeStatus\n      knownLanguages\n      lookFor\n      lookForAge {\n        __typename\n        from\n        to\n      }\n      materialStatus\n      orientation\n      smoking\n      weight\n      lookForAgeRangeMaxLength\n    }\n    moderation {\n      __typename\n      aboutMeRejected\n    }\n    teamo {\n      __typename\n      surveyResults {\n        __typename\n        points\n      }\n    }\n  }\n  ui {\n    __typename\n    ...GiftFormatsFragment\n    glossary {\n      __typename\n      datingProfile {\n        __typename\n        alcohol {\n          __typename\n          value\n          lexeme\n        }\n        appearance {\n          __typename\n          value\n          lexeme\n        }\n        kids: children {\n          __typename\n          value\n          lexeme\n        }\n        constitution {\n          __typename\n          value\n          lexeme\n        }\n        datingGoals {\n          __typename\n          value\n          lexeme\n        }\n        education {\n          __typename\n          value\n          lexeme\n        }\n        homeStatus {\n          __typename\n          value\n          lexeme\n        }\n        knownLanguages {\n          __typename\n          value\n          lexeme\n        }\n        lookFor {\n          __typename\n          value\n          lexeme\n        }\n        materialStatus {\n          __typename\n          value\n          lexeme\n        }\n        orientation {\n          __typename\n          value\n          lexeme\n        }\n        smoking {\n          __typename\n          value\n          lexeme\n        }\n      }\n    }\n  }\n  systemSettings {\n    __typename\n    promoServices {\n      __typename\n      available\n    }\n  }\n}\nfragment GiftFormatsFragment on Ui {\n  __typename\n  giftFormats {\n    __typename\n    formatId\n    type\n    urlTemplate\n    width\n    height\n  }\n}\nfragment TravelFragment on MyTravelAtlas {\n  __typename\n  visitedCountries {\n    __typename\n    visitedCountries(after: null, limit: 200) {\n      __typename\n      nodes {\n        __typename\n        country {\n          __typename\n          id\n          isoCode\n          name\n        }\n        date\n        visible\n      }\n    }\n    visitedCountriesCount\n  }\n}\nfragment PhotosFragment on MyPhotos {\n  __typename\n  default {\n    __typename\n    ...PhotoFragment\n  }\n  photos(after: null, limit: 2) {\n    __typename\n    nodes {\n      __typename\n      ...PhotoFragment\n    }\n  }\n  photosCount\n}\nfragment PhotoFragment on MyPhoto {\n  __typename\n  id\n  urls {\n    __typename\n    square\n    squareLarge\n    xHuge\n  }\n  faceCenter {\n    __typename\n    square {\n      __typename\n      x\n      y\n    }\n    squareLarge {\n      __typename\n      x\n      y\n    }\n    xHuge {\n      __typename\n      x\n      y\n    }\n  }\n  verified\n  moderation {\n    __typename\n    status\n  }\n}\nfragment GiftImageFragment on MyGift {\n  __typename\n  image {\n    __typename\n    name\n    formats\n  }\n}\nfragment InterestFragment on MyInterest {\n  __typename\n  interestId\n  text\n}")

        /**
         * Name holder returned by name(). It is created once with the companion, so name()
         * allocates nothing per call.
         */
        val operationName: s48 = object : s48 {
            override fun name(): String = "AccountQuery"
        }
    }

    /**
     * Entry of the alcohol option list inside DatingProfile, pairing a value with its lexeme. Only
     * __typename is required; value and lexeme may both be null and are kept as null.
     */
    data class Alcohol(
            val __typename: String,
            val value: String?,
            val lexeme: String?
    ) {
        /**
         * Writes the three properties in descriptor order. A null value or lexeme is passed to the
         * writer as null, not skipped, so the written object keeps the same keys as the one that
         * was read.
         */
        fun marshaller(): fj9 = object : fj9 {
            override fun a(writer: jj9) {
                writer.a(responseFields[0], __typename)
                writer.a(responseFields[1], value)
                writer.a(responseFields[2], lexeme)
            }
        }

        companion object {
            /**
             * Index order is part of the contract: map and the marshaller both address entries by
             * position, so inserting a field shifts every later index in both places. The boolean
             * flag is false only for __typename, the one field read with !!.
             */
            private val responseFields = arrayOf<ResponseField>(
                    ResponseField.g.i("__typename", "__typename", null, false, null),
                    ResponseField.g.i("value", "value", null, true, null),
                    ResponseField.g.i("lexeme", "lexeme", null, true, null)
            )

            /**
             * A missing __typename throws NullPointerException from !!. value and lexeme pass
             * through whatever the reader returns, null included.
             */
            fun map(reader: ij9): Alcohol = Alcohol(
                    __typename = reader.g(responseFields[0])!!,
                    value = reader.g(responseFields[1]),
                    lexeme = reader.g(responseFields[2])
            )
        }
    }

    /**
     * Extra data present only when the renewing subscription is a GooglePlayVipSubscription.
     * SubscriptionWithRenewingIssue builds it through its type-conditioned fragment descriptor. It
     * repeats expiresAt and adds status, and both are required here.
     */
    data class AsGooglePlayVipSubscription(
            val __typename: String,
            val expiresAt: Date,
            val status: GooglePlayVipSubscriptionStatus
    ) {
        /**
         * Writes __typename, the DATETIME expiresAt and the status string, in that order, matching
         * responseFields.
         */
        fun marshaller(): fj9 = object : fj9 {
            override fun a(writer: jj9) {
                writer.a(responseFields[0], __typename)
                // The cast works because index 1 is the descriptor built with CustomType.DATETIME.
                // Reordering the array would turn this into a ClassCastException at write time.
                writer.g(responseFields[1] as ResponseField.CustomTypeField, expiresAt)
                // The enum is written as its rawValue, so map can rebuild the same constant from
                // the same string through safeValueOf.
                writer.a(responseFields[2], status.rawValue())
            }
        }

        companion object {
            /**
             * expiresAt carries CustomType.DATETIME, so its value goes through the scalar adapter
             * registered for that type and becomes a Date, not a plain string.
             */
            private val responseFields = arrayOf<ResponseField>(
                    ResponseField.g.i("__typename", "__typename", null, false, null),
                    ResponseField.g.b("expiresAt", "expiresAt", null, false, CustomType.DATETIME, null),
                    ResponseField.g.d("status", "status", null, false, null)
            )

            /**
             * expiresAt and status are both unwrapped with !!, so a null in either one aborts
             * parsing of the enclosing subscription. The status string is converted only after
             * that check.
             */
            fun map(reader: ij9): AsGooglePlayVipSubscription = AsGooglePlayVipSubscription(
                    __typename = reader.g(responseFields[0])!!,
                    expiresAt = reader.c<Date>(responseFields[1] as ResponseField.CustomTypeField)!!,
                    status = GooglePlayVipSubscriptionStatus.safeValueOf(reader.g(responseFields[2])!!)
            )
        }
    }

    /**
     * Constitution option entry, shaped like Alcohol: required __typename, nullable value and
     * lexeme.
     */
    data class Constitution(
            val __typename: String,
            val value: String?,
            val lexeme: String?
    ) {
        /**
         * Same positional write as Alcohol: indices 0, 1 and 2 carry __typename, value and lexeme.
         */
        fun marshaller(): fj9 = object : fj9 {
            override fun a(writer: jj9) {
                writer.a(responseFields[0], __typename)
                writer.a(responseFields[1], value)
                writer.a(responseFields[2], lexeme)
            }
        }

        companion object {
            private val responseFields = arrayOf<ResponseField>(
                    ResponseField.g.i("__typename", "__typename", null, false, null),
                    ResponseField.g.i("value", "value", null, true, null),
                    ResponseField.g.i("lexeme", "lexeme", null, true, null)
            )

            /**
             * Only __typename is forced non-null; the two optional strings are kept as returned.
             */
            fun map(reader: ij9): Constitution = Constitution(
                    __typename = reader.g(responseFields[0])!!,
                    value = reader.g(responseFields[1]),
                    lexeme = reader.g(responseFields[2])
            )
        }
    }

    /**
     * City under Profile.location. Both the type name and the city name are required, so a city
     * object without a name cannot be built.
     */
    data class City(
            val __typename: String,
            val name: String
    ) {
        /**
         * Writes both strings by position. name cannot be null here because the constructor type
         * rules it out.
         */
        fun marshaller(): fj9 = object : fj9 {
            override fun a(writer: jj9) {
                writer.a(responseFields[0], __typename)
                writer.a(responseFields[1], name)
            }
        }

        companion object {
            private val responseFields = arrayOf<ResponseField>(
                    ResponseField.g.i("__typename", "__typename", null, false, null),
                    ResponseField.g.i("name", "name", null, false, null)
            )

            /**
             * Both reads end in !!, so a null city name throws during parsing instead of yielding
             * a nameless city.
             */
            fun map(reader: ij9): City = City(
                    __typename = reader.g(responseFields[0])!!,
                    name = reader.g(responseFields[1])!!
            )
        }
    }

    /**
     * Appearance option entry with nullable value and lexeme, parsed and written the same way as
     * Alcohol.
     */
    data class Appearance(
            val __typename: String,
            val value: String?,
            val lexeme: String?
    ) {
        fun marshaller(): fj9 = object : fj9 {
            override fun a(writer: jj9) {
                writer.a(responseFields[0], __typename)
                writer.a(responseFields[1], value)
                writer.a(responseFields[2], lexeme)
            }
        }

        companion object {
            private val responseFields = arrayOf<ResponseField>(
                    ResponseField.g.i("__typename", "__typename", null, false, null),
                    ResponseField.g.i("value", "value", null, true, null),
                    ResponseField.g.i("lexeme", "lexeme", null, true, null)
            )

            /**
             * A null value or lexeme is kept; only a null __typename throws.
             */
            fun map(reader: ij9): Appearance = Appearance(
                    __typename = reader.g(responseFields[0])!!,
                    value = reader.g(responseFields[1]),
                    lexeme = reader.g(responseFields[2])
            )
        }
    }

    /**
     * Dating-goal option entry in DatingProfile.datingGoals. It is a plain class with hand-written
     * equals, hashCode and toString, so lists of these compare by content, like the data classes
     * beside it.
     */
    class DatingGoal(
        val __typename: String,
        val value: String?,
        val lexeme: String?,
    ) {
        /**
         * The this@DatingGoal labels make clear that each written value is a property of the
         * enclosing entry, not of the anonymous marshaller object.
         */
        fun marshaller(): FragmentMarshaller = object : FragmentMarshaller {
            override fun marshal(writer: FieldWriter) {
                writer.writeString(FIELDS[0], this@DatingGoal.__typename)
                writer.writeString(FIELDS[1], this@DatingGoal.value)
                writer.writeString(FIELDS[2], this@DatingGoal.lexeme)
            }
        }

        /**
         * Content equality: an identity shortcut first, then a type check, then each of the three
         * properties. Two entries with the same type name and null value and lexeme are equal.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is DatingGoal) return false

            if (__typename != other.__typename) return false
            if (value != other.value) return false
            if (lexeme != other.lexeme) return false

            return true
        }

        /**
         * Combines the three properties with multiplier 31 and hashes null as 0. With value and
         * lexeme both null and h as the __typename hash, the result is 31 * (31 * h + 0) + 0 = 961
         * * h, wrapping on Int overflow. Any property added to equals has to be folded in here as
         * well.
         */
        override fun hashCode(): Int {
            var result = __typename.hashCode()
            result = 31 * result + (value?.hashCode() ?: 0)
            result = 31 * result + (lexeme?.hashCode() ?: 0)
            return result
        }

        /**
         * Prints the same ClassName(prop=value, ...) form the neighbouring data classes produce.
         */
        override fun toString(): String {
            return "DatingGoal(__typename=$__typename, value=$value, lexeme=$lexeme)"
        }

        companion object {
            /**
             * Positional descriptors shared by marshaller and invoke. Index 0 is the only field
             * flagged false, and the only one read with !!.
             */
            private val FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.g.i("__typename", "__typename", null, false, null),
                    ResponseField.g.i("value", "value", null, true, null),
                    ResponseField.g.i("lexeme", "lexeme", null, true, null)
            )

            /**
             * Reads the fields in index order and throws NullPointerException only when __typename
             * is null.
             */
            operator fun invoke(reader: FieldReader): DatingGoal {
                val __typename = reader.readString(FIELDS[0])!!
                val value = reader.readString(FIELDS[1])
                val lexeme = reader.readString(FIELDS[2])
                return DatingGoal(
                        __typename = __typename,
                        value = value,
                        lexeme = lexeme
                )
            }
        }
    }

    /**
     * Option lists for each dating-profile question, read from ui.glossary. The twelve lists match
     * FIELDS[1] to FIELDS[12] in declaration order, and every list and every element in it is
     * required.
     */
    class DatingProfile(
        val __typename: String,
        val alcohol: List<Alcohol>,
        val appearance: List<Appearance2>,
        val kids: List<Kid>,
        val constitution: List<Constitution2>,
        val datingGoals: List<DatingGoal>,
        val education: List<Education2>,
        val homeStatus: List<HomeStatus2>,
        val knownLanguages: List<KnownLanguage>,
        val lookFor: List<LookFor2>,
        val materialStatus: List<MaterialStatus2>,
        val orientation: List<Orientation2>,
        val smoking: List<Smoking>,
    ) {
        /**
         * Writes __typename, then each list in the same order as FIELDS, writing every element
         * through that element's own marshaller.
         */
        fun marshaller(): FragmentMarshaller = object : FragmentMarshaller {
            override fun marshal(writer: FieldWriter) {
                writer.writeString(FIELDS[0], this@DatingProfile.__typename)
                // Each element is written as a nested object by its own marshaller. The value?.
                // guard means a null list reaching the lambda writes no items.
                writer.writeList(FIELDS[1], this@DatingProfile.alcohol) { value, listItemWriter ->
                    value?.forEach { value -> listItemWriter.writeObject(value.marshaller()) }
                }
                writer.writeList(FIELDS[2], this@DatingProfile.appearance) { value, listItemWriter ->
                    value?.forEach { value -> listItemWriter.writeObject(value.marshaller()) }
                }
                // The kids list is written under descriptor index 3, whose response name is kids,
                // which is the same key invoke reads it from.
                writer.writeList(FIELDS[3], this@DatingProfile.kids) { value, listItemWriter ->
                    value?.forEach { value -> listItemWriter.writeObject(value.marshaller()) }
                }
                writer.writeList(FIELDS[4], this@DatingProfile.constitution) { value, listItemWriter ->
                    value?.forEach { value -> listItemWriter.writeObject(value.marshaller()) }
                }
                writer.writeList(FIELDS[5], this@DatingProfile.datingGoals) { value, listItemWriter ->
                    value?.forEach { value -> listItemWriter.writeObject(value.marshaller()) }
                }
                writer.writeList(FIELDS[6], this@DatingProfile.education) { value, listItemWriter ->
                    value?.forEach { value -> listItemWriter.writeObject(value.marshaller()) }
                }
                writer.writeList(FIELDS[7], this@DatingProfile.homeStatus) { value, listItemWriter ->
                    value?.forEach { value -> listItemWriter.writeObject(value.marshaller()) }
                }
                writer.writeList(FIELDS[8], this@DatingProfile.knownLanguages) { value, listItemWriter ->
                    value?.forEach { value -> listItemWriter.writeObject(value.marshaller()) }
                }
                writer.writeList(FIELDS[9], this@DatingProfile.lookFor) { value, listItemWriter ->
                    value?.forEach { value -> listItemWriter.writeObject(value.marshaller()) }
                }
                writer.writeList(FIELDS[10], this@DatingProfile.materialStatus) { value, listItemWriter ->
                    value?.forEach { value -> listItemWriter.writeObject(value.marshaller()) }
                }
                writer.writeList(FIELDS[11], this@DatingProfile.orientation) { value, listItemWriter ->
                    value?.forEach { value -> listItemWriter.writeObject(value.marshaller()) }
                }
                writer.writeList(FIELDS[12], this@DatingProfile.smoking) { value, listItemWriter ->
                    value?.forEach { value -> listItemWriter.writeObject(value.marshaller()) }
                }
            }
        }

        /**
         * Compares every property. Lists compare element by element, so the same options in a
         * different order make two profiles unequal.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is DatingProfile) return false

            if (__typename != other.__typename) return false
            if (alcohol != other.alcohol) return false
            if (appearance != other.appearance) return false
            if (kids != other.kids) return false
            if (constitution != other.constitution) return false
            if (datingGoals != other.datingGoals) return false
            if (education != other.education) return false
            if (homeStatus != other.homeStatus) return false
            if (knownLanguages != other.knownLanguages) return false
            if (lookFor != other.lookFor) return false
            if (materialStatus != other.materialStatus) return false
            if (orientation != other.orientation) return false
            if (smoking != other.smoking) return false

            return true
        }

        /**
         * Folds each list's hash with multiplier 31. List.hashCode depends on element order and on
         * each element's hashCode, which DatingGoal and Smoking define by hand.
         */
        override fun hashCode(): Int {
            var result = __typename.hashCode()
            result = 31 * result + alcohol.hashCode()
            result = 31 * result + appearance.hashCode()
            result = 31 * result + kids.hashCode()
            result = 31 * result + constitution.hashCode()
            result = 31 * result + datingGoals.hashCode()
            result = 31 * result + education.hashCode()
            result = 31 * result + homeStatus.hashCode()
            result = 31 * result + knownLanguages.hashCode()
            result = 31 * result + lookFor.hashCode()
            result = 31 * result + materialStatus.hashCode()
            result = 31 * result + orientation.hashCode()
            result = 31 * result + smoking.hashCode()
            return result
        }

        override fun toString(): String {
            return "DatingProfile(__typename=$__typename, alcohol=$alcohol, appearance=$appearance, kids=$kids, constitution=$constitution, datingGoals=$datingGoals, education=$education, homeStatus=$homeStatus, knownLanguages=$knownLanguages, lookFor=$lookFor, materialStatus=$materialStatus, orientation=$orientation, smoking=$smoking)"
        }

        companion object {
            // "kids" is the response name of the "children" field
            private val FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.g.i("__typename", "__typename", null, false, null),
                    ResponseField.g.g("alcohol", "alcohol", null, false, null),
                    ResponseField.g.g("appearance", "appearance", null, false, null),
                    ResponseField.g.g("kids", "children", null, false, null),
                    ResponseField.g.g("constitution", "constitution", null, false, null),
                    ResponseField.g.g("datingGoals", "datingGoals", null, false, null),
                    ResponseField.g.g("education", "education", null, false, null),
                    ResponseField.g.g("homeStatus", "homeStatus", null, false, null),
                    ResponseField.g.g("knownLanguages", "knownLanguages", null, false, null),
                    ResponseField.g.g("lookFor", "lookFor", null, false, null),
                    ResponseField.g.g("materialStatus", "materialStatus", null, false, null),
                    ResponseField.g.g("orientation", "orientation", null, false, null),
                    ResponseField.g.g("smoking", "smoking", null, false, null)
            )

            /**
             * Reads each list with !! on the list and on every element. An empty list yields an
             * empty Kotlin list; a missing list or a null element throws NullPointerException.
             * Inside each lambda the name reader is shadowed, first by the list-item reader and
             * then by the object reader, so the outer reader is never used for elements.
             */
            operator fun invoke(reader: FieldReader): DatingProfile {
                val __typename = reader.readString(FIELDS[0])!!
                // Alcohol elements are built through Alcohol.map, while the other lists use invoke
                // or fromResponse. Each element factory receives the reader scoped to that one
                // object.
                val alcohol = reader.readList<Alcohol>(FIELDS[1]) { reader -> reader.readObject<Alcohol> { reader -> Alcohol.map(reader) } }!!.map { it!! }
                val appearance = reader.readList<Appearance2>(FIELDS[2]) { reader -> reader.readObject<Appearance2> { reader -> Appearance2(reader) } }!!.map { it!! }
                // Read through FIELDS[3], so the list is found under the response key kids. The
                // alias in the query document has to stay in place for this read to succeed.
                val kids = reader.readList<Kid>(FIELDS[3]) { reader -> reader.readObject<Kid> { reader -> Kid.fromResponse(reader) } }!!.map { it!! }
                val constitution = reader.readList<Constitution2>(FIELDS[4]) { reader -> reader.readObject<Constitution2> { reader -> Constitution2(reader) } }!!.map { it!! }
                val datingGoals = reader.readList<DatingGoal>(FIELDS[5]) { reader -> reader.readObject<DatingGoal> { reader -> DatingGoal(reader) } }!!.map { it!! }
                val education = reader.readList<Education2>(FIELDS[6]) { reader -> reader.readObject<Education2> { reader -> Education2(reader) } }!!.map { it!! }
                val homeStatus = reader.readList<HomeStatus2>(FIELDS[7]) { reader -> reader.readObject<HomeStatus2> { reader -> HomeStatus2(reader) } }!!.map { it!! }
                // These are option entries with value and lexeme, unlike Dating.knownLanguages,
                // which is a list of bare strings.
                val knownLanguages = reader.readList<KnownLanguage>(FIELDS[8]) { reader -> reader.readObject<KnownLanguage> { reader -> KnownLanguage.fromResponse(reader) } }!!.map { it!! }
                val lookFor = reader.readList<LookFor2>(FIELDS[9]) { reader -> reader.readObject<LookFor2> { reader -> LookFor2(reader) } }!!.map { it!! }
                val materialStatus = reader.readList<MaterialStatus2>(FIELDS[10]) { reader -> reader.readObject<MaterialStatus2> { reader -> MaterialStatus2(reader) } }!!.map { it!! }
                val orientation = reader.readList<Orientation2>(FIELDS[11]) { reader -> reader.readObject<Orientation2> { reader -> Orientation2(reader) } }!!.map { it!! }
                val smoking = reader.readList<Smoking>(FIELDS[12]) { reader -> reader.readObject<Smoking> { reader -> Smoking(reader) } }!!.map { it!! }
                return DatingProfile(
                        __typename = __typename,
                        alcohol = alcohol,
                        appearance = appearance,
                        kids = kids,
                        constitution = constitution,
                        datingGoals = datingGoals,
                        education = education,
                        homeStatus = homeStatus,
                        knownLanguages = knownLanguages,
                        lookFor = lookFor,
                        materialStatus = materialStatus,
                        orientation = orientation,
                        smoking = smoking
                )
            }
        }
    }

    /**
     * Default photo of the VIP presenter, reduced to its urls object. Both properties are
     * required.
     */
    class Default_(
        val __typename: String,
        val urls: Urls,
    ) {
        /**
         * Writes __typename and then urls as a nested object through Urls.marshaller.
         */
        fun marshaller(): FragmentMarshaller = object : FragmentMarshaller {
            override fun marshal(writer: FieldWriter) {
                writer.writeString(FIELDS[0], this@Default_.__typename)
                writer.writeObject(FIELDS[1], this@Default_.urls.marshaller())
            }
        }

        /**
         * Equal when the type names and urls match. Urls is a data class, so urls compare by
         * content.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Default_) return false

            if (__typename != other.__typename) return false
            if (urls != other.urls) return false

            return true
        }

        /**
         * 31 times the __typename hash plus the urls hash, consistent with equals.
         */
        override fun hashCode(): Int {
            var result = __typename.hashCode()
            result = 31 * result + urls.hashCode()
            return result
        }

        override fun toString(): String {
            return "Default_(__typename=$__typename, urls=$urls)"
        }

        companion object {
            private val FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.g.i("__typename", "__typename", null, false, null),
                    ResponseField.g.h("urls", "urls", null, false, null)
            )

            /**
             * urls is unwrapped with !!, so a photo object without urls aborts parsing.
             */
            operator fun invoke(reader: FieldReader): Default_ {
                val __typename = reader.readString(FIELDS[0])!!
                val urls = reader.readObject<Urls>(FIELDS[1]) { reader -> Urls.map(reader) }!!
                return Default_(
                        __typename = __typename,
                        urls = urls
                )
            }
        }
    }

    /**
     * Operation name as an OperationName instance whose name() returns "AccountQuery".
     */
    companion object {
        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String {
                return "AccountQuery"
            }
        }
    }

    /**
     * Root of the parsed response: the three top-level selections of the document, none of them
     * nullable.
     */
    public data class Data(
        public val my: My,

        public val ui: Ui,

        public val systemSettings: SystemSettings
    ) : Operation.Data {

        /**
         * Writes the three roots as nested objects in the order of fields, each through its own
         * marshaller.
         */
        override fun marshaller(): ResponseFieldMarshaller {
            return object : ResponseFieldMarshaller {
                override fun marshal(writer: ResponseWriter) {
                    writer.writeObject(fields[0], this@Data.my.marshaller())
                    writer.writeObject(fields[1], this@Data.ui.marshaller())
                    writer.writeObject(fields[2], this@Data.systemSettings.marshaller())
                }
            }
        }

        public companion object {
            /**
             * Top-level descriptors. Their order fixes the indices used by both marshaller and
             * invoke.
             */
            private val fields: Array<ResponseField> = arrayOf(
                ResponseField.h("my", "my", null, false, null),
                ResponseField.h("ui", "ui", null, false, null),
                ResponseField.h("systemSettings", "systemSettings", null,
                    false, null))

            /**
             * Entry point of parsing. Each root is built by its own factory from the reader for
             * that object and then unwrapped with !!. If my, ui or systemSettings is null, a
             * NullPointerException ends parsing before any Data exists.
             */
            public operator fun invoke(reader: ResponseReader): Data {
                val my = reader.d(fields[0]) { objectReader -> My.map(objectReader) }!!
                val ui = reader.d(fields[1]) { objectReader -> Ui.map(objectReader) }!!
                // SystemSettings is built through its invoke operator, while My and Ui are built
                // through map.
                val systemSettings = reader.d(fields[2]) { objectReader -> SystemSettings(objectReader) }!!
                return Data(my, ui, systemSettings)
            }
        }
    }

    /**
     * The account's own dating answers. Single-choice answers are schema enums and may be null.
     * aboutMe, lookFor, lookForAge and lookForAgeRangeMaxLength are required. knownLanguages is
     * typed List<Any> and holds whatever strings the reader returned.
     */
    public data class Dating(
        public val __typename: String,

        public val alcohol: AlcoholAttitude?,

        public val aboutMe: String,

        public val appearance: ru.lorrevio.client.api.ql.type.Appearance?,

        public val children: Children?,

        public val constitution: ru.lorrevio.client.api.ql.type.Constitution?,

        public val datingGoals: List<DatingGoals>?,

        public val education: ru.lorrevio.client.api.ql.type.Education?,

        public val height: Int?,

        public val homeStatus: ru.lorrevio.client.api.ql.type.HomeStatus?,

        public val knownLanguages: List<Any>?,

        public val lookFor: List<ru.lorrevio.client.api.ql.type.LookFor>,

        public val lookForAge: LookForAge,

        public val materialStatus: ru.lorrevio.client.api.ql.type.MaterialStatus?,

        public val orientation: Orientation?,

        public val smoking: SmokingAttitude?,

        public val weight: Int?,

        public val lookForAgeRangeMaxLength: Int
    ) {

        /**
         * Writes all eighteen fields by index. Each enum is turned back into its rawValue, and
         * null is written for an unset answer.
         */
        public fun marshaller(): ResponseFieldMarshaller {
            return object : ResponseFieldMarshaller {
                override fun marshal(writer: ResponseWriter) {
                    writer.writeString(
                        fields[0],
                        this@Dating.__typename
                    )
                    // alcohol?.rawValue writes null when no answer is set, the reverse of the
                    // ?.let used when reading.
                    writer.writeString(
                        fields[1],
                        this@Dating.alcohol?.rawValue)
                    writer.writeString(
                        fields[2],
                        this@Dating.aboutMe
                    )
                    writer.writeString(
                        fields[3],
                        this@Dating.appearance?.rawValue)
                    writer.writeString(
                        fields[4],
                        this@Dating.children?.rawValue)
                    writer.writeString(
                        fields[5],
                        this@Dating.constitution?.rawValue)
                    // Each goal is written as its rawValue string. A null list leaves the lambda
                    // nothing to write.
                    writer.writeList(fields[6], this@Dating.datingGoals) { value, listItemWriter ->
                        value?.forEach { listItemWriter.writeString(it.rawValue) }
                    }
                    writer.writeString(
                        fields[7],
                        this@Dating.education?.rawValue)
                    // height and weight are nullable Ints and are written as is, null included.
                    writer.writeInt(
                        fields[8],
                        this@Dating.height
                    )
                    writer.writeString(
                        fields[9],
                        this@Dating.homeStatus?.rawValue)
                    // Items are typed Any, so each is written through toString(). For the String
                    // items that invoke produces, this gives back the same text.
                    writer.writeList(fields[10], this@Dating.knownLanguages) { value, listItemWriter ->
                        value?.forEach { listItemWriter.writeString(it.toString()) }
                    }
                    // lookFor is a required list of enum values, written as their raw strings.
                    writer.writeList(fields[11], this@Dating.lookFor) { value, listItemWriter ->
                        value?.forEach { listItemWriter.writeString(it.rawValue) }
                    }
                    // lookForAge is a nested object holding from and to, written through
                    // LookForAge.marshaller.
                    writer.writeObject(fields[12], this@Dating.lookForAge.marshaller())
                    writer.writeString(
                        fields[13],
                        this@Dating.materialStatus?.rawValue)
                    writer.writeString(
                        fields[14],
                        this@Dating.orientation?.rawValue)
                    writer.writeString(
                        fields[15],
                        this@Dating.smoking?.rawValue)
                    writer.writeInt(
                        fields[16],
                        this@Dating.weight
                    )
                    // Written as a non-null Int; invoke rejects a null value for this field.
                    writer.writeInt(
                        fields[17],
                        this@Dating.lookForAgeRangeMaxLength
                    )
                }
            }
        }

        public companion object {
            /**
             * Eighteen descriptors, indices 0 to 17, in the order the marshaller writes and invoke
             * reads. The boolean flag is false exactly for __typename, aboutMe, lookFor,
             * lookForAge and lookForAgeRangeMaxLength, the fields invoke unwraps with !!.
             */
            private val fields: Array<ResponseField> = arrayOf(
                ResponseField.i("__typename", "__typename", null, false, null),
                ResponseField.d("alcohol", "alcohol", null, true, null),
                ResponseField.i("aboutMe", "aboutMe", null, false, null),
                ResponseField.d("appearance", "appearance", null, true, null),
                ResponseField.d("children", "children", null, true, null),
                ResponseField.d("constitution", "constitution", null, true, null),
                ResponseField.g("datingGoals", "datingGoals", null, true, null),
                ResponseField.d("education", "education", null,
                    true, null),
                ResponseField.f("height", "height", null, true, null),
                ResponseField.d("homeStatus", "homeStatus", null, true, null),
                ResponseField.g("knownLanguages", "knownLanguages", null, true, null),
                ResponseField.g("lookFor", "lookFor", null, false, null),
                ResponseField.h("lookForAge", "lookForAge", null, false, null),
                ResponseField.d("materialStatus", "materialStatus", null,
                    true, null),
                ResponseField.d("orientation", "orientation", null, true, null),
                ResponseField.d("smoking", "smoking", null, true, null),
                ResponseField.f("weight", "weight", null, true, null),
                ResponseField.f("lookForAgeRangeMaxLength",
                    "lookForAgeRangeMaxLength", null, false, null))

            /**
             * Parses one dating object. Optional enums follow one pattern: a null string stays
             * null through ?.let, and a present string is converted by that enum's safeValueOf.
             * Required fields end in !!, so a null in any of them throws NullPointerException.
             */
            public operator fun invoke(reader: ResponseReader): Dating {
                val __typename = reader.g(fields[0])!!
                // If alcohol is absent, the lambda never runs and alcohol is null. If it is
                // present, its string goes to AlcoholAttitude.safeValueOf.
                val alcohol = reader.g(fields[1])?.let { AlcoholAttitude.safeValueOf(it) }
                val aboutMe = reader.g(fields[2])!!
                val appearance = reader.g(fields[3])?.let { ru.lorrevio.client.api.ql.type.Appearance.safeValueOf(it) }
                val children = reader.g(fields[4])?.let { Children.safeValueOf(it) }
                val constitution = reader.g(fields[5])?.let { ru.lorrevio.client.api.ql.type.Constitution.safeValueOf(it) }
                // Every list item has to be present
                val datingGoals = reader.h(fields[6]) { item ->
                    DatingGoals.safeValueOf(item.readString())
                }?.map { it!! }
                val education = reader.g(fields[7])?.let { ru.lorrevio.client.api.ql.type.Education.safeValueOf(it) }
                // height and weight stay null when absent. No range is checked here, so any Int
                // the reader returns is kept.
                val height = reader.j(fields[8])
                val homeStatus = reader.g(fields[9])?.let { ru.lorrevio.client.api.ql.type.HomeStatus.safeValueOf(it) }
                // The list itself may be absent, which gives null. Every element of a present list
                // is forced non-null by it!!.
                val knownLanguages = reader.h<Any>(fields[10]) { item ->
                    item.readString()
                }?.map { it!! }
                // Unlike datingGoals, the lookFor list is required: both the list and each of its
                // elements are unwrapped with !!.
                val lookFor = reader.h(fields[11]) { item ->
                    ru.lorrevio.client.api.ql.type.LookFor.safeValueOf(item.readString())
                }!!.map { it!! }
                // lookForAge is parsed by LookForAge.fromResponse from the nested reader and must
                // be present.
                val lookForAge = reader.d(fields[12]) { objectReader -> LookForAge.fromResponse(objectReader) }!!
                // Same optional-enum pattern as alcohol, spread over several lines.
                val materialStatus = reader.g(fields[13])?.let {
                    ru.lorrevio.client.api.ql.type.MaterialStatus.safeValueOf(
                        it
                    )
                }
                val orientation = reader.g(fields[14])?.let {
                    Orientation.safeValueOf(it)
                }
                val smoking = reader.g(fields[15])?.let { SmokingAttitude.safeValueOf(it) }
                val weight = reader.j(fields[16])
                // The only required Int in this object; a null value throws here.
                val lookForAgeRangeMaxLength = reader.j(fields[17])!!
                return Dating(
                    __typename,
                    alcohol,
                    aboutMe,
                    appearance,
                    children,
                    constitution,
                    datingGoals,
                    education,
                    height,
                    homeStatus,
                    knownLanguages,
                    lookFor,
                    lookForAge,
                    materialStatus,
                    orientation,
                    smoking,
                    weight,
                    lookForAgeRangeMaxLength
                )
            }
        }
    }

    public companion object {
        // Name under which this operation is reported
        public val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String {
                return "AccountQuery"
            }
        }
    }

    // Nested response types of AccountQuery, each with its field list, marshaller and reader.
    companion object {
        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String {
                return "AccountQuery"
            }
        }
    }

    /**
     * Education option entry: required __typename, nullable value and lexeme, written and read in
     * the order of RESPONSE_FIELDS.
     */
    data class Education(
        val __typename: String,
        val value: String?,
        val lexeme: String?
    ) {
        fun marshaller(): FragmentMarshaller {
            return object : FragmentMarshaller {
                override fun marshal(writer: FieldWriter) {
                    // Writes the three strings by index, nulls included.
                    writer.writeString(RESPONSE_FIELDS[0], this@Education.__typename)
                    writer.writeString(RESPONSE_FIELDS[1], this@Education.value)
                    writer.writeString(RESPONSE_FIELDS[2], this@Education.lexeme)
                }
            }
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.g.i("__typename", "__typename", null, false, null),
                ResponseField.g.i("value", "value", null, true, null),
                ResponseField.g.i("lexeme", "lexeme", null, true, null)
            )

            /**
             * Reads in descriptor order; only a null __typename throws.
             */
            operator fun invoke(reader: FieldReader): Education {
                val __typename = reader.readString(RESPONSE_FIELDS[0])!!
                val value = reader.readString(RESPONSE_FIELDS[1])
                val lexeme = reader.readString(RESPONSE_FIELDS[2])
                return Education(__typename, value, lexeme)
            }
        }
    }

    /**
     * Gift summary: the requested page of gifts plus a separate count. The page is requested with
     * limit 1, and giftsCount is a required Int read from its own field, not derived from the size
     * of nodes.
     */
    data class Gifts(
        val __typename: String,
        val gifts: Gifts1,
        val giftsCount: Int
    ) {
        fun marshaller(): FragmentMarshaller {
            return object : FragmentMarshaller {
                override fun marshal(writer: FieldWriter) {
                    writer.writeString(RESPONSE_FIELDS[0], this@Gifts.__typename)
                    // gifts is written as a nested object, then giftsCount as an Int, following
                    // descriptor order.
                    writer.writeObject(RESPONSE_FIELDS[1], this@Gifts.gifts.marshaller())
                    writer.writeInt(RESPONSE_FIELDS[2], this@Gifts.giftsCount)
                }
            }
        }

        companion object {
            /**
             * The argument map repeats gifts(after: null, limit: 1) from the document. The limit
             * is the string "1" and has to be kept equal to the value in the query text.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.g.i("__typename", "__typename", null, false, null),
                ResponseField.g.h("gifts", "gifts", mapOf("after" to null, "limit" to "1"), false, null),
                ResponseField.g.f("giftsCount", "giftsCount", null, false, null)
            )

            /**
             * Reads the page through Gifts1.invoke and then the count. Both are required and
             * unwrapped with !!.
             */
            operator fun invoke(reader: FieldReader): Gifts {
                val __typename = reader.readString(RESPONSE_FIELDS[0])!!
                val gifts = reader.readObject<Gifts1>(RESPONSE_FIELDS[1]) { fieldReader ->
                    Gifts1.invoke(fieldReader)
                }!!
                val giftsCount = reader.readInt(RESPONSE_FIELDS[2])!!
                return Gifts(__typename, gifts, giftsCount)
            }
        }
    }

    /**
     * One page of gifts: the list of nodes, each wrapping a GiftImageFragment.
     */
    data class Gifts1(
        val __typename: String,
        val nodes: List<Node>
    ) {
        fun marshaller(): FragmentMarshaller {
            return object : FragmentMarshaller {
                override fun marshal(writer: FieldWriter) {
                    writer.writeString(RESPONSE_FIELDS[0], this@Gifts1.__typename)
                    // Each node is written by its own marshaller. it?. lets a null element through
                    // as a null object, though the list type does not allow null elements.
                    writer.writeList(RESPONSE_FIELDS[1], this@Gifts1.nodes) { value, listItemWriter ->
                        value?.forEach { listItemWriter.writeObject(it?.marshaller()) }
                    }
                }
            }
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.g.i("__typename", "__typename", null, false, null),
                ResponseField.g.g("nodes", "nodes", null, false, null)
            )

            /**
             * The node list and every node in it must be non-null. An empty list is accepted and
             * yields an empty page.
             */
            operator fun invoke(reader: FieldReader): Gifts1 {
                val __typename = reader.readString(RESPONSE_FIELDS[0])!!
                val nodes = reader.readList<Node>(RESPONSE_FIELDS[1]) { listItemReader ->
                    listItemReader.readObject<Node> { fieldReader ->
                        Node.map(fieldReader)
                    }
                }!!.map { it!! }
                return Gifts1(__typename, nodes)
            }
        }
    }

    /**
     * Wrapper under ui.glossary that holds the DatingProfile option lists.
     */
    data class Glossary(
        val __typename: String,
        val datingProfile: DatingProfile
    ) {
        fun marshaller(): FragmentMarshaller {
            return object : FragmentMarshaller {
                override fun marshal(writer: FieldWriter) {
                    writer.writeString(RESPONSE_FIELDS[0], this@Glossary.__typename)
                    // datingProfile is written as a nested object through
                    // DatingProfile.marshaller.
                    writer.writeObject(RESPONSE_FIELDS[1], this@Glossary.datingProfile.marshaller())
                }
            }
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.g.i("__typename", "__typename", null, false, null),
                ResponseField.g.h("datingProfile", "datingProfile", null, false, null)
            )

            /**
             * Reads the datingProfile object through DatingProfile.invoke; a null profile throws.
             */
            operator fun invoke(reader: FieldReader): Glossary {
                val __typename = reader.readString(RESPONSE_FIELDS[0])!!
                val datingProfile = reader.readObject<DatingProfile>(RESPONSE_FIELDS[1]) { fieldReader ->
                    DatingProfile.invoke(fieldReader)
                }!!
                return Glossary(__typename, datingProfile)
            }
        }
    }

    /**
     * Popularity section of the account, carrying only the nested popularity object.
     */
    data class HitList(
        val __typename: String,
        val popularity: HitListPopularity
    ) {
        fun marshaller(): FragmentMarshaller {
            return object : FragmentMarshaller {
                override fun marshal(writer: FieldWriter) {
                    writer.writeString(RESPONSE_FIELDS[0], this@HitList.__typename)
                    // popularity is written as a nested object through HitListPopularity's
                    // marshaller.
                    writer.writeObject(RESPONSE_FIELDS[1], this@HitList.popularity.marshaller())
                }
            }
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.g.i("__typename", "__typename", null, false, null),
                ResponseField.g.h("popularity", "popularity", null, false, null)
            )

            /**
             * HitListPopularity.invoke builds the nested object, and a missing popularity throws
             * through !!.
             */
            operator fun invoke(reader: FieldReader): HitList {
                val __typename = reader.readString(RESPONSE_FIELDS[0])!!
                val popularity = reader.readObject<HitListPopularity>(RESPONSE_FIELDS[1]) { fieldReader ->
                    HitListPopularity.invoke(fieldReader)
                }!!
                return HitList(__typename, popularity)
            }
        }
    }

    /**
     * Home-status option entry, with the same three-field shape as the other option entries.
     */
    data class HomeStatus(
        val __typename: String,
        val value: String?,
        val lexeme: String?
    ) {
        fun marshaller(): FragmentMarshaller {
            return object : FragmentMarshaller {
                override fun marshal(writer: FieldWriter) {
                    writer.writeString(RESPONSE_FIELDS[0], this@HomeStatus.__typename)
                    writer.writeString(RESPONSE_FIELDS[1], this@HomeStatus.value)
                    writer.writeString(RESPONSE_FIELDS[2], this@HomeStatus.lexeme)
                }
            }
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.g.i("__typename", "__typename", null, false, null),
                ResponseField.g.i("value", "value", null, true, null),
                ResponseField.g.i("lexeme", "lexeme", null, true, null)
            )

            /**
             * Reads in descriptor order; value and lexeme may be null.
             */
            operator fun invoke(reader: FieldReader): HomeStatus {
                val __typename = reader.readString(RESPONSE_FIELDS[0])!!
                val value = reader.readString(RESPONSE_FIELDS[1])
                val lexeme = reader.readString(RESPONSE_FIELDS[2])
                return HomeStatus(__typename, value, lexeme)
            }
        }
    }

    /**
     * Interest summary: the first page of interests, requested with limit 30, and the separate
     * interestsCount.
     */
    data class Interests(
        val __typename: String,
        val interests: Interests1,
        val interestsCount: Int
    ) {
        fun marshaller(): FragmentMarshaller {
            return object : FragmentMarshaller {
                override fun marshal(writer: FieldWriter) {
                    writer.writeString(RESPONSE_FIELDS[0], this@Interests.__typename)
                    writer.writeObject(RESPONSE_FIELDS[1], this@Interests.interests.marshaller())
                    writer.writeInt(RESPONSE_FIELDS[2], this@Interests.interestsCount)
                }
            }
        }

        companion object {
            /**
             * The argument map mirrors interests(after: null, limit: 30) from the document; the
             * limit is the string "30".
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.g.i("__typename", "__typename", null, false, null),
                ResponseField.g.h("interests", "interests", mapOf("after" to null, "limit" to "30"), false, null),
                ResponseField.g.f("interestsCount", "interestsCount", null, false, null)
            )

            /**
             * Interests1 is built by fromResponse, not invoke. Both the page and the count are
             * required.
             */
            operator fun invoke(reader: FieldReader): Interests {
                val __typename = reader.readString(RESPONSE_FIELDS[0])!!
                val interests = reader.readObject<Interests1>(RESPONSE_FIELDS[1]) { fieldReader ->
                    Interests1.fromResponse(fieldReader)
                }!!
                val interestsCount = reader.readInt(RESPONSE_FIELDS[2])!!
                return Interests(__typename, interests, interestsCount)
            }
        }
    }

    // The nested response types below each keep their fields, build a marshaller and read themselves from a reader.
    companion object {
        val operationName = object : OperationName {
            override fun name(): String="AccountQuery"
        }

    }

    /**
     * One page of interests, with each node wrapping an InterestFragment.
     */
    data class Interests1(
            val __typename: String,

            val nodes: List<Node1>
    ) {
        /**
         * Uses the lambda form of FragmentMarshaller, so inside the block it is the writer.
         */
        fun marshaller(): FragmentMarshaller {
            return FragmentMarshaller {
                it.writeString(FIELDS[0], __typename)

                // Inside forEach, it is rebound to the current node, not the writer; the writer is
                // reached through listItemWriter.
                it.writeList(FIELDS[1], nodes){ value, listItemWriter -> value?.forEach { listItemWriter.writeObject(it.marshaller()) } }
            }

        }

        companion object {
            /**
             * Two descriptors: __typename and the required nodes list.
             */
            private val FIELDS = arrayOf(ResponseField.forString("__typename", "__typename", null,false, null), ResponseField.forList("nodes", "nodes", null,false, null))

            /**
             * The list and each node must be non-null. Node1.map reads every node from its own
             * object reader.
             */
            fun fromResponse(reader: FieldReader): Interests1 {
                return Interests1(reader.readString(FIELDS[0])!!, reader.readList(FIELDS[1]) { listItemReader ->
                    listItemReader.readObject { nodeReader -> Node1.map(nodeReader) }
                }!!.map {
                    it!!
                })
            }

        }
    }

    /**
     * Moderation state of the account: whether the about-me text was rejected, as a required
     * Boolean.
     */
    data class Moderation(
            val __typename: String,

            val aboutMeRejected: Boolean
    ) {
        fun marshaller(): FragmentMarshaller {
            return FragmentMarshaller {
                it.writeString(FIELDS[0], __typename)

                // aboutMeRejected is written as a Boolean at index 1.
                it.writeBoolean(FIELDS[1], aboutMeRejected)
            }

        }

        companion object {
            private val FIELDS = arrayOf(ResponseField.forString("__typename", "__typename", null,false, null), ResponseField.forBoolean("aboutMeRejected", "aboutMeRejected", null,false, null))

            /**
             * Both values are unwrapped with !!, so a null flag throws rather than defaulting to
             * false.
             */
            fun fromResponse(reader: FieldReader): Moderation {
                return Moderation(reader.readString(FIELDS[0])!!,reader.readBoolean(FIELDS[1])!!)
            }

        }
    }

    /**
     * Children option entry. The query selects this list under the alias kids, and DatingProfile
     * stores it in its kids property.
     */
    data class Kid(
            val __typename: String,

            val value: String?,

            val lexeme: String?
    ) {
        fun marshaller(): FragmentMarshaller {
            return FragmentMarshaller {
                it.writeString(FIELDS[0], __typename)

                it.writeString(FIELDS[1], value)

                it.writeString(FIELDS[2], lexeme)
            }

        }

        companion object {
            /**
             * Descriptor order is __typename, value, lexeme; only the first is flagged false.
             */
            private val FIELDS = arrayOf(ResponseField.forString("__typename", "__typename", null,false, null), ResponseField.forString("value", "value", null,true, null), ResponseField.forString("lexeme", "lexeme", null,true, null))

            /**
             * Constructor arguments are positional, following FIELDS order: __typename, value,
             * lexeme.
             */
            fun fromResponse(reader: FieldReader): Kid {
                return Kid(reader.readString(FIELDS[0])!!,reader.readString(FIELDS[1]),reader.readString(FIELDS[2]))
            }

        }
    }

    /**
     * Looking-for option entry with nullable value and lexeme.
     */
    data class LookFor(
            val __typename: String,

            val value: String?,

            val lexeme: String?
    ) {
        fun marshaller(): FragmentMarshaller {
            return FragmentMarshaller {
                it.writeString(FIELDS[0], __typename)

                it.writeString(FIELDS[1], value)

                it.writeString(FIELDS[2], lexeme)
            }

        }

        companion object {
            private val FIELDS = arrayOf(ResponseField.forString("__typename", "__typename", null,false, null), ResponseField.forString("value", "value", null,true, null), ResponseField.forString("lexeme", "lexeme", null,true, null))

            /**
             * Only __typename is forced non-null; the other two are kept as read.
             */
            fun fromResponse(reader: FieldReader): LookFor {
                return LookFor(reader.readString(FIELDS[0])!!,reader.readString(FIELDS[1]),reader.readString(FIELDS[2]))
            }

        }
    }

    /**
     * Location of the profile, holding only its city.
     */
    data class Location(
            val __typename: String,

            val city: City
    ) {
        fun marshaller(): FragmentMarshaller {
            return FragmentMarshaller {
                it.writeString(FIELDS[0], __typename)

                // city is written as a nested object through City.marshaller.
                it.writeObject(FIELDS[1], city.marshaller())
            }

        }

        companion object {
            /**
             * city is flagged false, matching the !! in fromResponse.
             */
            private val FIELDS = arrayOf(ResponseField.forString("__typename", "__typename", null,false, null), ResponseField.forObject("city", "city", null,false, null))

            fun fromResponse(reader: FieldReader): Location {
                // City.map parses the nested object; a null city throws instead of
                // producing a Location without one.
                return Location(reader.readString(FIELDS[0])!!, reader.readObject(FIELDS[1]) { cityReader -> City.map(cityReader) }!! as City
                )
            }

        }
    }

    /**
     * Age range of the looking-for preference. from and to are required Ints taken as given;
     * nothing here orders or bounds them.
     */
    data class LookForAge(
            val __typename: String,

            val from: Int,

            val to: Int
    ) {
        fun marshaller(): FragmentMarshaller {
            return FragmentMarshaller {
                it.writeString(FIELDS[0], __typename)

                // from and to are written as Ints at indices 1 and 2.
                it.writeInt(FIELDS[1], from)

                it.writeInt(FIELDS[2], to)
            }

        }

        companion object {
            /**
             * All three descriptors are flagged false, and each is read with !!.
             */
            private val FIELDS = arrayOf(ResponseField.forString("__typename", "__typename", null,false, null), ResponseField.forInt("from", "from", null,false, null), ResponseField.forInt("to", "to", null,false, null))

            /**
             * All three values are unwrapped with !!, so a missing bound throws.
             */
            fun fromResponse(reader: FieldReader): LookForAge {
                return LookForAge(reader.readString(FIELDS[0])!!,reader.readInt(FIELDS[1])!!,reader.readInt(FIELDS[2])!!)
            }

        }
    }

    /**
     * Material-status option entry, with the same shape as the others.
     */
    data class MaterialStatus(
            val __typename: String,

            val value: String?,

            val lexeme: String?
    ) {
        fun marshaller(): FragmentMarshaller {
            return FragmentMarshaller {
                it.writeString(FIELDS[0], __typename)

                it.writeString(FIELDS[1], value)

                it.writeString(FIELDS[2], lexeme)
            }

        }

        companion object {
            private val FIELDS = arrayOf(ResponseField.forString("__typename", "__typename", null,false, null), ResponseField.forString("value", "value", null,true, null), ResponseField.forString("lexeme", "lexeme", null,true, null))

            /**
             * value and lexeme keep null; __typename must be present.
             */
            fun fromResponse(reader: FieldReader): MaterialStatus {
                return MaterialStatus(reader.readString(FIELDS[0])!!,reader.readString(FIELDS[1]),reader.readString(FIELDS[2]))
            }

        }
    }

    /**
     * Language option entry with nullable value and lexeme.
     */
    data class KnownLanguage(
            val __typename: String,

            val value: String?,

            val lexeme: String?
    ) {
        fun marshaller(): FragmentMarshaller {
            return FragmentMarshaller {
                it.writeString(FIELDS[0], __typename)

                it.writeString(FIELDS[1], value)

                it.writeString(FIELDS[2], lexeme)
            }

        }

        companion object {
            private val FIELDS = arrayOf(ResponseField.forString("__typename", "__typename", null,false, null), ResponseField.forString("value", "value", null,true, null), ResponseField.forString("lexeme", "lexeme", null,true, null))

            /**
             * Built positionally from the three descriptors; only __typename is forced non-null.
             */
            fun fromResponse(reader: FieldReader): KnownLanguage {
                return KnownLanguage(reader.readString(FIELDS[0])!!,reader.readString(FIELDS[1]),reader.readString(FIELDS[2]))
            }

        }
    }

    companion object {
        val operationName = object : OperationName {
            override fun name(): String {
                return "AccountQuery"
            }
        }
    }

    /**
     * Everything under the my root. Every nested object except teamo is required, and balance is a
     * non-null Double.
     */
    data class My(
        val __typename: String,
        val hitList: HitList,
        val profile: Profile,
        val balance: Double,
        val vipInfo: VipInfo,
        val verification: Verification,
        val moderation: Moderation,
        val travelAtlas: TravelAtlas,
        val gifts: Gifts,
        val photos: Photos1,
        val interests: Interests,
        val dating: Dating,
        val teamo: Teamo?
    ) {
        /**
         * In the lambda, writer is the FieldWriter. Fields are written in FIELDS order, and nested
         * sections are written as objects through their own marshallers.
         */
        fun marshaller(): FragmentMarshaller {
            return FragmentMarshaller { writer ->
                writer.writeString(FIELDS[0], __typename)
                writer.writeObject(FIELDS[1], hitList.marshaller())
                writer.writeObject(FIELDS[2], profile.marshaller())
                // balance is written as a Double at index 3.
                writer.writeDouble(FIELDS[3], balance)
                writer.writeObject(FIELDS[4], vipInfo.marshaller())
                writer.writeObject(FIELDS[5], verification.marshaller())
                writer.writeObject(FIELDS[6], moderation.marshaller())
                writer.writeObject(FIELDS[7], travelAtlas.marshaller())
                writer.writeObject(FIELDS[8], gifts.marshaller())
                writer.writeObject(FIELDS[9], photos.marshaller())
                writer.writeObject(FIELDS[10], interests.marshaller())
                writer.writeObject(FIELDS[11], dating.marshaller())
                // teamo may be null; teamo?.marshaller() then passes null as the object.
                writer.writeObject(FIELDS[12], teamo?.marshaller())
            }
        }

        companion object {
            /**
             * Thirteen descriptors in constructor order. Only teamo, at index 12, is flagged true,
             * and it is the one section map leaves without !!.
             */
            val FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.g.i("__typename", "__typename", null, false, null),
                ResponseField.g.h("hitList", "hitList", null, false, null),
                ResponseField.g.h("profile", "profile", null, false, null),
                ResponseField.g.c("balance", "balance", null, false, null),
                ResponseField.g.h("vipInfo", "vipInfo", null, false, null),
                ResponseField.g.h("verification", "verification", null, false, null),
                ResponseField.g.h("moderation", "moderation", null, false, null),
                ResponseField.g.h("travelAtlas", "travelAtlas", null, false, null),
                ResponseField.g.h("gifts", "gifts", null, false, null),
                ResponseField.g.h("photos", "photos", null, false, null),
                ResponseField.g.h("interests", "interests", null, false, null),
                ResponseField.g.h("dating", "dating", null, false, null),
                ResponseField.g.h("teamo", "teamo", null, true, null)
            )

            /**
             * Arguments are passed positionally, so their order has to match both My's constructor
             * and FIELDS. Each required section is unwrapped with !!, so a null section throws,
             * while a null teamo is kept as null.
             */
            fun map(reader: FieldReader): My {
                return My(
                    reader.readString(FIELDS[0])!!,
                    reader.readObject(FIELDS[1]) { HitList(it) }!!,
                    reader.readObject(FIELDS[2]) { Profile.map(it) }!!,
                    reader.readDouble(FIELDS[3])!!,
                    reader.readObject(FIELDS[4]) { VipInfo.map(it) }!!,
                    reader.readObject(FIELDS[5]) { Verification.map(it) }!!,
                    reader.readObject(FIELDS[6]) { Moderation.fromResponse(it) }!!,
                    reader.readObject(FIELDS[7]) { TravelAtlas.map(it) }!!,
                    reader.readObject(FIELDS[8]) { Gifts(it) }!!,
                    reader.readObject(FIELDS[9]) { Photos1.map(it) }!!,
                    reader.readObject(FIELDS[10]) { Interests(it) }!!,
                    reader.readObject(FIELDS[11]) { Dating(it) }!!,
                    reader.readObject(FIELDS[12]) { Teamo(it) }
                )
            }
        }
    }
    /**
     * One gift in the gifts page. Its data sits in the GiftImageFragment spread on the same
     * object.
     */
    data class Node(
        val __typename: String,
        val fragments: Fragments
    ) {
        fun marshaller(): FragmentMarshaller {
            return FragmentMarshaller { writer ->
                writer.writeString(FIELDS[0], __typename)
                // Fragment fields are written into the same writer, not into a nested object, so
                // they sit beside __typename.
                fragments.marshaller().marshal(writer)
            }
        }

        companion object {
            val FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.g.i("__typename", "__typename", null, false, null),
                ResponseField.g.i("__typename", "__typename", null, false, null)
            )

            /**
             * Reads __typename and then the fragment from the same reader, without descending into
             * a child object.
             */
            fun map(reader: FieldReader): Node {
                return Node(
                    reader.readString(FIELDS[0])!!,
                    // Fragments are read from the same response object
                    Fragments.read(reader)
                )
            }
        }

        /**
         * Holder for the fragment spread on a gift node.
         */
        data class Fragments(
            val giftImageFragment: GiftImageFragment
        ) {
            /**
             * writeFragment receives the fragment's own marshaller, which writes the fragment's
             * fields.
             */
            fun marshaller(): FragmentMarshaller {
                return FragmentMarshaller { writer ->
                    writer.writeFragment(giftImageFragment.marshaller())
                }
            }

            companion object {
                val FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.g.e("__typename", "__typename", null)
                )

                /**
                 * GiftImageFragment.map builds the fragment, and !! makes a missing fragment abort
                 * parsing.
                 */
                fun read(reader: FieldReader): Fragments {
                    return Fragments(reader.readFragment(FIELDS[0]) { GiftImageFragment.map(it) }!!)
                }
            }
        }
    }
    /**
     * One interest in the interests page, backed by InterestFragment on the same object.
     */
    data class Node1(
        val __typename: String,
        val fragments: Fragments
    ){
        fun marshaller(): FragmentMarshaller {
            return FragmentMarshaller { writer ->
                writer.writeString(FIELDS[0], __typename)
                // As in Node, the fragment writes into this object's writer after __typename.
                fragments.marshaller().marshal(writer)
            }
        }

        companion object {
            val FIELDS : Array<ResponseField> = arrayOf(
                ResponseField.g.i("__typename", "__typename", null, false, null),
                ResponseField.g.i("__typename", "__typename", null, false, null)
            )

            /**
             * Reads the name and then the fragment, both from the one reader.
             */
            fun map(reader: FieldReader): Node1 {
                return Node1(
                    reader.readString(FIELDS[0])!!,
                    // Fragments are read from the same response object
                    Fragments.read(reader)
                )
            }
        }

        /**
         * Holder for the InterestFragment spread on an interest node.
         */
        data class Fragments(
            val interestFragment: InterestFragment
        ){
            fun marshaller(): FragmentMarshaller {
                return FragmentMarshaller { writer ->
                    writer.writeFragment(interestFragment.marshaller())
                }
            }

            companion object {
                val FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.g.e("__typename", "__typename", null)
                )

                fun read(reader: FieldReader): Fragments {
                    // InterestFragment.map builds the fragment; a null result throws.
                    return Fragments(reader.readFragment(FIELDS[0]) { InterestFragment.map(it) }!!)
                }
            }
        }
    }

  /**
   * Promo services reported under systemSettings, as a required list of AvailablePromoServices
   * values.
   */
  public class PromoServices(
          public val __typename: String,
          public val available: List<AvailablePromoServices>
  ) {
    /**
     * Equal when the type names match and the enum lists match element by element, in order.
     */
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is PromoServices) return false
      if (__typename != other.__typename) return false
      if (available != other.available) return false
      return true
    }

    /**
     * 31 times the __typename hash plus the list hash; the list hash depends on element order.
     */
    override fun hashCode(): Int {
      var result = __typename.hashCode()
      result = 31 * result + available.hashCode()
      return result
    }

    override fun toString(): String {
      return "PromoServices(__typename=$__typename, available=$available)"
    }

    /**
     * FragmentMarshaller.invoke builds the marshaller from the lambda. Each enum is written as its
     * rawValue.
     */
    public fun marshaller(): FragmentMarshaller {
      return FragmentMarshaller.invoke { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeList(RESPONSE_FIELDS[1], available) { value, listItemWriter ->
          value?.forEach { item ->
            listItemWriter.writeString(item.rawValue)
          }
        }
      }
    }

    companion object {
      internal val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
              ResponseField.forString("__typename", "__typename", null, false, null),
              ResponseField.forList("available", "available", null, false, null)
      )

      /**
       * Each list item string is converted with AvailablePromoServices.safeValueOf. The list and
       * each converted value are forced non-null with !!.
       */
      public operator fun invoke(reader: FieldReader): PromoServices {
        return PromoServices(__typename = reader.readString(RESPONSE_FIELDS[0])!!,
                available = reader.readList<AvailablePromoServices>(RESPONSE_FIELDS[1]) { listItemReader ->
                  AvailablePromoServices.safeValueOf(listItemReader.readString())
                }!!.map {
                  it!!
                })
      }
    }
  }

  /**
   * Smoking option entry with hand-written equality, in the same style as DatingGoal.
   */
  public class Smoking(
          public val __typename: String,
          public val value: String?,
          public val lexeme: String?
  ) {
    /**
     * Content equality over all three properties, after identity and type checks.
     */
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Smoking) return false
      if (__typename != other.__typename) return false
      if (value != other.value) return false
      if (lexeme != other.lexeme) return false
      return true
    }

    /**
     * Same scheme as DatingGoal, with nulls hashing as 0. An entry with only __typename set hashes
     * to 961 times the type-name hash.
     */
    override fun hashCode(): Int {
      var result = __typename.hashCode()
      result = 31 * result + (value?.hashCode() ?: 0)
      result = 31 * result + (lexeme?.hashCode() ?: 0)
      return result
    }

    override fun toString(): String {
      return "Smoking(__typename=$__typename, value=$value, lexeme=$lexeme)"
    }

    /**
     * Writes the three strings by index, nulls included.
     */
    public fun marshaller(): FragmentMarshaller {
      return FragmentMarshaller.invoke { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeString(RESPONSE_FIELDS[1], value)
        writer.writeString(RESPONSE_FIELDS[2], lexeme)
      }
    }

    companion object {
      internal val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
              ResponseField.forString("__typename", "__typename", null, false, null),
              ResponseField.forString("value", "value", null, true, null),
              ResponseField.forString("lexeme", "lexeme", null, true, null)
      )

      /**
       * Only __typename is forced non-null.
       */
      public operator fun invoke(reader: FieldReader): Smoking {
        return Smoking(__typename = reader.readString(RESPONSE_FIELDS[0])!!, value =
        reader.readString(RESPONSE_FIELDS[1]), lexeme = reader.readString(RESPONSE_FIELDS[2]))
      }
    }
  }

  /**
   * A VIP subscription with a renewal issue: its expiry time, plus the extra status view when the
   * object is a GooglePlayVipSubscription.
   */
  public class SubscriptionWithRenewingIssue(
          public val __typename: String,
          public val expiresAt: Date,
          public val asGooglePlayVipSubscription: AsGooglePlayVipSubscription?
  ) {
    /**
     * AsGooglePlayVipSubscription is a data class, so two subscriptions with equal fragment views
     * compare equal.
     */
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is SubscriptionWithRenewingIssue) return false
      if (__typename != other.__typename) return false
      if (expiresAt != other.expiresAt) return false
      if (asGooglePlayVipSubscription != other.asGooglePlayVipSubscription) return false
      return true
    }

    /**
     * A null fragment view hashes as 0.
     */
    override fun hashCode(): Int {
      var result = __typename.hashCode()
      result = 31 * result + expiresAt.hashCode()
      result = 31 * result + (asGooglePlayVipSubscription?.hashCode() ?: 0)
      return result
    }

    override fun toString(): String {
      return "SubscriptionWithRenewingIssue(__typename=$__typename, expiresAt=$expiresAt, asGooglePlayVipSubscription=$asGooglePlayVipSubscription)"
    }

    /**
     * Writes __typename, the DATETIME expiry and then the fragment view. writeFragment receives
     * null when there is no view.
     */
    public fun marshaller(): FragmentMarshaller {
      return FragmentMarshaller.invoke { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        // The cast holds because RESPONSE_FIELDS[1] is built with forCustomType and
        // CustomType.DATETIME.
        writer.writeCustomType(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, expiresAt)
        writer.writeFragment(asGooglePlayVipSubscription?.marshaller())
      }
    }

    companion object {
      /**
       * Index 2 is a fragment descriptor with a type condition on GooglePlayVipSubscription, so
       * the fragment lambda in invoke applies only to objects of that type. For other types the
       * view stays null.
       */
      internal val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
              ResponseField.forString("__typename", "__typename", null, false, null),
              ResponseField.forCustomType("expiresAt", "expiresAt", null, false, CustomType.DATETIME, null),
              ResponseField.forFragment("__typename", "__typename", listOf(
                      ResponseField.Condition.typeCondition(arrayOf("GooglePlayVipSubscription"))
              ))
      )

      /**
       * __typename and expiresAt are required. The fragment view is left nullable and read without
       * !!.
       */
      public operator fun invoke(reader: FieldReader): SubscriptionWithRenewingIssue {
        return SubscriptionWithRenewingIssue(__typename = reader.readString(RESPONSE_FIELDS[0])!!,
                expiresAt = reader.readCustomType<Date>(RESPONSE_FIELDS[1] as
                        ResponseField.CustomTypeField)!!,
                asGooglePlayVipSubscription = reader.readFragment<AsGooglePlayVipSubscription>(
                        RESPONSE_FIELDS[2]) { fragmentReader ->
                  AsGooglePlayVipSubscription.map(fragmentReader)
                })
      }
    }
  }

  /**
   * One survey result under teamo, carrying a required points value.
   */
  public class SurveyResult(
          public val __typename: String,
          public val points: Int
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is SurveyResult) return false
      if (__typename != other.__typename) return false
      if (points != other.points) return false
      return true
    }

    override fun hashCode(): Int {
      var result = __typename.hashCode()
      // points is added as is. For a type-name hash h and points 5, the result is 31 * h + 5.
      result = 31 * result + points
      return result
    }

    override fun toString(): String {
      return "SurveyResult(__typename=$__typename, points=$points)"
    }

    public fun marshaller(): FragmentMarshaller {
      return FragmentMarshaller.invoke { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        // Writes __typename and points by index.
        writer.writeInt(RESPONSE_FIELDS[1], points)
      }
    }

    companion object {
      internal val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
              ResponseField.forString("__typename", "__typename", null, false, null),
              ResponseField.forInt("points", "points", null, false, null)
      )

      /**
       * Both fields are unwrapped with !!, so a result without points throws.
       */
      public operator fun invoke(reader: FieldReader): SurveyResult {
        return SurveyResult(__typename = reader.readString(RESPONSE_FIELDS[0])!!,
                points = reader.readInt(RESPONSE_FIELDS[1])!!)
      }
    }
  }

  /**
   * Teamo section of the account, with an optional list of survey results.
   */
  public class Teamo(
          public val __typename: String,
          public val surveyResults: List<SurveyResult>?
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Teamo) return false
      if (__typename != other.__typename) return false
      if (surveyResults != other.surveyResults) return false
      return true
    }

    override fun hashCode(): Int {
      var result = __typename.hashCode()
      // A null list hashes as 0 and an empty list as 1, so the two cases hash differently and are
      // also unequal.
      result = 31 * result + (surveyResults?.hashCode() ?: 0)
      return result
    }

    override fun toString(): String {
      return "Teamo(__typename=$__typename, surveyResults=$surveyResults)"
    }

    public fun marshaller(): FragmentMarshaller {
      return FragmentMarshaller.invoke { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        // Each result is written as a nested object. A null list writes no items.
        writer.writeList(RESPONSE_FIELDS[1], surveyResults) { value, listItemWriter ->
          value?.forEach { item ->
            listItemWriter.writeObject(item.marshaller())
          }
        }
      }
    }

    companion object {
      internal val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
              ResponseField.forString("__typename", "__typename", null, false, null),
              ResponseField.forList("surveyResults", "surveyResults", null, true, null)
      )

      /**
       * The list may be null and stays null through ?.map, but a null element inside a present
       * list throws.
       */
      public operator fun invoke(reader: FieldReader): Teamo {
        return Teamo(__typename = reader.readString(RESPONSE_FIELDS[0])!!,
                surveyResults = reader.readList<SurveyResult>(RESPONSE_FIELDS[1]) { listItemReader ->
                  listItemReader.readObject<SurveyResult> { objectReader ->
                    SurveyResult(objectReader)
                  }
                }?.map {
                  it!!
                })
      }
    }
  }

  /**
   * Top-level systemSettings root, holding only the required promoServices object.
   */
  public class SystemSettings(
          public val __typename: String,
          public val promoServices: PromoServices
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is SystemSettings) return false
      if (__typename != other.__typename) return false
      if (promoServices != other.promoServices) return false
      return true
    }

    override fun hashCode(): Int {
      var result = __typename.hashCode()
      result = 31 * result + promoServices.hashCode()
      return result
    }

    override fun toString(): String {
      return "SystemSettings(__typename=$__typename, promoServices=$promoServices)"
    }

    public fun marshaller(): FragmentMarshaller {
      return FragmentMarshaller.invoke { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        // promoServices is written as a nested object through its marshaller.
        writer.writeObject(RESPONSE_FIELDS[1], promoServices.marshaller())
      }
    }

    companion object {
      internal val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
              ResponseField.forString("__typename", "__typename", null, false, null),
              ResponseField.forObject("promoServices", "promoServices", null, false, null)
      )

      /**
       * promoServices is built through PromoServices.invoke and forced non-null.
       */
      public operator fun invoke(reader: FieldReader): SystemSettings {
        return SystemSettings(__typename = reader.readString(RESPONSE_FIELDS[0])!!,
                promoServices = reader.readObject<PromoServices>(RESPONSE_FIELDS[1]) { objectReader ->
                  PromoServices(objectReader)
                }!!)
      }
    }
  }

  companion object {
    public val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String {
        return "AccountQuery"
      }
    }
  }

  companion object {
    @JvmField
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "AccountQuery"
    }
  }

  /**
   * Travel section of the account, carried entirely by the TravelFragment spread on the same
   * object.
   */
  data class TravelAtlas(
    val __typename: String,
    val fragments: Fragments
  ) {
    fun marshaller(): FragmentMarshaller = object : FragmentMarshaller {
      override fun marshal(writer: FieldWriter) {
        writer.writeString(fields[0], __typename)
        // After the type name, the fragment writes its own fields into the same writer.
        fragments.marshaller().marshal(writer)
      }
    }

    /**
     * Holder for the TravelFragment spread.
     */
    data class Fragments(
      val travelFragment: TravelFragment
    ) {
      fun marshaller(): FragmentMarshaller = object : FragmentMarshaller {
        override fun marshal(writer: FieldWriter) {
          writer.writeFragment(travelFragment.marshaller())
        }
      }

      companion object {
        @kotlin.jvm.JvmField
        val fields: Array<ResponseField> = arrayOf(ResponseField.g.e("__typename", "__typename",
            null))

        /**
         * TravelFragment.map parses the fragment from the same reader; a null result throws.
         */
        fun map(reader: FieldReader): Fragments = Fragments(reader.readFragment(fields[0]!!,
            { fragmentReader -> TravelFragment.map(fragmentReader) })!!)
      }
    }

    companion object {
      @kotlin.jvm.JvmField
      val fields: Array<ResponseField> = arrayOf(ResponseField.g.i("__typename", "__typename", null,
          false, null), ResponseField.g.i("__typename", "__typename", null, false, null))

      /**
       * Reads __typename, then passes the same reader, not a child reader, to Fragments.map.
       */
      fun map(reader: FieldReader): TravelAtlas = TravelAtlas(reader.readString(fields[0]!!)!!,
          Fragments.map(reader))
    }
  }

  /**
   * Top-level ui root: the glossary object plus the GiftFormatsFragment spread.
   */
  data class Ui(
    val __typename: String,
    val glossary: Glossary,
    val fragments: Fragments
  ) {
    fun marshaller(): FragmentMarshaller = object : FragmentMarshaller {
      override fun marshal(writer: FieldWriter) {
        writer.writeString(fields[0], __typename)
        writer.writeObject(fields[1], glossary.marshaller())
        // The fragment writes last, into this object's writer, after the nested glossary.
        fragments.marshaller().marshal(writer)
      }
    }

    /**
     * Holder for GiftFormatsFragment.
     */
    data class Fragments(
      val giftFormatsFragment: GiftFormatsFragment
    ) {
      fun marshaller(): FragmentMarshaller = object : FragmentMarshaller {
        override fun marshal(writer: FieldWriter) {
          writer.writeFragment(giftFormatsFragment.marshaller())
        }
      }

      companion object {
        @kotlin.jvm.JvmField
        val fields: Array<ResponseField> = arrayOf(ResponseField.g.e("__typename", "__typename",
            null))

        /**
         * GiftFormatsFragment.map builds the fragment from the ui reader, and !! makes it
         * required.
         */
        fun map(reader: FieldReader): Fragments = Fragments(reader.readFragment(fields[0]!!,
            { fragmentReader -> GiftFormatsFragment.map(fragmentReader) })!!)
      }
    }

    companion object {
      @kotlin.jvm.JvmField
      val fields: Array<ResponseField> = arrayOf(ResponseField.g.i("__typename", "__typename", null,
          false, null), ResponseField.g.h("glossary", "glossary", null, false, null),
          ResponseField.g.i("__typename", "__typename", null, false, null))

      /**
       * Reads __typename, then the nested glossary through Glossary.invoke, then the fragment from
       * the same reader. Each part is required.
       */
      fun map(reader: FieldReader): Ui = Ui(reader.readString(fields[0]!!)!!,
          reader.readObject<Glossary>(fields[1]!!,
          { glossaryReader -> Glossary(glossaryReader) })!!,
          Fragments.map(reader))
    }
  }

  /**
   * URL set of the presenter's default photo, holding only the required squareSmall URL.
   */
  data class Urls(
    val __typename: String,
    val squareSmall: String
  ) {
    fun marshaller(): FragmentMarshaller = object : FragmentMarshaller {
      override fun marshal(writer: FieldWriter) {
        writer.writeString(fields[0], __typename)
        writer.writeString(fields[1], squareSmall)
      }
    }

    companion object {
      @kotlin.jvm.JvmField
      val fields: Array<ResponseField> = arrayOf(ResponseField.g.i("__typename", "__typename", null,
          false, null), ResponseField.g.i("squareSmall", "squareSmall", null, false, null))

      /**
       * Both strings are forced non-null.
       */
      fun map(reader: FieldReader): Urls = Urls(reader.readString(fields[0]!!)!!,
          reader.readString(fields[1]!!)!!)
    }
  }

  /**
   * Verification state of the account: two required flags and the photo verification request
   * status enum.
   */
  data class Verification(
    val __typename: String,
    val accountVerified: Boolean,
    val photosVerified: Boolean,
    val photoVerificationRequestStatus: MyPhotoVerificationRequestStatus
  ) {
    fun marshaller(): FragmentMarshaller = object : FragmentMarshaller {
      override fun marshal(writer: FieldWriter) {
        writer.writeString(fields[0], __typename)
        writer.writeBoolean(fields[1], accountVerified)
        writer.writeBoolean(fields[2], photosVerified)
        // The status enum is written as its rawValue, the string that map converts back.
        writer.writeString(fields[3], photoVerificationRequestStatus.rawValue)
      }
    }

    companion object {
      @kotlin.jvm.JvmField
      val fields: Array<ResponseField> = arrayOf(ResponseField.g.i("__typename", "__typename", null,
          false, null), ResponseField.g.a("accountVerified", "accountVerified", null, false, null),
          ResponseField.g.a("photosVerified", "photosVerified", null, false, null),
          ResponseField.g.d("photoVerificationRequestStatus", "photoVerificationRequestStatus", null,
          false, null))

      /**
       * The status string is unwrapped with !! before safeValueOf, so a missing status throws
       * instead of being passed on for conversion.
       */
      fun map(reader: FieldReader): Verification = Verification(reader.readString(fields[0]!!)!!,
          reader.readBoolean(fields[1]!!)!!, reader.readBoolean(fields[2]!!)!!,
          MyPhotoVerificationRequestStatus.safeValueOf(reader.readString(fields[3]!!)!!))
    }
  }

  /**
   * VIP state of the account: a required active flag, an optional presentVip and an optional
   * subscription with a renewal issue.
   */
  data class VipInfo(
    val __typename: String,
    val active: Boolean,
    val presentVip: PresentVip?,
    val subscriptionWithRenewingIssue: SubscriptionWithRenewingIssue?
  ) {
    fun marshaller(): FragmentMarshaller = object : FragmentMarshaller {
      override fun marshal(writer: FieldWriter) {
        writer.writeString(fields[0], __typename)
        writer.writeBoolean(fields[1], active)
        // Both optional sections are written through ?.marshaller(), which passes null when a
        // section is absent.
        writer.writeObject(fields[2], presentVip?.marshaller())
        writer.writeObject(fields[3], subscriptionWithRenewingIssue?.marshaller())
      }
    }

    companion object {
      @kotlin.jvm.JvmField
      val fields: Array<ResponseField> = arrayOf(ResponseField.g.i("__typename", "__typename", null,
          false, null), ResponseField.g.a("active", "active", null, false, null),
          ResponseField.g.h("presentVip", "presentVip", null, true, null),
          ResponseField.g.h("subscriptionWithRenewingIssue", "subscriptionWithRenewingIssue", null,
          true, null))

      /**
       * active is required. presentVip and subscriptionWithRenewingIssue are read without !!, so
       * they stay null when the response has none.
       */
      fun map(reader: FieldReader): VipInfo = VipInfo(reader.readString(fields[0]!!)!!,
          reader.readBoolean(fields[1]!!)!!, reader.readObject<PresentVip>(fields[2]!!,
          { presentVipReader -> PresentVip.map(presentVipReader) }),
          reader.readObject<SubscriptionWithRenewingIssue>(fields[3]!!,
          { issueReader -> SubscriptionWithRenewingIssue(issueReader) }))
    }
  }
}
