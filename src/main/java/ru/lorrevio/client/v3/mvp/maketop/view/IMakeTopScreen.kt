/*
 * Lifecycle-aware view contract for the MakeTop screen that exposes the view model behind its
 * showcase.
 */
package ru.lorrevio.client.v3.mvp.maketop.view

import ru.lorrevio.client.v3.mvp.common.view.IMvpLifecycleView
import ru.lorrevio.client.v3.mvp.maketop.model.IMakeTopViewModel

interface IMakeTopScreen : IMvpLifecycleView {

    /**
     * ViewModel that controls screen
     */
    val showcaseViewModel: IMakeTopViewModel
}
