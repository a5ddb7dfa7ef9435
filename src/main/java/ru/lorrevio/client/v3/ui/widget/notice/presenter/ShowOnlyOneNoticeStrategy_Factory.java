/*
 * Supplies ShowOnlyOneNoticeStrategy instances, each built around one INoticeViewFactory. get goes
 * through provideInstance, which resolves the provider and calls the constructor, so every get
 * makes a new strategy. newShowOnlyOneNoticeStrategy builds one from a view factory the caller
 * already has.
 */
package ru.lorrevio.client.v3.ui.widget.notice.presenter;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.lorrevio.client.v3.ui.widget.notice.view.INoticeViewFactory;

public final class ShowOnlyOneNoticeStrategy_Factory implements Factory<ShowOnlyOneNoticeStrategy> {

    public final Provider<INoticeViewFactory> noticeViewFactoryProvider;

    public ShowOnlyOneNoticeStrategy_Factory(Provider<INoticeViewFactory> noticeViewFactoryProvider) {
        this.noticeViewFactoryProvider = noticeViewFactoryProvider;
    }

    public static ShowOnlyOneNoticeStrategy_Factory create(Provider<INoticeViewFactory> noticeViewFactoryProvider) {
        return new ShowOnlyOneNoticeStrategy_Factory(noticeViewFactoryProvider);
    }

    public static ShowOnlyOneNoticeStrategy newShowOnlyOneNoticeStrategy(INoticeViewFactory noticeViewFactory) {
        return new ShowOnlyOneNoticeStrategy(noticeViewFactory);
    }

    public static ShowOnlyOneNoticeStrategy provideInstance(Provider<INoticeViewFactory> noticeViewFactoryProvider) {
        // The provider is resolved on each call, so whether successive strategies share a view
        // factory depends on that provider.
        return new ShowOnlyOneNoticeStrategy(noticeViewFactoryProvider.get());
    }

    @Override
    public ShowOnlyOneNoticeStrategy get() {
        return provideInstance(noticeViewFactoryProvider);
    }
}
