/*
 * Shows a menu of actions and reactions for one chat message and reports the user's choice back to
 * the screen that opened it. MenuScreen packs its constructor values into an argument Bundle
 * through the Args extension properties. Once the view exists, the view model is loaded from those
 * arguments, and the Compose menu redraws from the view model's state. A chosen action, a chosen
 * reaction or a dismissal is sent as a fragment result under RequestKeys.messageActions(), and the
 * menu then navigates back.
 */
package ru.lorrevio.client.v3.ui.chat.action

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import ru.lorrevio.client.v3.ui.chat.action.model.ChatMessageActionVo
import ru.lorrevio.client.v3.ui.chat.action.model.ReactionGridItem
import ru.lorrevio.client.v3.ui.chat.action.model.ReactionItem
import ru.lorrevio.client.v3.ui.chat.model.MessageVO
import unnamed.BackStackDestination
import unnamed.BaseNavigationFragment
import unnamed.BottomMenuItem
import unnamed.BundleScope
import unnamed.FragmentComposeView
import unnamed.FragmentTags
import unnamed.InsetsApplier
import unnamed.MessageActionsMenu
import unnamed.RequestKeys
import unnamed.Scopes
import ru.lorrevio.client.v3.ui.navigation.sendFragmentResult

class MessageActionsContextualMenuFragment :
    BaseNavigationFragment() {

    /**
     * Holds the menu content until the fragment is created. Each instance takes a fresh tag from
     * FragmentTags when it is constructed.
     */
    class MenuScreen(
        private val actions: List<ChatMessageActionVo>,
        private val reactions: List<ReactionGridItem>,
        private val message: MessageVO,
        private val isIncoming: Boolean,
        private val messageReactionId: Int?
    ) : BottomMenuItem() {
        override val tabType: BackStackDestination.DialogBackStackEntry = BackStackDestination.DialogBackStackEntry(
            FragmentTags.nextFragmentTag()
        )

        override fun instantiateFragment(): MessageActionsContextualMenuFragment {
            return MessageActionsContextualMenuFragment()
        }

        override fun createArguments(): Bundle {
            return Bundle().also {
                with(Args) {
                    // The new ArrayLists are copies, so later changes to the caller's lists do not
                    // reach the Bundle.
                    it.bndlActions = ArrayList(actions)
                    it.bndlReactions = ArrayList(reactions)
                    it.bndlMessage = message
                    it.bndlIsIncoming = isIncoming
                    // A null reaction id is allowed because the delegate is nullableInt.
                    it.bndlReactionId = messageReactionId
                }
            }
        }
    }

    private val screenConfig = Scopes.create()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A restored menu is closed instead of being shown again
        if (savedInstanceState != null) {
            navigateBack()
            return
        }
        // Only a missing or empty actions list closes the menu here. Having reactions alone does
        // not keep it open.
        dismissIfEmpty()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This runs on each view creation, so the view model state is rebuilt from the same
        // arguments every time.
        viewModel.updateFromArguments(requireArguments())
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return FragmentComposeView.createComposeView(this) {

            val state = viewModel.state.collectAsStateWithLifecycle()

            MessageActionsMenu(
                state.value,
                this::onMenuItemClick,
                this::onReactionClick,
                { onMenuItemClick(null) },
            )
        }
    }

    override val insetsHandler: InsetsApplier get() = screenConfig

    private val viewModel: MessageActionsViewModel by lazy {
        extractViewModel(MessageActionsViewModel::class.java)
    }

    private fun dismissIfEmpty() {
        val args = requireArguments()
        if (with(Args) { args.bndlActions }.isNullOrEmpty()) {
            navigateBack()
        }
    }

    /**
     * Each result writes only one of the two ResultArgs keys. The result is sent before navigating
     * back, so it is delivered while this fragment is still registered.
     */
    private fun onMenuItemClick(action: ChatMessageActionVo?) {
        sendFragmentResult(
            RequestKeys.messageActions(),
            Bundle().apply { with(ResultArgs) { resultAction = action } }
        )
        navigateBack()
    }

    private fun onReactionClick(reaction: ReactionItem) {
        sendFragmentResult(
            RequestKeys.messageActions(),
            Bundle().apply { with(ResultArgs) { reactionResult = reaction } }
        )
        navigateBack()
    }

    /**
     * The extension properties work only inside with(Args), as createArguments and dismissIfEmpty
     * do.
     */
    object Args {
        var Bundle.bndlActions by BundleScope.parcelableArrayList<ChatMessageActionVo>()
        var Bundle.bndlReactions by BundleScope.parcelableArrayList<ReactionGridItem>()
        var Bundle.bndlMessage by BundleScope.parcelable<MessageVO>()
        var Bundle.bndlIsIncoming by BundleScope.nullableBoolean()
        var Bundle.bndlReactionId by BundleScope.nullableInt()
    }

    object ResultArgs {
        var Bundle.resultAction by BundleScope.parcelable<ChatMessageActionVo>()
        var Bundle.reactionResult by BundleScope.parcelable<ReactionItem>()
    }

}
