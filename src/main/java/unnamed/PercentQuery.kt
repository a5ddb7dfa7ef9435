package unnamed

import com.apollographql.apollo.api.Fragment

/**
 * The Photo fragment of EncountersQuery: fragment Photo on Photo { id urls { huge xHuge square
 * squareLarge } relativeFaceCenter { percent { x y } } }.
 */
data class PercentQuery(
    val id: Long,
    val urls: Urls,
    val relativeFaceCenter: RelativeFaceCenter?,
) : Fragment.Data {
    data class Urls(
        val huge: String,
        val xHuge: String?,
        val square: String,
        val squareLarge: String,
    )

    data class RelativeFaceCenter(
        val percent: Percent?,
    )

    data class Percent(
        val x: Int,
        val y: Int,
    )
}
