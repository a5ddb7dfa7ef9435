/*
 * Fragment base that forwards its view and lifecycle callbacks to an optional presenter, calling
 * super first in each, so a null presenter turns every forward into a no-op. Back presses go to
 * the presenter, and getContext returns the hosting activity.
 */
package com.vk.superapp.core.ui.mvp

import android.content.Context
import android.os.Bundle
import android.view.View
import com.vk.superapp.core.ui.component.VkSdkFragment
import unnamed.MvpPresenter

open class BaseMvpFragment<P : MvpPresenter> : VkSdkFragment() {

    open var presenter: P? = null

    open fun onBackPressed(): Boolean {
        // Returns false when there is no presenter or it does not consume the press, leaving the
        // press to the caller.
        return presenter?.onBackPressed() ?: false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        presenter?.onViewCreated()
    }

    override fun onStart() {
        super.onStart()
        presenter?.onStart()
    }

    override fun onResume() {
        super.onResume()
        presenter?.onResume()
    }

    override fun onPause() {
        super.onPause()
        presenter?.onPause()
    }

    override fun onStop() {
        super.onStop()
        presenter?.onStop()
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter?.onDestroy()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        presenter?.onDestroyView()
    }

    override fun getContext(): Context? {
        return activity
    }
}
