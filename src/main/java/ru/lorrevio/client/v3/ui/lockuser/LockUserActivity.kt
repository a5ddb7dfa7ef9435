package ru.lorrevio.client.v3.ui.lockuser

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import javax.inject.Inject
import ru.lorrevio.client.R
import ru.lorrevio.client.navigation.FragmentNavigator
import ru.lorrevio.client.v2.domain.gateway.IAccountGateway
import ru.lorrevio.client.v2.navigation.ActivityScreen
import ru.lorrevio.client.v3.mvp.common.model.IVariantViewModel
import ru.lorrevio.client.v3.mvp.common.model.VariantViewModel
import ru.lorrevio.client.v3.mvp.lockuser.model.ILockUserViewModel
import ru.lorrevio.client.v3.mvp.lockuser.model.LockType
import ru.lorrevio.client.v3.mvp.lockuser.model.LockUserViewModel
import ru.lorrevio.client.v3.mvp.lockuser.presenter.ILockUserScreenPresenter
import ru.lorrevio.client.v3.mvp.lockuser.view.ILockUserScreen
import ru.lorrevio.client.v3.ui.common.MvpSimpleActivity
import ru.lorrevio.client.core.lockuser.LockType as ScreenLockType

/**
 * The lock screen shown when the server locks the account: hosts LockUserFragment for the lock
 * type and error code of its intent. Back does not leave it: the lock view's logout sheet, else the presenter.
 */
class LockUserActivity : MvpSimpleActivity<ILockUserScreenPresenter>(), ILockUserScreen {

    @Inject
    lateinit var accountGateway: IAccountGateway

    override val viewModel: ILockUserViewModel by lazy {
        extractViewModel(LockUserViewModel::class.java)
    }

    override val variantViewModel: IVariantViewModel by lazy {
        extractViewModel(VariantViewModel::class.java)
    }

    private lateinit var fragmentNavigator: FragmentNavigator

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_empty_screen)
        fragmentNavigator = FragmentNavigator(supportFragmentManager, getScreenLevel())
        showLockView()
    }

    /** The lock view's own back handler (it opens its logout sheet) takes back first; else the presenter. */
    override fun onBackPressed() =
        if (onBackPressedDispatcher.hasEnabledCallbacks()) onBackPressedDispatcher.onBackPressed() else doOnBackPressed()

    override fun doOnBackPressed() = presenter.onBackPressed()

    /**
     * The lock view itself offers the logout choices (its logout sheet), so the choices are
     * shown by going back to it.
     */
    override fun showCloseVariants() = showLockView()

    override fun showLockView() {
        val lockType = ScreenLockType.valueOf(
            LockType.values()[intent.getIntExtra(EXTRA_LOCK_TYPE, LockType.ANKETA.ordinal)].name
        )
        val args = LockUserFragment.Args(lockType, intent.getIntExtra(EXTRA_ERROR_CODE, -1))
        fragmentNavigator.addFragment(LOCK_FRAGMENT_TAG, R.id.container) {
            args.createFragment().apply { arguments = args.createArguments() }
        }
    }

    class Screen(private val lockType: LockType, private val errorCode: Int) : ActivityScreen() {

        override fun getActivityClass(): Class<out Activity> = LockUserActivity::class.java

        override fun prepareIntent(intent: Intent) {
            intent.putExtra(EXTRA_LOCK_TYPE, lockType.ordinal)
            intent.putExtra(EXTRA_ERROR_CODE, errorCode)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        }
    }

    companion object {
        private const val EXTRA_LOCK_TYPE = "LockUserActivity.lockType"
        private const val EXTRA_ERROR_CODE = "LockUserActivity.errorCode"
        private const val LOCK_FRAGMENT_TAG = "LockUserFragment"
    }
}
