package com.vk.auth.base

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AlertDialog
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import com.vk.auth.common.R
import com.vk.auth.ui.VkAuthToolbar
import com.vk.auth.utils.AuthUtils
import com.vk.core.extensions.setMarginBottom
import com.vk.core.extensions.setMarginTop
import com.vk.stat.sak.scheme.SchemeStatSak

/**
 * A screen of the sign-in flow: makes its presenter when created and hands it the screen's results; a
 * scrollable screen shows its content above the continue button.
 */
abstract class BaseAuthFragment<P : Any> : Fragment() {

    protected lateinit var presenter: P

    abstract fun createPresenter(savedInstanceState: Bundle?): P

    /** Locks the screen's controls while its request runs. */
    abstract fun setUiLocked(locked: Boolean)

    /** The screen that the stat events of this screen name. */
    open fun getEventScreen(): SchemeStatSak.EventScreen = SchemeStatSak.EventScreen.OTHER

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        presenter = createPresenter(savedInstanceState)
    }

    /** The screen's layout in a scroll view, above the continue button. */
    protected fun makeScrollable(inflater: LayoutInflater, container: ViewGroup?, @LayoutRes layoutId: Int): View {
        val root = inflater.inflate(R.layout.vk_auth_scrollable_fragment, container, false)
        val scroll = root.findViewById<NestedScrollView>(R.id.vk_auth_scroll)
        inflater.inflate(layoutId, scroll, true)
        return root
    }

    /** The continue button of a scrollable screen; null on a screen without one. */
    protected fun getContinueButton(): TextView? = view?.findViewById(R.id.continue_button)

    /** Gives the screen's title the kit's spacing: 16 dp above it, 8 dp between it and what follows. */
    protected fun updateTitleMargins(title: View) {
        title.setMarginTop(AuthUtils.dpToPx(16f).toInt())
        title.setMarginBottom(AuthUtils.dpToPx(8f).toInt())
    }

    protected fun showToast(text: String) {
        Toast.makeText(requireContext(), text, Toast.LENGTH_SHORT).show()
    }

    /** The toolbar's back button goes back. */
    protected fun setToolbar(toolbar: VkAuthToolbar) {
        toolbar.setNavigationOnClickListener { activity?.onBackPressedDispatcher?.onBackPressed() }
    }

    /** Asks the user: [accept] runs when the user takes [acceptText]. */
    protected fun showDialog(title: String, subtitle: String, acceptText: String, rejectText: String, accept: () -> Unit) {
        AlertDialog.Builder(requireContext())
            .setTitle(title)
            .setMessage(subtitle)
            .setPositiveButton(acceptText) { _, _ -> accept() }
            .setNegativeButton(rejectText, null)
            .show()
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if ((presenter as? BaseAuthPresenter<*>)?.onActivityResult(requestCode, resultCode, data) != true) {
            @Suppress("DEPRECATION")
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onDestroyView() {
        (presenter as? BaseAuthPresenter<*>)?.detachView()
        super.onDestroyView()
    }

    override fun onDestroy() {
        (presenter as? BaseAuthPresenter<*>)?.onDestroy()
        super.onDestroy()
    }
}
