/*
 * Supplies NoticeViewFactory objects, each built around an INoticeUiFactory taken from the stored
 * provider. get calls provideInstance, which resolves the provider and constructs a new
 * NoticeViewFactory. newNoticeViewFactory does the same from an INoticeUiFactory that is already
 * resolved.
 */
package ru.lorrevio.client.v3.ui.widget.notice.view;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NoticeViewFactory_Factory implements Factory<NoticeViewFactory> {

    /**
     * The provider is typed by the INoticeUiFactory interface, so the dependency graph decides
     * which implementation is passed to each NoticeViewFactory.
     */
    public final Provider<INoticeUiFactory> noticeUiFactoryProvider;

    public NoticeViewFactory_Factory(Provider<INoticeUiFactory> noticeUiFactoryProvider) {
        this.noticeUiFactoryProvider = noticeUiFactoryProvider;
    }

    public static NoticeViewFactory_Factory create(Provider<INoticeUiFactory> noticeUiFactoryProvider) {
        return new NoticeViewFactory_Factory(noticeUiFactoryProvider);
    }

    public static NoticeViewFactory newNoticeViewFactory(INoticeUiFactory noticeUiFactory) {
        return new NoticeViewFactory(noticeUiFactory);
    }

    public static NoticeViewFactory provideInstance(Provider<INoticeUiFactory> noticeUiFactoryProvider) {
        return new NoticeViewFactory(noticeUiFactoryProvider.get());
    }

    @Override
    public NoticeViewFactory get() {
        return provideInstance(noticeUiFactoryProvider);
    }
}
