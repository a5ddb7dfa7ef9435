/*
 * Handles a user-blocked error by asking the injected NoticeController to load the USER_BANNED
 * notice; every call requests that same notice, whatever the error.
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
 * Стратегия для обработки блока пользователя.
 */
public class UserBlockedResolveErrorStrategy extends BaseResolveErrorStrategy {

    /**
     * Set by Dagger in the constructor and read by doResolve.
     */
    @Inject
    public NoticeController mNoticeController;

    public UserBlockedResolveErrorStrategy() {
        // Injecting here lets callers use the strategy straight after new, without a separate
        // injection step.
        Injector.getAppComponent().inject(this);
    }

    @Override
    public void doResolve(ActivityNavigator navigationSP, ApiError error) {
        // Попросим отобразить уведомление о блоке
        mNoticeController.loadNoticeData(NoticeId.USER_BANNED.getId(), true, new ProfileCallback<INotice>() {
            // Both callbacks do nothing, so a loaded notice or a load error ends here without
            // further handling.
            @Override
            public void onResponse(INotice type) {
                // Ok
            }

            @Override
            public void onError(@Nullable ProcessErrorInfo errorInfo) {
                // ok
            }
        }, null, false);
    }
}
