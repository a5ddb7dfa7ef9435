/*
 * Delivers notices to screen observers so that each new value reaches a given observer at most
 * once, and only when the notice targets that observer's screen. setValue and postValue first mark
 * every registered InlineObserver as pending, and then hand the value to LiveData. Each observer
 * clears its own flag in onChanged, so a LiveData re-delivery with no new value set in between is
 * ignored. All observers share one lastShowedInline holder, which stops a stream-finished notice
 * that was already shown from being shown again on another screen.
 */
package ru.lorrevio.client.v3.domain.controller.notice.inline

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import java.lang.ref.WeakReference
import java.util.concurrent.atomic.AtomicBoolean
import ru.lorrevio.client.v2.network.api.data.INotice
import ru.lorrevio.client.v2.network.api.data.notice.ActionId
import ru.lorrevio.client.v2.network.api.data.notice.NoticeId
import ru.lorrevio.client.v3.mvp.notice.model.NoticeFormInfo
import unnamed.Logger
import unnamed.ValueHolder

class InlineNoticeLiveDataImpl : MutableLiveData<INotice>(), InlineNoticeLiveData {

    companion object {
        private val TAG = InlineNoticeLiveDataImpl::class.java.simpleName
    }

    /**
     * Only the pending flags are reached through this set; LiveData keeps the observers
     * themselves, and entries whose observer was collected are removed on the next value.
     */
    private val observers = mutableSetOf<WeakReference<InlineObserver>>()
    /**
     * Shared by every InlineObserver this instance creates, so showing a notice on one screen
     * affects the stream-finished check on all screens.
     */
    private val lastShowedInline = ValueHolder<INotice>()

    override fun postValue(value: INotice?) {
        onNewValue()
        super.postValue(value)
    }

    override fun setValue(value: INotice?) {
        onNewValue()
        super.setValue(value)
    }

    // Marks every live observer as pending and drops the collected ones
    private fun onNewValue() {
        val iterator = observers.iterator()
        while (iterator.hasNext()) {
            // For a live observer, apply returns the non-null flag, so the entry is kept; only a
            // cleared reference yields null and is removed.
            iterator.next().get()?.pendingFlag?.apply { pending = true } ?: iterator.remove()
        }
    }

    override fun observe(owner: LifecycleOwner,
                         screenId: ActionId,
                         observer: Observer<in NoticeFormInfo>,
                         getAllPrevious: Boolean) {
        val inlineObserver = InlineObserver(observer, screenId, lastShowedInline, getAllPrevious)
        // Registration follows super.observe, so a current value delivered at that point is
        // accepted only if the flag was created as getAllPrevious.
        super.observe(owner, inlineObserver).apply {
            observers.add(WeakReference(inlineObserver))
        }
    }


    /**
     * An AtomicBoolean, because postValue may set the flag off the main thread while onChanged
     * reads it on the main thread.
     */
    class PendingFlag(getAllPrevious: Boolean) {
        private val flag = AtomicBoolean(getAllPrevious)

        var pending: Boolean
            get() = flag.get()
            set(value) = flag.set(value)
    }

    class InlineObserver(private val observer: Observer<in NoticeFormInfo>,
                         private val screenId: ActionId,
                         private val lastShowed: ValueHolder<INotice>,
                         getAllPrevious: Boolean) : Observer<INotice> {

        val pendingFlag = PendingFlag(getAllPrevious)

        override fun onChanged(notice: INotice) {
            val targetScreenId = notice.targetScreen?.screenId
            // The flag is cleared before any filtering, so a notice rejected below still uses up
            // this observer's one delivery.
            if (pendingFlag.pending) {
                pendingFlag.pending = false

                // Identity check: the same STREAM_FINISHED_OR_NOT_STARTED object, once shown
                // anywhere, is skipped, while a new instance with that id still passes.
                if (notice.isStreamFinished() && lastShowed.value === notice) {
                    return
                }


                if (targetScreenId.matchesScreen(screenId)) {
                    Logger.debug(TAG, "Notice ${notice.noticeId} is suitable for inline to screen $screenId")
                    observer.onChanged(NoticeFormInfo(notice))
                    lastShowed.value = notice
                }
            }
        }

        private fun INotice.isStreamFinished(): Boolean {
            return this.noticeId == NoticeId.STREAM_FINISHED_OR_NOT_STARTED.id
        }

        /**
         * A null target matches any screen except UNKNOWN, and otherwise the ids must be equal.
         * For example, null with screen X gives true, null with UNKNOWN gives false, and null with
         * null gives true.
         */
        private fun ActionId?.matchesScreen(otherId: ActionId?): Boolean {
            return (this == null && otherId != ActionId.UNKNOWN) || otherId == this
        }
    }
}
