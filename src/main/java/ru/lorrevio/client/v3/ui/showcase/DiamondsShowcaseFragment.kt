/*
 * Runs the screen where diamonds are exchanged for money. The view model supplies loading states,
 * which switch between progress, content and error layouts, and notice events, which show an info
 * notice. The presenter pushes texts, products, the button state and the confirm dialog through
 * the view interface, and every user action (exchange button, product tap, history menu item,
 * dialog OK) goes back to it. The binding lives between onCreateView and onDestroyView, while the
 * confirm dialog is dismissed only in onDestroy.
 */
package ru.lorrevio.client.v3.ui.showcase

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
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
import ru.lorrevio.client.v3.mvp.showcase.presenter.IDiamondsShowcasePresenter
import androidx.lifecycle.Observer
import ru.lorrevio.client.v3.ui.showcase.adapter.ProductsAdapter
import ru.lorrevio.client.v3.ui.showcase.adapter.model.DiamondsModel
import ru.lorrevio.client.v3.ui.showcase.adapter.model.DiamondsToMoneyModel

class DiamondsShowcaseFragment : MvpSimpleFragment<IDiamondsShowcasePresenter>(), IDiamondsShowcaseView {

    /**
     * Holds at most the latest confirm dialog; a new one dismisses the previous, and onDestroy
     * dismisses whatever remains.
     */
    private var dialog: AlertDialog? = null

    /**
     * Internal so GlobalLayoutAttacher can set it on the list; a new adapter is created on each
     * onViewCreated.
     */
    internal var productsAdapter: ProductsAdapter? = null

    private var binding: FragmentDiamondsShowcaseBinding? = null

    lateinit var noticeInteractor: NoticeInteractor

    /**
     * Looked up on first access; the cast narrows whatever extractViewModel returns to this
     * screen's view model.
     */
    override val viewModel: DiamondsShowcaseViewModel by lazy {
        extractViewModel(DiamondsShowcaseViewModel::class.java) as DiamondsShowcaseViewModel
    }

    override val title: String
        get() = getString(R.string.diamonds_showcase_title)

    override fun initToolbar(root: View) {
        super.initToolbar(root)
        // Without a toolbar, neither the navigation listener nor the menu is set up.
        toolbar?.let { toolbar ->
            toolbar.setNavigationOnClickListener {
                // Back navigation finishes the hosting activity with RESULT_CANCELED.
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

    override fun onDestroy() {
        // The dialog belongs to the fragment rather than its view, so it is dismissed here and not
        // in onDestroyView.
        dialog?.dismiss()
        super.onDestroy()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initToolbar(view)

        // Observers are registered before the adapter exists; loading states only touch binding
        // views, which inflation has already created.
        subscribeViewModel()

        binding?.let { binding ->
            binding.actionButton.setOnClickListener {
                presenter.onExchangeButtonClick()
            }

            // Each tapped product is handed to the presenter.
            productsAdapter = ProductsAdapter { product -> presenter.onProductSelected(product) }
            binding.productsContainer.apply {
                adapter = productsAdapter
                // A horizontal, non-reversed row of products.
                layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)

                // Re-attaches the adapter once the list has been measured
                viewTreeObserver.addOnGlobalLayoutListener(
                    GlobalLayoutAttacher(this, this@DiamondsShowcaseFragment)
                )
            }
        }
    }

    override fun fillDiamondsDescription(minWithdraw: Int, currency: String) {
        // The number, the diamond string and the currency are joined with no separators, so
        // minWithdraw 50 gives "50" followed directly by both strings; the result then fills the
        // description format.
        val message = StringBuilder()
            .append(minWithdraw)
            .append(getString(R.string.diamond))
            .append(currency)
        binding?.diamondsDescription?.text = getString(R.string.beeline_product_descr, message)
    }

    override fun populateProducts(products: List<DiamondsModel>) {
        // Does nothing until onViewCreated has created the adapter.
        productsAdapter?.updateItems(products)
    }

    /**
     * Asks before the diamonds are exchanged for money; the exchange starts only on confirmation.
     */
    override fun openWithdrawConfirmDialog(product: DiamondsToMoneyModel) {
        // Only one confirm dialog shows at a time; Cancel just closes it, while OK sends the
        // chosen product to the presenter.
        dialog?.dismiss()
        dialog = AlertDialog.Builder(requireContext())
            .setTitle(R.string.diamonds_withdraw_confirm_title)
            .setMessage(getString(R.string.diamonds_withdraw_confirm_message, product.cost, product.currency))
            .setPositiveButton(android.R.string.ok) { _, _ -> presenter.onConfirmExchangeRequest(product) }
            .setNegativeButton(android.R.string.cancel, null)
            .show()
    }

    override fun fillDiamondsTitle(total: Int) {
        // total both picks the plural form and fills in the number, so 1 and 5 can select
        // different wordings.
        binding?.diamondsTitle?.text = resources.getQuantityString(R.plurals.account_dimonds, total, total)
    }

    override fun setExchangeButtonEnabled(isEnabled: Boolean) {
        binding?.actionButton?.isEnabled = isEnabled
    }

    private fun subscribeViewModel() {
        viewModel.loadingState().observe(asLifecycle(), Observer {
            applyLoadingState(it)
        })
        // Every notice event shows the same info notice, whatever it carries; the cast requires
        // the fragment to be attached to an activity.
        viewModel.noticeEvent().observe(asLifecycle(), Observer {
            noticeInteractor.showInfoNotice(activity as Activity)
        })
    }

    private fun setupMenu(toolbar: Toolbar) {
        toolbar.inflateMenu(R.menu.menu_salary_product_showcase)
        toolbar.setOnMenuItemClickListener {
            // Only the history item is consumed; any other item returns false so its click is left
            // to other handlers.
            when (it.itemId) {
                R.id.showcase_history -> {
                    presenter.onDiamondsMenuClick()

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

            // A null state leaves the layout unchanged.
            null -> {
            }
        }
    }

    /**
     * Hides every content view and the error text, leaving only the progress bar visible.
     */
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

    /**
     * Shows the diamonds content and hides both the error text and the progress bar.
     */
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
     * Leaves only the error text visible.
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
