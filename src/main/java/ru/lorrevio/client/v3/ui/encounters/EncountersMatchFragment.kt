/*
 * Shows a match screen built in Compose with two photos and a title, then reports the user's
 * choice back to the caller and removes itself. The nested EncountersMatchScreen route writes the
 * two image strings and the title resource into a Bundle under the same three keys that
 * onCreateView reads, and also turns them into a NavigationUri. Pressing chat or not-now goes
 * through returnResult, which posts a Boolean under RequestKeys.encountersMatchRequestKey on
 * parentFragmentManager and then pops the back stack. The caller learns the choice only from that
 * fragment result.
 */
package ru.lorrevio.client.v3.ui.encounters

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.setFragmentResult
import ru.lorrevio.client.R
import ru.lorrevio.client.android.notifications.NavigationUri
import unnamed.ActivityRoute
import unnamed.BackStackable
import unnamed.EncountersMatchScreen
import unnamed.ScreenStore
import ru.lorrevio.client.v3.ui.common.compose.theme.MambaTheme
import unnamed.NullableBooleanDelegate
import unnamed.RequestKeys
import unnamed.Scopes

class EncountersMatchFragment : BackStackable() {

    override val insetsHandler: ScreenStore = Scopes.create()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        return ComposeView(requireActivity()).apply {
            // Disposes the composition when the fragment's view lifecycle is destroyed, so it does
            // not outlive the view while the fragment sits on the back stack.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            // Transparent, so only what the Compose screen draws covers whatever lies under this
            // view.
            setBackgroundColor(Color.TRANSPARENT)
            setContent {
                MambaTheme {
                    // Either image is null when the fragment has no arguments or the key was never
                    // put.
                    val initiatorImage = arguments?.getString(ARG_NAME)
                    val matcherImage = arguments?.getString(ARG_AGE)
                    // The default title applies only when arguments itself is null. A bundle
                    // without the key gives Bundle's int default instead.
                    val titleRes = arguments?.getInt(ARG_TITLE_RES) ?: R.string.encounters_match_title_random_1

                    EncountersMatchScreen(
                        photoUrl1 = initiatorImage,
                        photoUrl2 = matcherImage,
                        titleRes = titleRes,
                        onChatClick = { returnResult(true) },
                        onNotNowClick = { returnResult(false) }
                    )
                }
            }
        }
    }

    /**
     * Both buttons end here. The flag is true for chat and false for not now, and every click
     * leaves the screen.
     */
    private fun returnResult(isChatClicked: Boolean) {
        val requestKey = RequestKeys.encountersMatchRequestKey

        val args = Bundle().apply {
            // with brings the member extension chatButtonClicked into scope, so it can be set on
            // this Bundle.
            with(ChatButtonArgs) {
                chatButtonClicked = isChatClicked
            }
        }

        // The result goes to the listener registered for this key on parentFragmentManager, and is
        // kept until such a listener is started. It is posted before the pop is requested.
        setFragmentResult(requestKey, args)

        parentFragmentManager.popBackStack()
    }

    internal object ChatButtonArgs {
        /**
         * A nullable Boolean stored through NullableBooleanDelegate. The receiver has to read it
         * through this same property inside ChatButtonArgs.
         */
        var Bundle.chatButtonClicked: Boolean? by NullableBooleanDelegate(null, null)
    }

    /**
     * Route that carries the arguments for EncountersMatchFragment. Its toBundle keys match the
     * ones the fragment reads.
     */
    class EncountersMatchScreen(
        private val initiatorImage: String?,
        private val matcherImage: String?,
        private val title: Int
    ) : ActivityRoute() {

        override fun toBundle(): Bundle {
            return Bundle().apply {
                putString(ARG_NAME, initiatorImage)
                putString(ARG_AGE, matcherImage)
                putInt(ARG_TITLE_RES, title)
            }
        }

        /**
         * Carries the same three values as toBundle, in the same order: initiator image, matcher
         * image, title.
         */
        override fun toNavigationUri(): NavigationUri.EncountersMatch {
            return NavigationUri.EncountersMatch(initiatorImage, matcherImage, title)
        }

        companion object {
            /**
             * JvmField exposes TYPE as a static field to Java callers instead of a getter.
             */
            @JvmField
            val TYPE = DEFAULT_TYPE_ID
        }

        /**
         * Returns a fresh fragment on every call.
         */
        override fun createFragment(): EncountersMatchFragment {
            return EncountersMatchFragment()
        }
    }

    companion object {
        private const val ARG_NAME = "ARG_NAME"
        private const val ARG_AGE = "ARG_AGE"
        private const val ARG_TITLE_RES = "ARG_TITLE_RES"
    }
}
