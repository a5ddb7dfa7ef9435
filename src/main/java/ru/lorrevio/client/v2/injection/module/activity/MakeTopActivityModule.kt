/*
 * Wires the make top screen: MakeTopActivity is bound as IMakeTopScreen and MakeTopScreenPresenter
 * as IMakeTopScreenPresenter, each once per activity component. MakeTopFragment receives a child
 * injector that installs MakeTopFragmentModule.
 */
package ru.lorrevio.client.v2.injection.module.activity

import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector
import ru.lorrevio.client.v2.injection.module.fragment.MakeTopFragmentModule
import ru.lorrevio.client.v2.injection.scope.ActivityScope
import ru.lorrevio.client.v2.injection.scope.FragmentScope
import ru.lorrevio.client.v3.mvp.maketop.presenter.IMakeTopScreenPresenter
import ru.lorrevio.client.v3.mvp.maketop.presenter.MakeTopScreenPresenter
import ru.lorrevio.client.v3.mvp.maketop.view.IMakeTopScreen
import ru.lorrevio.client.v3.ui.maketop.MakeTopActivity
import ru.lorrevio.client.v3.ui.maketop.MakeTopFragment

@Module
abstract class MakeTopActivityModule {

    @Binds
    @ActivityScope
    abstract fun view(activity: MakeTopActivity): IMakeTopScreen

    @Binds
    @ActivityScope
    abstract fun presenter(presenter: MakeTopScreenPresenter): IMakeTopScreenPresenter

    /**
     * Uses FragmentScope rather than ActivityScope because Dagger rejects a subcomponent that
     * repeats a scope of one of its ancestors.
     */
    @ContributesAndroidInjector(modules = [MakeTopFragmentModule::class])
    @FragmentScope
    abstract fun fragment(): MakeTopFragment
}
