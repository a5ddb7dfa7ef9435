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

class AccountQuery : s29<AccountQuery.Data, AccountQuery.Data, k48.a> {
    override fun name(): s48 = operationName

    /**
     * The response data is handed back unchanged, because the query's data type and result type
     * are the same class.
     */
    override fun f(data: Data?): Data? = data

    override fun d(): k48.a = k48.b_3

    override fun c(): String = "5e977ad911672faa40d296dc98dbf6eedcff3341ce858a5f52f17315f4439400"

    override fun a(): String = QUERY_DOCUMENT

    override fun b(autoPersistQueries: Boolean, withQueryDocument: Boolean, scalarTypeAdapters: ScalarTypeAdapters): ByteString =
            t48.a(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

    /**
     * Parsing is delegated to Data.map, so the reader starts at the root of the response.
     */
    override fun e(): ej9<Data> = ej9.a_4.invoke { reader ->
        Data.map(reader)
    }

    companion object {
        /**
         * The server merges the two identical `moderation` selections under `my` into one result.
         * The `limit` arguments cap each list: 1 gift, 30 interests, 200 visited countries and 2
         * photos besides the default one. The glossary asks for `children` under the alias `kids`,
         * so the result key is `kids`. Every responseFields array below must name keys exactly as
         * they appear in this document.
         */
        val QUERY_DOCUMENT: String = t29.a("query AccountQuery {\n  my {\n    __typename\n    hitList {\n      __typename\n      popularity {\n        __typename\n        rank\n      }\n    }\n    profile {\n      __typename\n      name\n      age\n      location {\n        __typename\n        city {\n          __typename\n          name\n        }\n      }\n    }\n    balance\n    vipInfo {\n      __typename\n      active\n      presentVip {\n        __typename\n        hidden\n        presenter {\n          __typename\n          photos {\n            __typename\n            default {\n              __typename\n              urls {\n                __typename\n                squareSmall\n              }\n            }\n          }\n        }\n      }\n      subscriptionWithRenewingIssue {\n        __typename\n        expiresAt\n        ... on GooglePlayVipSubscription {\n          status\n        }\n      }\n    }\n    verification {\n      __typename\n      accountVerified\n      photosVerified\n      photoVerificationRequestStatus\n    }\n    moderation {\n      __typename\n      aboutMeRejected\n    }\n    travelAtlas {\n      __typename\n      ...TravelFragment\n    }\n    gifts {\n      __typename\n      gifts(after: null, limit: 1) {\n        __typename\n        nodes {\n          __typename\n          ...GiftImageFragment\n        }\n      }\n      giftsCount\n    }\n    photos {\n      __typename\n      ...PhotosFragment\n    }\n    interests {\n      __typename\n      interests(after: null, limit: 30) {\n        __typename\n        nodes {\n          __typename\n          ...InterestFragment\n        }\n      }\n      interestsCount\n    }\n    dating {\n      __typename\n      alcohol\n      aboutMe\n      appearance\n      children\n      constitution\n      datingGoals\n      education\n      height\n      homeStatus\n      knownLanguages\n      lookFor\n      lookForAge {\n        __typename\n        from\n        to\n      }\n      materialStatus\n      orientation\n      smoking\n      weight\n      lookForAgeRangeMaxLength\n    }\n    moderation {\n      __typename\n      aboutMeRejected\n    }\n    teamo {\n      __typename\n      surveyResults {\n        __typename\n        points\n      }\n    }\n  }\n  ui {\n    __typename\n    ...GiftFormatsFragment\n    glossary {\n      __typename\n      datingProfile {\n        __typename\n        alcohol {\n          __typename\n          value\n          lexeme\n        }\n        appearance {\n          __typename\n          value\n          lexeme\n        }\n        kids: children {\n          __typename\n          value\n          lexeme\n        }\n        constitution {\n          __typename\n          value\n          lexeme\n        }\n        datingGoals {\n          __typename\n          value\n          lexeme\n        }\n        education {\n          __typename\n          value\n          lexeme\n        }\n        homeStatus {\n          __typename\n          value\n          lexeme\n        }\n        knownLanguages {\n          __typename\n          value\n          lexeme\n        }\n        lookFor {\n          __typename\n          value\n          lexeme\n        }\n        materialStatus {\n          __typename\n          value\n          lexeme\n        }\n        orientation {\n          __typename\n          value\n          lexeme\n        }\n        smoking {\n          __typename\n          value\n          lexeme\n        }\n      }\n    }\n  }\n  systemSettings {\n    __typename\n    promoServices {\n      __typename\n      available\n    }\n  }\n}\nfragment GiftFormatsFragment on Ui {\n  __typename\n  giftFormats {\n    __typename\n    formatId\n    type\n    urlTemplate\n    width\n    height\n  }\n}\nfragment TravelFragment on MyTravelAtlas {\n  __typename\n  visitedCountries {\n    __typename\n    visitedCountries(after: null, limit: 200) {\n      __typename\n      nodes {\n        __typename\n        country {\n          __typename\n          id\n          isoCode\n          name\n        }\n        date\n        visible\n      }\n    }\n    visitedCountriesCount\n  }\n}\nfragment PhotosFragment on MyPhotos {\n  __typename\n  default {\n    __typename\n    ...PhotoFragment\n  }\n  photos(after: null, limit: 2) {\n    __typename\n    nodes {\n      __typename\n      ...PhotoFragment\n    }\n  }\n  photosCount\n}\nfragment PhotoFragment on MyPhoto {\n  __typename\n  id\n  urls {\n    __typename\n    square\n    squareLarge\n    xHuge\n  }\n  faceCenter {\n    __typename\n    square {\n      __typename\n      x\n      y\n    }\n    squareLarge {\n      __typename\n      x\n      y\n    }\n    xHuge {\n      __typename\n      x\n      y\n    }\n  }\n  verified\n  moderation {\n    __typename\n    status\n  }\n}\nfragment GiftImageFragment on MyGift {\n  __typename\n  image {\n    __typename\n    name\n    formats\n  }\n}\nfragment InterestFragment on MyInterest {\n  __typename\n  interestId\n  text\n}")

        /**
         * This name must match the `query AccountQuery` header in QUERY_DOCUMENT.
         */
        val operationName: s48 = object : s48 {
            override fun name(): String = "AccountQuery"
        }
    }

    /**
     * Each `datingProfile` glossary entry (Alcohol, Appearance, Constitution and the others) has
     * the same shape: `__typename` plus a nullable `value`/`lexeme` pair. They keep identical
     * field arrays.
     */
    data class Alcohol(
            val __typename: String,
            val value: String?,
            val lexeme: String?
    ) {
        /**
         * Writes fields in the same index order that `map` reads them, so a written object maps
         * back to an equal one.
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
             * `marshaller` and `map` read this array by index, so the order here fixes which value
             * goes to which key. The fourth argument is true only for the fields declared nullable
             * in the constructor.
             */
            private val responseFields = arrayOf<ResponseField>(
                    ResponseField.g.i("__typename", "__typename", null, false, null),
                    ResponseField.g.i("value", "value", null, true, null),
                    ResponseField.g.i("lexeme", "lexeme", null, true, null)
            )

            /**
             * `!!` makes a response without `__typename` fail here with a NullPointerException. A
             * missing `value` or `lexeme` maps to null instead.
             */
            fun map(reader: ij9): Alcohol = Alcohol(
                    __typename = reader.g(responseFields[0])!!,
                    value = reader.g(responseFields[1]),
                    lexeme = reader.g(responseFields[2])
            )
        }
    }

    /**
     * Built from the `... on GooglePlayVipSubscription` inline fragment, the only place `status`
     * is selected. `expiresAt` and `status` are both non-null here.
     */
    data class AsGooglePlayVipSubscription(
            val __typename: String,
            val expiresAt: Date,
            val status: GooglePlayVipSubscriptionStatus
    ) {
        fun marshaller(): fj9 = object : fj9 {
            override fun a(writer: jj9) {
                writer.a(responseFields[0], __typename)
                // The cast holds only while index 1 is the field built with CustomType.DATETIME.
                // Reordering the array turns this into a ClassCastException.
                writer.g(responseFields[1] as ResponseField.CustomTypeField, expiresAt)
                // The enum is written as its raw string so that `map` can turn it back through
                // safeValueOf.
                writer.a(responseFields[2], status.rawValue())
            }
        }

        companion object {
            private val responseFields = arrayOf<ResponseField>(
                    ResponseField.g.i("__typename", "__typename", null, false, null),
                    ResponseField.g.b("expiresAt", "expiresAt", null, false, CustomType.DATETIME, null),
                    ResponseField.g.d("status", "status", null, false, null)
            )

            /**
             * A null `expiresAt` or `status` throws on `!!`, so a partial fragment result cannot
             * be mapped.
             */
            fun map(reader: ij9): AsGooglePlayVipSubscription = AsGooglePlayVipSubscription(
                    __typename = reader.g(responseFields[0])!!,
                    expiresAt = reader.c<Date>(responseFields[1] as ResponseField.CustomTypeField)!!,
                    status = GooglePlayVipSubscriptionStatus.safeValueOf(reader.g(responseFields[2])!!)
            )
        }
    }

    /**
     * This has the same layout as Alcohol. Changing the selection for `constitution` in
     * QUERY_DOCUMENT requires changing this class to match.
     */
    data class Constitution(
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

            fun map(reader: ij9): Constitution = Constitution(
                    __typename = reader.g(responseFields[0])!!,
                    value = reader.g(responseFields[1]),
                    lexeme = reader.g(responseFields[2])
            )
        }
    }

    /**
     * Unlike the glossary entries, `name` is non-optional. A null city name fails mapping rather
     * than yielding null.
     */
    data class City(
            val __typename: String,
            val name: String
    ) {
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

            fun map(reader: ij9): City = City(
                    __typename = reader.g(responseFields[0])!!,
                    name = reader.g(responseFields[1])!!
            )
        }
    }

    /**
     * This has the same layout as Alcohol. Changing the selection for `appearance` in
     * QUERY_DOCUMENT requires changing this class to match.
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

            fun map(reader: ij9): Appearance = Appearance(
                    __typename = reader.g(responseFields[0])!!,
                    value = reader.g(responseFields[1]),
                    lexeme = reader.g(responseFields[2])
            )
        }
    }
}
