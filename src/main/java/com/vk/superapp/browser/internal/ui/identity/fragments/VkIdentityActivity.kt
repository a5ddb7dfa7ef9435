/*
 * Hosts one delegated fragment in a container view, themed from ServiceLocator. onCreate builds
 * the content view, records its container id and opens the fragment named in the intent unless one
 * is already present; back presses go to that fragment first.
 */
package com.vk.superapp.browser.internal.ui.identity.fragments

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import com.vk.superapp.browser.R
import com.vk.superapp.core.ui.VkDelegatingActivity
import com.vk.superapp.core.ui.mvp.BaseMvpFragment
import com.vk.superapp.core.utils.WebLogger
import unnamed.ServiceLocator

open class VkIdentityActivity(
) : VkDelegatingActivity() {

    private var containerId = 0

    /**
     * Subclasses may return another layout; the id returned here is where the fragment is looked
     * up and placed.
     */
    open fun createContentView(): ContentView {
        val frameLayout = FrameLayout(this).apply {
            id = R.id.vk_fragment_container
        }
        return ContentView(frameLayout, frameLayout.id)
    }

    class ContentView(
        private val contentView: View,
        private val containerId: Int
    ) {

        fun getView(): View {
            return contentView
        }

        fun getContainerId(): Int {
            return containerId
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The theme is set before super.onCreate and setContentView so that the views created
        // afterwards use it.
        setTheme(ServiceLocator.getThemeProvider().getThemeResId(ServiceLocator.getCurrentTheme()))
        super.onCreate(savedInstanceState)
        createContentView().also {
            setContentView(it.getView())
            this.containerId = it.getContainerId()
        }
        val fragmentManager = supportFragmentManager
        // After recreation the fragment manager already holds the fragment, so a second one is not
        // opened.
        if (fragmentManager.findFragmentById(containerId) == null) {
            // Without the fragmentClass extra, or if opening throws, the activity finishes; a
            // thrown exception is also logged.
            intent?.getSerializableExtra("fragmentClass").let {
                try {
                    if (it != null) {
                        openDelegatedFragment(containerId)
                    } else {
                        finish()
                    }
                } catch (e: Exception) {
                    WebLogger.e(e)
                    finish()
                }
            }
        }
    }

    override fun onBackPressed() {
        val fragment = supportFragmentManager.findFragmentById(containerId)
        if (fragment is BaseMvpFragment<*> && fragment.onBackPressed()) return
        super.onBackPressed()
    }
}
