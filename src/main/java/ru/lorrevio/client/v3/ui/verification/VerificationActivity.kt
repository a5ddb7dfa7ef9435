/*
 * Hosts the profile verification steps as fragments in one frame and turns each event of the
 * shared VerificationNavigationViewModel into a fragment transaction, an external viewer intent, a
 * back press or the activity's result. onCreate attaches every observer and only then hands the
 * launch intent and the saved state to the view model's initIfNeed, which from then on drives the
 * navigation. The root step is put with replaceFragment under ROOT_TAG, while every later step
 * goes through open and addFragmentScreen with its own tag, and backToRoot is called whenever an
 * event asks to return to the root.
 */
package ru.lorrevio.client.v3.ui.verification

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.fragment.app.Fragment
import ru.lorrevio.client.R
import ru.lorrevio.client.core_module.verification.MessengerVerificationVendor
import ru.lorrevio.client.navigation.FragmentNavigator
import ru.lorrevio.client.v2.domain.verificatoin.SocialVerificationVendor
import ru.lorrevio.client.v2.navigation.ActivityScreen
import ru.lorrevio.client.v3.mvp.verification.model.VerificationNavigationViewModel
import ru.lorrevio.client.v3.mvp.verification.model.VerificationNavigationViewModel.ScreenType
import ru.lorrevio.client.v3.ui.common.MvpActivity

/**
 * The profile verification: its [VerificationNavigationViewModel] (shared with the fragments)
 * decides which step shows; the list of methods (or the photo verification alone) is the root,
 * each method's step goes on the back stack.
 */
class VerificationActivity : MvpActivity() {

    /**
     * Lazy, so extractViewModel runs at the first access, which in onCreate comes after
     * super.onCreate.
     */
    private val navigationViewModel: VerificationNavigationViewModel by lazy {
        extractViewModel(VerificationNavigationViewModel::class.java)
    }

    /**
     * Lazy for the same reason: supportFragmentManager and the screen level are first read once
     * the activity has been created.
     */
    private val fragmentNavigator by lazy { FragmentNavigator(supportFragmentManager, getScreenLevel()) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_toolbar_and_frame)

        // Inside with, this is the view model, so each observer names this@VerificationActivity as
        // its lifecycle owner.
        with(navigationViewModel) {
            openRootScreen.observe(this@VerificationActivity) { onlyPhoto -> openRoot(onlyPhoto) }
            openScreenEvent.observe(this@VerificationActivity) { info ->
                if (info.clearToRoot) fragmentNavigator.backToRoot()
                // When clearToRoot is set, backToRoot runs before the new fragment is added, so
                // the new step sits right above the root. PHOTO_UPLOAD gives a null fragment and
                // nothing is added, though the return to the root still happens. Other steps are
                // tagged by their enum name, for example "PHONE_CODE".
                createFragment(info.screenType)?.let { open(it, info.screenType.name) }
            }
            // The result step gets byPhone from the event and isBlocking from the view model,
            // which is in scope through with.
            openVerificationSuccessFragment.observe(this@VerificationActivity) { byPhone ->
                open(VerificationResultFragment.newInstance(byPhone, isBlocking), RESULT_TAG)
            }
            openVerificationPasswordFragment.observe(this@VerificationActivity) { vendor ->
                open(VerificationPasswordFragment.newInstance(vendor), PASSWORD_TAG)
            }
            openCapturePhotoFragment.observe(this@VerificationActivity) { gesture ->
                open(VerificationCapturePhotoFragment.PhotoCaptureScreen(gesture, null).createFragment(), CAPTURE_TAG)
            }
            // Leaves the app for whatever handles ACTION_VIEW on the URL, and this activity stays
            // beneath it.
            openUrlEvent.observe(this@VerificationActivity) { url ->
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
            }
            // Goes through the dispatcher rather than calling finish, so any registered back
            // callback runs first and the fragment back stack is popped before the activity itself
            // closes.
            navigateBack.observe(this@VerificationActivity) { onBackPressedDispatcher.onBackPressed() }
            clearToRoot.observe(this@VerificationActivity) { fragmentNavigator.backToRoot() }
            // The result is set before finish so that the caller gets RESULT_OK only when the
            // event carries true, and RESULT_CANCELED when it carries false.
            closeScreen.observe(this@VerificationActivity) { success ->
                setResult(if (success) Activity.RESULT_OK else Activity.RESULT_CANCELED)
                finish()
            }
            // Runs after all observers are attached. It receives the intent with the extras that
            // Screen.prepareIntent wrote, together with the saved state.
            initIfNeed(intent, savedInstanceState)
        }
    }

    /**
     * The list root receives isBlocking from the view model. The root is put with replaceFragment,
     * unlike the steps that go through open.
     */
    private fun openRoot(onlyPhoto: Boolean) {
        val root = if (onlyPhoto) {
            VerificationPhotoFragment.VerificationPhotoScreen().createFragment()
        } else {
            VerificationListFragment.newInstance(navigationViewModel.isBlocking)
        }
        fragmentNavigator.replaceFragment(root, ROOT_TAG)
    }

    /**
     * Every step other than the root comes through here, so all of them are added with
     * addFragmentScreen and keyed by the given tag.
     */
    private fun open(fragment: Fragment, tag: String) {
        fragmentNavigator.addFragmentScreen(fragment, tag)
    }

    /**
     * The when is exhaustive over ScreenType, so a new type does not compile until it is mapped
     * here. Both VK types open the same VK_CONNECT social step, and the phone input always starts
     * with SETTINGS as its source.
     */
    private fun createFragment(screenType: ScreenType): Fragment? = when (screenType) {
        ScreenType.PHONE_INPUT -> VerificationPhoneFragment.Factory(VerificationSource.SETTINGS).createFragment()
        ScreenType.PHONE_CODE -> VerificationCodeFragment.newInstance()
        ScreenType.PHOTO_VERIFICATION -> VerificationPhotoFragment.VerificationPhotoScreen().createFragment()
        ScreenType.FACEBOOK_VERIFICATION -> socialFragment(SocialVerificationVendor.FACEBOOK)
        ScreenType.VK_VERIFICATION, ScreenType.VK_CONNECT_VERIFICATION -> socialFragment(SocialVerificationVendor.VK_CONNECT)
        ScreenType.YANDEX_VERIFICATION -> socialFragment(SocialVerificationVendor.YANDEX)
        ScreenType.TELEGRAM_VERIFICATION -> VerificationMessengerFragment.newInstance(MessengerVerificationVendor.TELEGRAM)
        ScreenType.VIBER_VERIFICATION -> VerificationMessengerFragment.newInstance(MessengerVerificationVendor.VIBER)
        ScreenType.WHATSAPP_VERIFICATION -> VerificationMessengerFragment.newInstance(MessengerVerificationVendor.WHATSAPP)
        ScreenType.EMAIL_VERIFICATION -> VerificationEmailFragment.VerificationEmailFragmentFactory().createFragment()
        ScreenType.PHOTO_UPLOAD -> null
    }

    /**
     * Built in two parts on one screen object: the fragment comes from instantiateFragment and its
     * arguments from createArguments, so the vendor and the false flag reach the fragment through
     * its arguments.
     */
    private fun socialFragment(vendor: SocialVerificationVendor): Fragment {
        val screen = VerificationBySocialFragment.VerificationBySocialScreen(vendor, false)
        return screen.instantiateFragment().apply { arguments = screen.createArguments() }
    }

    /**
     * [clearTop] drops the screens above an open verification; [isBlocking]: the user can't leave
     * without verifying (or signing out); [onlyPhotoVerification] opens the photo verification
     * alone.
     */
    class Screen(
        private val clearTop: Boolean,
        private val isBlocking: Boolean,
        private val onlyPhotoVerification: Boolean
    ) : ActivityScreen() {

        override fun getActivityClass(): Class<out Activity> = VerificationActivity::class.java

        override fun prepareIntent(intent: Intent) {
            // The keys VerificationNavigationViewModel.initIfNeed reads.
            intent.putExtra("EXTRA_IS_BLOCKING", isBlocking)
            intent.putExtra("EXTRA_ONLY_PHOTO_VERIFICATION", onlyPhotoVerification)
            if (clearTop) {
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            }
        }
    }

    /**
     * Tags for the fixed steps; the steps opened by openScreenEvent use their ScreenType name
     * instead.
     */
    private companion object {
        const val ROOT_TAG = "verification_root"
        const val RESULT_TAG = "verification_result"
        const val PASSWORD_TAG = "verification_password"
        const val CAPTURE_TAG = "verification_capture_photo"
    }
}
