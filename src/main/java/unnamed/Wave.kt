package unnamed

import ru.lorrevio.client.v3.ui.waves.domain.WaveCategory

/**
 * A search wave (a themed people search): its id, name and description, its category, the
 * interests it gathers and its cover (picture URL and the hex gradient colour drawn under it), as
 * the waves' local source stores it and the wave cards show it.
 */
data class Wave(
    val id: Int,
    val name: String,
    val description: String,
    val category: WaveCategory,
    val interests: List<Interest>,
    val cover: WaveCover
) {

    data class WaveCover(
        val url: String,
        val gradientColor: String
    )
}
