/*
 * Opens the VIP showcase or the do-not-disturb period screen for a selectable setting view. Both
 * derived values below are getters, so they reread the view model's setting category on every
 * access. openVip always reports the same settings event source and the same origin label.
 */
package ru.lorrevio.client.v3.mvp.settings.presenter

import ru.lorrevio.client.model.coubstat.CoubstatEventSource
import ru.lorrevio.client.model.coubstat.CoubstatFromEvent
import ru.lorrevio.client.navigation.Navigator
import ru.lorrevio.client.v3.domain.controller.sales.SalesCaller
import ru.lorrevio.client.v3.mvp.common.presenter.BaseLifecyclePresenter
import ru.lorrevio.client.v3.mvp.settings.model.ISelectableSettingViewModel
import ru.lorrevio.client.v3.mvp.settings.view.ISelectableSettingView
import ru.lorrevio.client.core.settings.SettingCategory

class SelectableSettingViewPresenter(
    view: ISelectableSettingView,
    private val navigator: Navigator,
) : BaseLifecyclePresenter<ISelectableSettingView>(view),
    ISelectableSettingViewPresenter {

    /**
     * Built once per presenter and reused for every showcase opening.
     */
    private val coubstatFromEvent = CoubstatFromEvent(CoubstatEventSource.SETTINGS)

    private val viewModel: ISelectableSettingViewModel
        get() = view.viewModel

    /**
     * HIDE_AGE maps to 0 and HIDE_ONLINE to 6. Every other category, HIDE_VISITS included, maps to
     * 5.
     */
    private val vipProductPromoType: Int
        get() = when (viewModel.getSettingCategory()) {
            SettingCategory.HIDE_AGE -> {
                0
            }
            SettingCategory.HIDE_ONLINE -> {
                6
            }
            else -> {
                5
            }
        }
    /**
     * Each of the three hide categories has its own caller. Any other category falls to the
     * unknown-settings caller.
     */
    private val caller: SalesCaller
        get() = when (viewModel.getSettingCategory()) {
            SettingCategory.HIDE_AGE -> SalesCaller.MYPROFILE_HIDEAGE_VIP
            SettingCategory.HIDE_ONLINE -> SalesCaller.MYPROFILE_HIDEONLINE_VIP
            SettingCategory.HIDE_VISITS -> SalesCaller.MYPROFILE_HIDEVISIT_VIP
            else -> SalesCaller.MYPROFILE_SETTINGS_UNKNOWN_VIP
        }

    override fun onAttach() {
        // Observation setup runs only on the first attach.
        if (isFirstAttach()) {
            observeViewModel()
        }
    }

    private fun observeViewModel() {}

    /**
     * The promo type is computed at click time, so it follows the view model's current
     * category (the showcase's intent takes no sales caller).
     */
    override fun openVip() {
        navigator.openVipShowcase(
            view,
            vipProductPromoType,
            coubstatFromEvent,
            fromInfo = "Profile_Settings"
        )
    }

    /** The do-not-disturb period is set on the DND setting's screen. */
    override fun openPeriodSetting() {
        navigator.openSettingDetails(view, SettingCategory.DND)
    }

    companion object {
        private val TAG = SelectableSettingViewPresenter::class.java.simpleName
    }
}
