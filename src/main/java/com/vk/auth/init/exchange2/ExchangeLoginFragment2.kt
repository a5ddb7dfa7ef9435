/*
 * Shows the saved accounts a user can switch to, plus an add-account row, and forwards every tap
 * to ExchangeLoginPresenter2. onViewCreated looks up the views and builds ExchangeUserAdapter with
 * a callback that maps add, select and delete taps to presenter calls. It then attaches itself to
 * the presenter, which sends data back through showUsers, updateUser and setUiLocked. One
 * VkAndroidDialog is the busy indicator for all locking and loading calls. Scrolling recomputes
 * the toolbar title's alpha, and deleting an account asks for confirmation before a full logout.
 */
package com.vk.auth.init.exchange2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.vk.auth.base.LandingFragment
import com.vk.auth.common.R
import com.vk.auth.main.AuthStatSender
import com.vk.auth.screendata.MultiAccountData
import com.vk.auth.ui.VkAuthToolbar
import com.vk.core.extensions.toRect
import com.vk.core.extensions.show
import com.vk.stat.sak.scheme.SchemeStatSak
import com.vk.superapp.api.dto.auth.UserItem
import com.vk.superapp.core.ui.VkAndroidDialog
import unnamed.AuthAnalyticsComponent
import unnamed.AuthScreen
import unnamed.ComponentLocator
import unnamed.DiComponentOwner
import unnamed.DiContainers
import unnamed.ExchangeLoginView

class ExchangeLoginFragment2 : LandingFragment<ExchangeLoginPresenter2>(), ExchangeLoginView, AuthScreen, DiComponentOwner {
    private lateinit var scrollView: NestedScrollView
    private lateinit var recycler: RecyclerView
    private lateinit var closeIconView: ImageView
    private lateinit var userAdapter: ExchangeUserAdapter
    private lateinit var title: TextView
    private lateinit var titleToolbar: TextView
    private lateinit var dialogHolder : VkAndroidDialog

    /**
     * Same event screen that the presenter uses for its analytics events.
     */
    override fun getEventScreen() = SchemeStatSak.EventScreen.MULTI_ACC_ADD_ACCOUNT

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) =
        inflater.inflate(R.layout.vk_fragment_exchange_users, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val toolbar = view.findViewById<VkAuthToolbar>(R.id.toolbar)
        setToolbar(toolbar)
        closeIconView = view.findViewById(R.id.close_icon)
        title = view.findViewById(R.id.exchange_title)
        titleToolbar = view.findViewById(R.id.exchange_title_toolbar)
        recycler = view.findViewById(R.id.exchange_users)
        scrollView = view.findViewById(R.id.scroll_view)
        val contentHolder = view.findViewById<LinearLayout>(R.id.linear_layout)
        dialogHolder = VkAndroidDialog(requireContext())
        recycler.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        // With no item animator, rows changed through updateUsers or updateUser are redrawn
        // without change animations.
        recycler.itemAnimator = null

        val callback = object : ExchangeUserAdapter.ExchangeUserCallback {
            override fun onAddClick() {
                presenter.onAddAnotherAccountTap()
            }

            override fun onUserClick(userId: UserItem) {
                presenter.onUserEntryClick(userId, AuthStatSender.Element.AVATAR_BUTTON)
            }

            override fun onUserDelete(userId: UserItem) {
                // Delete goes through a confirmation dialog instead of going straight to the
                // presenter.
                confirmDropAccount(userId)
            }

        }

        userAdapter = ExchangeUserAdapter(callback)


        scrollView.setOnScrollChangeListener(object : NestedScrollView.OnScrollChangeListener {
            override fun onScrollChange(
                v: NestedScrollView,
                scrollX: Int,
                scrollY: Int,
                oldScrollX: Int,
                oldScrollY: Int
            ) {
                onScrollChanged(v, scrollX, scrollY, oldScrollX, oldScrollY)
            }

        })

        // A missing argument reads as false, so the close icon keeps the visibility set by the
        // layout unless createArgs asked for it.
        if (arguments?.getBoolean("showCloseButton") == true) {
            closeIconView.show()
            closeIconView.setOnClickListener {
                onBackClicked(it)
            }
        }

        recycler.adapter = userAdapter
        // Attach comes after userAdapter and dialogHolder are assigned, because the view methods
        // the presenter calls read these lateinit fields, and reading them earlier throws
        // UninitializedPropertyAccessException.
        presenter.attachView(this)



        updateTitleAlpha()
    }


    override fun createPresenter(savedInstanceState: Bundle?): ExchangeLoginPresenter2 {
        val data =
            requireArguments().getParcelable<MultiAccountData>("multiaccData")!!
        val oAuthNewAuthApi = ComponentLocator.getComponent(
            DiContainers.from(this),
            AuthAnalyticsComponent::class.java
        ).registrationAnalytics()
        // The user ids from the multi-account data go to the presenter as the users to filter.
        return ExchangeLoginPresenter2(savedInstanceState, data.userIds, oAuthNewAuthApi)
    }

    private fun onBackClicked(view: View) {
        activity?.onBackPressed()
    }


    private fun onScrollChanged(
        view: NestedScrollView,
        scrollX: Int,
        scrollY: Int,
        oldScrollX: Int,
        oldScrollY: Int
    ) {
        updateTitleAlpha()
    }

    /**
     * Locking shows the shared dialog and unlocking dismisses it. showLoadingState and
     * hideLoadingState act on the same dialog, so either pair can undo the other.
     */
    override fun setUiLocked(locked: Boolean) {
        if (locked) {
            dialogHolder.show()
        } else {
            dialogHolder.dismiss()
        }
    }

    fun showLoadingState() {
        dialogHolder.show()
    }

    fun hideLoadingState() {
        dialogHolder.dismiss()
    }

    override fun showUsers(users: List<UserItem>, userPositionToLogin: Int) {
        // Replaces the adapter's list; userPositionToLogin has no effect on this screen.
        userAdapter.updateUsers(users)
    }

    override fun updateUser(user: UserItem) {
        userAdapter.updateUser(user)
    }

    override fun selectUser(users: MutableList<UserItem>, position: Int) {
        //do nothing
    }

    override fun setLoginButtonLocked(locked: Boolean) {
        //do nothing
    }

    // Fades in the toolbar title as the main title scrolls underneath it
    private fun updateTitleAlpha() {
        val rect = titleToolbar.toRect()
        val titleRect = title.toRect()

        // The toolbar title shows only once the main title's top has moved above the toolbar
        // title's bottom. Example: toolbar bottom 100, title top 76 and toolbar title height 48
        // give (100 - 76) / 48 = 0.5. Once the overlap reaches the full height, the alpha is
        // capped at 1.
        if (titleRect.top < rect.bottom) {
            val alpha = (rect.bottom - titleRect.top) / titleToolbar.height.toFloat()
            titleToolbar.alpha = alpha.coerceAtMost(1f)

        } else
            titleToolbar.alpha = 0f
    }

    private fun confirmDropAccount(userItem: UserItem) {
        // The drop tap is reported to the presenter before the dialog opens, so it is recorded
        // even if the user cancels. Only accept leads to onFullLogout.
        presenter.onDropAccountTap(userItem)
        showDialog(
            title = getString(R.string.vk_auth_exchange_delete_dialog_title),
            subtitle = getString(R.string.vk_auth_exchange_delete_dialog_subtitle),
            acceptText = getString(R.string.vk_ok),
            rejectText = getString(R.string.vk_auth_exchange_delete_dialog_cancel),
            accept = {
                presenter.onFullLogout(userItem)
            })
    }

    companion object Arguments {
        /**
         * The keys written here must match the ones read in createPresenter and onViewCreated.
         */
        fun createArgs(
            multiAccountData: MultiAccountData,
            showCloseButton: Boolean
        ) = Bundle().apply {
            putParcelable("multiaccData", multiAccountData)
            putBoolean("showCloseButton", showCloseButton)
        }
    }

}
