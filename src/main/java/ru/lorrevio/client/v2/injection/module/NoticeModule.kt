/*
 * Dagger module binding the notice interfaces to their implementations. Two classes each back two
 * interfaces: UniNoticeController serves as both ApiNoticeHandler and ApiNoticeListener, and
 * InlineNoticeInteractorImpl serves as both InlineNoticeInteractor and InlineNoticeProvider. Each
 * @Singleton binding caches its own result. Each pair therefore shares one object only if the
 * class itself is scoped; otherwise the two interfaces land on different instances.
 */
package ru.lorrevio.client.v2.injection.module

import dagger.Binds
import dagger.Module

import javax.inject.Singleton

import ru.lorrevio.client.v3.domain.controller.notice.ApiNoticeHandler
import ru.lorrevio.client.v3.domain.controller.notice.ApiNoticeListener
import ru.lorrevio.client.v3.domain.controller.notice.UniNoticeController
import ru.lorrevio.client.v3.domain.controller.notice.UniNoticeShowInteractor
import ru.lorrevio.client.v3.domain.controller.notice.UniNoticeShowInteractorImpl
import ru.lorrevio.client.v3.domain.controller.notice.action.NoticeActionExecutorFactory
import ru.lorrevio.client.v3.domain.controller.notice.action.NoticeActionExecutorFactoryImpl
import ru.lorrevio.client.v3.domain.controller.notice.action.UniNoticeActionInteractor
import ru.lorrevio.client.v3.domain.controller.notice.action.UniNoticeActionInteractorImpl
import ru.lorrevio.client.v3.domain.controller.notice.action.UniNoticeUrlInteractor
import ru.lorrevio.client.v3.domain.controller.notice.action.UniNoticeUrlInteractorImpl
import ru.lorrevio.client.v3.domain.controller.notice.inline.InlineNoticeInteractor
import ru.lorrevio.client.v3.domain.controller.notice.inline.InlineNoticeInteractorImpl
import ru.lorrevio.client.v3.domain.controller.notice.inline.InlineNoticeProvider
import ru.lorrevio.client.v3.ui.widget.notice.presenter.ShowNoticeStrategy
import ru.lorrevio.client.v3.ui.widget.notice.presenter.ShowOnlyOneNoticeStrategy
import ru.lorrevio.client.v3.ui.widget.notice.view.INoticeUiFactory
import ru.lorrevio.client.v3.ui.widget.notice.view.INoticeViewFactory
import ru.lorrevio.client.v3.ui.widget.notice.view.NoticeUiFactory
import ru.lorrevio.client.v3.ui.widget.notice.view.NoticeViewFactory

@Module
abstract class NoticeModule {

    @Singleton
    @Binds
    abstract fun provideNoticeExecutorFactory(factory: NoticeActionExecutorFactoryImpl): NoticeActionExecutorFactory

    /**
     * Selects ShowOnlyOneNoticeStrategy wherever a ShowNoticeStrategy is injected, so swapping the
     * display rule means changing only this parameter type.
     */
    @Singleton
    @Binds
    abstract fun provideShowNoticeStrategy(showNoticeStrategy: ShowOnlyOneNoticeStrategy): ShowNoticeStrategy

    /**
     * The view factory and the UI factory below are separate interfaces with separate
     * implementations.
     */
    @Singleton
    @Binds
    abstract fun provideViewFactory(factory: NoticeViewFactory): INoticeViewFactory

    /**
     * Paired with the ApiNoticeListener binding below, which uses the same class.
     */
    @Singleton
    @Binds
    abstract fun provideApiNoticeHandler(handler: UniNoticeController): ApiNoticeHandler

    @Singleton
    @Binds
    abstract fun provideApiNoticeListener(handler: UniNoticeController): ApiNoticeListener

    @Singleton
    @Binds
    abstract fun provideUiFactory(factory: NoticeUiFactory): INoticeUiFactory

    @Singleton
    @Binds
    abstract fun provideInlineNoticeInteractor(interactor: InlineNoticeInteractorImpl): InlineNoticeInteractor

    /**
     * Provider side of the inline interactor, using the same class as the binding above.
     */
    @Singleton
    @Binds
    abstract fun provideInlineNoticeProvider(interactor: InlineNoticeInteractorImpl): InlineNoticeProvider

    @Singleton
    @Binds
    abstract fun provideUniNoticeShowInteractor(interactor: UniNoticeShowInteractorImpl): UniNoticeShowInteractor

    @Singleton
    @Binds
    abstract fun provideUniNoticeInteractor(interactor: UniNoticeActionInteractorImpl): UniNoticeActionInteractor

    /**
     * UniNoticeUrlInteractor is bound here under a method named for links. Dagger uses only the
     * types, so the method name has no effect.
     */
    @Singleton
    @Binds
    abstract fun provideUniNoticeLinkInteractor(interactor: UniNoticeUrlInteractorImpl): UniNoticeUrlInteractor

}
