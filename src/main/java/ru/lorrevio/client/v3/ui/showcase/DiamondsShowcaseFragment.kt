package ru.lorrevio.client.v3.ui.showcase

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import ru.lorrevio.client.R
import ru.lorrevio.client.v2.view.makeGone
import ru.lorrevio.client.v2.view.show
import ru.lorrevio.client.v3.mvp.showcase.model.DiamondsShowcaseViewModel
import ru.lorrevio.client.v3.mvp.showcase.model.DiamondsShowcaseViewModel.LoadingState
import ru.lorrevio.client.v3.ui.common.MvpSimpleFragment
import ru.lorrevio.client.v3.ui.widget.notice.NoticeInteractor
import unnamed.FragmentDiamondsShowcaseBinding
import ru.lorrevio.client.v3.mvp.showcase.view.IDiamondsShowcaseView
import unnamed.IDiamondsShowcaseViewModel
import unnamed.Observer
import unnamed.ShowcaseItem
import ru.lorrevio.client.core_module.products.showcase.ShowcaseProduct
import unnamed.ShowcaseProductsAdapter

class DiamondsShowcaseFragment : MvpSimpleFragment<IDiamondsShowcaseViewModel>(), IDiamondsShowcaseView {

    /**
     * Dismissed in onDestroy so it does not outlive the fragment.
     */
    private var dialog: androidx.appcompat.app.a? = null

    /**
     * Internal so GlobalLayoutAttacher can reattach it after the list is measured.
     */
    internal var productsAdapter: ShowcaseProductsAdapter? = null

    private var binding: FragmentDiamondsShowcaseBinding? = null

    lateinit var noticeInteractor: NoticeInteractor

    override val viewModel: DiamondsShowcaseViewModel by lazy {
        extractViewModel(DiamondsShowcaseViewModel::class.java) as DiamondsShowcaseViewModel
    }

    override fun provideViewModel(): DiamondsShowcaseViewModel = viewModel

    override fun provideTitle(): String = getString(R.string.diamonds_showcase_title)

    override fun setupViews(view: View) {
        super.setupViews(view)
        findToolbar()?.let { toolbar ->
            toolbar.setNavigationOnClickListener {
                // Tells the caller that nothing was done, then closes the screen.
                activity?.setResult(Activity.RESULT_CANCELED)
                activity?.finish()
            }

            setupMenu(toolbar)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentDiamondsShowcaseBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    /**
     * The dialog is dismissed before the base class tears the fragment down.
     */
    override fun onDestroy() {
        dialog?.dismiss()
        super.onDestroy()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupViews(view)

        // Observers are registered before the adapter below exists. A new adapter is created for
        // each view.
        subscribeViewModel()

        binding?.let { binding ->
            binding.actionButton.setOnClickListener {
                viewModel.onActionClick()
            }

            productsAdapter = ShowcaseProductsAdapter { product: ShowcaseProduct -> viewModel.onProductClick(product) }
            binding.productsContainer.apply {
                adapter = productsAdapter
                // Products scroll sideways in a single row.
                layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)

                // Re-attaches the adapter once the list has been measured
                viewTreeObserver.addOnGlobalLayoutListener(
                    GlobalLayoutAttacher(this, this@DiamondsShowcaseFragment)
                )
            }
        }
    }

    override fun fillDiamondsDescription(minWithdraw: Int, currency: String) {
        // The parts are joined with no separators. For example, 100 with the diamond string and
        // the currency gives "100", then the diamond text, then the currency.
        val message = StringBuilder()
            .append(minWithdraw)
            .append(getString(R.string.diamond))
            .append(currency)
        binding?.diamondsDescription?.text = getString(R.string.beeline_product_descr, message)
    }

    override fun showProducts(products: List<ShowcaseItem>) {
        productsAdapter?.setProducts(products)
    }

    override fun fillDiamondsTitle(total: Int) {
        // total is passed twice: once to pick the plural form, once as the format argument.
        binding?.diamondsTitle?.text = resources.getQuantityString(R.plurals.account_dimonds, total, total)
    }

    override fun setExchangeButtonEnabled(isEnabled: Boolean) {
        binding?.actionButton?.isEnabled = isEnabled
    }

    private fun subscribeViewModel() {
        viewModel.loadingState().observe(asLifecycle(), Observer {
            applyLoadingState(it)
        })
        viewModel.noticeEvent().observe(asLifecycle(), Observer {
            noticeInteractor.showNotice(activity as Activity)
        })
    }

    private fun setupMenu(toolbar: Toolbar) {
        toolbar.inflateMenu(R.menu.menu_salary_product_showcase)
        toolbar.setOnMenuItemClickListener {
            when (it.itemId) {
                R.id.showcase_history -> {
                    viewModel.onHistoryClick()

                    // Returning true consumes the click. Other items fall through to false.
                    true
                }
                else -> false
            }
        }
    }

    private fun applyLoadingState(loadingState: LoadingState?) {
        when (loadingState) {
            LoadingState.LOADING -> showLoading()

            LoadingState.ERROR -> showError()

            LoadingState.SUCCESS -> showContent()

            // A null state leaves every view as it was.
            null -> {
            }
        }
    }

    private fun showLoading() {
        binding?.let {
            it.diamondsTitle.makeGone()
            it.diamondsImage.makeGone()
            it.diamondsDescription.makeGone()
            it.productsContainer.makeGone()
            it.errorTv.makeGone()

            it.progressBar.show()
            // showContent and showError do not enable the button again. Only setExchangeButtonEnabled
            // turns it back on.
            it.actionButton.isEnabled = false
        }
    }

    private fun showContent() {
        binding?.let {
            it.diamondsTitle.show()
            it.diamondsImage.show()
            it.diamondsDescription.show()
            it.productsContainer.show()
            it.errorTv.makeGone()

            it.progressBar.makeGone()
        }
    }

    /**
     * Hides all product content and leaves only the error text visible.
     */
    private fun showError() {
        binding?.let {
            it.diamondsTitle.makeGone()
            it.diamondsImage.makeGone()
            it.diamondsDescription.makeGone()
            it.productsContainer.makeGone()
            it.errorTv.show()

            it.progressBar.makeGone()
        }
    }

    companion object {

        val TAG: String = DiamondsShowcaseFragment::class.java.simpleName

        fun newInstance(): DiamondsShowcaseFragment = DiamondsShowcaseFragment()
    }
}
