/*
 * Dagger module that binds the visitors screen's view and presenter interfaces to their concrete
 * types for a fragment-scoped component.
 */
package ru.lorrevio.client.v2.injection.module.fragment

import dagger.Binds
import dagger.Module
import ru.lorrevio.client.v2.injection.scope.FragmentScope
import ru.lorrevio.client.v3.mvp.visitors.presenter.IVisitorsViewPresenter
import ru.lorrevio.client.v3.mvp.visitors.presenter.VisitorsViewPresenter
import ru.lorrevio.client.v3.mvp.visitors.view.IVisitorsView
import ru.lorrevio.client.v3.ui.visitors.VisitorsFragment

@Module
abstract class VisitorsFragmentModule {

    /**
     * The VisitorsFragment instance must be supplied to the component elsewhere.
     */
    @FragmentScope
    @Binds
    abstract fun view(fragment: VisitorsFragment) : IVisitorsView

    /**
     * Scoped, so injections within one fragment component share one VisitorsViewPresenter.
     */
    @FragmentScope
    @Binds
    abstract fun presenter(presenter: VisitorsViewPresenter): IVisitorsViewPresenter
}
