/*
 * Inflates the album layout, passes the intent extras to the activity-scoped album view model and
 * adds AlbumFragment to the container. Screen builds the launching intent, putting the profile id
 * under the view model's extra key and, on request, the clear-top flag.
 */
package ru.lorrevio.client.v3.ui.album

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import ru.lorrevio.client.R
import ru.lorrevio.client.databinding.ActivityV3AlbumBinding
import ru.lorrevio.client.navigation.FragmentNavigator
import ru.lorrevio.client.v2.navigation.ActivityScreen
import ru.lorrevio.client.v3.mvp.album.model.AlbumViewModel
import ru.lorrevio.client.v3.mvp.album.model.IAlbumViewModel
import ru.lorrevio.client.v3.mvp.album.presenter.IAlbumScreenPresenter
import ru.lorrevio.client.v3.mvp.album.view.IAlbumScreen
import ru.lorrevio.client.v3.ui.common.MvpSimpleActivity

/**
 * The album editing screen of one profile: hosts AlbumFragment, which shares this activity's
 * AlbumViewModel. The profile id comes from the intent and is handed to the view model once.
 */
class AlbumActivity : MvpSimpleActivity<IAlbumScreenPresenter>(), IAlbumScreen {

    override val viewModel: IAlbumViewModel by lazy {
        extractViewModel(AlbumViewModel::class.java)
    }

    class Screen(private val userId: Int, private val clearStack: Boolean) : ActivityScreen() {

        override fun getActivityClass(): Class<out Activity> = AlbumActivity::class.java

        override fun prepareIntent(intent: Intent) {
            intent.putExtra(AlbumViewModel.EXTRA_ANKETA_ID, userId)
            if (clearStack) {
                // With clear-top, the activities above an existing album activity are finished
                // instead of another copy being stacked on them.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(ActivityV3AlbumBinding.inflate(layoutInflater).root)
        viewModel.extractParams(intent.extras)
        FragmentNavigator(supportFragmentManager, getScreenLevel())
            .addFragment(AlbumFragment.TAG, R.id.fragment_container) { AlbumFragment.newInstance() }
    }
}
