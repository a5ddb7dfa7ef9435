package unnamed

import ru.lorrevio.client.util.glide.GlideModel
import ru.lorrevio.client.v3.ui.waves.presentation.compose.WaveCardUiModel

fun Wave.toWaveCardUiModel(): WaveCardUiModel {
    // The colour stays null when parseHexColor gives null for the image colour.
    return WaveCardUiModel(
        this.category,
        GlideModel.url(this.image.url),
        parseHexColor(this.image.color)?.toArgb(),
        this.title,
        this.description,
        this.interests.map { it.text }
    )
}
