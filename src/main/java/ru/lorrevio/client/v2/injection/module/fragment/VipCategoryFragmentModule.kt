/*
 * Dagger module wiring the VIP category screen's presenter and view by interface within a
 * fragment-scoped component.
 */
package ru.lorrevio.client.v2.injection.module.fragment

import dagger.Binds
import dagger.Module
import ru.lorrevio.client.v2.injection.scope.FragmentScope
import ru.lorrevio.client.v3.mvp.gifts.presenter.IVipCategoryPresenter
import ru.lorrevio.client.v3.mvp.gifts.presenter.VipCategoryPresenter
import ru.lorrevio.client.v3.mvp.gifts.view.IVipCategoryView
import ru.lorrevio.client.v3.ui.gifts.VipCategoryFragment

@Module
abstract class VipCategoryFragmentModule {

    /**
     * Dagger matches bindings by type, not method name, so renaming this method changes nothing.
     */
    @FragmentScope
    @Binds
    abstract fun categoryPresenter(presenter: VipCategoryPresenter): IVipCategoryPresenter

    /**
     * Aliases the VipCategoryFragment already present in the component.
     */
    @FragmentScope
    @Binds
    abstract fun categoryView(fragment: VipCategoryFragment): IVipCategoryView
}
