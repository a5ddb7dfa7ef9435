/*
 * Holds the inflated activity_mts_test_web layout and exposes its root FrameLayout and the WebView
 * inside it.
 */
package unnamed

import android.view.LayoutInflater
import android.webkit.WebView
import android.widget.FrameLayout
import androidx.viewbinding.ViewBinding
import ru.lorrevio.client.R

/**
 * Binding of activity_mts_test_web.xml (MtsTestWebActivity): the promo page's WebView over the
 * whole screen.
 */
class MtsTestWebBinding private constructor(
    private val rootView: FrameLayout,
    val webView: WebView
) : ViewBinding {

    override fun getRoot(): FrameLayout = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater): MtsTestWebBinding {
            // The layout is inflated with no parent, so no parent supplies its layout params; the
            // cast requires the layout's root to be a FrameLayout.
            val root = inflater.inflate(R.layout.activity_mts_test_web, null, false) as FrameLayout
            return MtsTestWebBinding(root, root.findViewById(R.id.web_view))
        }
    }
}
