/*
 * A settings screen where the user picks an account theme from a horizontal list, driven by
 * AccountThemeViewModel. Loading state switches between content, progress and error views. The
 * data sets up the list and decides whether the send button or the VIP showcase button appears.
 * Selecting a theme highlights it and scrolls to it. A finish event sends an empty result and
 * closes the screen. The binding exists only between onCreateView and onDestroyView, so each
 * update method returns early when it is null.
 */
package ru.lorrevio.client.v3.ui.settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import javax.inject.Inject
import ru.lorrevio.client.R
import ru.lorrevio.client.core_module.LoadingState
import ru.lorrevio.client.databinding.FragmentV3AccountThemeBinding
import ru.lorrevio.client.navigation.Navigator
import unnamed.SpacingItemDecoration
import ru.lorrevio.client.v2.view.hide
import ru.lorrevio.client.v2.view.show
import ru.lorrevio.client.v3.domain.controller.sales.SalesCaller
import ru.lorrevio.client.v3.mvp.settings.model.AccountThemeActions
import ru.lorrevio.client.v3.mvp.settings.model.AccountThemeViewModel
import ru.lorrevio.client.v3.ui.common.MvpFragment
import ru.lorrevio.client.v3.ui.navigation.observeProxyResult
import ru.lorrevio.client.v3.ui.navigation.sendFragmentResult
import ru.lorrevio.client.v3.ui.settings.adapter.ThemesAdapter
import unnamed.FragmentRoutes
import unnamed.FragmentFactory
import unnamed.ScreenParams
import unnamed.ScreenRoutes

class AccountThemeFragment : MvpFragment() {
    @Inject
    lateinit var navigator: Navigator

    private var binding: FragmentV3AccountThemeBinding? = null

    /**
     * The view model is resolved on first access rather than when the fragment is constructed.
     */
    private val viewModel: AccountThemeActions by lazy {
        extractViewModel(AccountThemeViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // This is registered in onCreate, so it survives view recreation. Only request code 10002
        // triggers a reload; other codes are ignored.
        observeProxyResult { requestCode, _, _ ->
            if (requestCode == 10002) {
                viewModel.reload()
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentV3AccountThemeBinding.inflate(inflater, container, false)
        this.binding = binding

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding here matches the end of the observers tied to viewLifecycleOwner,
        // so no update touches views that are gone.
        this.binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initToolbar(view)

        binding?.apply {
            sendButton.setOnClickListener {
                viewModel.setSelectedTheme()
            }
            vipButton.setOnClickListener {
                navigator.openVipShowcase(
                    this@AccountThemeFragment,
                    salesCaller = SalesCaller.APPBACKGROUND_VIP
                )
            }
            pageError.errorRetryButton.setOnClickListener {
                viewModel.reload()
            }

            // The layout manager and spacing are set once per view. Doing this in updateByData
            // would stack another decoration on every data emission.
            themes.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            val space = resources.getDimensionPixelSize(R.dimen.universal_photo_item_margin)
            themes.addItemDecoration(SpacingItemDecoration(space, RecyclerView.HORIZONTAL))
        }

        viewModel.apply {
            viewState.observe(viewLifecycleOwner) { result ->
                updateByState(result.state)

                // The state is applied before the null check, so loading and error states still
                // update the page when no data has arrived yet.
                val viewData = result.data ?: return@observe
                updateByData(viewData.themes, viewData.isThemeAvailable)
            }

            selectedThemeId.observe(viewLifecycleOwner) { themeId ->
                updateBySelectedTheme(themeId)
            }

            finishEvent.observe(viewLifecycleOwner) {
                // The result is an empty Bundle under the route's result key, sent before
                // navigating back.
                sendFragmentResult(FragmentRoutes.getResultKey(), Bundle())
                navigateBack()
            }
        }
    }

    /**
     * LOADING and ERROR hide both buttons. SUCCESS leaves their visibility to updateByData. Any
     * other state changes nothing.
     */
    private fun updateByState(state: LoadingState) {
        val binding = binding ?: return

        when(state) {
            LoadingState.LOADING -> {
                binding.contentContainer.hide()
                binding.pageProgress.progressAnim.show()
                binding.pageError.pageError.hide()
                binding.vipButton.hide()
                binding.sendButton.hide()
            }

            LoadingState.SUCCESS -> {
                binding.contentContainer.show()
                binding.pageProgress.progressAnim.hide()
                binding.pageError.pageError.hide()
            }

            LoadingState.ERROR -> {
                binding.contentContainer.hide()
                binding.pageProgress.progressAnim.hide()
                binding.pageError.pageError.show()
                binding.vipButton.hide()
                binding.sendButton.hide()
            }

            else -> { }
        }
    }

    private fun updateByData(themesList: List<AccountThemeActions.ThemeItem>, isItemsAvailable: Boolean) {
        // With an empty list the buttons are not touched, so both stay hidden after LOADING and no
        // adapter is set.
        if (themesList.isEmpty()) return
        val binding = binding ?: return

        if (isItemsAvailable) {
            binding.sendButton.show()
            binding.vipButton.hide()
        } else {
            binding.sendButton.hide()
            binding.vipButton.show()
        }

        // A new adapter is built on every data emission and sized from measuredWidth, which is 0
        // if the list has not been measured yet. Taps forward the theme id to
        // viewModel.selectTheme.
        binding.themes.apply {
            adapter = ThemesAdapter(
                themes = themesList,
                parentWidth = measuredWidth,
                areItemsAvailable = isItemsAvailable
            ) { themeId ->
                viewModel.selectTheme(themeId)
            }
        }
    }

    /**
     * Nothing happens until a ThemesAdapter is set. The index is looked up in the current view
     * state: with theme ids [3, 7, 9] and a selection of 7, it scrolls to position 1. A null or
     * unknown id gives -1, so the list does not scroll.
     */
    private fun updateBySelectedTheme(selectedThemeId: Int?) {
        val binding = binding ?: return
        val adapter = binding.themes.adapter
        if (adapter is ThemesAdapter) {
            adapter.selectTheme(id = selectedThemeId)

            val newSelectedIndex = viewModel.viewState.value?.data?.themes
                ?.indexOfFirst { it.id == selectedThemeId } ?: -1

            if (newSelectedIndex >= 0) {
                // Posting runs the scroll on a later main-thread pass, after the selection change
                // has been handed to the adapter.
                binding.themes.post {
                    binding.themes.smoothScrollToPosition(newSelectedIndex)
                }
            }
        }
    }

    /**
     * Builds this screen for navigation. Its params use the account theme route, and toBundle
     * returns null, so the fragment gets no arguments.
     */
    class AccountThemeScreenFactory : FragmentFactory() {
        private val params: ScreenParams.Builder = ScreenParams.Builder(ScreenRoutes.getAccountTheme())

        fun getParams(): ScreenParams.Builder = params

        override fun toBundle(): Bundle? = null

        override fun createFragment(): AccountThemeFragment = AccountThemeFragment()
    }

}
