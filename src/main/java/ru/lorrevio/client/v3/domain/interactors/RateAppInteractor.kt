package ru.lorrevio.client.v3.domain.interactors

import android.content.Context
import javax.inject.Inject
import ru.lorrevio.client.navigation.NavigationStartPoint
import ru.lorrevio.client.navigation.Navigator
import ru.lorrevio.client.util.MambaUtils
import ru.lorrevio.client.v2.domain.gateway.IAppSettingsGateway
import ru.lorrevio.client.v2.view.rateapp.RateAppManager
import ru.lorrevio.client.v2.view.rateapp.trigger.ProfileTrigger

/**
 * The rate-app triggers of the encounters screen, on the app's [RateAppManager] (its triggers are
 * shared with the chat, which ends the profile sequence this screen starts). The popup opens from
 * the start point of the subscribed screen.
 */
class RateAppInteractor @Inject constructor(
    context: Context,
    appSettingsGateway: IAppSettingsGateway,
    navigator: Navigator
) {

    init {
        if (RateAppManager.instance == null) {
            RateAppManager.instance = RateAppManager(MambaUtils.getAppBuild(context), appSettingsGateway, navigator)
        }
    }

    private var startPoint: NavigationStartPoint? = null
    private var subscriber: Any? = null

    fun subscribe(startPoint: NavigationStartPoint, subscriber: Any) {
        this.startPoint = startPoint
        this.subscriber = subscriber
    }

    fun unsubscribe(subscriber: Any) {
        if (this.subscriber === subscriber) {
            this.subscriber = null
            startPoint = null
        }
    }

    fun onLikePhoto() {
        startPoint?.let { RateAppManager.get(RateAppManager.RATE_TRIGGER)?.trigger(it) }
    }

    fun onMutualLike() {
        startPoint?.let { RateAppManager.get(RateAppManager.MUTUAL_TRIGGER)?.trigger(it) }
    }

    fun onOpenProfileFromEncounters() {
        startPoint?.let { (RateAppManager.get(RateAppManager.PROFILE_TRIGGER) as? ProfileTrigger)?.onOpenProfileFromRate(it) }
    }
}
