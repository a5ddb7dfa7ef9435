/*
 * Runs the photo upload screen as an activity holding one upload fragment, configured by an album
 * id, an upload manner and a close flag passed in the intent. Screen writes these three values
 * through IntentOptions, and the activity reads them back the same way for the fragment and for
 * the close check. onCreate sets the layout, toolbar and fragment before it starts observing the
 * model. Back presses and the toolbar navigation both go through one check, so an intent with
 * canClose false keeps the screen open.
 */
package ru.lorrevio.client.v3.ui.photoupload

import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Bundle
import ru.lorrevio.client.MambaApplication
import ru.lorrevio.client.R
import ru.lorrevio.client.navigation.FragmentNavigator
import ru.lorrevio.client.v2.navigation.ActivityScreen
import ru.lorrevio.client.v3.extension.delegate.intent.IntentExtra
import ru.lorrevio.client.v3.extension.delegate.intent.base.Boolean
import ru.lorrevio.client.v3.extension.delegate.intent.base.Int
import ru.lorrevio.client.v3.extension.delegate.intent.base.Serializable
import ru.lorrevio.client.v3.mvp.photoupload.model.IPhotoUploadViewModel
import ru.lorrevio.client.v3.mvp.photoupload.model.PhotoUploadViewModel
import ru.lorrevio.client.v3.mvp.photoupload.presenter.IPhotoUploadScreenPresenter
import ru.lorrevio.client.v3.mvp.photoupload.view.IPhotoUploadScreen
import ru.lorrevio.client.v3.ui.common.MvpSimpleActivity

class PhotoUploadActivity : MvpSimpleActivity<IPhotoUploadScreenPresenter>(), IPhotoUploadScreen {

    /**
     * Lazy, so the model is first fetched in observeViewState, after super.onCreate has run.
     */
    override val viewModel: IPhotoUploadViewModel by lazy {
        extractViewModel(PhotoUploadViewModel::class.java)
    }

    object IntentOptions {
        /**
         * Missing extras fall back to these defaults: album id -1, the stimulation manner, and a
         * closable screen.
         */
        var Intent.albumId: Int by IntentExtra.Int(-1)
        var Intent.manner: PhotoUploadManner by IntentExtra.Serializable(PhotoUploadManner.STIMULATION_MANNER)
        var Intent.canClose: Boolean by IntentExtra.Boolean(true)
    }

    class Screen(
            private val manner: PhotoUploadManner,
            private val albumId: Int,
            private val canClose: Boolean
    ) : ActivityScreen() {
        override fun getActivityClass() = PhotoUploadActivity::class.java

        override fun prepareIntent(intent: Intent) {
            with(IntentOptions) {
                intent.albumId = albumId
                intent.manner = manner
                intent.canClose = canClose
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Phones are locked to portrait, while tablets keep any orientation.
        if (!MambaApplication.isTablet()) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }


        setContentView(R.layout.activity_v3_photo_upload)

        setupToolbar()
        addUploadFragment()

        observeViewState()
    }

    override fun setupToolbar() {
        super.setupToolbar()

        // The navigation icon acts like back, so it also obeys canClose.
        toolbar?.setNavigationOnClickListener { _ ->
            finishIfClosable()
        }
    }

    private fun addUploadFragment() {
        FragmentNavigator(supportFragmentManager, getScreenLevel())
                .addFragment(PhotoUploadFragment.TAG) {
                    with(IntentOptions) {
                        PhotoUploadFragment.newInstance(intent.manner, intent.albumId)
                    }
                }
    }

    private fun observeViewState() {
        // The shared observer ignores every state; it only keeps viewState observed for this
        // lifecycle.
        viewModel.viewState.observe(asLifecycle(), ViewStateObserver.instance)
        // An upload that went through is the screen's result for a caller launching it for one
        // (Navigator.registerContentUploadLauncher), and ends the screen (one opened with canClose
        // false has no other way out). The model sets loadPhotoStarted from a source of
        // uploadPhotoActionState, which runs only while that is observed.
        viewModel.uploadPhotoActionState.observe(asLifecycle()) {}
        viewModel.loadPhotoStarted.observe(asLifecycle()) { started ->
            if (started == true) {
                setResult(Activity.RESULT_OK)
                finish()
            }
        }
    }

    private fun finishIfClosable() {
        IntentOptions.run {
            if (intent.canClose) {
                finish()
            }
        }
    }

    /**
     * Replaces the default back behaviour entirely: super is not called, so back does nothing
     * while canClose is false.
     */
    override fun onBackPressed() {
        finishIfClosable()
    }

    companion object {

        const val REQUEST_CODE = 10052
    }
}
