package unnamed

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.Fragment
import com.apollographql.apollo.api.notNull

/**
 * fragment MyInterestFragment on MyInterest { interestId text }: one of the account's own
 * interests (id holds interestId).
 */
data class MyInterestFragment(
    val id: Long,
    val text: String,
) : Fragment.Data {
    companion object {
        val rootSelections: List<CompiledSelection> = listOf(
            CompiledField.Builder("interestId", IntScalar.intType.notNull()).build(),
            CompiledField.Builder("text", StringScalarTypes.stringType.notNull()).build(),
        )
    }
}
