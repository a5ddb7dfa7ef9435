/*
 * Registers injectors for the cascade profile-editing flow and binds nothing at activity level.
 * CascadeFragment gets a subcomponent with CascadeFieldFragmentModule. Each field editor
 * (look-for, age range, birthday, name, about me, travel, job) and the fill-profile interrupt gets
 * its own module-less subcomponent. Those draw every dependency from the component this module is
 * installed in.
 */
package ru.lorrevio.client.v2.injection.module.activity

import dagger.Module
import dagger.android.ContributesAndroidInjector

import ru.lorrevio.client.v2.injection.module.fragment.CascadeFieldFragmentModule
import ru.lorrevio.client.v2.injection.scope.ChildFragmentScope
import ru.lorrevio.client.v2.injection.scope.FragmentScope
import ru.lorrevio.client.v3.ui.cascade.CascadeFragment
import ru.lorrevio.client.v3.ui.cascade.changefield.ChangeAboutMeFragment
import ru.lorrevio.client.v3.ui.cascade.changefield.ChangeBirthdayFragment
import ru.lorrevio.client.v3.ui.cascade.changefield.ChangeLookForAgeRangeFragment
import ru.lorrevio.client.v3.ui.cascade.changefield.ChangeLookForFragment
import ru.lorrevio.client.v3.ui.cascade.changefield.ChangeNameFragment
import ru.lorrevio.client.v3.ui.account.job.ChangeJobFragment
import ru.lorrevio.client.v3.ui.cascade.changefield.ChangeTravelListFragment
import ru.lorrevio.client.v3.ui.cascade.changefield.FillProfileInterruptFragment

@Module
abstract class CascadeChangeActivityModule {
    /**
     * Only CascadeFragment brings extra bindings. The field fragments cannot inject anything
     * CascadeFieldFragmentModule provides, because sibling subcomponents do not see each other's
     * modules.
     */
    @FragmentScope
    @ContributesAndroidInjector(modules = [CascadeFieldFragmentModule::class])
    abstract fun cascadeFieldFragment(): CascadeFragment

    @FragmentScope
    @ContributesAndroidInjector
    abstract fun changeLookForFragment(): ChangeLookForFragment

    @FragmentScope
    @ContributesAndroidInjector
    abstract fun changeAgeRangeFragment(): ChangeLookForAgeRangeFragment

    @FragmentScope
    @ContributesAndroidInjector
    abstract fun changeBirthdayFragment(): ChangeBirthdayFragment

    @ChildFragmentScope
    @ContributesAndroidInjector
    abstract fun changeNameFragment(): ChangeNameFragment

    @FragmentScope
    @ContributesAndroidInjector
    abstract fun changeAboutMeFragment(): ChangeAboutMeFragment

    @FragmentScope
    @ContributesAndroidInjector
    abstract fun changeTravelFragment(): ChangeTravelListFragment

    /** The job editor that EditProfileActivity opens for DatingFieldType.JOB. */
    @FragmentScope
    @ContributesAndroidInjector
    abstract fun changeJobFragment(): ChangeJobFragment

    @FragmentScope
    @ContributesAndroidInjector
    abstract fun fillProfileInterruptFragment(): FillProfileInterruptFragment
}
