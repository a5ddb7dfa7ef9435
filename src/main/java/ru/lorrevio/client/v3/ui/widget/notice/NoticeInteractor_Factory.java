/*
 * Builds NoticeInteractor objects from a view factory provider and a show-notice strategy
 * provider. get delegates to provideInstance, which resolves both providers and calls the
 * NoticeInteractor constructor. newNoticeInteractor does the same from values that are already
 * resolved. No instance is cached, so each get builds a new NoticeInteractor, and the providers
 * decide whether its two dependencies are shared.
 */
package ru.lorrevio.client.v3.ui.widget.notice;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.lorrevio.client.v3.ui.widget.notice.presenter.ShowNoticeStrategy;
import ru.lorrevio.client.v3.ui.widget.notice.view.INoticeViewFactory;

public final class NoticeInteractor_Factory implements Factory<NoticeInteractor> {

    public final Provider<INoticeViewFactory> noticeViewFactoryProvider;

    public final Provider<ShowNoticeStrategy> showNoticeStrategyProvider;

    public NoticeInteractor_Factory(Provider<INoticeViewFactory> noticeViewFactoryProvider,
                                    Provider<ShowNoticeStrategy> showNoticeStrategyProvider) {
        this.noticeViewFactoryProvider = noticeViewFactoryProvider;
        this.showNoticeStrategyProvider = showNoticeStrategyProvider;
    }

    public static NoticeInteractor_Factory create(Provider<INoticeViewFactory> noticeViewFactoryProvider,
                                                  Provider<ShowNoticeStrategy> showNoticeStrategyProvider) {
        return new NoticeInteractor_Factory(noticeViewFactoryProvider, showNoticeStrategyProvider);
    }

    /**
     * Takes values that are already resolved, so a caller that holds both dependencies never
     * touches the providers.
     */
    public static NoticeInteractor newNoticeInteractor(INoticeViewFactory noticeViewFactory, ShowNoticeStrategy showNoticeStrategy) {
        return new NoticeInteractor(noticeViewFactory, showNoticeStrategy);
    }

    public static NoticeInteractor provideInstance(Provider<INoticeViewFactory> noticeViewFactoryProvider,
                                                   Provider<ShowNoticeStrategy> showNoticeStrategyProvider) {
        // Java evaluates arguments left to right, so the view factory provider is resolved before
        // the strategy provider. If the first get throws, the second is never called.
        return new NoticeInteractor(noticeViewFactoryProvider.get(), showNoticeStrategyProvider.get());
    }

    @Override
    public NoticeInteractor get() {
        return provideInstance(noticeViewFactoryProvider, showNoticeStrategyProvider);
    }
}
