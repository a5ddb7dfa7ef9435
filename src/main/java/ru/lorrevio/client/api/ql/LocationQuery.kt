/*
 * Declares a GraphQL query with no arguments that fetches one city name nested four levels deep
 * (my, profile, location, city), along with the data classes that hold the answer. The mapper from
 * responseFieldMapper hands the reader to Data.read. Each level's companion read then calls the
 * read of the class one level down, so a reply becomes a tree of Data, My, Profile, Location and
 * City. Each class's marshaller walks the same tree the other way, writing fields at the same
 * RESPONSE_FIELDS indices that read uses. Every field is forced non-null with !!, so a missing
 * object or string throws instead of yielding a partial tree.
 */
package ru.lorrevio.client.api.ql

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import okio.ByteString
import unnamed.FieldReader
import unnamed.FragmentMarshaller
import unnamed.Operation
import unnamed.OperationName
import unnamed.Query
import unnamed.QueryDocumentMinifier
import unnamed.RequestBodyComposer
import unnamed.ResponseFieldMapper

/** Query for the city of the current user's profile location. */
class LocationQuery : Query<LocationQuery.Data, LocationQuery.Data, Operation.Variables> {

    /**
     * Fixed identifier string that does not vary per call, since this query has no variables.
     */
    override fun operationId(): String {
        return "5f9412ee92430f33badb48dae0344bc3a3445a62056416e10bb7048b1865358c"
    }

    /**
     * Returns the minified document built once in the companion, not the indented source text.
     */
    override fun queryDocument(): String {
        return QUERY_DOCUMENT
    }

    override fun composeRequestBody(
        autoPersistQueries: Boolean,
        withQueryDocument: Boolean,
        scalarTypeAdapters: ScalarTypeAdapters
    ): ByteString {
        // Body building is fully delegated: this query, both flags and the adapters are passed
        // through unchanged.
        return RequestBodyComposer.compose(
            this,
            autoPersistQueries,
            withQueryDocument,
            scalarTypeAdapters
        )
    }

    /**
     * The query takes no arguments, so the shared empty variables object is returned.
     */
    override fun variables(): Operation.Variables {
        return Operation.EMPTY_VARIABLES
    }

    /**
     * A new mapper is created on each call; it keeps no state, so any instance behaves the same.
     */
    override fun responseFieldMapper(): ResponseFieldMapper<Data> {
        return LocationDataMapper()
    }

    /**
     * Data serves as both the raw and the wrapped type parameter, so wrapping returns its input.
     */
    override fun wrapData(data: Data): Data {
        return data
    }

    override fun name(): OperationName {
        return OPERATION_NAME
    }

    data class Data(
        val my: My
    ) : Operation.Data {
        override fun marshaller(): FragmentMarshaller {
            // Writes the single my field and delegates the nested content to My's marshaller.
            return FragmentMarshaller { writer ->
                writer.writeObject(RESPONSE_FIELDS[0], my.marshaller())
            }
        }

        companion object {

            /**
             * Descriptors are looked up by position, so entry 0 here must stay the one that read
             * and marshaller expect for my.
             */
            @JvmField
            val RESPONSE_FIELDS = arrayOf(
                ResponseField.h(
                    "my",
                    "my",
                    null,
                    false,
                    null
                )
            )

            fun read(reader: FieldReader): Data {
                // If the reader returns null for my, the !! throws a NullPointerException instead
                // of building Data with a missing child.
                return Data(reader.readObject<My>(RESPONSE_FIELDS[0]) { My.read(it) }!!)
            }
        }
    }

    data class My(
        val __typename: String,
        val profile: Profile
    ) {
        fun marshaller(): FragmentMarshaller {
            return FragmentMarshaller { writer ->
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                // Writes in index order 0 then 1, matching the order in which read consumes them.
                writer.writeObject(RESPONSE_FIELDS[1], profile.marshaller())
            }
        }

        companion object {

            /**
             * Index 0 is read as a string and index 1 as a nested object; reordering the entries
             * would make read and marshaller use the wrong descriptor.
             */
            @JvmField
            val RESPONSE_FIELDS = arrayOf(
                ResponseField.i(
                    "__typename",
                    "__typename",
                    null,
                    false,
                    null
                ),
                ResponseField.h(
                    "profile",
                    "profile",
                    null,
                    false,
                    null
                )
            )

            fun read(reader: FieldReader): My {
                // The sub-reader for profile goes to Profile.read; a null __typename or profile
                // throws through !!.
                return My(
                    reader.readString(RESPONSE_FIELDS[0])!!,
                    reader.readObject<Profile>(RESPONSE_FIELDS[1]) { Profile.read(it) }!!
                )
            }
        }
    }

    data class Profile(
        val __typename: String,
        val location: Location
    ) {
        fun marshaller(): FragmentMarshaller {
            return FragmentMarshaller { writer ->
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                writer.writeObject(RESPONSE_FIELDS[1], location.marshaller())
            }
        }

        companion object {

            @JvmField
            val RESPONSE_FIELDS = arrayOf(
                ResponseField.i(
                    "__typename",
                    "__typename",
                    null,
                    false,
                    null
                ),
                ResponseField.h(
                    "location",
                    "location",
                    null,
                    false,
                    null
                )
            )

            fun read(reader: FieldReader): Profile {
                // Same pattern one level down: the nested reader for location is passed to
                // Location.read.
                return Profile(
                    reader.readString(RESPONSE_FIELDS[0])!!,
                    reader.readObject<Location>(RESPONSE_FIELDS[1]) { Location.read(it) }!!
                )
            }
        }
    }

    data class Location(
        val __typename: String,
        val city: City
    ) {
        fun marshaller(): FragmentMarshaller {
            return FragmentMarshaller { writer ->
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                writer.writeObject(RESPONSE_FIELDS[1], city.marshaller())
            }
        }

        companion object {

            @JvmField
            val RESPONSE_FIELDS = arrayOf(
                ResponseField.i(
                    "__typename",
                    "__typename",
                    null,
                    false,
                    null
                ),
                ResponseField.h(
                    "city",
                    "city",
                    null,
                    false,
                    null
                )
            )

            fun read(reader: FieldReader): Location {
                // Reads the last nested object, city, before reaching the leaf.
                return Location(
                    reader.readString(RESPONSE_FIELDS[0])!!,
                    reader.readObject<City>(RESPONSE_FIELDS[1]) { City.read(it) }!!
                )
            }
        }
    }

    /**
     * Leaf of the tree: both fields are plain strings, so nothing further is marshalled or read.
     */
    data class City(
        val __typename: String,
        val name: String
    ) {
        fun marshaller(): FragmentMarshaller {
            return FragmentMarshaller { writer ->
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                writer.writeString(RESPONSE_FIELDS[1], name)
            }
        }

        companion object {

            @JvmField
            val RESPONSE_FIELDS = arrayOf(
                ResponseField.i(
                    "__typename",
                    "__typename",
                    null,
                    false,
                    null
                ),
                ResponseField.i(
                    "name",
                    "name",
                    null,
                    false,
                    null
                )
            )

            fun read(reader: FieldReader): City {
                // No nested call here; a null name or __typename still throws through !!.
                return City(
                    reader.readString(RESPONSE_FIELDS[0])!!,
                    reader.readString(RESPONSE_FIELDS[1])!!
                )
            }
        }
    }

    companion object {

        /**
         * Minified once when the companion initializes; the field names in the text match the
         * descriptor names each read uses.
         */
        val QUERY_DOCUMENT = QueryDocumentMinifier.minify(
            """query LocationQuery {
  my {
    __typename
    profile {
      __typename
      location {
        __typename
        city {
          __typename
          name
        }
      }
    }
  }
}"""
        )

        /**
         * A single anonymous name object shared by every LocationQuery instance.
         */
        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String {
                return "LocationQuery"
            }
        }
    }
}
