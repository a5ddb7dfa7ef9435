/*
 * Describes one GraphQL request for basic user search results, keeping the criteria, optional
 * cursor and page limit it is built with. It gives the Apollo runtime its document text, name and
 * id. It passes variable writing to SearchUsersBasicQueryVariablesAdapter and response reading to
 * SearchUsersBasicQueryDataAdapter. The nested data classes mirror the selection set in queryText
 * level by level, from search down to each user's profile, photo and page info, so a field added
 * to the query needs a matching property here and a branch in the data adapter.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import ru.lorrevio.client.api.ql.type.Gender

class SearchUsersBasicQuery(
    val criteria: SearchCriteriaInput,
    val cursor: Optional<String>,
    val limit: Int,
) : Query<SearchUsersBasicQuery.Data> {
    /**
     * Fixed for every instance, whatever the criteria, cursor or limit hold.
     */
    override fun id(): String = "db0016d887d0643ee6cf04164ddf8e4b68c0c8c165c8fb8652f9958959c43ac5"

    override fun document(): String = queryText

    override fun name(): String = "SearchUsersBasic"


    /**
     * obj() wraps the data adapter so that the reader enters and leaves the surrounding JSON
     * object around the fields read inside fromJson.
     */
    override fun adapter(): Adapter<Data> = SearchUsersBasicQueryDataAdapter.obj()


    override fun rootField(): CompiledField =
        CompiledField.Builder(name = "data", type = ApolloDefinitions.queryType)
            .selections(SearchUsersSelections.searchSelections)
            .build()

    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean,
    ) {
        SearchUsersBasicQueryVariablesAdapter.serialize(writer, this, customScalarAdapters, withDefaultValues)
    }

    /**
     * Equality is by the three variables only. The cursor compares as an Optional, so a query with
     * an Absent cursor never equals one whose cursor is Present.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SearchUsersBasicQuery) return false

        if (criteria != other.criteria) return false
        if (cursor != other.cursor) return false
        if (limit != other.limit) return false

        return true
    }

    /**
     * Combines the three hashes with multiplier 31, matching the fields equals compares. For
     * example, criteria hash 1, cursor hash 2 and limit 20 give (1*31+2)*31+20 = 1043, and larger
     * values wrap silently on Int overflow.
     */
    override fun hashCode(): Int {
        var result = criteria.hashCode()
        result = 31 * result + cursor.hashCode()
        result = 31 * result + limit.hashCode()
        return result
    }

    override fun toString(): String =
        "SearchUsersBasicQuery(criteria=$criteria, cursor=$cursor, limit=$limit)"


    data class Data(
        val search: Search,
    ) : Query.Data

    data class Search(
        val basic: Basic,
    )

    data class Basic(
        val users: Users,
    )

    data class Users(
        val nodes: List<Node>,
        val pageInfo: PageInfo,
    )

    /**
     * profile is nullable, so a node may come back without a profile, while mismatches is always
     * required.
     */
    data class Node(
        val mismatches: Mismatches,
        val profile: Profile?,
    )

    data class Profile(
        val id: String,
        val name: String,
        val gender: Gender,
        val age: Int?,
        val incognito: Boolean,
        val online: Online?,
        val vip: Vip,
        val verification: Verification,
        val photos: Photos,
        val relations: Relations,
    )

    data class Photos(
        val default: Default?,
    )

    data class Default(
        val id: Long,
        val urls: Urls,
        val relativeFaceCenter: RelativeFaceCenter?,
    )

    data class RelativeFaceCenter(
        val percent: Percent?,
    )

    data class Percent(
        val x: Int,
        val y: Int,
    )

    data class Urls(
        val huge: String,
        val xHuge: String?,
        val square: String,
        val squareLarge: String,
    )

    /**
     * endCursor is non-null in this shape, so the response must always carry one.
     */
    data class PageInfo(
        val hasNextPage: Boolean,
        val endCursor: String,
    )

    data class Verification(
        val verifiedPhotos: Boolean,
    )

    data class Mismatches(
        val interests: List<Interest>,
    )

    data class Online(
        val status: Boolean,
    )

    data class Contact(
        val favorite: Boolean,
    )

    data class Vip(
        val active: Boolean,
    )

    data class Relations(
        val spaceTimeLocation: SpaceTimeLocation?,
        val contact: Contact?,
    )

    data class Interest(
        val id: Int,
        val text: String,
    )

    data class SpaceTimeLocation(
        val text: String,
    )

    /**
     * Inside the raw string, ${'$'} puts a literal dollar sign before each variable name, because
     * a bare $ would start a Kotlin template. The field order in this text matches the key lists
     * in the data adapter.
     */
    companion object {
        // GraphQL document sent for this operation
        val queryText: String
            get() = """query SearchUsersBasic(${'$'}criteria: SearchCriteriaInput!, ${'$'}cursor: Cursor, ${'$'}limit: Int!) { search { basic { users(criteria: ${'$'}criteria, cursor: ${'$'}cursor, limit: ${'$'}limit) { nodes { mismatches { interests { id text } } profile { id name gender age incognito online { status } vip { active } verification { verifiedPhotos } photos { default { id urls { huge xHuge square squareLarge } relativeFaceCenter { percent { x y } } } } relations { spaceTimeLocation { text } contact { favorite } } } } pageInfo { hasNextPage endCursor } } } } }"""
    }
}
