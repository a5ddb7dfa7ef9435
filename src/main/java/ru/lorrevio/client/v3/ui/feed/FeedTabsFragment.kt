package ru.lorrevio.client.v3.ui.feed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import ru.lorrevio.client.R
import ru.lorrevio.client.databinding.FragmentFeedTabsBinding
import ru.lorrevio.client.v3.ui.stream.StreamListFragment

/**
 * The feed's tabs (fragment_feed_tabs), written from its child StreamListFragment: the stream list
 * shows in its fragment container and takes its view models (StreamListViewModel,
 * FeedNavigationViewModel) from this fragment's store; the list hides the add button through
 * [setFabVisibility] while its inline notice shows.
 */
class FeedTabsFragment : Fragment() {

    private var binding: FragmentFeedTabsBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FragmentFeedTabsBinding.inflate(inflater, container, false).also { binding = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (childFragmentManager.findFragmentByTag(StreamListFragment.getTag()) == null) {
            childFragmentManager.beginTransaction()
                .add(R.id.fragment_container, StreamListFragment.StreamListFactory().createFragment(), StreamListFragment.getTag())
                .commit()
        }
    }

    fun setFabVisibility(visible: Boolean) {
        binding?.fabAdd?.isVisible = visible
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
}
