/*
 * Connects the selectable setting screen to Dagger. Its presenter and view interfaces are bound to
 * concrete classes and cached once per ActivityScope component, and a FragmentScope injector for
 * SelectableSettingFragment installs that fragment's own module. The fragment subcomponent is a
 * child of the installing component, so the fragment can receive the same presenter instance as
 * the activity.
 */
package ru.lorrevio.client.v2.injection.module.activity

import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector
import ru.lorrevio.client.v2.injection.module.fragment.SelectableSettingFragmentModule
import ru.lorrevio.client.v2.injection.scope.ActivityScope
import ru.lorrevio.client.v2.injection.scope.FragmentScope
import ru.lorrevio.client.v3.mvp.settings.presenter.ISelectableSettingScreenPresenter
import ru.lorrevio.client.v3.mvp.settings.presenter.SelectableSettingScreenPresenter
import ru.lorrevio.client.v3.mvp.settings.view.ISelectableSettingScreen
import ru.lorrevio.client.v3.ui.settings.SelectableSettingActivity
import ru.lorrevio.client.v3.ui.settings.SelectableSettingFragment

/**
 * Виртуальная активити-вью-модель
 * Является частью вью-модели для [SelectableSettingActivity]
 *
 * @see FragmentScope
 * @see SelectableSettingFragmentModule
 *
 * @see SelectableSettingActivityModule
 * @see SelectableSettingScreenPresenter
 *
 * @see SelectableSettingActivity
 * @see SelectableSettingFragment
 */
@Module
abstract class SelectableSettingActivityModule {

    @ActivityScope
    @Binds
    abstract fun presenter(presenter: SelectableSettingScreenPresenter): ISelectableSettingScreenPresenter

    /**
     * This resolves ISelectableSettingScreen to the activity instance itself, so that activity
     * must already be bound where this module is installed.
     */
    @ActivityScope
    @Binds
    abstract fun view(activity: SelectableSettingActivity): ISelectableSettingScreen

    @FragmentScope
    @ContributesAndroidInjector(
        modules = [
            SelectableSettingFragmentModule::class
        ]
    )
    abstract fun fragment(): SelectableSettingFragment
}
