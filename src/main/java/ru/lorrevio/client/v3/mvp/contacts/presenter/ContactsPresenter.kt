package ru.lorrevio.client.v3.mvp.contacts.presenter

import ru.lorrevio.client.android.notifications.NotificationChannelsController
import ru.lorrevio.client.model.coubstat.CoubstatEventSource
import ru.lorrevio.client.model.coubstat.CoubstatFromEvent
import ru.lorrevio.client.navigation.NavigableActivity
import ru.lorrevio.client.navigation.Navigator
import ru.lorrevio.client.v2.analytics.AnalyticsManager
import ru.lorrevio.client.v2.domain.gateway.IAccountGateway
import ru.lorrevio.client.v2.domain.social.advertising.promo.PromoType
import ru.lorrevio.client.v2.injection.Injector
import ru.lorrevio.client.v3.domain.interactors.PhotoUploadAbTestInteractor
import ru.lorrevio.client.v3.domain.interactors.PushPopupInteractor
import ru.lorrevio.client.v3.domain.interactors.RateAppInteractor
import ru.lorrevio.client.v3.domain.interactors.open_screen.OpenFeaturedPhotosShowcaseInteractor
import ru.lorrevio.client.v3.domain.interactors.open_screen.OpenGetUpShowcaseInteractor
import ru.lorrevio.client.v3.domain.interactors.open_screen.OpenPhotolineShowcaseInteractor
import ru.lorrevio.client.v3.mvp.common.presenter.OpenShowcaseParameters
import ru.lorrevio.client.v3.mvp.contacts.view.IContactsView
import ru.lorrevio.client.v3.support.mvp.presenter.BaseSupportV2Presenter

/**
 * The contacts list's presenter: while the list is shown the rate-the-app prompts may start from
 * it, and on the first attach the user without a main photo is offered the photo upload.
 */
class ContactsPresenter(
    view: IContactsView,
    private val accountGateway: IAccountGateway,
    private val notificationChannelsController: NotificationChannelsController,
    private val getUpShowcaseInteractor: OpenGetUpShowcaseInteractor,
    private val photolineShowcaseInteractor: OpenPhotolineShowcaseInteractor,
    private val featuredPhotosShowcaseInteractor: OpenFeaturedPhotosShowcaseInteractor,
    private val photoUploadAbTestInteractor: PhotoUploadAbTestInteractor,
    private val pushPopupInteractor: PushPopupInteractor,
    private val rateAppInteractor: RateAppInteractor,
    private val navigator: Navigator,
    private val analyticsManager: AnalyticsManager
) : BaseSupportV2Presenter<IContactsView>(view), IContactsPresenter {

    override fun onAttach() {
        rateAppInteractor.subscribe(view, this)
        if (isFirstAttach()) {
            observe(photoUploadAbTestInteractor.openPhotoUploadEvent) {
                navigator.openPhotoUpload(view)
            }
            photoUploadAbTestInteractor.requestPhotoUploadScreen()
        }
    }

    override fun onDetach() {
        rateAppInteractor.unsubscribe(this)
    }

    /**
     * A promo of the list tapped: the photoline's, the raise's or the featured photo's showcase through its interactor,
     * the VIP showcase (its status promo, 9, as the search's promos open it), the photo upload or the invitation.
     */
    override fun onPromoClick(promoType: PromoType) {
        val parameters = OpenShowcaseParameters(source = CoubstatFromEvent(CoubstatEventSource.CONTACTS_LIST))
        when (promoType) {
            PromoType.PROMO_TYPE_RIDE_ON_PHOTOLINE -> photolineShowcaseInteractor.open(view.asLifecycle(), view, parameters, null)
            PromoType.PROMO_TYPE_GET_UP -> getUpShowcaseInteractor.open(view.asLifecycle(), view, parameters, null)
            // The list's screen (an MvpFragment) is the navigator the showcase opens from.
            PromoType.PROMO_TYPE_FEATURE_PHOTO -> (view as? NavigableActivity)?.let { featuredPhotosShowcaseInteractor.open(view.asLifecycle(), it, parameters, null) }
            PromoType.PROMO_TYPE_BUY_VIP_STATUS -> navigator.openVipShowcase(view, 9, parameters.source)
            PromoType.PROMO_TYPE_ADD_PHOTO -> navigator.openPhotoUpload(view)
            PromoType.PROMO_TYPE_INVITATION ->
                navigator.openInvitation(view, Injector.getAppComponent().sessionSettingsGateway.invitationMessage.orEmpty())
            else -> Unit
        }
    }
}
