/*
 * Exposes InterestsActivity as IInterestsScreen and contributes an injector for InterestsFragment
 * whose subcomponent installs InterestsFragmentModule.
 */
package ru.lorrevio.client.v2.injection.module.activity

import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector
import ru.lorrevio.client.v2.injection.module.fragment.InterestsFragmentModule
import ru.lorrevio.client.v2.injection.scope.ActivityScope
import ru.lorrevio.client.v2.injection.scope.FragmentScope
import ru.lorrevio.client.v3.mvp.interests.view.IInterestsScreen
import ru.lorrevio.client.v3.ui.interests.InterestsActivity
import ru.lorrevio.client.v3.ui.interests.InterestsFragment

@Module
abstract class InterestsActivityModule {

    @Binds
    @ActivityScope
    abstract fun view(activity: InterestsActivity): IInterestsScreen

    /**
     * The fragment subcomponent is a child of this activity graph, so InterestsFragmentModule can
     * depend on IInterestsScreen without binding it again.
     */
    @ContributesAndroidInjector(modules = [InterestsFragmentModule::class])
    @FragmentScope
    abstract fun fragment(): InterestsFragment
}
