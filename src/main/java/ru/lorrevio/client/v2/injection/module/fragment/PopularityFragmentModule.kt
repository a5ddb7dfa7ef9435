/*
 * Binds the popularity screen's view interface to PopularityFragment itself and its presenter
 * interface to PopularityPresenter.
 */
package ru.lorrevio.client.v2.injection.module.fragment

import dagger.Binds
import dagger.Module
import ru.lorrevio.client.v2.injection.scope.FragmentScope
import ru.lorrevio.client.v3.mvp.popularity.presenter.IPopularityPresenter
import ru.lorrevio.client.v3.mvp.popularity.presenter.PopularityPresenter
import ru.lorrevio.client.v3.mvp.popularity.view.IPopularityView
import ru.lorrevio.client.v3.ui.popularity.PopularityFragment

@Module
abstract class PopularityFragmentModule {

    @FragmentScope
    @Binds
    abstract fun view(fragment: PopularityFragment): IPopularityView

    /**
     * The scope annotation has to match that of the installing component; a mismatch fails the
     * Dagger build.
     */
    @FragmentScope
    @Binds
    abstract fun presenter(presenter: PopularityPresenter): IPopularityPresenter
}
