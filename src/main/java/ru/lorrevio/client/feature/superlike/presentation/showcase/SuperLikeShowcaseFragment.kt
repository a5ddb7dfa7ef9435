/*
 * Shows the SuperLike offer as a bottom-sheet dialog. The three values it needs travel in the
 * fragment's arguments: ShowcaseArgs writes them with the BundleArgs extensions, onAttach reads
 * the user id to initialize the view model, and the send click reads the photo id and source to
 * start the purchase. The arguments must therefore be set before the fragment attaches.
 */
package ru.lorrevio.client.feature.superlike.presentation.showcase

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import ru.lorrevio.client.R
import ru.lorrevio.client.android.notifications.NavigationUri
import ru.lorrevio.client.model.coubstat.CoubstatFromEvent
import ru.lorrevio.client.v3.domain.controller.sales.SalesCaller
import ru.lorrevio.client.v3.domain.interactors.GlobalScreenEventInteractor
import ru.lorrevio.client.v3.mvp.sales.view.ResultNotices
import ru.lorrevio.client.v3.ui.common.VMScope
import ru.lorrevio.client.v3.ui.sales.ShowcaseFragmentDelegate
import ru.lorrevio.client.v3.ui.sales.ShowcaseUiState
import unnamed.AdvancedDecor
import unnamed.BackStackDestination
import unnamed.BaseShowcaseFragment
import unnamed.BundleLongDelegate
import unnamed.FragmentTags
import unnamed.NullableIntegerDelegate
import unnamed.RequestKeys
import unnamed.SuperLikeShowcaseScreen

/**
 * Fragment panelu dolnego z ofertą SuperLike.
 *
 * Przygotowuje dane dla [SuperLikeShowcaseViewModel].
 */
class SuperLikeShowcaseFragment : BaseShowcaseFragment() {

    /**
     * Built lazily in its own scope, so the first read of viewModel, normally in onAttach, creates
     * it.
     */
    private val viewModelLazy = lazy { obtainViewModel(SuperLikeShowcaseViewModel::class.java, VMScope.OWN) }
    /**
     * Same key string that InlineSuperLikeCoordinator registers its showcase result listener
     * under.
     */
    private val showcaseScreenName: String = RequestKeys.Keys.superLikeShowcase()
    private val superLikeShowcaseType = GlobalScreenEventInteractor.ShowcaseType.SUPERLIKE

    override val viewModel: SuperLikeShowcaseViewModel get() = viewModelLazy.value
    override val screenName: String get() = showcaseScreenName
    override val showcaseType: GlobalScreenEventInteractor.ShowcaseType get() = superLikeShowcaseType

    override fun onTypeChanged(type: Int) { /* Not implemented */ }

    @Composable
    override fun ShowcaseScreen(state: ShowcaseUiState<*>) {
        // Draws from the view model's own state flow, collected only while the lifecycle is
        // active, not from the state argument. The send button is wired to onSendSuperLikeClick.
        SuperLikeShowcaseScreen(
            viewModel.state.collectAsStateWithLifecycle(),
            ::onSendSuperLikeClick
        )
    }

    override fun createInfo(): AdvancedDecor =
        AdvancedDecor(
            getString(R.string.superlike_advanced_screen_title),
            getString(R.string.button_buy)
        )

    override fun onAttach(context: Context) {
        super.onAttach(context)
        val model = viewModel
        // If the delegate has no sales caller or the arguments hold no user id, the method returns
        // and the model is left uninitialized with no error.
        val caller = showcaseDelegate.salesCaller ?: return
        val userId = with(BundleArgs) { arguments?.bndlUserId } ?: return
        model.initialize(
            this,
            caller,
            userId,
            showcaseDelegate.coubstatFromEvent
        )
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        super.onCreateDialog(savedInstanceState).apply {
            // The cast assumes the base dialog is a BottomSheetDialog. With skipCollapsed and
            // STATE_EXPANDED, the sheet opens fully and skips the collapsed stop when dragged
            // down.
            setOnShowListener { dialog ->
                (dialog as BottomSheetDialog).behavior.apply {
                    skipCollapsed = true
                    state = BottomSheetBehavior.STATE_EXPANDED
                }
            }
        }

    /**
     * A null photo id is passed on as is, but a missing source turns the click into a no-op.
     */
    private fun onSendSuperLikeClick() {
        val photoId = with(BundleArgs) { arguments?.bndlPhotoId }
        val source = with(BundleArgs) { arguments?.bndlSource } ?: return
        viewModel.purchaseShowcaseProduct(
            photoId,
            source,
            false
        )
    }

    /**
     * Obiekt zawierający argumenty dla inicjalizacji fragmentu SuperLike Showcase.
     *
     * @property userId ID użytkownika docelowego.
     * @property photoId ID zdjęcia (opcjonalne).
     * @property source Źródło otwarcia ekranu.
     * @property tabType Konfiguracja nawigacyjna dla dialogu.
     */
    class ShowcaseArgs(
        val userId: Long,
        val photoId: Long?,
        val source: Int,
        caller: SalesCaller?,
        eventSource: CoubstatFromEvent = CoubstatFromEvent.default(),
        supportsInlineMode: Boolean = false,
        resultNotices: ResultNotices? = null
    ) : ShowcaseFragmentDelegate.ShowcaseArguments(
        eventSource,
        caller,
        resultNotices,
        supportsInlineMode
    ) {

        /**
         * Registers the dialog under the same tag the coordinator's showDialog branch uses, so
         * both ways of opening it share one tag.
         */
        override val tabType = BackStackDestination.DialogBackStackEntry(FragmentTags.superLikeShowcaseTag())

        override fun createFragment(): SuperLikeShowcaseFragment = SuperLikeShowcaseFragment()

        /**
         * Adds the three fields to the base bundle. onAttach and onSendSuperLikeClick read them
         * back through the same BundleArgs properties, so the keys always match.
         */
        override fun toBundle(): Bundle =
            super.toBundle().also { bundle ->
                with(BundleArgs) {
                    bundle.bndlUserId = userId
                    bundle.bndlPhotoId = photoId
                    bundle.bndlSource = source
                }
            }

        /**
         * Carries the user, photo, source, caller and inline flag, but not the event source or
         * result notices.
         */
        override fun toNavigationUri(): NavigationUri.SuperLikeShowcase =
            NavigationUri.SuperLikeShowcase(
                userId,
                photoId,
                source,
                caller,
                supportsInlineMode
            )
    }

    /**
     * Rozszerzenia [Bundle] przechowujące argumenty fragmentu.
     */
    private object BundleArgs {
        /**
         * Private to this fragment, so only ShowcaseArgs and the fragment itself read or write
         * these entries.
         */
        var Bundle.bndlUserId: Long? by BundleLongDelegate(null, null)
        var Bundle.bndlPhotoId: Long? by BundleLongDelegate(null, null)
        var Bundle.bndlSource: Int? by NullableIntegerDelegate(null, null)
    }
}
