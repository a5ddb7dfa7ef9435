package ru.lorrevio.client.v3.ui.feed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ru.lorrevio.client.core_module.LoadingState
import ru.lorrevio.client.core_module.photoline.PhotolineRepository
import ru.lorrevio.client.databinding.FragmentFeedBinding
import ru.lorrevio.client.model.api.IPhotolinePost
import ru.lorrevio.client.v3.ui.common.MvpFragment
import ru.lorrevio.client.v3.ui.feed.adapter.FeedTab

/**
 * A feed tab's page (FeedActivity shows it for ALL and PHOTOLINE; the STREAMS tab is the stream
 * list): fragment_feed, the photoline's posts in its list, the progress page while they are
 * fetched and the error page when the fetch fails (a tap on it fetches again). Written from its
 * callers (newInstance(tab), TAG) and its layout; the feed's own adapter (FeedStreamsNestedAdapter,
 * the photoline holders) is not in the build, so a post shows as its author's name and message.
 */
class FeedFragment : MvpFragment() {

    lateinit var photolineRepository: PhotolineRepository

    private var binding: FragmentFeedBinding? = null

    private val postsAdapter = PostsAdapter()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FragmentFeedBinding.inflate(inflater, container, false).also { binding = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.photolineList?.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = postsAdapter
        }
        binding?.pageError?.root?.setOnClickListener { refresh() }
        photolineRepository.getPosts().observe(viewLifecycleOwner) { postsAdapter.posts = it.orEmpty() }
        refresh()
    }

    private fun refresh() {
        photolineRepository.refresh().observe(viewLifecycleOwner) { state ->
            binding?.pageProgress?.root?.visibility = if (state == LoadingState.LOADING) View.VISIBLE else View.GONE
            binding?.pageError?.root?.visibility = if (state == LoadingState.ERROR) View.VISIBLE else View.GONE
        }
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    private class PostsAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        var posts: List<IPhotolinePost> = emptyList()
            set(value) {
                field = value
                notifyDataSetChanged()
            }

        override fun getItemCount(): Int = posts.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
            object : RecyclerView.ViewHolder(TextView(parent.context)) {}

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val post = posts[position]
            (holder.itemView as TextView).text = "${post.user.userName}: ${post.photolineMessage}"
        }
    }

    companion object {
        val TAG: String = FeedFragment::class.java.simpleName

        private const val ARG_TAB = "feed_tab"

        fun newInstance(tab: FeedTab): FeedFragment =
            FeedFragment().apply { arguments = Bundle().apply { putSerializable(ARG_TAB, tab) } }
    }
}
