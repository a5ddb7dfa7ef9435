/*
 * Resolves a daily profile-view limit error by asking the injected NoticeController to load a
 * notice, choosing its id from the error type.
 */
package ru.lorrevio.client.v2.network.api.error.resolve.custom;

import androidx.annotation.Nullable;

import javax.inject.Inject;

import ru.lorrevio.client.v2.controlles.callbacks.error.ProcessErrorInfo;
import ru.lorrevio.client.v2.injection.Injector;
import ru.lorrevio.client.v2.network.api.data.INotice;
import ru.lorrevio.client.v2.network.api.data.notice.NoticeId;
import ru.lorrevio.client.v2.network.api.error.ApiError;
import ru.lorrevio.client.v2.network.api.error.resolve.BaseResolveErrorStrategy;
import ru.lorrevio.client.v3.domain.controller.NoticeController;

import unnamed.ActivityNavigator;
import unnamed.ProfileCallback;

/**
 * Стратегия, запрашивающая отображение уведомления о том,
 * что у пользователя исчерпан дневной лимит на просмотр анкет
 */
public class ProfileDailyLimitExceededResolveErrorStrategy extends BaseResolveErrorStrategy {

    public static final String TAG = "ProfileDailyLimitExceededResolveErrorStrategy";

    /**
     * Filled by Dagger in the constructor; doResolve needs it set.
     */
    @Inject
    public NoticeController mNoticeController;

    public ProfileDailyLimitExceededResolveErrorStrategy(boolean isLastHit) {
        // Injection happens at construction, so the field is ready as soon as new returns.
        Injector.getAppComponent().inject(this);
    }

    @Override
    public void doResolve(ActivityNavigator navigationSP, ApiError error) {

        String noticeId = null;
        // Example: type 6 selects HIT_LIST_FIRST_LIMIT_EXCEEDED, while 7 or any other type selects
        // HIT_LIST_LAST_LIMIT_EXCEEDED.
        if (error.getType() == 6) {
            noticeId = NoticeId.HIT_LIST_FIRST_LIMIT_EXCEEDED.getId();
        } else {
            noticeId = NoticeId.HIT_LIST_LAST_LIMIT_EXCEEDED.getId();
        }

        // Both callbacks are empty, so neither a loaded notice nor a load failure leads to further
        // work in this strategy.
        mNoticeController.loadNoticeData(noticeId, true, new ProfileCallback<INotice>() {
            @Override
            public void onResponse(INotice type) {
            }

            @Override
            public void onError(@Nullable ProcessErrorInfo errorInfo) {
            }
        }, null, false);
    }
}
