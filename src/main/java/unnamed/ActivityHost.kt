package unnamed

import dagger.android.HasAndroidInjector
import unnamed.NoticeActionExecutorFactory as LinkedActionExecutorBuilder

/**
 * A screen activity as MvpActivity is one: the view source and start point of its presenters, the
 * injector of its fragments (dagger's [HasAndroidInjector], the name the injectable bottom sheets
 * give it), its lifecycle, and the notice item its notices are shown with.
 */
interface ActivityHost : ViewSource, HasAndroidInjector {

    fun getViewSource(): ViewSource

    fun getLifecycleProvider(): LifecycleProvider

    fun getNoticeItem(): NoticeItem

    fun getHasBackNavigationFlag(): Boolean

    /** The builder of the executors of the notices linked to the screen; null when none is linked. */
    fun getLinkedActionExecutorBuilder(): LinkedActionExecutorBuilder?
}
