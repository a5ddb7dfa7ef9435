package unnamed

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import java.lang.ref.WeakReference
import ru.lorrevio.client.model.coubstat.CoubstatEventSource
import ru.lorrevio.client.navigation.NavigationStartPoint
import ru.lorrevio.client.navigation.Navigator
import ru.lorrevio.client.util.MambaUtils
import ru.lorrevio.client.v2.domain.gateway.IAppSettingsGateway
import ru.lorrevio.client.v2.view.rateapp.RateAppManager

/**
 * [RateTriggerPresenter] on the app's [RateAppManager], as RateAppInteractor uses it: the screen
 * bound last is the start point the rate popup opens from, and a result that came back to that
 * screen's activity is a step of the rate trigger (the manager applies its own show rules).
 */
class RateTriggerPresenterImpl(
    context: Context,
    appSettingsGateway: IAppSettingsGateway,
    navigator: Navigator
) : RateTriggerPresenter {

    init {
        if (RateAppManager.instance == null) {
            RateAppManager.instance = RateAppManager(MambaUtils.getAppBuild(context), appSettingsGateway, navigator)
        }
    }

    private var screen: WeakReference<Fragment>? = null

    override fun bind(fragment: Fragment, eventSource: CoubstatEventSource?) {
        screen = WeakReference(fragment)
    }

    override fun checkTrigger(activity: Activity, eventSource: CoubstatEventSource?) {
        val startPoint = screen?.get()?.takeIf { it.activity === activity } as? NavigationStartPoint ?: return
        RateAppManager.get(RateAppManager.RATE_TRIGGER)?.trigger(startPoint)
    }

    /**
     * The prompt (the RATE_APP popup) is started without asking for a result, so no result that
     * reaches a screen is the prompt's own.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) = Unit
}
