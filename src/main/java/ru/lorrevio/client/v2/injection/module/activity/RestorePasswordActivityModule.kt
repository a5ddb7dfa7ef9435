/*
 * Collects the dependency setup for the password restore flow: seven fragment injectors, one per
 * step screen, each generating a FragmentScope subcomponent, plus activity-scoped bindings for the
 * screen view and presenter interfaces. The fragment subcomponents are children of the component
 * that installs this module. Because of that, every step fragment can inject the same
 * IRestorePasswordActivityPresenter instance for as long as that component lives. Six of the
 * injectors carry their own step module; the messenger one relies on parent bindings only.
 */
package ru.lorrevio.client.v2.injection.module.activity

import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector
import ru.lorrevio.client.v2.injection.module.fragment.restore.RestorePasswordCodeFragmentModule
import ru.lorrevio.client.v2.injection.module.fragment.restore.RestorePasswordCrossFragmentModule
import ru.lorrevio.client.v2.injection.module.fragment.restore.RestorePasswordEmailFragmentModule
import ru.lorrevio.client.v2.injection.module.fragment.restore.RestorePasswordFragmentModule
import ru.lorrevio.client.v2.injection.module.fragment.restore.RestorePasswordPhoneFragmentModule
import ru.lorrevio.client.v2.injection.module.fragment.restore.RestorePasswordSuccessFragmentModule
import ru.lorrevio.client.v2.injection.scope.ActivityScope
import ru.lorrevio.client.v2.injection.scope.FragmentScope
import ru.lorrevio.client.v3.mvp.restore.presenter.IRestorePasswordActivityPresenter
import ru.lorrevio.client.v3.mvp.restore.presenter.RestorePasswordActivityPresenter
import ru.lorrevio.client.v3.mvp.restore.view.IRestorePasswordScreen
import ru.lorrevio.client.v3.ui.restore.RestorePasswordActivity
import ru.lorrevio.client.v3.ui.restore.RestorePasswordCodeFragment
import ru.lorrevio.client.v3.ui.restore.RestorePasswordCrossFragment
import ru.lorrevio.client.v3.ui.restore.RestorePasswordEmailFragment
import ru.lorrevio.client.v3.ui.restore.RestorePasswordFragment
import ru.lorrevio.client.v3.ui.restore.RestorePasswordMessengerFragment
import ru.lorrevio.client.v3.ui.restore.RestorePasswordPhoneFragment
import ru.lorrevio.client.v3.ui.restore.RestorePasswordSuccessFragment

/**
 * Виртуальная активити-вью-модель
 * Является частью вью-модели для [RestorePasswordActivity]
 *
 * @see FragmentScope
 * @see RestorePasswordFragmentModule
 * @see RestorePasswordEmailFragmentModule
 * @see RestorePasswordPhoneFragmentModule
 * @see RestorePasswordCrossFragmentModule
 * @see RestorePasswordCodeFragmentModule
 * @see RestorePasswordSuccessFragmentModule
 *
 * @see ActivityScope
 * @see IRestorePasswordActivityPresenter
 * @see RestorePasswordActivityPresenter
 *
 * @see RestorePasswordActivity
 * @see IRestorePasswordScreen
 *
 * @see RestorePasswordActivity
 * @see RestorePasswordFragment
 * @see RestorePasswordEmailFragment
 * @see RestorePasswordPhoneFragment
 * @see RestorePasswordCrossFragment
 * @see RestorePasswordCodeFragment
 * @see RestorePasswordSuccessFragment
 */
@Module
abstract class RestorePasswordActivityModule {

    /**
     * Bindings from RestorePasswordFragmentModule exist only inside this fragment's subcomponent;
     * sibling steps cannot inject them.
     */
    @FragmentScope
    @ContributesAndroidInjector(modules = [RestorePasswordFragmentModule::class])
    abstract fun restorePasswordFragment(): RestorePasswordFragment

    @FragmentScope
    @ContributesAndroidInjector(modules = [RestorePasswordEmailFragmentModule::class])
    abstract fun restorePasswordEmailFragment(): RestorePasswordEmailFragment

    @FragmentScope
    @ContributesAndroidInjector(modules = [RestorePasswordPhoneFragmentModule::class])
    abstract fun restorePasswordPhoneFragment(): RestorePasswordPhoneFragment

    /**
     * The return type RestorePasswordCrossFragment keys this injector; the method name has no
     * effect on lookup.
     */
    @FragmentScope
    @ContributesAndroidInjector(modules = [RestorePasswordCrossFragmentModule::class])
    abstract fun restorePasswordCrossEmailFragment(): RestorePasswordCrossFragment

    @FragmentScope
    @ContributesAndroidInjector(modules = [RestorePasswordCodeFragmentModule::class])
    abstract fun restorePasswordCodeFragment(): RestorePasswordCodeFragment

    /**
     * There is no module list, so this fragment can inject only what parent components already
     * provide, such as the activity-scoped presenter.
     */
    @FragmentScope
    @ContributesAndroidInjector
    abstract fun restorePasswordMessengerFragment(): RestorePasswordMessengerFragment

    /**
     * The injector is keyed on RestorePasswordSuccessFragment by its return type, whatever the
     * method is called.
     */
    @FragmentScope
    @ContributesAndroidInjector(modules = [RestorePasswordSuccessFragmentModule::class])
    abstract fun restorePasswordSuccessEmailFragment(): RestorePasswordSuccessFragment

    /**
     * Requests for IRestorePasswordScreen resolve to the RestorePasswordActivity instance that is
     * already bound in the installing component.
     */
    @ActivityScope
    @Binds
    abstract fun view(activity: RestorePasswordActivity): IRestorePasswordScreen

    /**
     * Under ActivityScope the presenter is built once per component and reused for every injection
     * site, including the step fragments. The installing component must carry ActivityScope, or
     * Dagger fails at compile time.
     */
    @ActivityScope
    @Binds
    abstract fun presenter(presenter: RestorePasswordActivityPresenter): IRestorePasswordActivityPresenter
}
