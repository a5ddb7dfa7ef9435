package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.material3.Scaffold
import androidx.fragment.app.Fragment
import ru.lorrevio.client.v3.ui.settings.developer.ComposableSingletonsDeveloperComposeWrokbenchFragmentKt

/**
 * The developer settings' compose workbench: a toolbar over the sample VIP showcase that
 * ComposableSingletonsDeveloperComposeWrokbenchFragmentKt holds (it turns from loading to loaded
 * after three seconds).
 */
class DeveloperComposeWorkbenchFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FragmentComposeView.createComposeView(this) {
            Scaffold(
                topBar = ComposableSingletonsDeveloperComposeWrokbenchFragmentKt.toolbar,
                content = ComposableSingletonsDeveloperComposeWrokbenchFragmentKt.content
            )
        }
}
