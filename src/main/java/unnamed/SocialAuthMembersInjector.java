/*
 * Sets the presenter factory field on a SocialAuthFragment through a static method that only
 * performs the assignment.
 */
package unnamed;

import ru.lorrevio.client.v3.ui.socialauth.SocialAuthFragment;

public final class SocialAuthMembersInjector implements MembersInjector<SocialAuthFragment> {

    public static void injectSocialAuthPresenterFactory(SocialAuthFragment instance, SocialAuthPresenterFactory socialAuthPresenterFactory) {
        instance.socialAuthPresenterFactory = socialAuthPresenterFactory;
    }
}
