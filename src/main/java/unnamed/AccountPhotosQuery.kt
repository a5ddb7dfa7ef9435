/*
 * Defines the Apollo query for the account's photos. It supplies the query text with the photos
 * fragment appended, the operation id and name, a root field built from rootSelections, and the
 * adapter chain that turns a response into Data. Parsing goes from Data to My to Photos. At
 * Photos, the adapter reads __typename, rewinds the buffered object and lets UserPhotosAdapter
 * read the fragment fields from the same JSON. The query has no variables, so serializing them
 * writes nothing and every instance is equal.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.notNull
import com.apollographql.apollo.api.obj

/**
 * The account's photos, which GraphQlApi.getAccountPhotos maps through PhotosAdapter:
 * my.photos with the PhotosFragment fields. Takes no variables.
 */
class AccountPhotosQuery : Query<AccountPhotosQuery.Data> {

    override fun adapter(): Adapter<Data> = DataAdapter.obj()

    override fun document(): String = QUERY_DOCUMENT

    override fun id(): String = OPERATION_ID

    override fun name(): String = OPERATION_NAME

    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean
    ) {
    }

    /**
     * Wraps rootSelections under a field named data whose type is ApolloDefinitions.queryType, so
     * the selections hang off the query root.
     */
    override fun rootField(): CompiledField =
        CompiledField.Builder(name = "data", type = ApolloDefinitions.queryType)
            .selections(selections = rootSelections)
            .build()

    /**
     * With no variables, every instance asks for the same data, so equality and the hash depend
     * only on the class.
     */
    override fun equals(other: Any?): Boolean = other != null && other::class == AccountPhotosQuery::class

    override fun hashCode(): Int = AccountPhotosQuery::class.hashCode()

    data class Data(val my: My) : Query.Data

    data class My(val photos: Photos)

    data class Photos(val typename: String, val photos: PhotosFragment)

    private object DataAdapter : Adapter<Data> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Data {
            var my: My? = null
            // Builds the single-key list on every call. The loop reads my while it is the next
            // matched key and stops at any other result.
            while (reader.selectName(listOf("my")) == 0) {
                my = MyAdapter.obj().fromJson(reader, customScalarAdapters)
            }
            return Data(my ?: missingField(reader, "my"))
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Data) {
            writer.name("my")
            MyAdapter.obj().toJson(writer, customScalarAdapters, value.my)
        }
    }

    private object MyAdapter : Adapter<My> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): My {
            var photos: Photos? = null
            while (reader.selectName(listOf("photos")) == 0) {
                // obj(true) buffers the photos object, which PhotosAdapter needs so that its
                // rewind can go back over keys already read.
                photos = PhotosAdapter.obj(true).fromJson(reader, customScalarAdapters)
            }
            return My(photos ?: missingField(reader, "photos"))
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: My) {
            writer.name("photos")
            PhotosAdapter.obj(true).toJson(writer, customScalarAdapters, value.photos)
        }
    }

    private object PhotosAdapter : Adapter<Photos> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Photos {
            var typename: String? = null
            // This pass only takes __typename. The rewind afterwards puts the reader back at the
            // object's first key, so the fragment adapter sees every field.
            while (reader.selectName(listOf("__typename")) == 0) {
                typename = StringAdapter.fromJson(reader, customScalarAdapters)
            }
            reader.rewind()
            val photos = UserPhotosAdapter.fromJson(reader, customScalarAdapters)
            // __typename is required; without it, missingField throws after the fragment has
            // already been read.
            return Photos(typename ?: missingField(reader, "__typename"), photos)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Photos) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.typename)
            // The fragment fields go into the same JSON object as __typename, not a nested one,
            // mirroring how they were read.
            UserPhotosAdapter.toJson(writer, customScalarAdapters, value.photos)
        }
    }

    companion object {
        const val OPERATION_NAME = "AccountPhotos"

        /**
         * The fragment's definition is appended to the text because the query spreads
         * PhotosFragment and the definition has to travel with it.
         */
        const val QUERY_DOCUMENT =
            "query AccountPhotos { my { photos { __typename ...PhotosFragment } } } " + PhotosFragment.FRAGMENT_DEFINITION

        const val OPERATION_ID = "b381cf86a43b0ed7f1003652f95776e99f4b0f85cae747a02e9e8c3bc94f393e"

        /**
         * my and photos are non-null objects. photos selects __typename plus a fragment whose type
         * condition and only possible type are MyPhotos, filled with the selections from
         * PhotosFragment.
         */
        private val rootSelections: List<CompiledSelection> = listOf(
            CompiledField.Builder(name = "my", type = ObjectType.Builder(name = "My").build().notNull())
                .selections(
                    listOf(
                        CompiledField.Builder(name = "photos", type = ObjectType.Builder(name = "MyPhotos").build().notNull())
                            .selections(
                                listOf(
                                    CompiledField.Builder("__typename", StringScalarTypes.stringType.notNull()).build(),
                                    CompiledFragment.Builder("MyPhotos", listOf("MyPhotos"))
                                        .selections(PhotosFragment.rootSelections).build(),
                                )
                            ).build()
                    )
                ).build()
        )
    }
}
