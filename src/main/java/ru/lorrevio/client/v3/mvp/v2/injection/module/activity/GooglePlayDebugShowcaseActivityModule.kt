/*
 * Dagger wiring for the debug showcase activity. It generates a fragment subcomponent that
 * installs its own fragment module, and binds the presenter and screen interfaces to concrete
 * types within the activity's scope.
 */
package ru.lorrevio.client.v3.mvp.v2.injection.module.activity

import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector
import ru.lorrevio.client.v2.injection.scope.ActivityScope
import ru.lorrevio.client.v2.injection.scope.FragmentScope
import ru.lorrevio.client.v3.mvp.playdebug.presenter.GooglePlayDebugShowcaseScreenPresenter
import ru.lorrevio.client.v3.mvp.playdebug.presenter.IGooglePlayDebugShowcaseScreenPresenter
import ru.lorrevio.client.v3.mvp.playdebug.view.GooglePlayDebugShowcaseActivity
import ru.lorrevio.client.v3.mvp.playdebug.view.GooglePlayDebugShowcaseFragment
import ru.lorrevio.client.v3.mvp.playdebug.view.IGooglePlayDebugShowcaseScreen
import ru.lorrevio.client.v3.mvp.v2.injection.module.fragment.GooglePLayDebugShowcaseFragmentModule

@Module
abstract class GooglePlayDebugShowcaseActivityModule {

    /**
     * Generates an injector subcomponent for the fragment, so the fragment can be injected with
     * bindings from GooglePLayDebugShowcaseFragmentModule plus everything this activity graph
     * provides.
     */
    @ContributesAndroidInjector(
        modules = [GooglePLayDebugShowcaseFragmentModule::class]
    )
    @FragmentScope
    abstract fun fragment(): GooglePlayDebugShowcaseFragment

    /**
     * Requests for the presenter interface get the concrete presenter, which Dagger must be able
     * to construct. ActivityScope keeps one instance per activity component.
     */
    @Binds
    @ActivityScope
    abstract fun presenter(presenter: GooglePlayDebugShowcaseScreenPresenter): IGooglePlayDebugShowcaseScreenPresenter

    /**
     * The activity itself serves as the screen, so the presenter receives the activity instance
     * that Dagger has in this graph.
     */
    @Binds
    @ActivityScope
    abstract fun view(activity: GooglePlayDebugShowcaseActivity): IGooglePlayDebugShowcaseScreen

}
