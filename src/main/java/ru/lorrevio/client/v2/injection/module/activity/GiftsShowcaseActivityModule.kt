/*
 * Sets up injection for the gifts showcase activity and the three fragment classes it can host.
 * The activity is exposed as IGiftsShowcaseScreen. Each fragment class gets its own
 * fragment-scoped subcomponent with its own module. The category, showcase and VIP fragments
 * therefore share the activity-level binding but not each other's fragment bindings.
 */
package ru.lorrevio.client.v2.injection.module.activity

import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector
import ru.lorrevio.client.v2.injection.module.fragment.GiftsCategoryFragmentModule
import ru.lorrevio.client.v2.injection.module.fragment.GiftsShowcaseFragmentModule
import ru.lorrevio.client.v2.injection.module.fragment.VipCategoryFragmentModule
import ru.lorrevio.client.v2.injection.scope.ActivityScope
import ru.lorrevio.client.v2.injection.scope.FragmentScope
import ru.lorrevio.client.v3.mvp.gifts.view.IGiftsShowcaseScreen
import ru.lorrevio.client.v3.ui.gifts.GiftsCategoryFragment
import ru.lorrevio.client.v3.ui.gifts.GiftsShowcaseActivity
import ru.lorrevio.client.v3.ui.gifts.GiftsShowcaseFragment
import ru.lorrevio.client.v3.ui.gifts.VipCategoryFragment

@Module
abstract class GiftsShowcaseActivityModule {

    /**
     * The binding is scoped per activity component, so all three fragment subcomponents resolve
     * the same activity as their screen.
     */
    @Binds
    @ActivityScope
    abstract fun view(activity: GiftsShowcaseActivity): IGiftsShowcaseScreen

    @ContributesAndroidInjector(modules = [GiftsCategoryFragmentModule::class])
    @FragmentScope
    abstract fun giftCategoryFragment(): GiftsCategoryFragment

    @ContributesAndroidInjector(modules = [GiftsShowcaseFragmentModule::class])
    @FragmentScope
    abstract fun giftShowcaseFragment(): GiftsShowcaseFragment

    @ContributesAndroidInjector(modules = [VipCategoryFragmentModule::class])
    @FragmentScope
    abstract fun vipCategoryFragment(): VipCategoryFragment
}
