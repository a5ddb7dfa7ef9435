/*
 * Keeps the activity's screen awake for a requested number of seconds, but only for apps listed in
 * allowedAppIds. execute validates the time and the app id; keepScreenOn then turns the flag on,
 * reports success and starts a timer that turns it off again whether it fires, fails or is
 * disposed. keepOnTimer holds the current timer, so a new request replaces the old one.
 */
package com.vk.superapp.browser.internal.commands

import androidx.fragment.app.Fragment

import com.vk.core.util.Screen
import com.vk.superapp.browser.internal.bridges.JsApiMethodType
import com.vk.superapp.core.errors.VkAppsErrors
import com.vk.superapp.core.utils.WebLogger

import java.util.concurrent.TimeUnit

import kotlin.math.min

import org.json.JSONObject

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.core.Completable
import unnamed.JsVkBrowserBaseCommand

internal class VkUiKeepScreenOnCommand(

    private val fragment: Fragment

) : JsVkBrowserBaseCommand() {

    private var keepOnTimer: Disposable? = null

    override fun execute(args: String?) {
        // Null args return without sending any bridge event.
        if (args == null) return

        try {
            val time = JSONObject(args).getInt("time")
            val appId = getBridge()?.getAppInfo()?.appId

            // A missing bridge or app info gives a null appId, which is not in the list and so is
            // denied.
            if (appId !in allowedAppIds) {
                getBridge()?.sendEventFailed(JsApiMethodType.KEEP_SCREEN_ON, VkAppsErrors.Client.ACCESS_DENIED)
            } else if (time in 0..1800) {
                keepScreenOn(time)
            } else {
                getBridge()?.sendEventFailed(JsApiMethodType.KEEP_SCREEN_ON, VkAppsErrors.Client.INVALID_PARAMS)
            }
        } catch (e: Exception) {
            getBridge()?.sendEventFailed(JsApiMethodType.KEEP_SCREEN_ON, VkAppsErrors.Client.INVALID_PARAMS)
            WebLogger.e(e)
        }
    }

    private fun keepScreenOn(time: Int) {
        // Disposing first matters: the old timer's doOnDispose hook turns the flag off, and the
        // next line turns it back on for the new period.
        keepOnTimer?.dispose()
        fragment.activity?.let { Screen.setKeepScreenOn(it, true) }

        getBridge()?.sendEventSuccess(
            JsApiMethodType.KEEP_SCREEN_ON,
            JSONObject().put("result", true)
        )

        val timer = Completable.timer(min(time, 1800).toLong(), TimeUnit.SECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .doOnDispose {
                fragment.activity?.let { Screen.setKeepScreenOn(it, false) }
            }
            .subscribe(
                {
                    fragment.activity?.let { Screen.setKeepScreenOn(it, false) }
                },
                {
                    fragment.activity?.let { activity -> Screen.setKeepScreenOn(activity, false) }
                    getBridge()?.sendThrowable(JsApiMethodType.KEEP_SCREEN_ON, it)
                    WebLogger.e(it)
                }
            )

        keepOnTimer = timer
        getDisposables()?.add(timer)
    }

    companion object {
        /** List of apps that are authorized to use keepScreenOn web api. */
        val allowedAppIds: List<Long> =
            listOf(
                7573939L,
                7475344L,
                7405838L,
                7388073L,
                7942588L,
                7914181L
            )
    }
}
