/*
 * Activity-level presenter for the vivacity screen. On the first attach of a screen started by the
 * splash activity, it builds an initialization controller from the view and starts phase 3. Every
 * attach records the photoline as the last screen. On the lifecycle create event, it asks the
 * photo-upload interactor for its screen.
 */
package ru.lorrevio.client.v3.mvp.vivacity.presenter

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import ru.lorrevio.client.model.ScreenType
import ru.lorrevio.client.v2.domain.gateway.IAppSettingsGateway
import ru.lorrevio.client.v2.domain.initialization.command.provider.InitializationCommandsProvider
import ru.lorrevio.client.v2.domain.initialization.controller.InitializationController
import ru.lorrevio.client.v2.injection.scope.ActivityScope
import ru.lorrevio.client.v3.domain.interactors.PhotoUploadAbTestInteractor
import ru.lorrevio.client.v3.mvp.vivacity.view.IVivacityScreen
import ru.lorrevio.client.v3.support.mvp.presenter.BaseSupportV2Presenter
import ru.lorrevio.client.v3.support.mvp.presenter.ISupportV2Presenter
import javax.inject.Inject

@ActivityScope
class VivacityActivityPresenter @Inject constructor(
    view: IVivacityScreen,
    private val appSettingsGateway: IAppSettingsGateway,
    private val photoUploadInteractor: PhotoUploadAbTestInteractor
) : BaseSupportV2Presenter<IVivacityScreen>(view), ISupportV2Presenter {

    override fun onAttach() {
        if (isFirstAttach() && view.isStartedBySplashActivity()) {
            val commandsProvider = InitializationCommandsProvider(view)
            val controller = InitializationController(commandsProvider)
            controller.startInitializationPhase(3)
        }
        // Runs on every attach, not only the first, so the stored last screen is refreshed each
        // time this screen attaches.
        appSettingsGateway.lastScreen = ScreenType.PHOTOLINE
    }


    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun onCreate() {
        photoUploadInteractor.requestPhotoUploadScreen()
    }

}
