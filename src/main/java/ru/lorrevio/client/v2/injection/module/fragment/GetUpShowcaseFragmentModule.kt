/*
 * Aliases the get-up showcase screen's view interface to its fragment and its presenter interface
 * to GetUpShowcaseViewPresenter, scoped to one fragment.
 */
package ru.lorrevio.client.v2.injection.module.fragment

import dagger.Binds
import dagger.Module
import ru.lorrevio.client.v2.injection.scope.FragmentScope
import ru.lorrevio.client.v3.mvp.showcase.presenter.GetUpShowcaseViewPresenter
import ru.lorrevio.client.v3.mvp.showcase.presenter.IGetUpShowcaseViewPresenter
import ru.lorrevio.client.v3.mvp.showcase.view.IGetUpShowcaseView
import ru.lorrevio.client.v3.ui.showcase.GetUpShowcaseFragment

@Module
abstract class GetUpShowcaseFragmentModule {

    @FragmentScope
    @Binds
    abstract fun provideGetUpShowcaseView(fragment: GetUpShowcaseFragment): IGetUpShowcaseView

    @FragmentScope
    @Binds
    abstract fun provideGetUpShowcasePresenter(presenter: GetUpShowcaseViewPresenter): IGetUpShowcaseViewPresenter
}
