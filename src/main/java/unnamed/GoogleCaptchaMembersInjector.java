/*
 * Assigns a Navigator to a GoogleCaptchaFragment's navigator field; callers supply both the
 * fragment and the navigator.
 */
package unnamed;

import ru.lorrevio.client.captcha.google.GoogleCaptchaFragment;
import ru.lorrevio.client.navigation.Navigator;

public final class GoogleCaptchaMembersInjector implements sma<GoogleCaptchaFragment> {
  public static void injectNavigator(GoogleCaptchaFragment instance, Navigator navigator) {
    instance.navigator = navigator;
  }
}
