/*
 * Fragment that shows a web page in Compose, reading its url from the argument Bundle. The nested
 * WebViewScreen packs title and url into that Bundle under the companion keys, names its
 * back-stack entry with ScreenKeys.webView(), and creates a new WebViewFragment. insetsHandler
 * returns a scope created once for each fragment instance.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.core.os.bundleOf

class WebViewFragment : BaseNavigationFragment() {
    class WebViewScreen(private val title: String, private val url: String) : BottomMenuItem() {
        override fun createArguments(): Bundle = bundleOf(
            ARG_ACTIVITY_TITLE to title,
            ARG_ACTIVITY_URL to url,
        )

        override val tabType: BackStackDestination = BackStackDestination.NamedBackStackEntry(ScreenKeys.webView())

        override fun instantiateFragment(): WebViewFragment = WebViewFragment()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): ComposeView {
        return FragmentComposeView.createComposeView(this) {
            // requireArguments throws if no Bundle was set. A missing url becomes an empty string;
            // WebViewContent shows the page only, not the title argument.
            with (requireArguments()) {
                WebViewContent(getString(ARG_ACTIVITY_URL) ?: "")
            }
        }
    }

    /**
     * Created when the fragment is constructed, so each insetsHandler read returns the same scope.
     */
    private val screenScope = Scopes.create()

    override val insetsHandler: InsetsApplier?
        get() = screenScope

    /**
     * These keys are shared by createArguments and onCreateView; changing only one side would make
     * the url read back as null and become empty.
     */
    companion object {
        private const val ARG_ACTIVITY_TITLE = "arg_activity_title"
        private const val ARG_ACTIVITY_URL = "arg_activity_url"
    }
}
