package ru.lorrevio.client.v3.ui.account

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import androidx.fragment.app.Fragment
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import kotlinx.parcelize.Parcelize
import ru.lorrevio.client.core_module.utils.AppExecutors
import ru.lorrevio.client.v3.domain.interactors.FingerprintInteractor
import ru.lorrevio.client.v3.mvp.account.model.IAccountViewModel
import ru.lorrevio.client.v3.mvp.account.presenter.IAccountPresenter
import ru.lorrevio.client.v3.mvp.account.view.IAccountView
import ru.lorrevio.client.v3.ui.account.adapter.DatingFieldUiFactory
import ru.lorrevio.client.v3.ui.common.MvpSimpleFragment
import ru.lorrevio.client.v3.ui.common.VMScope
import ru.lorrevio.client.v3.ui.widget.notice.NoticeInteractor
import unnamed.BaseNavScreen

/**
 * The account tab: the presenter drives it through [IAccountView]; the redirection of a deep link
 * or push travels in the arguments (see [AccountViewModel.RedirectionArgs]).
 */
class AccountFragment : MvpSimpleFragment<IAccountPresenter>(), IAccountView {

    lateinit var noticeInteractor: NoticeInteractor

    lateinit var fingerprintInteractor: FingerprintInteractor

    lateinit var datingFieldsUiFactory: DatingFieldUiFactory

    lateinit var appExecutors: AppExecutors

    override val localBroadcastManager: LocalBroadcastManager?
        get() = context?.let { LocalBroadcastManager.getInstance(it) }

    override val accountViewModel: IAccountViewModel by lazy {
        obtainViewModel(ru.lorrevio.client.v3.mvp.account.model.AccountViewModel::class.java, VMScope.OWN)
    }

    override fun showEnableFingerprintDialog() {
        fingerprintInteractor.showEnableFingerprintDialogIfNeed(activity)
    }

    /**
     * Where the account screen sends the user once it opens. The order is that of
     * AccountActivity.Screen.RedirectionEssence: both travel as their ordinal.
     */
    @Parcelize
    enum class RedirectionEssence : Parcelable {
        UPLOAD_PHOTO,
        EDIT,
        PHOTO
    }

    /**
     * The account screen with an optional redirection, opened in the navigation host or, outside
     * it, in AccountActivity.
     */
    class Screen(
        private val redirectionEssence: RedirectionEssence?,
        private val redirectionPhotoId: Long?
    ) : BaseNavScreen() {

        override fun createFragment(): Fragment = AccountFragment()

        override fun createArguments(): Bundle {
            val bundle = Bundle()
            with(AccountViewModel.RedirectionArgs) {
                bundle.redirectionEssenceOrdinal = redirectionEssence?.ordinal
                bundle.redirectionPhotoId = redirectionPhotoId
            }
            return bundle
        }

        override fun createIntent(context: Context): Intent {
            val intent = Intent(context, AccountActivity::class.java)
            with(AccountActivity.RedirectionExtras) {
                intent.redirectionEssenceOrdinal = redirectionEssence?.ordinal
                intent.redirectionPhotoId = redirectionPhotoId
            }
            return intent
        }
    }

    companion object {
        val TAG: String = AccountFragment::class.java.simpleName

        fun newInstance(redirectionEssence: Int?, redirectionPhotoId: Long?): AccountFragment =
            AccountFragment().apply {
                val bundle = Bundle()
                with(AccountViewModel.RedirectionArgs) {
                    bundle.redirectionEssenceOrdinal = redirectionEssence
                    bundle.redirectionPhotoId = redirectionPhotoId
                }
                arguments = bundle
            }

        fun newRoute(redirectionEssence: RedirectionEssence?, redirectionPhotoId: Long?): AccountFragment =
            newInstance(redirectionEssence?.ordinal, redirectionPhotoId)
    }
}
