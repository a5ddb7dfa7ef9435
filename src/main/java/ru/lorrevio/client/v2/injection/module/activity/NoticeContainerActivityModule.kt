/*
 * Binds the notice container presenter and view interfaces to NoticeContainerPresenter and
 * NoticeContainerActivity, each held once per activity component. No fragment injectors are
 * declared, so this module adds nothing for fragments.
 */
package ru.lorrevio.client.v2.injection.module.activity

import dagger.Binds
import dagger.Module
import ru.lorrevio.client.v2.injection.scope.ActivityScope
import ru.lorrevio.client.v3.mvp.notice.presenter.INoticeContainerPresenter
import ru.lorrevio.client.v3.mvp.notice.presenter.NoticeContainerPresenter
import ru.lorrevio.client.v3.mvp.notice.view.INoticeContainerView
import ru.lorrevio.client.v3.ui.notice.NoticeContainerActivity

@Module
abstract class NoticeContainerActivityModule {

    @Binds
    @ActivityScope
    abstract fun presenter(presenter: NoticeContainerPresenter): INoticeContainerPresenter

    @Binds
    @ActivityScope
    abstract fun view(activity: NoticeContainerActivity): INoticeContainerView
}
