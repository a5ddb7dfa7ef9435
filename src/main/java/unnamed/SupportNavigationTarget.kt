package unnamed

import android.content.Context
import android.content.Intent
import ru.lorrevio.client.android.notifications.NavigationUri
import ru.lorrevio.client.navigation.setScreenLevel
import ru.lorrevio.client.v3.ui.navigation.SupportNavigationHostActivity

abstract class SupportNavigationTarget : BaseNavScreen() {

    /** The uri the support host opens this screen on. */
    abstract override fun toNavigationUri(): NavigationUri

    override fun createIntent(context: Context): Intent {
        val target = SupportNavigationHostActivity.SupportNavigationIntentFactory(toNavigationUri())
        // The factory and setScreenLevel both get level 1; keep the two in step.
        val intent = target.getIntent(context, 1)
        intent.setScreenLevel(1)
        return intent
    }

    companion object {
        /**
         * Re-exposes the request code of BaseNavScreen.
         */
        val requestCode: Int = BaseNavScreen.DEFAULT_TYPE_ID
    }
}
