package ru.lorrevio.client.v3.ui.registration

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import ru.lorrevio.client.navigation.NavigationStartPoint
import ru.lorrevio.client.navigation.Navigator
import ru.lorrevio.client.v3.domain.interactors.AntiGayInteractor
import ru.lorrevio.client.v3.mvp.common.model.bottomsheet.BottomSheetList
import ru.lorrevio.client.v3.mvp.common.model.bottomsheet.BottomSheetListElement
import ru.lorrevio.client.v3.mvp.common.model.bottomsheet.BottomSheetOptions
import ru.lorrevio.client.v3.mvp.registration.model.CascadeRegistrationStep
import ru.lorrevio.client.v3.ui.widget.bottomsheet.BottomSheetFragment
import ru.lorrevio.client.v3.ui.widget.notice.NoticeInteractor
import unnamed.FragmentNavigator

/**
 * Moves between the screens of the registration cascade inside RegistrationCascadeActivity's
 * container. The gender screen is the start screen; every later step goes on the back stack under
 * its step's name, so a registration error on a field can return to the step that asks for it.
 * The partner step is skipped while the same-gender restrictions apply (the view model then sets
 * the partner from the user's gender), and height and weight when the activity asks to hide them.
 */
class RegistrationCascadeNavigationManager(
    private val fragmentManager: FragmentManager,
    private val navigator: Navigator,
    // None of the screens' calls shows a notice through the manager: the screens show their own.
    @Suppress("unused") private val noticeInteractor: NoticeInteractor,
    private val antiGayInteractor: AntiGayInteractor,
    private val shouldHideHeightAndWeight: Boolean,
    containerId: Int
) {

    /** The screen asking for the email before registration; isSocialPreRegistration after a social sign-in. */
    class PreRegistrationScreen(val isSocialPreRegistration: Boolean)

    private val fragmentNavigator = FragmentNavigator(fragmentManager, containerId)

    private var currentStep = CascadeRegistrationStep.GENDER

    fun showStartScreen() {
        currentStep = CascadeRegistrationStep.GENDER
        fragmentNavigator.replaceFragmentRaw(RegistrationCascadeRootFragment.newInstance())
    }

    fun isCurrentStep(step: CascadeRegistrationStep): Boolean = currentStep == step

    /**
     * The step after the current one; nothing after the final registration screen.
     */
    fun openNextStep() {
        val steps = CascadeRegistrationStep.values()
        val next = steps.drop(currentStep.ordinal + 1).firstOrNull { isShown(it) } ?: return
        if (next == CascadeRegistrationStep.EMAIL) return
        openStep(next, createFragment(next))
    }

    fun navigateTo(screen: PreRegistrationScreen) {
        openStep(
            CascadeRegistrationStep.EMAIL,
            RegistrationCascadeEmailFragment.newInstance(screen.isSocialPreRegistration)
        )
    }

    /**
     * The screen left by the cascade after a social sign-in that still needs registration: the email
     * screen, titled after the vendor.
     */
    fun openFinishRegistration(activity: Activity, title: String?) {
        title?.let { activity.title = it }
        navigateTo(PreRegistrationScreen(true))
    }

    /**
     * Back to the step asking for the registration form's [field] (name, birth, gender). An unknown
     * field, or one whose step is not on the back stack, leaves the current screen.
     */
    fun navigateToField(field: String) {
        val step = when (field) {
            "gender" -> CascadeRegistrationStep.GENDER
            "name" -> CascadeRegistrationStep.NAME
            "birth" -> CascadeRegistrationStep.BIRTH
            else -> return
        }
        if (fragmentNavigator.isStateSaved()) return
        if (step == CascadeRegistrationStep.GENDER) {
            fragmentNavigator.popAllBackStack()
            currentStep = step
        } else if (fragmentNavigator.popBackStackTo(step.name)) {
            currentStep = step
        }
    }

    /**
     * False when the start screen is the only one left, so the caller closes the activity. With
     * [immediate] the screen is gone when this returns.
     */
    fun navigateBack(immediate: Boolean = false): Boolean {
        val count = fragmentManager.backStackEntryCount
        if (count == 0) return false
        if (stepOf(fragmentManager.getBackStackEntryAt(count - 1).name) != null) {
            currentStep = (count - 2 downTo 0)
                .firstNotNullOfOrNull { stepOf(fragmentManager.getBackStackEntryAt(it).name) }
                ?: CascadeRegistrationStep.GENDER
        }
        if (immediate) {
            fragmentManager.popBackStackImmediate()
        } else {
            fragmentManager.popBackStack()
        }
        return true
    }

    /**
     * The url in the app's web screen when [inWebView] (titled by [titleRes]), else in the browser;
     * with a [requestCode] the browser is started for a result.
     */
    fun openUrl(
        startPoint: NavigationStartPoint,
        url: String,
        @StringRes titleRes: Int?,
        requestCode: Int?,
        inWebView: Boolean
    ) {
        when {
            inWebView -> navigator.openWebView(startPoint, url, titleRes ?: -1)
            requestCode != null ->
                startPoint.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)), true, requestCode)
            else -> navigator.openUrl(startPoint, url)
        }
    }

    fun showBottomSheet(elements: List<BottomSheetListElement>, options: BottomSheetOptions) {
        fragmentNavigator.showDialog(
            BOTTOM_SHEET_TAG,
            BottomSheetFragment.newInstance(BottomSheetList(elements, options))
        )
    }

    /**
     * The login screen (the default sign-in method), from the screen now shown.
     */
    fun openLoginScreen() {
        (fragmentNavigator.getCurrentFragment() as? NavigationStartPoint)?.let {
            navigator.openSignInActivity(it)
        }
    }

    fun saveInstanceState(outState: Bundle) {
        outState.putParcelable(STATE_CURRENT_STEP, currentStep)
    }

    fun restoreInstanceState(savedInstanceState: Bundle) {
        @Suppress("DEPRECATION")
        val step = savedInstanceState.getParcelable<CascadeRegistrationStep>(STATE_CURRENT_STEP)
        step?.let { currentStep = it }
    }

    private fun isShown(step: CascadeRegistrationStep): Boolean = when (step) {
        CascadeRegistrationStep.PARTNER -> !antiGayInteractor.getConfig().isEnabled()
        CascadeRegistrationStep.HEIGHT, CascadeRegistrationStep.WEIGHT -> !shouldHideHeightAndWeight
        else -> true
    }

    private fun createFragment(step: CascadeRegistrationStep): Fragment = when (step) {
        CascadeRegistrationStep.GENDER -> RegistrationCascadeRootFragment.newInstance()
        CascadeRegistrationStep.NAME -> RegistrationCascadeNameFragment.newInstance()
        CascadeRegistrationStep.BIRTH -> RegistrationCascadeBirthFragment.create()
        CascadeRegistrationStep.PARTNER,
        CascadeRegistrationStep.GOAL,
        CascadeRegistrationStep.HEIGHT,
        CascadeRegistrationStep.WEIGHT -> RegistrationCascadeSearchParametersFragment.newInstance(step)
        CascadeRegistrationStep.REGISTRATION -> RegistrationCascadeRegistrationFragment.createInstance()
        CascadeRegistrationStep.EMAIL -> RegistrationCascadeEmailFragment.newInstance(false)
    }

    private fun openStep(step: CascadeRegistrationStep, fragment: Fragment) {
        if (fragmentNavigator.isStateSaved()) return
        currentStep = step
        fragmentNavigator.replaceFragmentWithBackStack(step.name, fragment)
    }

    private fun stepOf(backStackName: String?): CascadeRegistrationStep? =
        CascadeRegistrationStep.values().firstOrNull { it.name == backStackName }

    private companion object {
        const val BOTTOM_SHEET_TAG = "BottomSheetFragmentTag"
        const val STATE_CURRENT_STEP = "RegistrationCascadeNavigationManager_current_step"
    }
}
