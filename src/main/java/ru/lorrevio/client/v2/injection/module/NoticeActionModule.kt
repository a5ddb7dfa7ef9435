/*
 * Dagger module binding PushNoticeActionInteractor to PushNoticeActionInteractorImpl; the
 * @Singleton binding makes the component reuse one instance for every injection.
 */
package ru.lorrevio.client.v2.injection.module

import dagger.Binds
import dagger.Module

import javax.inject.Singleton

import ru.lorrevio.client.v3.domain.controller.notice.action.PushNoticeActionInteractor
import ru.lorrevio.client.v3.domain.controller.notice.action.PushNoticeActionInteractorImpl

@Module
abstract class NoticeActionModule {

    @Singleton
    @Binds
    abstract fun pushNoticeActionInteractor(interactor: PushNoticeActionInteractorImpl): PushNoticeActionInteractor

}
