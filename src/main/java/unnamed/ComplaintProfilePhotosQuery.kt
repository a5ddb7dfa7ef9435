/*
 * Describes a GraphQL query that fetches one page of a user's photos, each with an id and a small
 * square image URL, plus paging info. The Apollo runtime sends either the text from document() or
 * the hash from id(), writes the three variables through PaginationVariablesAdapter, and parses
 * the reply with ComplaintProfilePhotosDataAdapter into the nested classes below.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj

data class ComplaintProfilePhotosQuery(
  val userId: String,
  val limit: Int,
  val after: Optional<String>,
) : Query<ComplaintProfilePhotosQuery.Data> {
  override fun adapter(): Adapter<Data> = ComplaintProfilePhotosDataAdapter.obj()


  override fun document(): String = QUERY_TEXT


  override fun id(): String = "535b669b22420fad6ebaa1bd38b369ef7de79bd64c6ee4ce500c083a4e79cb8c"


  override fun name(): String = "ComplaintProfilePhotos"


  override fun rootField(): CompiledField = CompiledField.Builder("data", ApolloDefinitions.queryType)
      .selections(UserPhotosSelections.userSelections)
      .build()


  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    PaginationVariablesAdapter.serializeVariables(writer, this, customScalarAdapters,
        withDefaultValues)
  }

  data class Data(
    val user: User?,
  ) : Query.Data

  data class User(
    val photos: Photos,
  )

  data class Photos(
    val photos: PhotoConnection,
  )

  data class PhotoConnection(
    val nodes: List<Node>,
    val pageInfo: PageInfo,
  ) {
    /**
     * Prints the label Photos1, not PhotoConnection, so log output shows that name.
     */
    override fun toString(): String = "Photos1(nodes=$nodes, pageInfo=$pageInfo)"
  }

  data class Node(
    val photoId: Long,
    val urls: Urls,
  )

  data class Urls(
    val squareSmall: String,
  )

  data class PageInfo(
    val hasNextPage: Boolean,
    val endCursor: String,
  )

  companion object {
    /**
     * A getter, so the string is rebuilt on each read; each dollar sign is escaped so Kotlin does
     * not read it as a template.
     */
    val QUERY_TEXT: String
      get() =
        "query ComplaintProfilePhotos(\$userId: UserId!, \$limit: Int!, \$after: Cursor) { user(userId: \$userId) { photos { photos(limit: \$limit, after: \$after) { nodes { photoId: id urls { squareSmall } } pageInfo { hasNextPage endCursor } } } } }"
  }
}
