/*
 * Supplies NoticeUiFactory objects, which take no dependencies. One shared INSTANCE of this
 * factory serves every caller of create, while get still builds a new NoticeUiFactory on each
 * call.
 */
package ru.lorrevio.client.v3.ui.widget.notice.view;

import dagger.internal.Factory;

public final class NoticeUiFactory_Factory implements Factory<NoticeUiFactory> {

    public static final NoticeUiFactory_Factory INSTANCE = new NoticeUiFactory_Factory();

    public static NoticeUiFactory_Factory create() {
        return INSTANCE;
    }

    public static NoticeUiFactory newNoticeUiFactory() {
        return new NoticeUiFactory();
    }

    public static NoticeUiFactory provideInstance() {
        return new NoticeUiFactory();
    }

    @Override
    public NoticeUiFactory get() {
        return provideInstance();
    }
}
