/*
 * Holds composable lambdas for the encounters screen: a back icon, a filters icon and a card
 * stack. Both icon lambdas run as BoxAlignmentModifier extensions and draw a drawable tinted with
 * the theme's primary icon color, with no content description. The card stack lambda renders
 * EncountersScreen from a default EncounterViewState.Data and a remembered card stack state, and
 * sends side effects to onStackItemClick.
 */
package unnamed

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import ru.lorrevio.client.R
import ru.lorrevio.client.v3.mvp.encounters.EncounterViewState
import ru.lorrevio.client.v3.mvp.encounters.EncountersSideEffect
import ru.lorrevio.client.v3.ui.common.compose.lazycardstack.rememberLazyCardStackState
import ru.lorrevio.client.v3.ui.encounters.EncountersScreen

object EncountersComposables {
    val backIconLambda: @Composable (BoxAlignmentModifier.() -> Unit) = {
        backIconContent()
    }

    val filtersIconLambda: @Composable (BoxAlignmentModifier.() -> Unit) = {
        filtersIconContent()
    }

    val cardStackLambda: @Composable () -> Unit = {
        cardStackContent()
    }

    @Composable
    private fun cardStackContent() {
        // This Data object is built anew on every recomposition, while the card stack state on the
        // next line is remembered across recompositions.
        val state = EncounterViewState.Data()
        val lazyCardStackState = rememberLazyCardStackState()
        EncountersScreen(
            viewState = state,
            null,
            null,
            null,
            null,
            listState = lazyCardStackState,
            sideEffectsListener = ::onStackItemClick,
        )
    }

    @Composable
    private fun BoxAlignmentModifier.backIconContent() {
        Icon(
            painter = painterResource(R.drawable.ic_encounters_back),
            contentDescription = null,
            tint = AppTheme.colors.iconColors().primary(),
        )
    }

    @Composable
    fun BoxAlignmentModifier.filtersIconContent() {
        Icon(
            painter = painterResource(R.drawable.ic_encounters_filters),
            contentDescription = null,
            tint = AppTheme.colors.iconColors().primary(),
        )
    }

    private fun onStackItemClick(effect: EncountersSideEffect) {
    }

}
