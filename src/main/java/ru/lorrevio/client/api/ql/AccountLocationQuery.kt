/*
 * Describes the AccountLocation GraphQL query, which takes no variables, and turns its response
 * into a tree of immutable objects: Data holds My, My holds Profile, Profile holds Location, and
 * Location holds Country, Region and City. A response is read top-down. responseFieldMapper
 * supplies a DataMapper whose map calls Data.fromReader, and each fromReader reads its own FIELDS
 * in order and hands each nested object to that child's fromReader. Writing goes the same way
 * through marshaller, with each level writing the same FIELDS entries in the same order. Every
 * property is non-null, so a missing value makes reading fail instead of producing a partial tree.
 */
package ru.lorrevio.client.api.ql

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import okio.ByteString
import ru.lorrevio.client.api.ql.type.CustomType
import unnamed.FieldReader
import unnamed.FragmentMarshaller
import unnamed.Operation
import unnamed.OperationName
import unnamed.OperationRequestComposer
import unnamed.Query
import unnamed.QueryDocumentUtils
import unnamed.ResponseMapper

/**
 * Uses Data as both the raw and the wrapped data type, so wrapData can return its argument
 * unchanged. The variables are always the shared empty set.
 */
class AccountLocationQuery : Query<AccountLocationQuery.Data, AccountLocationQuery.Data, Operation.Variables> {

    override fun queryDocument(): String = QUERY_DOCUMENT

    /**
     * Passes this operation and all three flags to OperationRequestComposer unchanged, so the body
     * comes entirely from that call.
     */
    override fun composeRequestBody(autoPersistQueries: Boolean, withQueryDocument: Boolean, scalarTypeAdapters: ScalarTypeAdapters): ByteString {
        return OperationRequestComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)
    }

    /**
     * Returns the same constant on every call, whatever flags are later passed to
     * composeRequestBody.
     */
    override fun queryId(): String = "9dd078d2390feaa0160b3c288bc1423b95336a1e7611d4a48c536b409790f135"

    override fun variables(): Operation.Variables = Operation.EMPTY_VARIABLES

    /**
     * Each call creates a new DataMapper. DataMapper has no fields, so any instance gives the same
     * result.
     */
    override fun responseFieldMapper(): ResponseMapper<Data> = DataMapper()

    override fun wrapData(data: Data?): Data? = data

    override fun name(): OperationName = OPERATION_NAME

    companion object {
        /**
         * Built once, when the companion object is initialised. The readable text asks for
         * __typename at every nested level and for id at location, country, region and city, which
         * matches the fields the nested classes read.
         */
        val QUERY_DOCUMENT: String = QueryDocumentUtils.minify("query AccountLocation {\n  my {\n    __typename\n    profile {\n      __typename\n      location {\n        __typename\n        id\n        country {\n          __typename\n          id\n        }\n        region {\n          __typename\n          id\n        }\n        city {\n          __typename\n          id\n        }\n      }\n    }\n  }\n}")

        /**
         * A single anonymous object, so name() returns the same OperationName instance every time.
         */
        val OPERATION_NAME: OperationName = object : OperationName {

            override fun name(): String = "AccountLocation"

        }
    }

    /**
     * Root of the response. It holds only the required my object.
     */
    class Data(
            val my: My
    ) : Operation.Data {

        /**
         * The returned marshaller writes my under FIELDS[0] when it runs, using My's own
         * marshaller, so the whole tree is written recursively down to City.
         */
        override fun marshaller(): FragmentMarshaller {
            return FragmentMarshaller { writer ->
                writer.writeObject(Data.FIELDS[0], this@Data.my.marshaller())
            }
        }

        /**
         * Structural equality: two Data values are equal when their my trees are equal, and that
         * comparison reaches every nested level down to City.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is Data) {
                return false
            }
            if (this.my != other.my) {
                return false
            }
            return true
        }

        /**
         * Uses only my, which keeps it consistent with equals.
         */
        override fun hashCode(): Int {
            return this.my.hashCode()
        }

        override fun toString(): String {
            return "Data(my=" + this.my + ')'
        }

        companion object {
            /**
             * Index 0 is my. Both fromReader and marshaller address it by this index, so
             * reordering the array changes what they read and write.
             */
            internal val FIELDS: Array<ResponseField> = arrayOf(ResponseField.g.h("my", "my", null, false, null))

            fun fromReader(reader: FieldReader): Data {
                // The non-null cast makes reading fail if the reader returns null for my, so a
                // Data is never built without its child.
                val my = reader.readObject(Data.FIELDS[0], { reader -> My.Companion.fromReader(reader) }) as My
                return Data(my)
            }
        }
    }

    /**
     * Carries the server-supplied __typename string next to the required profile.
     */
    class My(
            val __typename: String,
            val profile: Profile
    ) {

        fun marshaller(): FragmentMarshaller {
            return FragmentMarshaller { writer ->
                writer.writeString(FIELDS[0], this@My.__typename)
                writer.writeObject(FIELDS[1], this@My.profile.marshaller())
            }
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is My) {
                return false
            }
            if (this.__typename != other.__typename) {
                return false
            }
            if (this.profile != other.profile) {
                return false
            }
            return true
        }

        override fun hashCode(): Int {
            // Uses the 31-multiplier combination. For example, if __typename hashes to 2 and
            // profile hashes to 5, the result is 2*31+5 = 67. Int arithmetic wraps silently on
            // overflow.
            return this.__typename.hashCode() * 31 + this.profile.hashCode()
        }

        override fun toString(): String {
            return "My(__typename=" + this.__typename + ", profile=" + this.profile + ')'
        }

        companion object {
            /**
             * FIELDS[0] is __typename and FIELDS[1] is profile. The reader and the marshaller both
             * depend on this order.
             */
            internal val FIELDS: Array<ResponseField> = arrayOf(ResponseField.g.i("__typename", "__typename", null, false, null), ResponseField.g.h("profile", "profile", null, false, null))

            fun fromReader(reader: FieldReader): My {
                // The !! throws when __typename is absent, so a My never holds a null type name.
                val FIELD_typename = reader.readString(FIELDS[0])!!
                val FIELD_profile = reader.readObject(FIELDS[1], { reader -> Profile.Companion.fromReader(reader) }) as Profile
                return My(FIELD_typename, FIELD_profile)
            }
        }
    }

    /**
     * Has the same shape as My one level down: a type name plus the required location.
     */
    class Profile(
            val __typename: String,
            val location: Location
    ) {

        fun marshaller(): FragmentMarshaller {
            return FragmentMarshaller { writer ->
                writer.writeString(FIELDS[0], this@Profile.__typename)
                writer.writeObject(FIELDS[1], this@Profile.location.marshaller())
            }
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is Profile) {
                return false
            }
            if (this.__typename != other.__typename) {
                return false
            }
            if (this.location != other.location) {
                return false
            }
            return true
        }

        override fun hashCode(): Int {
            return this.__typename.hashCode() * 31 + this.location.hashCode()
        }

        override fun toString(): String {
            return "Profile(__typename=" + this.__typename + ", location=" + this.location + ')'
        }

        companion object {
            internal val FIELDS: Array<ResponseField> = arrayOf(ResponseField.g.i("__typename", "__typename", null, false, null), ResponseField.g.h("location", "location", null, false, null))

            fun fromReader(reader: FieldReader): Profile {
                val FIELD_typename = reader.readString(FIELDS[0])!!
                // The cast fails on a null location, just as profile does in My.
                val FIELD_location = reader.readObject(FIELDS[1], { reader -> Location.Companion.fromReader(reader) }) as Location
                return Profile(FIELD_typename, FIELD_location)
            }
        }
    }

    /**
     * Holds the location id together with one country, one region and one city, all of them
     * required.
     */
    class Location(
            val __typename: String,
            val id: String,
            val country: Country,
            val region: Region,
            val city: City
    ) {

        fun marshaller(): FragmentMarshaller {
            return FragmentMarshaller { writer ->
                writer.writeString(FIELDS[0], this@Location.__typename)
                // The cast to CustomTypeField is needed because FIELDS is typed as plain
                // ResponseField. FIELDS[1] is built with CustomType.ID, which is how the id is
                // written as that custom type.
                writer.writeCustomType(FIELDS[1] as ResponseField.CustomTypeField, this@Location.id)
                writer.writeObject(FIELDS[2], this@Location.country.marshaller())
                writer.writeObject(FIELDS[3], this@Location.region.marshaller())
                writer.writeObject(FIELDS[4], this@Location.city.marshaller())
            }
        }

        /**
         * Compares all five properties in declaration order and returns false at the first
         * mismatch.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is Location) {
                return false
            }
            if (this.__typename != other.__typename) {
                return false
            }
            if (this.id != other.id) {
                return false
            }
            if (this.country != other.country) {
                return false
            }
            if (this.region != other.region) {
                return false
            }
            if (this.city != other.city) {
                return false
            }
            return true
        }

        override fun hashCode(): Int {
            // Folds the five hashes left to right with a multiplier of 31. If every part hashes to
            // 1, the steps give 32, 993, 30784 and finally 954305.
            return (((this.__typename.hashCode() * 31 + this.id.hashCode()) * 31 + this.country.hashCode()) * 31 + this.region.hashCode()) * 31 + this.city.hashCode()
        }

        override fun toString(): String {
            return "Location(__typename=" + this.__typename + ", id=" + this.id + ", country=" + this.country + ", region=" + this.region + ", city=" + this.city + ')'
        }

        companion object {
            /**
             * The order is __typename, id, country, region, city. Indexes 0 to 4 must match the
             * ones used in fromReader and marshaller.
             */
            internal val FIELDS: Array<ResponseField> = arrayOf(ResponseField.g.i("__typename", "__typename", null, false, null), ResponseField.g.b("id", "id", null, false, CustomType.ID, null), ResponseField.g.h("country", "country", null, false, null), ResponseField.g.h("region", "region", null, false, null), ResponseField.g.h("city", "city", null, false, null))

            fun fromReader(reader: FieldReader): Location {
                val FIELD_typename = reader.readString(FIELDS[0])!!
                // The result of readCustomType is cast to String, so the ID adapter must return a
                // String. A null or any other type makes the cast throw.
                val FIELD_id = reader.readCustomType(FIELDS[1] as ResponseField.CustomTypeField) as String
                val FIELD_country = reader.readObject(FIELDS[2], { reader -> Country.Companion.fromReader(reader) }) as Country
                val FIELD_region = reader.readObject(FIELDS[3], { reader -> Region.Companion.fromReader(reader) }) as Region
                val FIELD_city = reader.readObject(FIELDS[4], { reader -> City.Companion.fromReader(reader) }) as City
                return Location(FIELD_typename, FIELD_id, FIELD_country, FIELD_region, FIELD_city)
            }
        }
    }

    /**
     * Country, Region and City share this two-field layout. A Country never equals a Region or a
     * City with the same values, because equals checks the exact class.
     */
    class Country(
            val __typename: String,
            val id: String
    ) {

        fun marshaller(): FragmentMarshaller {
            return FragmentMarshaller { writer ->
                writer.writeString(FIELDS[0], this@Country.__typename)
                writer.writeCustomType(FIELDS[1] as ResponseField.CustomTypeField, this@Country.id)
            }
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is Country) {
                return false
            }
            if (this.__typename != other.__typename) {
                return false
            }
            if (this.id != other.id) {
                return false
            }
            return true
        }

        override fun hashCode(): Int {
            // For example, hashes of 1 and 2 give 1*31+2 = 33.
            return this.__typename.hashCode() * 31 + this.id.hashCode()
        }

        override fun toString(): String {
            return "Country(__typename=" + this.__typename + ", id=" + this.id + ')'
        }

        companion object {
            internal val FIELDS: Array<ResponseField> = arrayOf(ResponseField.g.i("__typename", "__typename", null, false, null), ResponseField.g.b("id", "id", null, false, CustomType.ID, null))

            fun fromReader(reader: FieldReader): Country {
                val FIELD_typename = reader.readString(FIELDS[0])!!
                // The id goes through the same String cast as Location's id and fails the same way
                // on null.
                val FIELD_id = reader.readCustomType(FIELDS[1] as ResponseField.CustomTypeField) as String
                return Country(FIELD_typename, FIELD_id)
            }
        }
    }

    /**
     * Has the same layout as Country but is a separate type, so region and country values never
     * compare equal.
     */
    class Region(
            val __typename: String,
            val id: String
    ) {

        fun marshaller(): FragmentMarshaller {
            return FragmentMarshaller { writer ->
                writer.writeString(FIELDS[0], this@Region.__typename)
                writer.writeCustomType(FIELDS[1] as ResponseField.CustomTypeField, this@Region.id)
            }
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is Region) {
                return false
            }
            if (this.__typename != other.__typename) {
                return false
            }
            if (this.id != other.id) {
                return false
            }
            return true
        }

        override fun hashCode(): Int {
            return this.__typename.hashCode() * 31 + this.id.hashCode()
        }

        override fun toString(): String {
            return "Region(__typename=" + this.__typename + ", id=" + this.id + ')'
        }

        companion object {
            internal val FIELDS: Array<ResponseField> = arrayOf(ResponseField.g.i("__typename", "__typename", null, false, null), ResponseField.g.b("id", "id", null, false, CustomType.ID, null))

            fun fromReader(reader: FieldReader): Region {
                val FIELD_typename = reader.readString(FIELDS[0])!!
                // The cast throws if the ID adapter returns null or a non-String value.
                val FIELD_id = reader.readCustomType(FIELDS[1] as ResponseField.CustomTypeField) as String
                return Region(FIELD_typename, FIELD_id)
            }
        }
    }

    /**
     * The last leaf of the tree, with the same two required fields as Country and Region.
     */
    class City(
            val __typename: String,
            val id: String
    ) {

        fun marshaller(): FragmentMarshaller {
            return FragmentMarshaller { writer ->
                writer.writeString(FIELDS[0], this@City.__typename)
                writer.writeCustomType(FIELDS[1] as ResponseField.CustomTypeField, this@City.id)
            }
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is City) {
                return false
            }
            if (this.__typename != other.__typename) {
                return false
            }
            if (this.id != other.id) {
                return false
            }
            return true
        }

        override fun hashCode(): Int {
            return this.__typename.hashCode() * 31 + this.id.hashCode()
        }

        override fun toString(): String {
            return "City(__typename=" + this.__typename + ", id=" + this.id + ')'
        }

        companion object {
            internal val FIELDS: Array<ResponseField> = arrayOf(ResponseField.g.i("__typename", "__typename", null, false, null), ResponseField.g.b("id", "id", null, false, CustomType.ID, null))

            fun fromReader(reader: FieldReader): City {
                val FIELD_typename = reader.readString(FIELDS[0])!!
                // The cast throws on a null or non-String id, which stops the whole Location read.
                val FIELD_id = reader.readCustomType(FIELDS[1] as ResponseField.CustomTypeField) as String
                return City(FIELD_typename, FIELD_id)
            }
        }
    }

}
