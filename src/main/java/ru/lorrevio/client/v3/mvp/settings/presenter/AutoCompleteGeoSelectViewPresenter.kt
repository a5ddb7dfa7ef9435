/*
 * Presenter for AutoCompleteGeoSelectView that holds the view through BaseLifecyclePresenter and
 * keeps a Navigator. It defines no methods of its own, and TAG is the class's simple name.
 */
package ru.lorrevio.client.v3.mvp.settings.presenter

import ru.lorrevio.client.navigation.Navigator
import ru.lorrevio.client.v3.mvp.common.presenter.BaseLifecyclePresenter
import unnamed.AutoCompleteGeoSelectView

class AutoCompleteGeoSelectViewPresenter(
    view: AutoCompleteGeoSelectView,
    private val navigator: Navigator,
) : BaseLifecyclePresenter<AutoCompleteGeoSelectView>(view),
    IAutoCompleteGeoSelectViewPresenter {

    companion object {
        private val TAG: String = AutoCompleteGeoSelectViewPresenter::class.java.simpleName
    }
}
