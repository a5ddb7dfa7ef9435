/*
 * Maps ISelectableSettingView to the SelectableSettingFragment instance and
 * ISelectableSettingViewPresenter to SelectableSettingViewPresenter for one fragment-scoped
 * component.
 */
package ru.lorrevio.client.v2.injection.module.fragment

import dagger.Binds
import dagger.Module
import ru.lorrevio.client.v2.injection.scope.FragmentScope
import ru.lorrevio.client.v3.mvp.settings.presenter.ISelectableSettingViewPresenter
import ru.lorrevio.client.v3.mvp.settings.presenter.SelectableSettingViewPresenter
import ru.lorrevio.client.v3.mvp.settings.view.ISelectableSettingView
import ru.lorrevio.client.v3.ui.settings.SelectableSettingFragment

@Module
abstract class SelectableSettingFragmentModule {

    @FragmentScope
    @Binds
    abstract fun view(fragment: SelectableSettingFragment): ISelectableSettingView

    /**
     * SelectableSettingViewPresenter must be buildable by Dagger. Once built, it is shared for the
     * life of the scope.
     */
    @FragmentScope
    @Binds
    abstract fun presenter(presenter: SelectableSettingViewPresenter): ISelectableSettingViewPresenter
}
