/*
 * Binds a fragment-scoped Dagger subcomponent that injects VerificationListFragment; listing it in
 * the module's subcomponents lets the parent component create it.
 */
package ru.lorrevio.client.v2.injection.module.activity;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import ru.lorrevio.client.v2.injection.scope.FragmentScope;
import ru.lorrevio.client.v3.ui.verification.VerificationListFragment;

@Module(subcomponents =
        VerificationActivityModule_VerificationList.VerificationListFragmentSubcomponent.class)
public abstract class VerificationActivityModule_VerificationList {
    /**
     * Bindings marked FragmentScope that resolve here are cached once per subcomponent, so once
     * per fragment injection.
     */
    @FragmentScope
    @Subcomponent()
    public interface VerificationListFragmentSubcomponent
            extends AndroidInjector<VerificationListFragment> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<VerificationListFragment> {
        }
    }
}
