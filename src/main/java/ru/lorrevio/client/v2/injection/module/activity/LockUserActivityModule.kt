/*
 * Builds the lock user screen graph: the activity is the ILockUserScreen view, and
 * LockUserScreenPresenter backs ILockUserScreenPresenter. LockUserFragment and VariantFragment can
 * be injected while hosted here. Each gets a separate fragment-scoped subcomponent with its own
 * module, and both subcomponents are children of this graph.
 */
package ru.lorrevio.client.v2.injection.module.activity

import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector
import ru.lorrevio.client.v2.injection.module.fragment.LockUserFragmentModule
import ru.lorrevio.client.v2.injection.module.fragment.VariantFragmentModule
import ru.lorrevio.client.v2.injection.scope.ActivityScope
import ru.lorrevio.client.v2.injection.scope.FragmentScope
import ru.lorrevio.client.v3.mvp.lockuser.presenter.ILockUserScreenPresenter
import ru.lorrevio.client.v3.mvp.lockuser.presenter.LockUserScreenPresenter
import ru.lorrevio.client.v3.mvp.lockuser.view.ILockUserScreen
import ru.lorrevio.client.v3.ui.common.VariantFragment
import ru.lorrevio.client.v3.ui.lockuser.LockUserActivity
import ru.lorrevio.client.v3.ui.lockuser.LockUserFragment

@Module
abstract class LockUserActivityModule {
    @Binds
    @ActivityScope
    abstract fun presenter(presenter: LockUserScreenPresenter): ILockUserScreenPresenter

    @Binds
    @ActivityScope
    abstract fun view(activity: LockUserActivity): ILockUserScreen

    @ContributesAndroidInjector(modules = [LockUserFragmentModule::class])
    @FragmentScope
    abstract fun featurePhotoShowcaseFragment(): LockUserFragment

    /**
     * VariantFragment comes from the common UI package. When it is hosted here, its subcomponent
     * can see the lock user view and presenter bindings declared above.
     */
    @ContributesAndroidInjector(modules = [VariantFragmentModule::class])
    @FragmentScope
    abstract fun variantFragment(): VariantFragment
}
