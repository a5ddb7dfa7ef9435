/*
 * Routes notices to per-screen subscribers so that each one gets at most one notice per set or
 * post, and only when the notice targets that subscriber's screen. requestNoticeForm wraps each
 * consumer in an InlineObserver, registers it through observe and keeps a weak reference to it.
 * setValue and postValue first sweep those references, re-arming the pending flag of every live
 * observer, and only then hand the value on. Each observer clears its flag on the first accept
 * call, so further calls before the next sweep are ignored.
 */
package unnamed

import java.lang.ref.WeakReference
import java.util.concurrent.atomic.AtomicBoolean
import ru.lorrevio.client.v2.network.api.data.INotice
import ru.lorrevio.client.v2.network.api.data.notice.ActionId
import ru.lorrevio.client.v3.mvp.notice.model.NoticeFormInfo

/**
 * LiveData уведомлений для inline-форм экранов.
 * Каждый подписчик получает только уведомления, адресованные его экрану.
 */

class InlineNoticeLiveData : MutableLiveData<INotice?>(), NoticeFormLoader {

    /**
     * Shared by all observers; each delivery records the notice it showed.
     */
    private val lastShown = ValueHolder<INotice?>(null)
    private val observers: MutableSet<WeakReference<InlineObserver>> = mutableSetOf()

    override fun requestNoticeForm(
        owner: LifecycleProvider,
        screenId: ActionId,
        observer: ValueConsumer2<in NoticeFormInfo>,
        getAllPrevious: Boolean
    ) {
        val inlineObserver = InlineObserver(observer, screenId, lastShown, getAllPrevious)
        super.observe(owner, inlineObserver)
        // Registration and the sweep lock the same set, so neither sees it half-changed.
        synchronized(observers) { observers.add(WeakReference(inlineObserver)) }
    }

    // Помечает живых подписчиков как ожидающих новое значение и убирает собранные сборщиком мусора
    private fun removeClearedObservers() = synchronized(observers) {
        val iterator = observers.iterator()
        while (iterator.hasNext()) {
            val inlineObserver = iterator.next().get()
            if (inlineObserver != null) {
                inlineObserver.pendingFlag.isPending = true
            } else {
                iterator.remove()
            }
        }
    }

    override fun setValue(value: INotice?) {
        removeClearedObservers()
        super.setValue(value)
    }

    override fun postValue(value: INotice?) {
        removeClearedObservers()
        super.postValue(value)
    }

    private class InlineObserver(
        private val observer: ValueConsumer2<in NoticeFormInfo>,
        private val screenId: ActionId,
        private val lastShowed: ValueHolder<INotice?>,
        getAllPrevious: Boolean
    ) : ValueConsumer2<INotice> {

        /**
         * Starts at getAllPrevious, which decides whether an accept call arriving before any later
         * setValue or postValue is delivered.
         */
        val pendingFlag: PendingFlag = PendingFlag(getAllPrevious)

        /**
         * Because && binds before ||, a notice with no target screen matches every screen except
         * UNKNOWN, and otherwise the ids must be equal; for example, null against UNKNOWN fails.
         */
        private fun matchesScreen(noticeId: ActionId?, screenId: ActionId?) =
            noticeId == null && screenId != ActionId.UNKNOWN || screenId == noticeId

        override fun accept(notice: INotice) {
            val targetScreen = notice.targetScreen
            val noticeId: ActionId? = targetScreen?.screenId

            if (pendingFlag.isPending) {
                // Обрабатываем только первое получение нового значения
                pendingFlag.isPending = false
                if (matchesScreen(noticeId, screenId)) {
                    AppLog.verbose(TAG, "Notice ${notice.noticeId} is suitable for inline to screen $screenId")
                    observer.accept(NoticeFormInfo(notice))
                    lastShowed.setValue(notice)
                }
            }
        }
    }

    // Флаг ожидания обработки нового значения подписчиком
    private class PendingFlag(initialValue: Boolean) {
        private val pending = AtomicBoolean(initialValue)
        var isPending: Boolean
            get() = pending.get()
            set(value) = pending.set(value)
    }

    companion object {
        private val TAG = InlineNoticeLiveData::class.java.simpleName
    }
}
