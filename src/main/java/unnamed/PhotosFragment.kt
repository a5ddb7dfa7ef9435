/*
 * Holds the parsed PhotosFragment together with what is needed to read it. FRAGMENT_DEFINITION is
 * the GraphQL text, rootSelections describes its field shape, and PhotosObjectAdapter reads the
 * photos page. Each node keeps its __typename and a PhotoFragment. NodeAdapter reads the typename
 * first, then rewinds and hands the same object to FaceResultAdapter for the photo fields.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Fragment
import com.apollographql.apollo.api.ObjectType
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.notNull
import com.apollographql.apollo.api.obj

/**
 * The account's photos (fragment PhotosFragment on MyPhotos): the default photo, the first page of
 * photos and their count. UserPhotosAdapter reads it; PhotosAdapter maps it.
 */
data class PhotosFragment(
  val default: Default?,
  val photos: Photos,
  val photosCount: Int,
) : Fragment.Data {

  /**
   * The default photo is nullable both here and in rootSelections. Like each node, it pairs the
   * typename with the shared photo fragment.
   */
  data class Default(
    val typename: String,
    val photoFragment: PhotoFragment,
  )

  /**
   * The page of photos; the server sends the list as "nodes".
   */
  data class Photos(
    val items: List<Node>,
  )

  data class Node(
    val typename: String,
    val photoFragment: PhotoFragment,
  )

  companion object {
    /**
     * The definition asks for the first two photos (limit: 2, after: null). It appends
     * PhotoFragment so that the text is complete on its own.
     */
    const val FRAGMENT_DEFINITION: String =
      "fragment PhotosFragment on MyPhotos { default { __typename ...PhotoFragment } photos(after: null, limit: 2) { nodes { __typename ...PhotoFragment } } photosCount } " +
        "fragment PhotoFragment on MyPhoto { id urls { square squareLarge xHuge huge } relativeFaceCenter { percent { x y } } verified moderation { status } }"

    /**
     * Shared by the default photo and each node: a non-null __typename plus the spread of the
     * MyPhoto fragment.
     */
    private val photoFragmentSelections: List<CompiledSelection> = listOf(
      CompiledField.Builder("__typename", StringScalarTypes.stringType.notNull()).build(),
      CompiledFragment.Builder("MyPhoto", listOf("MyPhoto")).build(),
    )

    /**
     * Mirrors FRAGMENT_DEFINITION: default is nullable, photos is non-null, nodes is a non-null
     * list of non-null MyPhoto, and photosCount is a non-null Int.
     */
    val rootSelections: List<CompiledSelection> = listOf(
      CompiledField.Builder("default", ObjectType.Builder("MyPhoto").build())
        .selections(photoFragmentSelections).build(),
      CompiledField.Builder("photos", ObjectType.Builder("MyPhotosConnection").build().notNull())
        .selections(
          listOf(
            CompiledField.Builder("nodes", ObjectType.Builder("MyPhoto").build().notNull().list().notNull())
              .selections(photoFragmentSelections).build(),
          )
        ).build(),
      CompiledField.Builder("photosCount", IntScalar.intType.notNull()).build(),
    )
  }
}

/**
 * Reads the photos page of PhotosFragment: { nodes [ { __typename ...PhotoFragment } ] }.
 */
object PhotosObjectAdapter : Adapter<PhotosFragment.Photos> {
  private val RESPONSE_NAMES = listOf("nodes")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PhotosFragment.Photos {
    var nodes: List<PhotosFragment.Node>? = null
    // Loops while the next key is "nodes"; any other index ends the loop.
    while (reader.selectName(RESPONSE_NAMES) == 0) {
      // obj(true) buffers each node object, so NodeAdapter can rewind it and read it a second
      // time.
      nodes = NodeAdapter.obj(true).list().fromJson(reader, customScalarAdapters)
    }
    // An absent nodes key throws, while an empty array gives an empty items list.
    return PhotosFragment.Photos(items = nodes ?: missingField(reader, "nodes"))
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PhotosFragment.Photos) {
    writer.name("nodes")
    NodeAdapter.obj(true).list().toJson(writer, customScalarAdapters, value.items)
  }

  private object NodeAdapter : Adapter<PhotosFragment.Node> {
    private val TYPENAME = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PhotosFragment.Node {
      var typename: String? = null
      // The first pass looks only for __typename.
      while (reader.selectName(TYPENAME) == 0) {
        typename = StringAdapter.fromJson(reader, customScalarAdapters)
      }
      // rewind returns to the start of the buffered object. The first pass has already consumed
      // keys that the photo fragment needs.
      reader.rewind()
      val photoFragment = FaceResultAdapter.fromJson(reader, customScalarAdapters)
      return PhotosFragment.Node(typename ?: missingField(reader, "__typename"), photoFragment)
    }

    /**
     * Writes __typename and then the fragment's keys into the same object, the flat shape that
     * fromJson reads.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PhotosFragment.Node) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.typename)
      FaceResultAdapter.toJson(writer, customScalarAdapters, value.photoFragment)
    }
  }
}
