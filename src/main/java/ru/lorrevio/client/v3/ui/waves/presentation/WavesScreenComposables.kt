/*
 * Supplies the search-waves toolbar and screen body as ready-made composable lambdas. The body
 * builds a fixed WavesViewModel.State of five wave cards and renders WavesScreen with it, so it
 * needs no view model or repository. Its filter and tab callbacks do nothing, so taps on them have
 * no effect.
 */
package ru.lorrevio.client.v3.ui.waves.presentation

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import ru.lorrevio.client.R
import ru.lorrevio.client.util.glide.GlideModel
import ru.lorrevio.client.v3.ui.common.compose.ui.component.toolbar.ToolbarTitle
import ru.lorrevio.client.v3.ui.search.SearchTab
import ru.lorrevio.client.v3.ui.waves.domain.WaveCategory
import ru.lorrevio.client.v3.ui.waves.presentation.compose.WaveCardUiModel

internal object WavesScreenComposables {

    /**
     * The lambda is typed as a BoxScope extension so the caller's Box supplies the scope that
     * Modifier.align needs. Because both lambdas are vals of an object, every access returns the
     * same instance.
     */
    val toolbarLambda: @Composable (BoxScope.() -> Unit) = { toolbarContent() }
    val screenLambda: @Composable () -> Unit = { screenContent() }

    @Composable
    private fun BoxScope.toolbarContent() {
        ToolbarTitle(
            text = stringResource(R.string.app_menu_search),
            modifier = Modifier.align(Alignment.Center),
        )
    }

    @Composable
    private fun screenContent() {
        // GlideModel's resource builder turns each drawable id into the card cover.
        val mockedCovers = GlideModel
        // The state is rebuilt on every recomposition rather than remembered. That is harmless
        // because every value in it is a constant. The line break in the third title makes that
        // card's title span two lines.
        val state = WavesViewModel.State(
            items = listOf(
                WaveCardUiModel(
                    category = WaveCategory.SPORT,
                    cover = mockedCovers.resource(R.drawable.ic_sport_test),
                    title = "Спорт",
                    desc = "На высоком пульсе",
                ),
                WaveCardUiModel(
                    category = WaveCategory.BOOKS,
                    cover = mockedCovers.resource(R.drawable.ic_sport_test),
                    title = "Книги",
                    desc = "Это будет бестселлер",
                ),
                WaveCardUiModel(
                    category = WaveCategory.MOVIES,
                    cover = mockedCovers.resource(R.drawable.ic_sport_test),
                    title = "Кино\nи сериалы",
                    desc = "Один плед на двоих",
                ),
                WaveCardUiModel(
                    category = WaveCategory.GAMES,
                    cover = mockedCovers.resource(R.drawable.ic_sport_test),
                    title = "Игры",
                    desc = "Во что сыграем?",
                ),
                WaveCardUiModel(
                    category = WaveCategory.MUSIC,
                    cover = mockedCovers.resource(R.drawable.ic_sport_test),
                    title = "Музыка",
                    desc = "На одной волне",
                ),
            )
        )
        // The callbacks are references to members that return Unit. Replace them to make the
        // filter button or tab selection do something.
        WavesScreen(
            state = state,
            onFilterClick = ::noOpAction,
            onTabSelected = ::onTabSelected,
        )
    }

    private fun noOpAction() = Unit
    private fun onTabSelected(tab: SearchTab) = Unit

}
