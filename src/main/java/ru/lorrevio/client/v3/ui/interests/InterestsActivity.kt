/*
 * Hosts the interests editor. onCreate keeps phones in portrait, sets the layout, configures the
 * toolbar and adds InterestsFragment, built from the destination ordinal and interest list that
 * Args.prepareIntent wrote into the launching intent. Both the toolbar navigation button and
 * system back go through finishWithResult. That method returns the view model's interest list with
 * RESULT_OK only when the view model reports a change, and otherwise finishes without setting any
 * result.
 */
package ru.lorrevio.client.v3.ui.interests

import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.os.Parcelable
import ru.lorrevio.client.MambaApplication
import ru.lorrevio.client.R
import ru.lorrevio.client.model.api.IInterest
import ru.lorrevio.client.v3.mvp.interests.model.IInterestsViewModel
import ru.lorrevio.client.v3.mvp.interests.model.InterestDestination
import ru.lorrevio.client.v3.mvp.interests.model.InterestsViewModel
import ru.lorrevio.client.v3.ui.common.MvpActivity
import ru.lorrevio.client.v2.navigation.ActivityScreen as ActivityArguments
import ru.lorrevio.client.navigation.FragmentNavigator

class InterestsActivity : MvpActivity() {

    val viewModel: IInterestsViewModel by lazy {
        extractViewModel(InterestsViewModel::class.java) as InterestsViewModel
    }

    fun bindViewModel() = Unit

    override fun setupToolbar() {
        super.setupToolbar()
        toolbar?.apply {
            title = ""
            setNavigationOnClickListener { finishWithResult() }
        }
    }

    fun unbindViewModel() = Unit

    fun finishWithResult() {
        // Comparing with true treats a null LiveData value the same as false, so the caller gets
        // no result until a change has actually been flagged.
        if (viewModel.interestsWasChanged.value == true) {
            val resultIntent = Intent().apply {
                // Only list elements that implement Parcelable are put into the result; any other
                // element is silently dropped.
                putParcelableArrayListExtra(EXTRA_RESULT_INTERESTS, ArrayList(viewModel.interestsList.filterIsInstance<Parcelable>()))
            }
            setResult(RESULT_OK, resultIntent)
        }
        finish()
    }

    override fun onBackPressed() {
        finishWithResult()
    }

    fun openScreen() {
        FragmentNavigator(supportFragmentManager, getScreenLevel()).addFragment(InterestsFragment.TAG, getFragmentContainerId()) {
            // The extra is the enum ordinal written by Args.prepareIntent, so index 2 maps back to
            // values()[2]. A missing extra falls back to 0, the first destination.
            val extraDestination = InterestDestination.values()[intent.getIntExtra(EXTRA_DESTINATION, 0)]
            // When the extra is absent, extraInterests stays null instead of becoming an empty
            // list. Parcelables that are not IInterest are filtered out.
            val extraInterests = intent.getParcelableArrayListExtra<Parcelable>(EXTRA_INTERESTS)?.filterIsInstance<IInterest>()?.let { ArrayList(it) }
            InterestsFragment.newInstance(extraDestination, extraInterests)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Tablets keep whatever orientation the system chooses.
        if (!MambaApplication.isTablet()) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }

        setContentView(R.layout.activity_interests)

        setupToolbar()
        openScreen()
    }

    class Args(
        val destination: InterestDestination,
        val interests: ArrayList<IInterest>?,
        val clearTop: Boolean = true
    ) : ActivityArguments() {

        override fun getActivityClass(): Class<out Activity> {
            return InterestsActivity::class.java
        }

        override fun prepareIntent(intent: Intent) {
            intent.run {
                putExtra(InterestsActivity.EXTRA_DESTINATION, destination.ordinal)
                // When interests is null, the safe cast yields null, so openScreen later reads the
                // extra back as null.
                putParcelableArrayListExtra(InterestsActivity.EXTRA_INTERESTS, interests as? ArrayList<out Parcelable>)

                // clearTop defaults to true, so callers must pass false explicitly to keep the
                // activities above this one on the stack.
                if (clearTop)
                    addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            }
        }
    }

    companion object {
        val TAG: String = InterestsActivity::class.java.simpleName

        const val EXTRA_DESTINATION = "EXTRA_DESTINATION"
        const val EXTRA_INTERESTS = "EXTRA_INTERESTS"
        const val EXTRA_RESULT_INTERESTS = "EXTRA_RESULT_INTERESTS"
    }
}
