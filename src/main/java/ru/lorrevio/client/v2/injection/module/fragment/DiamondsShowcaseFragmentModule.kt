/*
 * Binds DiamondsShowcaseFragment as IDiamondsShowcaseView and DiamondsShowcasePresenter as
 * IDiamondsShowcasePresenter. Both are fragment-scoped.
 */
package ru.lorrevio.client.v2.injection.module.fragment

import dagger.Binds
import dagger.Module
import ru.lorrevio.client.v2.injection.scope.FragmentScope
import ru.lorrevio.client.v3.mvp.showcase.presenter.DiamondsShowcasePresenter
import ru.lorrevio.client.v3.mvp.showcase.presenter.IDiamondsShowcasePresenter
import ru.lorrevio.client.v3.mvp.showcase.view.IDiamondsShowcaseView
import ru.lorrevio.client.v3.ui.showcase.DiamondsShowcaseFragment

@Module
abstract class DiamondsShowcaseFragmentModule {
    @FragmentScope
    @Binds
    abstract fun view(fragment: DiamondsShowcaseFragment): IDiamondsShowcaseView

    /**
     * Marked internal, so Kotlin code outside this module cannot call it; Dagger still uses the
     * binding.
     */
    @FragmentScope
    @Binds
    internal abstract fun presenter(presenter: DiamondsShowcasePresenter): IDiamondsShowcasePresenter
}
