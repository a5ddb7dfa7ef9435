/*
 * Ties IMakeTopView to the MakeTopFragment instance and IMakeTopViewPresenter to
 * MakeTopViewPresenter, both once per fragment scope.
 */
package ru.lorrevio.client.v2.injection.module.fragment

import dagger.Binds
import dagger.Module
import ru.lorrevio.client.v2.injection.scope.FragmentScope
import ru.lorrevio.client.v3.mvp.maketop.presenter.IMakeTopViewPresenter
import ru.lorrevio.client.v3.mvp.maketop.presenter.MakeTopViewPresenter
import ru.lorrevio.client.v3.mvp.maketop.view.IMakeTopView
import ru.lorrevio.client.v3.ui.maketop.MakeTopFragment

@Module
abstract class MakeTopFragmentModule {

    /**
     * No new view is built. Requests for IMakeTopView receive the fragment already in the graph.
     */
    @FragmentScope
    @Binds
    abstract fun view(fragment: MakeTopFragment): IMakeTopView

    @FragmentScope
    @Binds
    abstract fun presenter(presenter: MakeTopViewPresenter): IMakeTopViewPresenter
}
