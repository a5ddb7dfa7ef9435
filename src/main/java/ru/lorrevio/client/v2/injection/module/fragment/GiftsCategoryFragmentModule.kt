/*
 * Exposes the GiftsCategoryFragment instance as IGiftsCategoryView for one fragment scope. No
 * presenter binding is made here.
 */
package ru.lorrevio.client.v2.injection.module.fragment

import dagger.Binds
import dagger.Module
import ru.lorrevio.client.v2.injection.scope.FragmentScope
import ru.lorrevio.client.v3.mvp.gifts.view.IGiftsCategoryView
import ru.lorrevio.client.v3.ui.gifts.GiftsCategoryFragment

@Module
abstract class GiftsCategoryFragmentModule {

    @FragmentScope
    @Binds
    abstract fun view(fragment: GiftsCategoryFragment): IGiftsCategoryView
}
