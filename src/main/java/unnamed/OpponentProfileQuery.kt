/*
 * Describes a GraphQL query that fetches one user's profile by userId for the Apollo runtime,
 * giving its identifier, name, text, root field and adapters. The nested data classes follow the
 * selection set of OPERATION_DOCUMENT level by level, from user through photos, default, urls and
 * relativeFaceCenter down to percent. Responses are parsed through
 * OpponentProfileQueryDataAdapter, and variables are written by
 * OpponentProfileQueryVariablesAdapter.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import ru.lorrevio.client.api.ql.type.Gender

data class OpponentProfileQuery(
  val userId: String,
) : Query<OpponentProfileQuery.Data> {
  /**
   * The identifier is a constant, so it is the same for every userId.
   */
  override fun id(): String = "7b7bfff3fed3a25260c63d984f9a1c4d50a43b20dbcd4545a77661712de8c84c"

  override fun name(): String = "OpponentProfileQuery"

  override fun document(): String = OPERATION_DOCUMENT

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = QueryType.type
  ).selections(OpponentProfileQuerySelections.root).build()

  /**
   * obj() wraps the data adapter so that it reads and writes an enclosing JSON object.
   */
  override fun adapter(): Adapter<Data> = OpponentProfileQueryDataAdapter.obj()

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      withDefaultValues: Boolean): Unit = OpponentProfileQueryVariablesAdapter.serializeVariables(writer,
      this, customScalarAdapters, withDefaultValues)

  data class Data(
    val user: User?,
  ) : Query.Data

  data class User(
    val id: String,
    val name: String,
    val gender: Gender,
    val age: Int?,
    val verification: Verification,
    val incognito: Boolean,
    val relations: Relations,
    val photos: Photos,
  )

  data class Verification(
    val verifiedAccount: Boolean,
  )

  data class Relations(
    val contact: Contact?,
  )

  data class Contact(
    val favoriteByThem: Boolean,
  )

  data class Photos(
    val default: Default?,
    val photosCount: Int,
  )

  data class Default(
    val id: Long,
    val urls: Urls,
    val relativeFaceCenter: RelativeFaceCenter?,
    val verified: Boolean,
    val width: Int,
    val height: Int,
  )

  data class Urls(
    val huge: String,
    val xHuge: String?,
  )

  data class RelativeFaceCenter(
    val percent: Percent?,
  )

  data class Percent(
    val x: Int,
    val y: Int,
  )

  companion object {
    /**
     * The getter builds the string on each access; ${'$'} puts a literal dollar sign before each
     * variable name.
     */
    val OPERATION_DOCUMENT: String
      get() = "query OpponentProfileQuery(${'$'}userId: UserId!) { user(userId: ${'$'}userId) { id name gender age verification { verifiedAccount } incognito relations { contact { favoriteByThem } } photos { default { id urls { huge xHuge } relativeFaceCenter { percent { x y } } verified width height } photosCount } } }"
  }
}
