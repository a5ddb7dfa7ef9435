/*
 * Registers a Dagger subcomponent that injects VerificationEmailFragment with no modules of its
 * own, so it sees only its parent's bindings plus the fragment instance.
 */
package ru.lorrevio.client.v2.injection.module.activity;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import ru.lorrevio.client.v2.injection.scope.FragmentScope;
import ru.lorrevio.client.v3.ui.verification.VerificationEmailFragment;

@Module(subcomponents =
        VerificationActivityModule_VerificationEmail.VerificationEmailFragmentSubcomponent.class)
public abstract class VerificationActivityModule_VerificationEmail {
    @FragmentScope
    @Subcomponent()
    public interface VerificationEmailFragmentSubcomponent
            extends AndroidInjector<VerificationEmailFragment> {
        /**
         * The builder seeds the fragment instance and then builds the subcomponent that performs
         * its injection.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<VerificationEmailFragment> {
        }
    }
}
