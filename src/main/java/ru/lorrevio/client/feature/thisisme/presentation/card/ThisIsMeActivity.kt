/*
 * Hosts the card screen in a single fragment container. onCreate inflates the container layout
 * and, on tablets, enlarges it to large-dialog dimensions. It then gives a ScreenRouter at this
 * activity's screen level the card fragment's tag and a factory for it. ThisIsMeScreen is the
 * navigation entry that names this activity class and sets its launch flags.
 */
package ru.lorrevio.client.feature.thisisme.presentation.card

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentContainerView
import ru.lorrevio.client.MambaApplication
import ru.lorrevio.client.R
import ru.lorrevio.client.v3.ui.common.MvpActivity
import ru.lorrevio.client.v2.navigation.ActivityScreen
import unnamed.ScreenRouter

class ThisIsMeActivity : MvpActivity() {

  private var fragmentNavigator: ScreenRouter? = null

  private fun createFragment(): Fragment {
    return ThisIsMeCardFragment.newInstance()
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(R.layout.activity_fragment_container)

    val container = findViewById<FragmentContainerView>(R.id.fragment_container)

    // Для планшета контейнер получает размеры большого диалога
    if (MambaApplication.isTablet()) {
      container.minimumWidth = resources.getDimensionPixelSize(R.dimen.dialog_large_width)
      container.minimumHeight = resources.getDimensionPixelSize(R.dimen.dialog_large_height)
    }

    // The router works at this activity's screen level.
    fragmentNavigator = ScreenRouter(supportFragmentManager, getScreenLevel())
    fragmentNavigator?.addMainFragment(ThisIsMeCardFragment.tag, R.id.fragment_container) { createFragment() }
  }

  class ThisIsMeScreen(val clearTop: Boolean = true) : ActivityScreen() {
    override fun getActivityClass(): Class<out Activity> {
      return ThisIsMeActivity::class.java
    }

    override fun prepareIntent(intent: Intent) {
      // By default, an existing instance of this activity in the task is brought forward and the
      // activities above it are finished, rather than a second copy being stacked.
      if (clearTop) {
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
      }
    }
  }
}
