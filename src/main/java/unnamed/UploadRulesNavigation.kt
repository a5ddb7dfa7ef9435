package unnamed

import android.os.Bundle
import ru.lorrevio.client.v3.ui.content.UploadRulesFragment
import ru.lorrevio.client.v3.ui.content.model.UploadContentScenario

/**
 * Navigation to the photo upload rules (UploadRulesFragment) from the upload flow.
 */
object UploadRulesNavigation {

    /**
     * The rules screen as a named back-stack entry; the upload [scenario] travels in its arguments
     * (UploadArguments.scenario), as with the flow's other screens.
     */
    class Factory(private val scenario: UploadContentScenario) : BottomMenuItem() {

        private val entry = BackStackDestination.NamedBackStackEntry(FragmentTags.nextFragmentTag())

        override val tabType: BackStackDestination.NamedBackStackEntry get() = entry

        override fun instantiateFragment(): UploadRulesFragment = UploadRulesFragment()

        override fun createArguments(): Bundle =
            Bundle().also { with(UploadArguments) { it.scenario = this@Factory.scenario } }
    }
}
