/*
 * Hosts the comments of one photo. The intent extras carry the user id, photo id and a
 * has-comments flag. They reach the activity's view model only on a first creation, and the same
 * extras bundle becomes the fragment's arguments.
 */
package ru.lorrevio.client.v3.ui.photoviewer

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import ru.lorrevio.client.R
import ru.lorrevio.client.navigation.FragmentNavigator
import ru.lorrevio.client.v2.navigation.ActivityScreen
import ru.lorrevio.client.v3.mvp.photoviewer.model.IPhotoCommentsViewModel
import ru.lorrevio.client.v3.mvp.photoviewer.model.PhotoCommentsViewModel
import ru.lorrevio.client.v3.mvp.photoviewer.presenter.IPhotoCommentsScreenPresenter
import ru.lorrevio.client.v3.mvp.photoviewer.view.IPhotoCommentsScreen
import ru.lorrevio.client.v3.ui.common.MvpSimpleActivity

/**
 * The comments of one photo: hosts [PhotoCommentsFragment] and holds the view model it shares.
 * The view model is handed the user and photo once, on first creation.
 */
class PhotoCommentsActivity : MvpSimpleActivity<IPhotoCommentsScreenPresenter>(), IPhotoCommentsScreen {

    override val viewModel: IPhotoCommentsViewModel by lazy {
        extractViewModel(PhotoCommentsViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_toolbar_and_frame)

        // Params are read only on a fresh start, not when the activity is re-created from saved
        // state.
        if (savedInstanceState == null) {
            viewModel.extractParams(intent.extras)
        }
        FragmentNavigator(supportFragmentManager, getScreenLevel()).addFragment(FRAGMENT_TAG) {
            // The fragment receives the whole extras bundle, including EXTRA_HAS_COMMENTS, which
            // PhotoCommentsViewModel's keys do not cover.
            PhotoCommentsFragment().apply { arguments = intent.extras }
        }
    }

    class Screen(
        private val anketaId: Int,
        private val photoId: Int,
        private val hasComments: Boolean
    ) : ActivityScreen() {

        override fun getActivityClass(): Class<out Activity> = PhotoCommentsActivity::class.java

        override fun prepareIntent(intent: Intent) {
            // The ids use PhotoCommentsViewModel's own keys so that its extractParams can read
            // them; the flag uses this activity's key.
            intent.putExtra(PhotoCommentsViewModel.EXTRA_ANKETA_ID, anketaId)
            intent.putExtra(PhotoCommentsViewModel.EXTRA_PHOTO_ID, photoId)
            intent.putExtra(EXTRA_HAS_COMMENTS, hasComments)
        }
    }

    companion object {
        /**
         * Public, so code that receives these extras can read the flag under the same key.
         */
        const val EXTRA_HAS_COMMENTS = "photo_comments_has_comments"
        private const val FRAGMENT_TAG = "photo_comments_fragment"
    }
}
