/*
 * Base host for fragments. It holds the activity, context and handler, plus a FragmentManagerImpl
 * made when the host is built, and gives default answers to host callbacks that subclasses may
 * override. getHost is the only abstract member. Starting an activity or an intent sender from a
 * fragment is carried out only for requestCode -1, and other codes go to ErrorReporter instead.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.IntentSender
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import java.io.FileDescriptor
import java.io.PrintWriter

abstract class HostCallbacks<H : Any?> internal constructor(
    private val activity: Activity?,
    private val context: Context,
    private val handler: Handler,
    private val windowAnimations: Int
) : HostCallbacksBase() {
    private val fragmentManager: FragmentManager

    /**
     * The one FragmentActivity serves as both activity and context, and windowAnimations is 0.
     * Handler() binds to the calling thread's Looper, so this constructor must run on a thread
     * that has one.
     */
    internal constructor(activity: FragmentActivity) : this(activity, activity, Handler(), 0)

    fun getActivity(): Activity? {
        return activity
    }

    fun getFragmentManager(): FragmentManager {
        return fragmentManager
    }

    fun getContext(): Context {
        return context
    }

    fun getHandler(): Handler {
        return handler
    }

    open fun onDump(prefix: String, fd: FileDescriptor?, writer: PrintWriter, args: Array<String>?) {
    }

    /**
     * Returns true by default, whatever windowAnimations was passed.
     */
    override fun onHasWindowAnimations(): Boolean {
        return true
    }

    /**
     * Returns null by default, so no view is found unless a subclass overrides this.
     */
    override fun onFindViewById(id: Int): View? {
        return null
    }

    abstract fun getHost(): H

    /**
     * The inflater comes from the stored context, not from the activity.
     */
    open fun onGetLayoutInflater(): LayoutInflater {
        return LayoutInflater.from(context)
    }

    open fun onSupportInvalidateOptionsMenu() {
    }

    open fun onStartActivityFromFragment(fragment: Fragment, intent: Intent, requestCode: Int, options: Bundle?) {
        // Only a requestCode of -1 is supported here; it is treated like startActivity().
        if (requestCode == -1) {
            ContextCompat.startActivity(context, intent, options)
            return
        }
        // Any other requestCode does not start anything; only the message is reported.
        ErrorReporter.report(
            "Starting activity with a requestCode requires a FragmentActivity host"
        )
    }

    @KeepAnnotation
    @Throws(IntentSender.SendIntentException::class)
    open fun onStartIntentSenderFromFragment(
        fragment: Fragment,
        intent: IntentSender,
        requestCode: Int,
        fillInIntent: Intent?,
        flagsMask: Int,
        flagsValues: Int,
        extraFlags: Int,
        options: Bundle?
    ) {
        // Only a requestCode of -1 is supported here, and only with an activity host.
        if (requestCode == -1) {
            // With an activity, the intent sender is started with requestCode -1. With a null
            // activity, the same message is reported. Either way the method returns here.
            activity?.let { actv ->
                ActivityCompat.startIntentSenderForResult(
                    actv, intent, requestCode, fillInIntent, flagsMask, flagsValues, extraFlags, options
                )
            } ?: ErrorReporter.report(
                "Starting intent sender with a requestCode requires a FragmentActivity host"
            )
            return
        }
        ErrorReporter.report(
            "Starting intent sender with a requestCode requires a FragmentActivity host"
        )
    }

    /**
     * Does nothing by default: no permission is requested unless a subclass overrides this.
     */
    @KeepAnnotation
    open fun onRequestPermissionsFromFragment(fragment: Fragment, permissions: Array<String>, requestCode: Int) {
    }

    /**
     * Returns false by default, so no rationale is asked for.
     */
    open fun onShouldShowRequestPermissionRationale(permission: String): Boolean {
        return false
    }

    /**
     * Runs once per instance, so getFragmentManager returns the same manager for the host's whole
     * life.
     */
    init {
        fragmentManager = FragmentManagerImpl()
    }
}
