package ru.lorrevio.client.v3.ui.photoupload

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import ru.lorrevio.client.R
import ru.lorrevio.client.navigation.FragmentNavigator
import ru.lorrevio.client.v2.navigation.ActivityScreen
import ru.lorrevio.client.v3.mvp.photoupload.model.SocialUploadPhotosViewModel
import ru.lorrevio.client.v3.mvp.photoupload.presenter.ISocialUploadPhotosScreenPresenter
import ru.lorrevio.client.v3.mvp.photoupload.view.ISocialUploadPhotosScreen
import ru.lorrevio.client.v3.ui.common.MvpSimpleActivity

/**
 * Upload of photos from a social network's albums: hosts [SocialUploadPhotosFragment], which
 * shares this activity's [SocialUploadPhotosViewModel]. The screen closes once the upload
 * succeeds (RESULT_OK) or the social network's photo picking is cancelled.
 */
class SocialUploadPhotosActivity : MvpSimpleActivity<ISocialUploadPhotosScreenPresenter>(),
    ISocialUploadPhotosScreen {

    private val viewModel: SocialUploadPhotosViewModel by lazy {
        extractViewModel(SocialUploadPhotosViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_toolbar_and_frame)
        setupToolbar()

        FragmentNavigator(supportFragmentManager, getScreenLevel()).addFragment(SocialUploadPhotosFragment.TAG) {
            SocialUploadPhotosFragment.newInstance(
                intent.getSerializableExtra(EXTRA_VENDOR) as? SocialVendor,
                intent.getIntExtra(EXTRA_ALBUM_ID, -1)
            )
        }

        viewModel.closeScreenOnCancel.observe(this) { finish() }
        // The model marks a started upload in loadPhotoStarted (it never sets uploadPhotoActionState's own value);
        // the action state is observed so that its upload source runs.
        viewModel.uploadPhotoActionState.observe(this) {}
        viewModel.loadPhotoStarted.observe(this) { started ->
            if (started == true) {
                setResult(Activity.RESULT_OK)
                finish()
            }
        }
    }

    class Screen(
        private val manner: PhotoUploadManner,
        private val vendor: SocialVendor,
        private val albumId: Int
    ) : ActivityScreen() {

        override fun getActivityClass(): Class<out Activity> = SocialUploadPhotosActivity::class.java

        override fun prepareIntent(intent: Intent) {
            intent.putExtra(EXTRA_MANNER, manner)
            intent.putExtra(EXTRA_VENDOR, vendor)
            intent.putExtra(EXTRA_ALBUM_ID, albumId)
        }
    }

    private companion object {
        const val EXTRA_MANNER = "social_upload_manner"
        const val EXTRA_VENDOR = "social_upload_vendor"
        const val EXTRA_ALBUM_ID = "social_upload_album_id"
    }
}
