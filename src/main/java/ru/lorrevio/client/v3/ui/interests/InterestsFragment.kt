/*
 * Builds two rows of interest chips from the shared view model. In the user's own row a tap
 * removes the interest, and in the search row a tap adds it. Each edit of the search field runs a
 * new search, and the save button adds the trimmed text as a new interest. Both rows are rebuilt
 * whole on every update. The search row leaves out interests the user already has, so redrawing
 * both after a change moves an added chip out of the search row.
 */
package ru.lorrevio.client.v3.ui.interests

import android.os.Bundle
import android.os.Parcelable
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import ru.lorrevio.client.databinding.FragmentV3InterestsBinding
import ru.lorrevio.client.databinding.InterestBlobActiveEditBinding
import ru.lorrevio.client.databinding.InterestBlobSearchBinding
import ru.lorrevio.client.model.api.IInterest
import ru.lorrevio.client.v2.view.makeGone
import ru.lorrevio.client.v2.view.show
import ru.lorrevio.client.v3.mvp.interests.model.IInterestsViewModel
import ru.lorrevio.client.v3.mvp.interests.model.InterestDestination
import ru.lorrevio.client.v3.mvp.interests.model.InterestsViewModel
import ru.lorrevio.client.v3.ui.common.MvpFragment

/**
 * The user's interests: each can be removed, interests found by the search can be added, and a
 * typed interest can be saved as a new one. The view model is the activity's, which returns the
 * changed list when the screen closes.
 */
class InterestsFragment : MvpFragment() {

    private val viewModel: IInterestsViewModel by lazy {
        extractViewModel(InterestsViewModel::class.java, false)
    }

    private var binding: FragmentV3InterestsBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return FragmentV3InterestsBinding.inflate(inflater, container, false).also { binding = it }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Returns early when there is no view; the listeners below capture this non-null copy.
        val binding = binding ?: return

        binding.findInterest.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

            override fun afterTextChanged(s: Editable?) {
                // Null text searches with an empty string.
                viewModel.searchInterests(s?.toString().orEmpty())
            }
        })
        binding.saveInterest.setOnClickListener {
            // For example, "  hiking " is saved as "hiking"; blank input saves nothing.
            val text = binding.findInterest.text?.toString()?.trim().orEmpty()
            if (text.isNotEmpty() && viewModel.isSaveEnabled) {
                viewModel.saveInterest(text)
                // Clearing the field fires afterTextChanged, which runs a search with an empty
                // string.
                binding.findInterest.text = null
            }
        }

        // Only STATE_LOADING shows the progress; every other state hides it.
        viewModel.viewState.observe(viewLifecycleOwner) { state ->
            if (state == InterestsViewModel.InterestsState.STATE_LOADING) {
                binding.pageProgress.root.show()
            } else {
                binding.pageProgress.root.makeGone()
            }
        }
        // A null list draws an empty row.
        viewModel.interests.observe(viewLifecycleOwner) { interests ->
            showOwnInterests(interests.orEmpty())
        }
        viewModel.searchInterests.observe(viewLifecycleOwner) { interests ->
            showSearchInterests(interests.orEmpty())
        }
        // Adds and removes change the same list in place; interestsWasChanged tells of each one.
        viewModel.interestsWasChanged.observe(viewLifecycleOwner) {
            showOwnInterests(viewModel.interestsList)
            // The current search results are filtered again against the changed list.
            showSearchInterests(viewModel.searchInterests.value.orEmpty())
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    private fun showOwnInterests(interests: List<IInterest>) {
        val container = binding?.interestsContainer ?: return
        // Old chips are removed first, so each call leaves exactly the given interests.
        container.removeAllViews()
        interests.forEach { interest ->
            val blob = InterestBlobActiveEditBinding.inflate(layoutInflater, container, false)
            blob.interestBlob.text = interest.text
            // Each chip's listener holds its own interest object.
            blob.root.setOnClickListener { viewModel.removeInterest(interest) }
            container.addView(blob.root)
        }
    }

    /**
     * Interests already in the user's list are left out of the search results.
     */
    private fun showSearchInterests(interests: List<IInterest>) {
        val container = binding?.searchInterestsContainer ?: return
        container.removeAllViews()
        // The id is converted to Int for the check; an interest with a null id is passed as null.
        interests
            .filterNot { viewModel.isInterestAlreadyInList(it.id?.toInt()) }
            .forEach { interest ->
                val blob = InterestBlobSearchBinding.inflate(layoutInflater, container, false)
                blob.root.text = interest.text
                blob.root.setOnClickListener { viewModel.addInterest(interest) }
                container.addView(blob.root)
            }
    }

    /**
     * Left empty, since this fragment binds no presenter to its lifecycle.
     */
    override fun bindPresenterWithLifecycle() = Unit

    override fun unbindPresenterFromLifecycle() = Unit

    companion object {
        @JvmField
        val TAG: String = InterestsFragment::class.java.simpleName

        private const val ARG_DESTINATION = "ARG_DESTINATION"
        private const val ARG_INTERESTS = "ARG_INTERESTS"

        /**
         * The destination is stored by ordinal, so reading it back needs the same enum order. Only
         * Parcelable interests are kept: a list of three with one non-Parcelable item stores two,
         * and a null list stores null.
         */
        fun newInstance(destination: InterestDestination, interests: ArrayList<IInterest>?) =
            InterestsFragment().apply {
                arguments = Bundle().apply {
                    putInt(ARG_DESTINATION, destination.ordinal)
                    putParcelableArrayList(ARG_INTERESTS, interests?.filterIsInstance<Parcelable>()?.let { ArrayList(it) })
                }
            }
    }
}
