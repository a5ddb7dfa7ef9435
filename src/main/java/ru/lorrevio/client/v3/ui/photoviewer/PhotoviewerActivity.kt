/*
 * Hosts the photo viewer plus a floating comments label. The intent's user id, photo id, optional
 * photo list and from-profile flag become PhotoViewerArgs for the fragment. On a first creation
 * only, the same extras go to the view model, which then starts loading. The label's visibility
 * follows canComment and its text follows commentsCount. A tap opens the comments of the view
 * model's current photo one screen level deeper.
 */
package ru.lorrevio.client.v3.ui.photoviewer

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.Parcelable
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.core.content.IntentCompat
import ru.lorrevio.client.R
import ru.lorrevio.client.model.api.IPhoto
import ru.lorrevio.client.navigation.FragmentNavigator
import ru.lorrevio.client.navigation.IntentFactory
import ru.lorrevio.client.v2.navigation.ActivityScreen
import ru.lorrevio.client.v3.mvp.photoviewer.model.IPhotoviewerViewModel
import ru.lorrevio.client.v3.mvp.photoviewer.model.PhotoviewerViewModel
import ru.lorrevio.client.v3.mvp.photoviewer.presenter.IPhotoviewerScreenPresenter
import ru.lorrevio.client.v3.mvp.photoviewer.view.IPhotoviewerScreen
import ru.lorrevio.client.v3.ui.common.MvpSimpleActivity

/**
 * The photo viewer of a user's photos: hosts [PhotoViewerFragment] with the user, the photo to
 * open first and, when the caller has them, the photos already loaded. Its view model follows the
 * shown photo; the comments button (the shown photo's comment count) opens that photo's comments.
 */
class PhotoviewerActivity : MvpSimpleActivity<IPhotoviewerScreenPresenter>(), IPhotoviewerScreen {

    override val viewModel: IPhotoviewerViewModel by lazy {
        extractViewModel(PhotoviewerViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_toolbar_and_frame)

        FragmentNavigator(supportFragmentManager, getScreenLevel()).addFragment(FRAGMENT_TAG) {
            // A missing extra gives null, not an empty list, and items that are not IPhoto are
            // dropped by filterIsInstance.
            val photos = IntentCompat.getParcelableArrayListExtra(intent, EXTRA_PHOTOS, Parcelable::class.java)
            // Missing ids default to 0 and widen from Int to Long; fromProfile defaults to true
            // when absent.
            val args = PhotoViewerFragment.PhotoViewerArgs(
                anketaId = intent.getIntExtra(EXTRA_USER_ID, 0).toLong(),
                photoId = intent.getIntExtra(EXTRA_PHOTO_ID, 0).toLong(),
                photos = photos?.filterIsInstance<IPhoto>(),
                fromProfile = intent.getBooleanExtra(EXTRA_FROM_PROFILE, true)
            )
            // args both creates the fragment and, through toBundle, supplies its arguments.
            args.createFragment().apply { arguments = args.toBundle() }
        }
        // extractParams runs before startLoadData so loading uses the parsed ids; a re-created
        // activity does not ask for another load.
        if (savedInstanceState == null) {
            viewModel.extractParams(intent.extras)
            viewModel.startLoadData()
        }
        // Built in code and added last to the content frame's parent with bottom-start gravity, so
        // it draws above the frame.
        val comments = TextView(this).apply {
            setTextColor(Color.WHITE)
            // ARGB: black with partial alpha behind the white text; the padding above is in raw
            // pixels, not dp.
            setBackgroundColor(0x99000000.toInt())
            setPadding(32, 24, 32, 24)
            // Stays hidden until canComment emits true.
            isVisible = false
            // The ids and has-comments flag are read at tap time, so the intent targets whichever
            // photo is shown then.
            setOnClickListener {
                startActivity(IntentFactory(context, packageName).getPhotoCommentsIntent(
                    viewModel.anketaId, viewModel.currentPhotoId, viewModel.hasCurrentPhotoComments(), getScreenLevel() + 1))
            }
        }
        (findViewById<ViewGroup>(R.id.fc_content).parent as ViewGroup).addView(comments, FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM or Gravity.START))
        viewModel.canComment.observe(this) { comments.isVisible = it }
        // The count is formatted into R.string.photoviewer_comments.
        viewModel.commentsCount.observe(this) { comments.text = getString(R.string.photoviewer_comments, it) }
    }

    class Screen(
        private val userId: Int,
        private val photoId: Int,
        private val photos: List<IPhoto>?,
        private val fromProfile: Boolean
    ) : ActivityScreen() {

        override fun getActivityClass(): Class<out Activity> = PhotoviewerActivity::class.java

        override fun prepareIntent(intent: Intent) {
            intent.putExtra(EXTRA_USER_ID, userId)
            intent.putExtra(EXTRA_PHOTO_ID, photoId)
            // Written only when photos is non-null; entries that are not Parcelable are dropped,
            // so the viewer can receive fewer photos than were given.
            photos?.let { intent.putParcelableArrayListExtra(EXTRA_PHOTOS, ArrayList(it.filterIsInstance<Parcelable>())) }
            intent.putExtra(EXTRA_FROM_PROFILE, fromProfile)
        }
    }

    private companion object {
        const val FRAGMENT_TAG = "photoviewer_fragment"
        const val EXTRA_USER_ID = "photoviewer_user_id"
        const val EXTRA_PHOTO_ID = "photoviewer_photo_id"
        const val EXTRA_PHOTOS = "photoviewer_photos"
        const val EXTRA_FROM_PROFILE = "photoviewer_from_profile"
    }
}
