package unnamed

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.lifecycle.ViewModel
import javax.inject.Inject
import ru.lorrevio.client.core_module.products.showcase.OrderShowcase
import ru.lorrevio.client.navigation.Navigator
import ru.lorrevio.client.v3.domain.controller.sales.ServiceSalesController
import ru.lorrevio.client.v3.domain.interactors.GlobalScreenEventInteractor
import ru.lorrevio.client.v3.ui.common.MvvmBottomSheetFragment
import ru.lorrevio.client.v3.ui.common.VMScope
import ru.lorrevio.client.v3.ui.navigation.BaseNavigationHostActivity
import ru.lorrevio.client.v3.ui.sales.BaseSaleViewModel
import ru.lorrevio.client.v3.ui.sales.ShowcaseFragmentDelegate
import ru.lorrevio.client.v3.ui.sales.ShowcaseUiState

/**
 * A sale showcase (VIP, super like, gifts): shown as a bottom sheet or inside the navigation host.
 * The subclass gives its sale view model, its screen name and type, the texts of the advanced
 * payment screen and the composable content; ShowcaseFragmentDelegate runs the purchase, the
 * advanced payment and the result of the screen.
 */
abstract class BaseShowcaseFragment : MvvmBottomSheetFragment(), ShowcaseArgs {

    @Inject
    lateinit var noticePresenter: NoticePresenter

    @Inject
    lateinit var serviceSalesController: ServiceSalesController

    @Inject
    lateinit var globalScreenEventInteractor: GlobalScreenEventInteractor

    @Inject
    lateinit var uniNoticeRepository: UniNoticeRepository

    @Inject
    lateinit var navigator: Navigator

    abstract val screenName: String

    abstract val showcaseType: GlobalScreenEventInteractor.ShowcaseType

    abstract val viewModel: BaseSaleViewModel<*, *, *, *>

    /** Screen events of this showcase, when the subclass keeps them. */
    open val screenStore: ScreenStore? = null

    /** Title and button text of the advanced payment screen. */
    abstract fun createInfo(): AdvancedDecor

    @Composable
    abstract fun ShowcaseScreen(state: ShowcaseUiState<*>)

    open fun onPurchaseSucceed(productType: Int) {}

    open fun onTypeChanged(type: Int) {}

    @Suppress("UNCHECKED_CAST")
    val showcaseDelegate: ShowcaseFragmentDelegate<*, *, *, *> by lazy {
        ShowcaseFragmentDelegate(
            this,
            noticePresenter,
            serviceSalesController,
            globalScreenEventInteractor,
            uniNoticeRepository,
            viewModel as BaseSaleViewModel<TariffOwner, OrderShowcase<TariffOwner>, DispatcherBase, Any?>,
            navigator,
            this,
        ) { closeView() }
    }

    /** The router of the hosting navigation activity; null when shown outside of one. */
    val navigationHost: FragmentRouter?
        get() = (activity as? BaseNavigationHostActivity)?.navigationController

    fun <T : ViewModel> obtainViewModel(clazz: Class<T>, scope: VMScope): T =
        extractViewModel(clazz, scope == VMScope.OWN)

    override fun advancedDecor(): AdvancedDecor = createInfo()

    override fun showAsDialog(): Boolean = showsDialog

    override fun showcaseType(): GlobalScreenEventInteractor.ShowcaseType = showcaseType

    override fun requestKey(): String = screenName

    override fun onAttach(context: Context) {
        super.onAttach(context)
        showcaseDelegate.bindToFragment(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        createComposeView {
            val state by viewModel.state.collectAsState()
            showcaseDelegate.ListenToSideEffects { }
            ShowcaseScreen(state)
        }

    /** Closes the showcase: the dialog when shown as one, else the screen in the navigation host. */
    fun closeView() {
        if (showsDialog) {
            dismissAllowingStateLoss()
        } else {
            navigationHost?.backOrFinish() ?: activity?.finish()
        }
    }
}
