package unnamed

import com.apollographql.apollo.api.Fragment
import ru.lorrevio.client.v3.ui.waves.domain.WaveCategory

/**
 * Each Interest and Cover keeps the GraphQL __typename next to the shared fragment it wraps.
 */
data class WaveFragment(
    val id: Int,
    val alias: WaveCategory,
    val info: Info,
    val interests: List<Interest>,
    val covers: List<Cover>,
) : Fragment.Data {

    data class Cover(
        val __typename: String,
        val coverFragment: CoverPhoto,
    )

    data class Info(
        val name: String,
        val description: String,
    )

    data class Interest(
        val __typename: String,
        val interestFragment: InterestFragment,
    )
}
