/*
 * Declares a GraphQL query with no variables that reads the current account's balance, VIP flag,
 * new message count, and both new and monthly hit counters. The nested data classes mirror the
 * selection set in the document field by field. Parsing goes through AccountCountersDataAdapter,
 * and rootField supplies the compiled selections from AccountCountersSelections.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj

class AccountCountersQuery : Query<AccountCountersQuery.Data> {
  override fun document(): String = document

  override fun name(): String = "AccountCountersQuery"

  override fun id(): String = "60882ce51ed967217d3051ddb446a26ad8200cbcb4f98d5fc34c97248782f86f"

  /**
   * Left empty because the query declares no variables, so nothing is written.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      withDefaultValues: Boolean) {
  }

  override fun adapter(): Adapter<Data> = AccountCountersDataAdapter.obj()

  override fun rootField(): CompiledField = CompiledField.Builder("data", ApolloDefinitions.queryType).selections(AccountCountersSelections.selections).build()

  /**
   * Equality depends only on the class: with no variables, any two instances describe the same
   * request, and hashCode matches this.
   */
  override fun equals(other: Any?): Boolean = other != null && other::class == AccountCountersQuery::class

  override fun hashCode(): Int = AccountCountersQuery::class.hashCode()

  data class Data(
    val my: My,
  ) : Query.Data

  data class My(
    val balance: Double,
    val vip: Boolean,
    val messenger: Messenger,
    val hitList: HitList,
  )

  data class Messenger(
    val listsCounters: ListsCounters,
  )

  data class ListsCounters(
    val all: All,
  )

  data class All(
    val newMessagesCount: Int,
  )

  data class HitList(
    val newHitsCounters: NewHitsCounters,
    val hitCounters: HitCounters,
  )

  data class NewHitsCounters(
    val all: Int,
    val visits: Int,
    val likes: Int,
    val favorites: Int,
  )

  /**
   * Filled from hitCounters(period: MONTH), while NewHitsCounters comes from a field with no
   * argument.
   */
  data class HitCounters(
    val all: Int,
    val visits: Int,
    val likes: Int,
    val favorites: Int,
  )

  companion object {
    /**
     * Rebuilt on each read; its fields must keep matching the data classes above and the adapter
     * that parses them.
     */
    val document: String
      get() = "query AccountCountersQuery { my { balance vip messenger { listsCounters { all { newMessagesCount } } } hitList { newHitsCounters { all visits likes favorites } hitCounters(period: MONTH) { all visits likes favorites } } } }"
  }
}
