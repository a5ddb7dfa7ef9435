/*
 * Dagger members-injection helpers that write the given providers straight into
 * OnboardingBackHandler's screenProvider field and its router field. The router field holds a
 * FingerprintEnablePrompt provider. Both must run before the handler reads those fields.
 */
package unnamed;

import ru.lorrevio.client.navigation.ActiveScreenProvider;

public final class NavigationMembersInjector implements MembersInjector<OnboardingBackHandler> {
    public static void injectScreenProvider(OnboardingBackHandler onboardingBackHandler, Provider2<ActiveScreenProvider> screenProvider) {
        onboardingBackHandler.screenProvider = screenProvider;
    }

    public static void injectRouter(OnboardingBackHandler onboardingBackHandler, Provider2<FingerprintEnablePrompt> router) {
        onboardingBackHandler.router = router;
    }
}
