/*
 * Runs the stream viewer from IViewStreamViewModel. The launch intent sets the current stream; the
 * view model's update event then picks single display or the pager, and for the pager it loads a
 * stream list that becomes the adapter's items, with the current stream centred. The activity
 * keeps its own copy of that list in streams so that a pager position can be turned back into a
 * stream. As IPagerStream, it hears from the stream page when a stream has loaded, stopped or been
 * denied. The panel and screen callbacks all go through one FragmentNavigator.
 */
package ru.lorrevio.client.v3.ui.stream

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.viewpager.widget.ViewPager
import ru.lorrevio.client.R
import ru.lorrevio.client.model.api.StreamAccessType
import ru.lorrevio.client.v2.navigation.ActivityScreen
import ru.lorrevio.client.model.api.IStreamInfo
import ru.lorrevio.client.model.api.IStreamUserComment
import ru.lorrevio.client.navigation.FragmentNavigator
import ru.lorrevio.client.v2.network.api.data.IStreamComplaints
import ru.lorrevio.client.v2.view.stream.*
import ru.lorrevio.client.v2.view.stream.block.StreamSuspiciousFragment
import ru.lorrevio.client.v2.view.stream.profile.AuthorInfoFragment
import ru.lorrevio.client.v2.view.stream.profile.ViewerInfoFragment
import ru.lorrevio.client.v2.view.stream.view.ViewStreamFragment
import ru.lorrevio.client.v2.view.stream.viewers.ViewersFragment
import ru.lorrevio.client.v3.ui.popup.DiamondsPopupFragment
import ru.lorrevio.client.v3.ui.popup.PopupType
import ru.lorrevio.client.v3.ui.profile.ProfileFragment
import ru.lorrevio.client.v3.ui.showcase.adapter.model.DiamondsExchange
import ru.lorrevio.client.v3.mvp.stream.model.IViewStreamViewModel
import ru.lorrevio.client.v3.mvp.stream.model.StreamMinimalInfo
import ru.lorrevio.client.v3.mvp.stream.model.ViewStreamViewModel
import ru.lorrevio.client.v3.mvp.stream.model.ViewStreamViewModel.ViewStreamActivityState
import ru.lorrevio.client.v3.mvp.stream.presenter.IViewStreamScreenPresenter
import ru.lorrevio.client.v3.mvp.stream.view.IViewStreamScreen
import ru.lorrevio.client.v3.ui.common.MvpSimpleActivity
import unnamed.StreamItem

/**
 * Watching streams. A private stream is shown alone; any other opens in a pager over the public
 * streams (the opened one first), where a stream that stops or is denied is dropped and the pager
 * moves on.
 */
class ViewStreamActivity : MvpSimpleActivity<IViewStreamScreenPresenter>(), IViewStreamScreen, IPagerStream,
    ShowStreamerInfoCallback, OpenViewersCallback, OpenDiamondsInfoCallback, OpenSuspiciousBlockCallback,
    OpenViewerProfileCallback, CloseFragmentCallback, FavouriteStatusChangedCallback {

    /**
     * Created lazily, on first access, through extractViewModel.
     */
    override val viewModel: IViewStreamViewModel by lazy {
        extractViewModel(ViewStreamViewModel::class.java)
    }

    private val pager: ViewPager by lazy { findViewById(R.id.view_stream_pager) }
    private val singleContainer: View by lazy { findViewById(R.id.view_stream_single) }
    private val progress: View by lazy { findViewById(R.id.view_stream_progress) }

    /**
     * The adapter calls allStreamsRemovedListener, and the listener set here finishes the
     * activity, so the screen closes through this hook rather than through any code of its own.
     */
    private val pagerAdapter by lazy {
        StreamSlidePagerAdapter(supportFragmentManager).apply { allStreamsRemovedListener = { finish() } }
    }

    /**
     * Holds the list last passed to the adapter, minus streams dropped later. onPageSelected maps
     * a pager position to a stream through it. It stays empty until the first stream list arrives,
     * which the page listener checks before indexing.
     */
    private var streams: List<StreamMinimalInfo> = emptyList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_view_stream)

        // Loading shows the spinner and any other state hides it. An error while no stream is
        // current leaves nothing to show, so the screen closes.
        viewModel.viewState.observe(this) { state ->
            progress.visibility = if (state == ViewStreamActivityState.STATE_LOADING) View.VISIBLE else View.GONE
            if (state == ViewStreamActivityState.STATE_ERROR && viewModel.currentStream == null) finish()
        }
        // Fires when the current stream is set with an update. SINGLE puts the stream in its own
        // container. Any other display type switches to the pager and requests the stream list
        // around this stream's id, which comes back through streamList.
        viewModel.updateStreamEvent.observe(this) { displayType ->
            val stream = viewModel.currentStream ?: return@observe
            when (displayType) {
                IViewStreamViewModel.DisplayType.SINGLE -> showSingle(stream)
                else -> {
                    pager.visibility = View.VISIBLE
                    singleContainer.visibility = View.GONE
                    viewModel.loadStreams(stream.id)
                }
            }
        }
        // Each new stream list replaces the pager's content.
        viewModel.streamList.observe(this) { showPager(it) }

        pager.adapter = pagerAdapter
        // The adapter gives the pager more positions than there are streams (see
        // getGlobalCenterPositionByReal), so the position is wrapped with modulo. For example, 3
        // streams and position 301 give index 1. The stream is recorded with needUpdate = false,
        // unlike the launch call below.
        pager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                if (streams.isEmpty()) return
                viewModel.setCurrentStream(streams[position % streams.size], needUpdate = false)
            }
        })

        if (savedInstanceState == null) {
            // Runs only on a fresh start. The access type falls back to PUBLIC when the extra is
            // missing or isn't a StreamAccessType, and a missing id becomes 0.
            val accessType = intent.getSerializableExtra(EXTRA_ACCESS_TYPE) as? StreamAccessType
                ?: StreamAccessType.PUBLIC
            viewModel.setCurrentStream(StreamMinimalInfo(accessType, intent.getIntExtra(EXTRA_STREAM_ID, 0)))
        } else if (viewModel.isPrivate()) {
            // The restored stream fragment sits in the single container.
            pager.visibility = View.GONE
            singleContainer.visibility = View.VISIBLE
        }
    }

    /**
     * If a ViewStreamFragment with this tag already exists, for example after recreation, it is
     * kept, so a repeated update event doesn't add a second stream page.
     */
    private fun showSingle(stream: StreamMinimalInfo) {
        pager.visibility = View.GONE
        singleContainer.visibility = View.VISIBLE
        if (supportFragmentManager.findFragmentByTag(ViewStreamFragment.TAG) == null) {
            supportFragmentManager.beginTransaction()
                .replace(
                    R.id.view_stream_single,
                    ViewStreamFragment.newInstance(stream.accessType, stream.id, stream.backgroundUrl),
                    ViewStreamFragment.TAG
                )
                .commit()
        }
    }

    /**
     * The adapter gets the list even when it is empty; only a non-empty list moves the pager. If
     * the current stream isn't in the list, indexOfFirst returns -1, and coerceAtLeast turns it
     * into the first stream.
     */
    private fun showPager(list: List<StreamMinimalInfo>) {
        streams = list
        pagerAdapter.updateStreams(list.map { StreamItem(it.accessType, it.id, it.backgroundUrl) })
        if (list.isEmpty()) return
        val currentIndex = list.indexOfFirst { it.id == viewModel.currentStream?.id }.coerceAtLeast(0)
        pager.currentItem = pagerAdapter.getGlobalCenterPositionByReal(currentIndex)
    }

    /**
     * Called by the stream page; it only hides the progress view.
     */
    override fun onStreamLoaded() {
        progress.visibility = View.GONE
    }

    /**
     * With no current stream, or outside the pager (the single display), there is no next stream,
     * so the screen closes. Otherwise the adapter drops the stream and returns the position to
     * show next, negative when there is none. The local copy drops the stream too, so positions
     * keep matching streams.
     */
    override fun onStreamStoppedOrDenied(code: Int) {
        val stream = viewModel.currentStream
        if (stream == null || pager.visibility != View.VISIBLE) {
            finish()
            return
        }
        val next = pagerAdapter.excludeStreamWithOffset(stream.id, false)
        streams = streams.filter { it.id != stream.id }
        if (next >= 0) pager.currentItem = next
    }

    // The stream fragment and the panels it opens cast this host to their callbacks on attach.
    private val fragmentNavigator by lazy { FragmentNavigator(supportFragmentManager, getScreenLevel()) }

    override fun showStreamerInfo(
        streamInfo: IStreamInfo?, complaints: IStreamComplaints?, isLive: Boolean, viewersCount: Int,
        diamondsBalance: Int, diamondCoinRate: Int, diamondCashRate: Int
    ) {
        // Without stream info the author panel has nothing to show, so nothing opens.
        streamInfo ?: return
        fragmentNavigator.showDialogFragment(AuthorInfoFragment.TAG) {
            AuthorInfoFragment.newInstance(streamInfo, complaints, isLive, viewersCount, diamondsBalance, diamondCoinRate, diamondCashRate)
        }
    }

    /**
     * The viewers list and the viewer profile open as screens over the whole window
     * (android.R.id.content), not as dialogs.
     */
    override fun openViewers(streamId: Int, shareUrl: String?) =
        fragmentNavigator.addFragmentScreen(ViewersFragment.TAG, android.R.id.content) { ViewersFragment.newInstance(streamId, shareUrl) }

    override fun showViewerInfo(comment: IStreamUserComment?, complaints: IStreamComplaints?, streamId: Long) =
        fragmentNavigator.showDialogFragment(ViewerInfoFragment.TAG) { ViewerInfoFragment.newInstance(comment, complaints, streamId) }

    override fun openViewerProfile(profileId: Int) =
        fragmentNavigator.addFragmentScreen(ProfileFragment.TAG, android.R.id.content) { ProfileFragment.newInstance(profileId, null, true) }

    /**
     * Opens the diamonds popup in its streams variant, given the exchange rate.
     */
    override fun openDiamondsInfo(streamerId: Int, streamId: Int, exchangeRate: DiamondsExchange?) =
        fragmentNavigator.showDialogFragment(DiamondsPopupFragment.FRAGMENT_TAG) {
            DiamondsPopupFragment.newInstance(PopupType.DIAMONDS_INFO_STREAMS, null, exchangeRate)
        }

    /**
     * The suspicious-stream block is added over the content and removed by popping the same tag in
     * closeSuspiciousBlock.
     */
    override fun openSuspiciousBlock() =
        fragmentNavigator.addFragment(StreamSuspiciousFragment.TAG, android.R.id.content) { StreamSuspiciousFragment.newInstance() }

    override fun closeSuspiciousBlock() = fragmentNavigator.popFragment(StreamSuspiciousFragment.TAG)

    /**
     * A null tag closes nothing.
     */
    override fun closeFragment(tag: String?) {
        tag?.let { fragmentNavigator.popFragment(it) }
    }

    /** The author panel keeps its own favourite state; this screen shows none. */
    override fun onFavouriteStatusChanged(isInFavourite: Boolean) = Unit

    /**
     * Passes the system's user-leave hint on to the view model.
     */
    override fun onUserLeaveHint() {
        super.onUserLeaveHint()
        viewModel.onUserLeaveHint()
    }

    /**
     * [accessType] first, then [streamId] (IntentFactory passes them in this order).
     */
    class Screen(
        private val accessType: StreamAccessType,
        private val streamId: Int
    ) : ActivityScreen() {

        override fun getActivityClass(): Class<out Activity> = ViewStreamActivity::class.java

        override fun prepareIntent(intent: Intent) {
            // The access type is stored as Serializable because onCreate reads it back with
            // getSerializableExtra. The id is read with a default of 0.
            intent.putExtra(EXTRA_ACCESS_TYPE, accessType as java.io.Serializable)
            intent.putExtra(EXTRA_STREAM_ID, streamId)
        }
    }

    /**
     * These keys are shared by Screen, which writes them, and onCreate, which reads them.
     */
    private companion object {
        const val EXTRA_ACCESS_TYPE = "view_stream_access_type"
        const val EXTRA_STREAM_ID = "view_stream_id"
    }
}
