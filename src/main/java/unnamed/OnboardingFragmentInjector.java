/*
 * Dagger Android injector for OnboardingFragment, with a nested Factory interface that creates the
 * injector.
 */
package unnamed;

import dagger.android.AndroidInjector;

import ru.lorrevio.client.v3.ui.onboarding.OnboardingFragment;

public interface OnboardingFragmentInjector extends AndroidInjector<OnboardingFragment> {

    interface Factory extends AndroidInjector.Factory<OnboardingFragment> {}

}
