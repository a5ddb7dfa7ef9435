/*
 * Binds the visitors activity as IVisitorsScreen and VisitorsScreenPresenter as
 * IVisitorsScreenPresenter, both shared for the life of one activity component. It also generates
 * an injector for VisitorsFragment, whose subcomponent sees these bindings.
 */
package ru.lorrevio.client.v2.injection.module.activity

import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector
import ru.lorrevio.client.v2.injection.module.fragment.VisitorsFragmentModule
import ru.lorrevio.client.v2.injection.scope.ActivityScope
import ru.lorrevio.client.v2.injection.scope.FragmentScope
import ru.lorrevio.client.v3.mvp.visitors.presenter.IVisitorsScreenPresenter
import ru.lorrevio.client.v3.mvp.visitors.presenter.VisitorsScreenPresenter
import ru.lorrevio.client.v3.mvp.visitors.view.IVisitorsScreen
import ru.lorrevio.client.v3.ui.visitors.VisitorsActivity
import ru.lorrevio.client.v3.ui.visitors.VisitorsFragment

/**
 * The empty argument list includes no other modules and declares no subcomponents.
 */
@Module(
)
abstract class VisitorsActivityModule {

    /**
     * Dagger must be able to build VisitorsScreenPresenter from this graph, or compilation fails.
     */
    @ActivityScope
    @Binds
    abstract fun presenter(presenter: VisitorsScreenPresenter): IVisitorsScreenPresenter

    @ActivityScope
    @Binds
    abstract fun view(activity: VisitorsActivity): IVisitorsScreen

    /**
     * VisitorsFragmentModule is installed only in the fragment's own subcomponent.
     */
    @FragmentScope
    @ContributesAndroidInjector(modules = [
        VisitorsFragmentModule::class
    ])
    abstract fun fragment(): VisitorsFragment
}
