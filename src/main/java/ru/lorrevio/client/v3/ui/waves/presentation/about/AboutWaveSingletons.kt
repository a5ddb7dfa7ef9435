/*
 * Holds composable lambdas for the about-wave screen. One is the toolbar used as the screen's top
 * bar. The other renders the screen with a fixed sample sport card and a close action that does
 * nothing. As vals of an object, each lambda is created once and reused.
 */
package ru.lorrevio.client.v3.ui.waves.presentation.about

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import ru.lorrevio.client.R
import ru.lorrevio.client.util.glide.GlideModel
import ru.lorrevio.client.v3.ui.common.compose.ui.component.toolbar.composeToolbarWithTitle
import ru.lorrevio.client.v3.ui.waves.domain.WaveCategory
import ru.lorrevio.client.v3.ui.waves.presentation.compose.WaveCardUiModel
import ru.lorrevio.client.v3.ui.onboarding.screens.rememberToolbarState

internal object AboutWaveSingletons {

    /**
     * Wraps previewContent so that callers can pass it around as a plain composable value.
     */
    val lambdaPreviewContent: @Composable () -> Unit = {
        previewContent()
    }

    val lambdaToolbarTitle: @Composable () -> Unit = {
        toolbarTitleContent()
    }

    @Composable
    private fun previewContent() {
        // The description uses a non-breaking space, so its first word never wraps apart from the
        // next one.
        val state = AboutWaveViewModel.State(
            model = WaveCardUiModel(
                category = WaveCategory.SPORT,
                cover = GlideModel.resource(R.drawable.ic_sport_big_test),
                title = "Спорт",
                desc = "На\u00a0высоком пульсе",
                tags = listOf("спорт", "велосипед", "спортзал", "здоровый образ жизни", "бег")
            )
        )

        AboutWaveScreen(state = state) { }
    }

    @Composable
    private fun toolbarTitleContent() {
        // The toolbar is shown with a back arrow, and its title is resolved from resources on each
        // composition.
        composeToolbarWithTitle(
            state = rememberToolbarState(visible = true, showBackArrow = true),
            title = stringResource(R.string.waves_search_about_title)
        )
    }
}
