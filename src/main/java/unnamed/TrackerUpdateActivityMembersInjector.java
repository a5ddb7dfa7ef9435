/*
 * Injector helper: injectPresenter writes the given CaptchaTrackerManager directly into the
 * activity's presenter field, without checks.
 */
package unnamed;

import ru.lorrevio.client.v3.ui.captcha.TrackerUpdateActivity;

public final class TrackerUpdateActivityMembersInjector implements MembersInjector<TrackerUpdateActivity> {
    public static void injectPresenter(TrackerUpdateActivity instance, CaptchaTrackerManager presenter) {
        instance.presenter = presenter;
    }
}
