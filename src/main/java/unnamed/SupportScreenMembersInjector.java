/*
 * Static setters that write injected dependencies straight into SupportScreen's fields, one method
 * per field; the constructor holds no state.
 */
package unnamed;

import ru.lorrevio.client.navigation.Navigator;
import ru.lorrevio.client.v3.domain.controller.AnalyticsController;

public final class SupportScreenMembersInjector {

    public SupportScreenMembersInjector() {
    }

    /**
     * The NoticePresenter is stored in the field named noticeInteractor.
     */
    public static void injectNoticePresenter(SupportScreen instance, NoticePresenter noticePresenter) {
        instance.noticeInteractor = noticePresenter;
    }

    public static void injectAnalyticsController(SupportScreen instance, AnalyticsController analyticsController) {
        instance.analyticsController = analyticsController;
    }

    public static void injectNavigator(SupportScreen instance, Navigator navigator) {
        instance.navigator = navigator;
    }
}
