package unnamed

import com.apollographql.apollo.api.Fragment

/**
 * fragment InterestFragment on Interest { id text }: one interest of a wave, as GetSearchWaves and
 * GetWaveByAlias spread it inside WaveFragment.
 */
data class InterestFragment(
    val id: Int,
    val text: String,
) : Fragment.Data
