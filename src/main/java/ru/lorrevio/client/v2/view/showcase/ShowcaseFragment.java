/*
 * Builds the purchase showcase screen, which holds a circular promo pager, a row of payment-type
 * buttons, a list of tariff buttons and a buy button, all driven by the mediator in mMediator. The
 * mediator pushes screen states through setState and supplies data through updatePaymentTypes and
 * updateTariffs. Choosing a payment type calls back into the mediator, which answers with that
 * type's tariffs. The chosen payment type and, for each type, the chosen tariff's coin count live
 * in selectedPaymentType and selectedCoinsByType. Both survive recreation through the
 * saved-instance Bundle and decide which buttons are selected by default.
 */
package ru.lorrevio.client.v2.view.showcase;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.IntDef;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import ru.lorrevio.client.MambaApplication;
import ru.lorrevio.client.R;
import ru.lorrevio.client.util.MambaUiUtils;
import ru.lorrevio.client.v2.network.api.retrofit.response.v6.sales.PaymentType;
import ru.lorrevio.client.v2.network.api.retrofit.response.v6.Tariff;
import ru.lorrevio.client.v2.view.adapters.BaseCircularPagerAdapter;
import ru.lorrevio.client.v2.view.component.CircularPagerScroller;
import ru.lorrevio.client.v2.view.fragments.ToolbarBaseFragment;

public abstract class ShowcaseFragment<ShowcaseFragmentMediatorClass extends ShowcaseFragmentMediator>
        extends ToolbarBaseFragment<ShowcaseFragmentMediatorClass> {

    /**
     * Argument keys read by the mediator's showPromos: the promo type to start the pager on, and
     * the scroll interval for its scroller. A missing key reads as -1.
     */
    public static final String EXTRA_PROMO_TYPE = "extra_promo_type";
    public static final String EXTRA_FIRST_PROMO_INTERVAL = "extra_first_promo_interval";

    /**
     * Bundle keys under which onSaveInstanceState stores the selected payment type and the
     * payment-type-to-coins map; restoreState reads them back.
     */
    public static final String EXTRA_SELECTED_PAYMENT_TYPE = "extra_selected_payment_type";
    public static final String EXTRA_SELECTED_TARIFFS = "extra_selected_tariffs";

    /**
     * Screen states applied by setState. The mediator keeps its own copy of the current value and
     * also uses a value of 5, which this class's switch ignores.
     */
    public static final int STATE_LOADING = 0;
    public static final int STATE_PAYMENT_TYPES_RECEIVED = 1;
    public static final int STATE_PAYMENT_AVAILABLE = 2;
    public static final int STATE_ERROR = 3;
    public static final int STATE_DISABLE = 4;

    /**
     * Codes the mediator passes to setError: data unavailable after a failed load, and purchase
     * method unavailable for the payment-service result it maps to state 5.
     */
    public static final int ERROR_CASE_UNKNOWN = 0;
    public static final int ERROR_CASE_DATA_UNAVAILABLE = 1;
    public static final int ERROR_CASE_PURCHASE_METHOD_UNAVAILABLE = 2;

    /**
     * Source-only annotation that limits int parameters and returns to the STATE_ constants for
     * lint; nothing of it is kept at runtime.
     */
    @IntDef({
            STATE_LOADING,
            STATE_PAYMENT_TYPES_RECEIVED,
            STATE_PAYMENT_AVAILABLE,
            STATE_ERROR,
            STATE_DISABLE
    })
    @Retention(RetentionPolicy.SOURCE)
    public @interface State {
    }

    @IntDef({
            ERROR_CASE_DATA_UNAVAILABLE,
            ERROR_CASE_PURCHASE_METHOD_UNAVAILABLE
    })
    @Retention(RetentionPolicy.SOURCE)
    public @interface ErrorCase {
    }

    /**
     * Inflated in initView and returned from onCreateView; it is null before the view is created.
     */
    public ViewGroup rootView;

    @BindView(R.id.buy_button)
    public Button mBuyButton;
    @BindView(R.id.rules_message)
    public TextView mRulesTextView;
    @BindView(R.id.purchase_methods_container)
    public ViewGroup mPaymentTypeContainer;
    @BindView(R.id.purchase_container)
    public ViewGroup mPurchasesContainer;
    @BindView(R.id.purchase_methods_block)
    public ViewGroup mPaymentTypeBlockContainer;
    @BindView(R.id.purchase_block_container)
    public ViewGroup mPurchasesBlockContainer;
    @BindView(R.id.progress_bar)
    public ProgressBar mProgressBar;
    @BindView(R.id.text_error)
    public TextView mErrorTextView;
    @BindView(R.id.vpc_showcase_promo)
    public ViewPager mPromoViewPager;
    /**
     * Full-screen progress shown by showMainProgressLoading while a purchase starts, and hidden by
     * every state change through showShowcaseContent.
     */
    @BindView(2131362818)
    public View mMainProgressBar;

    /**
     * The currently highlighted buttons. They are kept so that selectPaymentType and selectTariff
     * can unhighlight the old button when another is picked.
     */
    public ShowcasePaymentTypeViewHolder selectedPaymentTypeHolder;
    public ShowcaseButtonViewHolder selectedTariffHolder;

    /**
     * Coins of the last chosen tariff for each payment type key, written by selectTariff and read
     * by selectDefaultTariff. Example: pick 100 coins under type A, switch to B, then back to A,
     * and the tariff with 100 coins is selected again.
     */
    public HashMap<String, Integer> selectedCoinsByType = new HashMap<>();
    public String selectedPaymentType;
    public CircularPagerScroller promoScroller;
    /**
     * Last value passed to setState, stored whether or not the switch handles it.
     */
    public int state;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Runs before the superclass onCreate, so the saved selection is in place before that
        // call.
        restoreState(savedInstanceState);
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The superclass's returned view is not used; this class inflates its own layout in
        // initView and returns rootView.
        super.onCreateView(inflater, container, savedInstanceState);
        initView(inflater, container);
        // Needs rootView from initView, so this order must hold.
        initToolbar(rootView);
        return rootView;
    }

    @Override
    public boolean mustBeRetainable() {
        return false;
    }

    @Override
    public void onPause() {
        super.onPause();

        // promoScroller stays null until initPromoBlock first runs, so pause and resume can arrive
        // before any promo exists.
        if (promoScroller != null) {
            promoScroller.stopScroll();
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        if (promoScroller != null) {
            promoScroller.startScroll();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        // A null selectedPaymentType is saved as a null string, and restoreState reads that back
        // as an empty string.
        outState.putString(EXTRA_SELECTED_PAYMENT_TYPE, selectedPaymentType);
        outState.putSerializable(EXTRA_SELECTED_TARIFFS, selectedCoinsByType);
    }

    @Override
    public void initToolbar(View v) {
        super.initToolbar(v);
        // Transparent toolbar. The navigation icon closes the whole showcase through the mediator,
        // and this listener replaces any listener the superclass set.
        mToolbar.setBackgroundColor(Color.TRANSPARENT);
        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                closeShowcase();
            }
        });
    }

    public final void closeShowcase() {
        mMediator.closeShowcase();
    }

    public void initView(LayoutInflater inflater, ViewGroup container) {
        // attachToRoot is false because the fragment returns the view and the framework attaches
        // it to the container.
        rootView = (ViewGroup) inflater.inflate(R.layout.universal_fragment_showcase, container, false);
        // Fills mBuyButton and the other @BindView fields, so it must run before the listener
        // below is set.
        ButterKnife.bind(this, rootView);

        mBuyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The button's current text is passed to the mediator as the purchase's tracking
                // label.
                mMediator.onBuyButtonClick(getPurchaseTitle());
            }
        });
    }

    /**
     * Each key is read only when present, so a fresh start keeps the initial values: a null type
     * and an empty map.
     */
    public final void restoreState(@Nullable Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            if (savedInstanceState.containsKey(EXTRA_SELECTED_PAYMENT_TYPE)) {
                // The default applies when the stored value is null, which turns a saved null into
                // an empty string.
                selectedPaymentType = savedInstanceState.getString(EXTRA_SELECTED_PAYMENT_TYPE, "");
            }
            if (savedInstanceState.containsKey(EXTRA_SELECTED_TARIFFS)) {
                selectedCoinsByType = (HashMap<String, Integer>) savedInstanceState.getSerializable(EXTRA_SELECTED_TARIFFS);
            }
        }
    }

    @State
    public int getCurrentState() {
        return state;
    }

    /**
     * Stores the state, then shows it. Loading and error disable the buy button, received payment
     * types show the lists with buying disabled, and payment available enables buying. Other
     * values are stored and otherwise ignored.
     */
    public void setState(@State int state) {
        this.state = state;

        switch (state) {
            case STATE_LOADING:
                showLoading();
                break;
            case STATE_PAYMENT_TYPES_RECEIVED:
                showData();
                mBuyButton.setEnabled(false);
                break;
            case STATE_PAYMENT_AVAILABLE:
                showData();
                mBuyButton.setEnabled(true);
                break;
            case STATE_ERROR:
                showError();
                break;
            case STATE_DISABLE:
                showDisabledState();
                break;
            default:
                break;
        }
    }

    /**
     * Each show method ends in showShowcaseContent, so any state change also hides the main
     * purchase progress.
     */
    public final void showLoading() {
        mProgressBar.setVisibility(View.VISIBLE);
        mBuyButton.setEnabled(false);
        mErrorTextView.setVisibility(View.GONE);
        showShowcaseContent();
    }

    /**
     * Leaves the buy button's enabled flag as it is, so calls from selectTariff and
     * selectPaymentType refresh visibility without changing whether buying is allowed.
     */
    public void showData() {
        mProgressBar.setVisibility(View.GONE);
        mErrorTextView.setVisibility(View.GONE);
        showShowcaseContent();
    }

    /**
     * Unlike showError, this leaves the error text's visibility as it was.
     */
    public final void showDisabledState() {
        mProgressBar.setVisibility(View.GONE);
        mBuyButton.setEnabled(false);
        showShowcaseContent();
    }

    public void showError() {
        mProgressBar.setVisibility(View.GONE);
        mBuyButton.setEnabled(false);
        mErrorTextView.setVisibility(View.VISIBLE);
        showShowcaseContent();
    }

    /**
     * Покажем содержимое showcase
     */
    public void showShowcaseContent() {
        mMainProgressBar.setVisibility(View.GONE);
    }

    /**
     * Покажем экран загрузки из мидиатора.
     */
    public void showMainProgressLoading() {
        mMainProgressBar.setVisibility(View.VISIBLE);
    }

    public void setError(@ErrorCase int errorCase) {
    }

    /**
     * Sets up the circular promo pager.
     *
     * @param promo list of promo
     * @param currItem index of the promo to start from
     * @param promoInterval interval for the scroller; non-positive values use the default scroller
     */

    public void initPromoBlock(List<ShowcasePromo> promo, int currItem, int promoInterval) {
        // Builds the adapter from the promo list and pads the pager so neighbouring pages peek in.
        // It then starts on the position the adapter derives from currItem.
        PromoAdapter adapter = new PromoAdapter(getActivity());
        adapter.addAll(promo);

        mPromoViewPager.setClipToPadding(false);
        int leftPadding = getResources().getDimensionPixelSize(R.dimen.showcase_promo_items_side_margin);
        int rightPadding = getResources().getDimensionPixelSize(R.dimen.showcase_promo_items_right_margin);
        mPromoViewPager.setPadding(leftPadding, 0, rightPadding, 0);
        // Keeps every promo page alive off screen, one per item in the list.
        mPromoViewPager.setOffscreenPageLimit(promo.size());

        mPromoViewPager.setAdapter(adapter);
        int currentItem = adapter.generateStartMiddlePosition(currItem);
        mPromoViewPager.setCurrentItem(currentItem);

        // The scroller is created only once, and later calls keep the first scroller with its
        // interval. Example: if the first call passes an interval of 4000 and a later one passes
        // 0, scrolling keeps the 4000 interval.
        if (promoScroller == null) {
            if (promoInterval > 0) {
                promoScroller = new CircularPagerScroller(mPromoViewPager, 1, promoInterval);
            } else {
                promoScroller = new CircularPagerScroller(mPromoViewPager);
            }
        }
    }

    public void updatePaymentTypes(List<PaymentType> paymentTypes) {
        // The payment-type row is visible only with two or more types. A single type is still
        // selected below, so its tariffs load. An empty list selects nothing.
        mPaymentTypeBlockContainer.setVisibility(paymentTypes.size() > 1 ? View.VISIBLE : View.GONE);
        mPaymentTypeContainer.removeAllViews();
        // Holders are collected in the same order as paymentTypes, because
        // selectDefaultPaymentType pairs them by index.
        final List<ShowcasePaymentTypeViewHolder> buttonViewHolders = new ArrayList<>();
        for (int i = 0; i < paymentTypes.size(); i++) {
            PaymentType paymentType = paymentTypes.get(i);
            final ShowcasePaymentTypeViewHolder paymentTypeViewHolder = new ShowcasePaymentTypeViewHolder(getActivity(), mPaymentTypeContainer);
            paymentTypeViewHolder.bind(paymentType);
            paymentTypeViewHolder.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    selectPaymentType(paymentTypeViewHolder);
                }
            });
            buttonViewHolders.add(paymentTypeViewHolder);
        }
        selectDefaultPaymentType(paymentTypes, buttonViewHolders);
    }

    public void updateTariffs(List<Tariff> tariffs) {
        // Old tariff buttons are removed first. Holders are built in the list's order so
        // selectDefaultTariff can pair them by index.
        mPurchasesContainer.removeAllViews();
        final List<ShowcaseButtonViewHolder> buttonViewHolders = new ArrayList<>();
        for (int i = 0; i < tariffs.size(); i++) {
            Tariff tariff = tariffs.get(i);
            final ShowcaseButtonViewHolder buttonViewHolder = new ShowcaseButtonViewHolder(getActivity(), mPurchasesContainer);
            // The current payment type is passed so each button is bound for that type.
            buttonViewHolder.bind(tariff, selectedPaymentType);
            buttonViewHolder.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    selectTariff(buttonViewHolder);
                }
            });

            // The discount badge never goes on the first tariff, and it shows only where profit is
            // non-empty and not the string 0. Example: profits 30, 0 and 15 badge only the third
            // button.
            if (i > 0 && !TextUtils.isEmpty(tariff.getProfit()) && !tariff.getProfit().equals("0")) {
                buttonViewHolder.showDiscount();
            }

            buttonViewHolders.add(buttonViewHolder);
        }
        selectDefaultTariff(tariffs, buttonViewHolders);
    }

    public final void selectDefaultPaymentType(List<PaymentType> paymentTypes,
                                               List<ShowcasePaymentTypeViewHolder> buttonViewHolders) {
        // A saved type takes priority: with a non-empty selectedPaymentType, only a button of
        // exactly that type is selected. Otherwise the first type marked chosen is selected.
        // Example: with saved type B in the list A, B, C, B is selected even if A is marked
        // chosen.
        for (int i = 0; i < paymentTypes.size(); i++) {
            PaymentType paymentType = paymentTypes.get(i);
            ShowcasePaymentTypeViewHolder holder = buttonViewHolders.get(i);

            if (!TextUtils.isEmpty(selectedPaymentType)) {
                if (selectedPaymentType.equals(paymentType.getType())) {
                    selectPaymentType(holder);
                    return;
                }
            } else if (paymentType.getChoosen()) {
                selectPaymentType(holder);
                return;
            }
        }
        // Falls back to the first button only when no type was ever set (null, or a restored "").
        if (TextUtils.isEmpty(selectedPaymentType) && !buttonViewHolders.isEmpty()) {
            selectPaymentType(buttonViewHolders.get(0));
        }
    }

    /**
     * Picks a tariff in three stages. First, the stored coins for the current payment type, or the
     * first chosen tariff when nothing is stored. Then any chosen tariff. Then the second button,
     * or the only one. Example: stored 100 coins and tariffs of 50 and 200, neither chosen,
     * selects 200 through the last fallback.
     */
    public final void selectDefaultTariff(List<Tariff> tariffs, List<ShowcaseButtonViewHolder> buttonViewHolders) {
        for (int i = 0; i < tariffs.size(); i++) {
            Tariff tariff = tariffs.get(i);
            Integer selectedForCurrentPaymentTypeTrifCoins = selectedCoinsByType.get(selectedPaymentType);
            ShowcaseButtonViewHolder holder = buttonViewHolders.get(i);

            // With no stored coins for this payment type the chosen flag decides; with stored
            // coins, only an equal coin count matches.
            if (selectedCoinsByType.isEmpty() || selectedForCurrentPaymentTypeTrifCoins == null) {
                if (tariff.isChosen()) {
                    selectTariff(holder);
                    return;
                }
            } else if (selectedForCurrentPaymentTypeTrifCoins == tariff.getCoins()) {
                selectTariff(holder);
                return;
            }
        }
        // Reached only when nothing matched above; with stored coins, this is the first time the
        // chosen flag is checked.
        for (ShowcaseButtonViewHolder holder : buttonViewHolders) {
            if (holder.getTariff().isChosen()) {
                selectTariff(holder);
                return;
            }
        }
        if (!buttonViewHolders.isEmpty()) {
            // Fall back to the second tariff when there is one
            if (buttonViewHolders.size() > 1) {
                selectTariff(buttonViewHolders.get(1));
            } else {
                selectTariff(buttonViewHolders.get(0));
            }
        }
    }

    /**
     * Circular pager adapter in which every page uses the same promo layout and shows the promo's
     * image and description resources.
     */
    public class PromoAdapter extends BaseCircularPagerAdapter<ShowcasePromo> {

        public PromoAdapter(@NonNull Context context) {
            super(context);
        }

        @Override
        public void bindView(ShowcasePromo data, int position, View convertView) {
            ((ImageView) convertView.findViewById(R.id.image)).setImageResource(data.getImageResId());
            ((TextView) convertView.findViewById(R.id.description)).setText(data.getDescriptionResId());
        }

        @Override
        public int getItemLayoutId(ShowcasePromo data) {
            return R.layout.universal_showcase_promo_block;
        }

    }

    public final void selectTariff(@NonNull ShowcaseButtonViewHolder buttonViewHolder) {
        // The old holder is unhighlighted only when it differs, so selecting the same button again
        // keeps it highlighted.
        if (selectedTariffHolder != null && selectedTariffHolder != buttonViewHolder) {
            selectedTariffHolder.setSelected(false);
        }

        buttonViewHolder.setSelected(true);
        selectedTariffHolder = buttonViewHolder;

        // Keyed by the payment type current at this moment. In the mediator flow,
        // selectPaymentType sets that type before the tariffs are listed.
        selectedCoinsByType.put(selectedPaymentType, selectedTariffHolder.getTariff().getCoins());

        showData();
    }

    public final void selectPaymentType(@NonNull ShowcasePaymentTypeViewHolder paymentTypeHolder) {
        // A click on the already selected holder returns here, so the mediator is not asked to
        // reload tariffs for the same type.
        if (paymentTypeHolder == selectedPaymentTypeHolder) {
            return;
        }
        if (selectedPaymentTypeHolder != null) {
            selectedPaymentTypeHolder.setSelected(false);
        }

        paymentTypeHolder.setSelected(true);
        selectedPaymentTypeHolder = paymentTypeHolder;

        // Set before the mediator call, because the mediator's tariff listing reaches
        // updateTariffs and selectDefaultTariff, which both read selectedPaymentType.
        selectedPaymentType = selectedPaymentTypeHolder.getPaymentType().getType();

        showData();

        // The mediator builds this type's tariffs and calls updateTariffs, which selects a default
        // tariff.
        mMediator.onPaymentTypeSelected(paymentTypeHolder.getPaymentType());
    }

    public void updateTitle() {
        setToolbarTitle(getToolbarTitle());
    }

    /**
     * Returns an empty string when the button is not bound yet, otherwise the button's text.
     */
    public String getPurchaseTitle() {
        String purchaseTitle = "";
        if (mBuyButton != null) {
            purchaseTitle = mBuyButton.getText().toString();
        }
        return purchaseTitle;
    }

    /**
     * Phones get a snackbar anchored to the activity's content view; tablets get a long Toast
     * centred on screen.
     */
    public void showSnackBar(String message) {
        if (!MambaApplication.isTablet()) {
            MambaUiUtils.createSnackBar(getActivity().findViewById(android.R.id.content), message).show();
        } else {
            Toast toast = Toast.makeText(getActivity(), message, Toast.LENGTH_LONG);
            toast.setGravity(Gravity.CENTER, 0, 0);
            toast.show();
        }
    }

    /**
     * Null until selectTariff runs; the mediator checks for null before buying.
     */
    public ShowcaseButtonViewHolder getSelectedTariff() {
        return selectedTariffHolder;
    }

    /**
     * Called by the mediator for the disabled state of the vip service; it hides both selection
     * blocks.
     */
    public void hidePaymentBlocks() {
        mPaymentTypeBlockContainer.setVisibility(View.GONE);
        mPurchasesBlockContainer.setVisibility(View.GONE);
    }

}
