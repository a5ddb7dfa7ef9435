/*
 * Builds the sign-in presenter that a social photo upload source needs, for the screen's fragment
 * and owners.
 */
package unnamed

import androidx.savedstate.SavedStateRegistryOwner
import ru.lorrevio.client.domain.auth.SocialAuthorizePresenter
import ru.lorrevio.client.v3.ui.content.model.SocialUploadSource

interface SocialAuthorizePresenterCreator {
    /**
     * Returns non-null: every upload source must get a presenter.
     */
    fun createPresenter(
        fragment: BaseNavigationFragment,
        source: SocialUploadSource,
        stateRegistryOwner: SavedStateRegistryOwner,
        lifecycleOwner: LifecycleProvider,
        callback: SocialAuthorizePresenter.Callback
    ): SocialAuthorizePresenter
}
