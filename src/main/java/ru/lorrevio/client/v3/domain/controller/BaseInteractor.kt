package ru.lorrevio.client.v3.domain.controller

import ru.lorrevio.client.v2.injection.Injector
import ru.lorrevio.client.v2.network.api.data.notice.ApiNotice

/**
 * Base of the interactors that make API calls of their own: the notices their answers carry go
 * to the application's notice handler, as [BaseController.onNotice] does for the controllers.
 */
abstract class BaseInteractor {

    /**
     * A null notice is ignored. The app's handler decides itself when a notice is shown, so
     * [shouldBeDelayed] is not passed on.
     */
    fun handleNotice(notice: ApiNotice?, shouldBeDelayed: Boolean) {
        if (notice != null) {
            Injector.getAppComponent().noticeHandler.handle(notice)
        }
    }
}
