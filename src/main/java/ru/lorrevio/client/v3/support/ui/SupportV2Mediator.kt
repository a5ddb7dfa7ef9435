/*
 * Mediator shared by support-v2 activities and fragments. Its create, start, stop and destroy
 * hooks do nothing, so its work is on resume, where it unlocks API error handling, and in
 * resolving an activity Context from whichever kind of screen it serves. The Ex methods forward
 * navigation and data-update events to the base implementations.
 */
package ru.lorrevio.client.v3.support.ui

import android.content.Context
import android.os.Bundle

import ru.lorrevio.client.v2.network.api.error.ApiErrorHandlingLocker
import ru.lorrevio.client.v2.view.mediators.ViewMediator
import ru.lorrevio.client.v3.support.mvp.view.IMvpSupportV2View
import ru.lorrevio.client.v3.ui.common.MvpActivity
import ru.lorrevio.client.v3.ui.common.MvpFragment

class SupportV2Mediator() : ViewMediator<IMvpSupportV2View>() {

    companion object {
        /**
         * Simple class name, returned by getLogTag.
         */
        val TAG: String = SupportV2Mediator::class.java.simpleName
    }
    /**
     * Called when the mediator is being created
     */
    override fun onMediatorCreate() {
    }

    /**
     * Called when the mediator view is being resumed
     */
    override fun onViewResumed() {
        super.onViewResumed()

        // Runs after the base resume handling, passing this mediator to the shared
        // ApiErrorHandlingLocker on every resume.
        ApiErrorHandlingLocker.getInstance().unlock(this)
    }

    /**
     * Called when the mediator is being stopped
     */
    override fun onMediatorStop() {
    }

    /**
     * Called when the mediator is being destroyed
     */
    override fun onMediatorDestroy() {
    }

    /**
     * Called when the mediator is being started
     */
    override fun onMediatorStart() {
    }

    public override fun getLogTag(): String {
        return TAG
    }

    override fun getActivityContext(): Context? {
        // An MvpActivity is itself the Context, an MvpFragment yields its activity, which is null
        // while detached, and any other view type or a null view falls back to the base
        // implementation.
        mView?.let { view ->
            return when(view) {
                is MvpActivity -> view as Context
                is MvpFragment -> view.activity
                else -> super.getActivityContext()
            }
        }
        return super.getActivityContext()
    }

    /**
     * The Ex variants call the base notifyNavigation and notifyDataUpdate through super, so the
     * base implementation runs even if a subclass overrides them.
     */
    fun notifyNavigationEx(category: Int, action: Int) =
        super.notifyNavigation(category, action)

    fun notifyNavigationEx(category: Int, action: Int, arg: Bundle?) =
        super.notifyNavigation(category, action, arg)

    fun notifyDataUpdateEx(category: Int, action: Int) =
        super.notifyDataUpdate(category, action)

    fun notifyDataUpdateEx(category: Int, action: Int, arg: Bundle?) =
        super.notifyDataUpdate(category, action, arg)

}
