package unnamed

import ru.lorrevio.client.v3.domain.interactors.GlobalScreenEventInteractor

/**
 * What a showcase screen tells its ShowcaseFragmentDelegate: the texts of the advanced payment
 * screen it opens ([advancedDecor]), whether that screen is shown as a dialog, the showcase type
 * reported in the global screen event and chosen for the compensation message, and the fragment
 * result key under which the showcase's result is sent.
 */
interface ShowcaseArgs {

    fun advancedDecor(): AdvancedDecor

    fun showAsDialog(): Boolean

    fun showcaseType(): GlobalScreenEventInteractor.ShowcaseType

    fun requestKey(): String
}
