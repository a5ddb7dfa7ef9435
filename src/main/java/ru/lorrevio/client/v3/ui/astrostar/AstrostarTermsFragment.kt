/*
 * Shows the terms text with a linked string and an accept button for the popup flow. A link click
 * goes to the presenter, and acceptance goes to the host's PopupNavigator. The view binding exists
 * only between onCreateView and onDestroyView, and the listeners are attached in onViewCreated
 * after initToolbar.
 */
package ru.lorrevio.client.v3.ui.astrostar

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import ru.lorrevio.client.R
import unnamed.setTextWithLinks
import ru.lorrevio.client.feature.astrostar.presentation.popup.AstrostarPopupActivity
import unnamed.PopupNavigator
import ru.lorrevio.client.v3.ui.common.MvpSimpleFragment

import ru.lorrevio.client.v3.mvp.astrostar.presenter.AstrostarTermsPresenter
import unnamed.AstrostarTermsView
import ru.lorrevio.client.databinding.FragmentAstrostarTermsBinding

class AstrostarTermsFragment : MvpSimpleFragment<AstrostarTermsPresenter>(), AstrostarTermsView {

    companion object {
        val TAG: String = AstrostarTermsFragment::class.java.simpleName

        fun newInstance() = AstrostarTermsFragment()
    }

    private var binding: FragmentAstrostarTermsBinding? = null

    /**
     * This is null unless the host is AstrostarPopupActivity, and when it is null, pressing accept
     * does nothing.
     */
    private val navigationManager: PopupNavigator?
        get() = if (activity is AstrostarPopupActivity) {
            (activity as AstrostarPopupActivity).navigationManager
        } else {
            null
        }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val binding = FragmentAstrostarTermsBinding.inflate(inflater, container, false)
        this.binding = binding
        return binding.root
    }

    /**
     * The binding is released before the superclass call, so no view references are kept once the
     * view is gone.
     */
    override fun onDestroyView() {
        this.binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initToolbar(view)

        binding?.let {
            // The terms text and one linked string resource are passed to setTextWithLinks, whose
            // link callback forwards to the presenter.
            it.description.setTextWithLinks(getString(R.string.astrostar_terms), arrayOf(R.string.common_activity_opened), { presenter.onTermsLinkClicked() })
            it.accept.setOnClickListener { navigationManager?.onTermsAccepted() }
        }
    }

}
