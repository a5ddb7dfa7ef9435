/*
 * Routes a link either to in-app handling or to an external browser. VK links whose first path
 * segment is "validate_phone" start phone verification, "services" opens the services screen, and
 * any other VK link is resolved through the superapp API. Non-VK links go straight to the browser,
 * and the result is whatever that open reports. Subscriptions go into the caller's
 * CompositeDisposable, so disposing it cancels a pending verification or resolution.
 */
package com.vk.superapp.browser.links

import android.content.Context
import android.net.Uri
import androidx.fragment.app.FragmentActivity
import com.vk.auth.internal.AuthLibBridge
import com.vk.core.extensions.findActivity
import com.vk.core.util.VkLinkUtils
import com.vk.superapp.browser.utils.BrowserUtils
import io.reactivex.rxjava3.disposables.CompositeDisposable
import unnamed.ServiceLocator
import unnamed.SuperappLinksHandler
import unnamed.addTo

/**
 * Default VK link handler.
 * Opens link in external browser if [url] can't be processed
 */
open class DefaultSuperappLinksHandler : SuperappLinksHandler {

    /**
     * @return [url] is handled
     */
    override fun handleLink(context: Context, url: String, disposables: CompositeDisposable): Boolean {
        val linkHandled = when {
            VkLinkUtils.isVkLink(url) -> {
                // Despite the name, this is the first path segment, not the URI host: for the path
                // "/services/x" it is "services". It is null when the path is empty.
                val host = Uri.parse(url).pathSegments?.getOrNull(0)
                val handledByPath = when {
                    host != null -> {
                        when (host) {
                            "validate_phone" -> {
                                // Without a FragmentActivity behind the context, verification
                                // cannot start, and the link falls through to API resolution
                                // instead.
                                val activity = context.findActivity() as? FragmentActivity
                                if (activity != null) {
                                    AuthLibBridge.getPhoneValidationManager()
                                        .verifyAuthPhone(activity, false, true)
                                        .addTo(disposables)
                                    true
                                } else {
                                    false
                                }
                            }
                            "services" -> {
                                ServiceLocator.uiRouter().openServices(context)
                                true
                            }
                            else -> false
                        }
                    }
                    else -> false
                }
                // Links not handled by their first path segment are resolved through the API
                if (!handledByPath) {
                    tryToResolve(context, url, disposables)
                }
                // VK links are always reported as handled, even if resolution later fails and
                // falls back to the browser.
                true
            }
            else -> openInBrowser(context, url)
        }
        return linkHandled
    }

    /**
     * Returns whatever BrowserUtils.openUrl reports. tryToResolve also uses it as its error
     * fallback and ignores the result.
     */
    open fun openInBrowser(context: Context, url: String): Boolean {
        return BrowserUtils.openUrl(context, ServiceLocator.getBrowserBridge(), url)
    }

    /**
     * Returns at once. Success passes the resolved app, link and params to openApp with a
     * LinkCallback, and any error opens the url in the browser.
     */
    fun tryToResolve(context: Context, url: String, disposables: CompositeDisposable) {
        ServiceLocator.superappApi().resolveLink(url)
            .subscribe({ (app, appLink, params) ->
                ServiceLocator.uiRouter().openApp(
                    app,
                    appLink,
                    params,
                    null,
                    LinkCallback(this, context, url),
                )
            }, {
                openInBrowser(context, url)
            })
            .addTo(disposables)
    }
}
