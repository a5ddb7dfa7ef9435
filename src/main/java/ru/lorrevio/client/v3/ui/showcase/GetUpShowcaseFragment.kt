/*
 * Shows the raise-in-search offer and reacts to the fragment-scoped GetUpShowcaseViewModel. The
 * launch arguments go to the view model once, on first creation. After that, each LiveData drives
 * one part of the view: viewState picks the progress, content or error panel, placeInSearch and
 * getUpPrice fill the texts, disableReason and warningCode change the description and button, and
 * closeEvent finishes the activity with a result. Retry and button taps go to the presenter.
 */
package ru.lorrevio.client.v3.ui.showcase

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import ru.lorrevio.client.R
import ru.lorrevio.client.v3.mvp.showcase.model.GetUpShowcaseViewModel
import ru.lorrevio.client.v3.mvp.showcase.model.IGetUpShowcaseViewModel
import ru.lorrevio.client.v3.mvp.showcase.presenter.IGetUpShowcaseViewPresenter
import ru.lorrevio.client.v3.mvp.showcase.view.IGetUpShowcaseView
import ru.lorrevio.client.v3.ui.common.MvpSimpleFragment

/**
 * Raising the profile in search for coins: the current place, the price on the button, or, when
 * the profile is excluded from search (warnings 9 and 10), the button that leads to the privacy
 * settings. The view model's states: 0 loading, 2 shown, -1 failed.
 */
class GetUpShowcaseFragment : MvpSimpleFragment<IGetUpShowcaseViewPresenter>(), IGetUpShowcaseView {

    /**
     * Scoped to this fragment, so it is kept across this fragment's configuration changes and is
     * not shared with other fragments of the activity.
     */
    private val showcaseViewModel: IGetUpShowcaseViewModel by lazy {
        ViewModelProvider(this, viewModelFactory)[GetUpShowcaseViewModel::class.java]
    }

    override fun getViewModel(): IGetUpShowcaseViewModel = showcaseViewModel

    private var root: View? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Parameters are handed over only on first creation; a re-created fragment relies on the
        // view model having kept them.
        if (savedInstanceState == null) {
            showcaseViewModel.extractParams(arguments)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_get_up_showcase, container, false).also { root = it }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<View>(R.id.get_up_retry).setOnClickListener { presenter.onRetry() }

        showcaseViewModel.viewState.observe(viewLifecycleOwner) { showState(it) }
        showcaseViewModel.placeInSearch.observe(viewLifecycleOwner) { place ->
            view.findViewById<TextView>(R.id.get_up_place).text = getString(R.string.get_up_place_text, place)
        }
        showcaseViewModel.getUpPrice.observe(viewLifecycleOwner) { price ->
            view.findViewById<TextView>(R.id.get_up_description).text =
                getString(R.string.get_up_showcase_description_priced, price)
        }
        // getUpPrice, disableReason and warningCode (for codes 9 and 10) all write the same
        // description view, so whichever emits last decides the text shown.
        showcaseViewModel.disableReason.observe(viewLifecycleOwner) { reason ->
            view.findViewById<TextView>(R.id.get_up_description).text = reason
            view.findViewById<View>(R.id.get_up_button).isEnabled = false
        }
        showcaseViewModel.warningCode.observe(viewLifecycleOwner) { showWarning(it) }
        // The close event's bundle becomes the result extras with RESULT_OK. If the fragment is no
        // longer attached, activity is null and nothing happens.
        showcaseViewModel.closeEvent.observe(viewLifecycleOwner) { result ->
            activity?.run {
                setResult(Activity.RESULT_OK, Intent().putExtras(result))
                finish()
            }
        }
    }

    override fun onDestroyView() {
        root = null
        super.onDestroyView()
    }

    /**
     * Example: state 2 shows only the content panel, -1 only the error panel, and 0 only progress;
     * any other value, null included, hides all three.
     */
    private fun showState(state: Int?) {
        val view = root ?: return
        view.findViewById<View>(R.id.get_up_progress).visibility = if (state == 0) View.VISIBLE else View.GONE
        view.findViewById<View>(R.id.get_up_content).visibility = if (state == 2) View.VISIBLE else View.GONE
        view.findViewById<View>(R.id.get_up_error).visibility = if (state == -1) View.VISIBLE else View.GONE
    }

    /**
     * Returns early once the view is gone. Codes 9 and 10 send the button to the presenter's
     * onExcludedFromSearch. Any other code, null included, restores the default text and
     * onGetUpButtonClick, replacing the earlier listener.
     */
    private fun showWarning(warningCode: Int?) {
        val button = root?.findViewById<Button>(R.id.get_up_button) ?: return
        if (warningCode == 9 || warningCode == 10) {
            root?.findViewById<TextView>(R.id.get_up_description)?.setText(R.string.get_up_in_search_to_be_more_popular)
            button.setText(R.string.get_up_showcase_turn_on)
            button.setOnClickListener { presenter.onExcludedFromSearch() }
        } else {
            button.setText(R.string.get_up_profile)
            button.setOnClickListener { presenter.onGetUpButtonClick() }
        }
    }

    companion object {
        /**
         * The arguments may be null; they reach extractParams as given.
         */
        fun newInstance(arguments: Bundle?): GetUpShowcaseFragment =
            GetUpShowcaseFragment().apply { this.arguments = arguments }
    }
}
