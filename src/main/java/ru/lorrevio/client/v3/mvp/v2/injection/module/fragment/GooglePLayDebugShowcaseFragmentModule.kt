/*
 * Dagger module that, in fragment scope, exposes the showcase presenter and fragment through their
 * interfaces, so injection sites depend only on the abstractions.
 */
package ru.lorrevio.client.v3.mvp.v2.injection.module.fragment

import dagger.Binds
import dagger.Module
import ru.lorrevio.client.v2.injection.scope.FragmentScope
import ru.lorrevio.client.v3.mvp.playdebug.presenter.GooglePlayDebugShowcaseViewPresenter
import ru.lorrevio.client.v3.mvp.playdebug.presenter.IGooglePlayDebugShowcaseViewPresenter
import ru.lorrevio.client.v3.mvp.playdebug.view.GooglePlayDebugShowcaseFragment
import ru.lorrevio.client.v3.mvp.playdebug.view.IGooglePlayDebugShowcaseView

@Module
abstract class GooglePLayDebugShowcaseFragmentModule {

    @Binds
    @FragmentScope
    abstract fun presenter(presenter: GooglePlayDebugShowcaseViewPresenter): IGooglePlayDebugShowcaseViewPresenter

    /**
     * The fragment itself is handed out as the view interface, so the presenter can reach it
     * without knowing the concrete class.
     */
    @Binds
    @FragmentScope
    abstract fun view(fragment: GooglePlayDebugShowcaseFragment): IGooglePlayDebugShowcaseView
}
