package ru.lorrevio.client.v3.ui.photoviewer

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import androidx.core.content.IntentCompat
import ru.lorrevio.client.R
import ru.lorrevio.client.model.api.IPhoto
import ru.lorrevio.client.navigation.FragmentNavigator
import ru.lorrevio.client.v2.navigation.ActivityScreen
import ru.lorrevio.client.v3.mvp.photoviewer.model.IPhotoviewerViewModel
import ru.lorrevio.client.v3.mvp.photoviewer.model.PhotoviewerViewModel
import ru.lorrevio.client.v3.mvp.photoviewer.presenter.IPhotoviewerScreenPresenter
import ru.lorrevio.client.v3.mvp.photoviewer.view.IPhotoviewerScreen
import ru.lorrevio.client.v3.ui.common.MvpSimpleActivity

/**
 * The photo viewer of a user's photos: hosts [PhotoViewerFragment] with the user, the photo to
 * open first and, when the caller has them, the photos already loaded.
 */
class PhotoviewerActivity : MvpSimpleActivity<IPhotoviewerScreenPresenter>(), IPhotoviewerScreen {

    override val viewModel: IPhotoviewerViewModel by lazy {
        extractViewModel(PhotoviewerViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_toolbar_and_frame)

        FragmentNavigator(supportFragmentManager, getScreenLevel()).addFragment(FRAGMENT_TAG) {
            val photos = IntentCompat.getParcelableArrayListExtra(intent, EXTRA_PHOTOS, Parcelable::class.java)
            val args = PhotoViewerFragment.PhotoViewerArgs(
                anketaId = intent.getIntExtra(EXTRA_USER_ID, 0).toLong(),
                photoId = intent.getIntExtra(EXTRA_PHOTO_ID, 0).toLong(),
                photos = photos?.filterIsInstance<IPhoto>(),
                fromProfile = intent.getBooleanExtra(EXTRA_FROM_PROFILE, true)
            )
            args.createFragment().apply { arguments = args.toBundle() }
        }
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
