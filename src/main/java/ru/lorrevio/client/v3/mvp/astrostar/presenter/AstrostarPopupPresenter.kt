/*
 * Binds an AstrostarPopupView to the lifecycle presenter base, adding no behaviour of its own.
 */
package ru.lorrevio.client.v3.mvp.astrostar.presenter

import ru.lorrevio.client.v3.mvp.common.presenter.BaseLifecyclePresenter
import unnamed.AstrostarPopupView

class AstrostarPopupPresenter(view: AstrostarPopupView) :
    BaseLifecyclePresenter<AstrostarPopupView>(view), IAstrostarPopupPresenter
