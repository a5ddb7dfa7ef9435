/*
 * Binds ShowcaseFragment's view fields to views found by id under the given root view, and clears
 * them again on unbind. The constructor does every lookup at once, and ButterKnife's findRequired
 * helpers throw if a required id is absent, so the layout must contain all ten views. A binding
 * instance can be unbound only once.
 */
package ru.lorrevio.client.v2.view.showcase;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ru.lorrevio.client.R;

public class ShowcaseFragment_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; null marks that the bindings were already cleared.
     */
    public ShowcaseFragment target;

    @UiThread
    public ShowcaseFragment_ViewBinding(ShowcaseFragment target, View source) {
        this.target = target;

        target.mPromoViewPager = Utils.findRequiredViewAsType(source, R.id.promo_view_pager, "field 'mPromoViewPager'", ViewPager.class);
        target.mPaymentTypeContainer = Utils.findRequiredViewAsType(source, R.id.purchase_methods_container, "field 'mPaymentTypeContainer'", ViewGroup.class);
        target.mPaymentTypeBlockContainer = Utils.findRequiredViewAsType(source, R.id.purchase_methods_block, "field 'mPaymentTypeBlockContainer'", ViewGroup.class);
        target.mPurchasesContainer = Utils.findRequiredViewAsType(source, R.id.purchase_container, "field 'mPurchasesContainer'", ViewGroup.class);
        target.mPurchasesBlockContainer = Utils.findRequiredViewAsType(source, R.id.purchase_block_container, "field 'mPurchasesBlockContainer'", ViewGroup.class);
        target.mBuyButton = Utils.findRequiredViewAsType(source, R.id.buy_button, "field 'mBuyButton'", Button.class);
        target.mRulesTextView = Utils.findRequiredViewAsType(source, R.id.rules_message, "field 'mRulesTextView'", TextView.class);
        // This id comes from com.facebook.R rather than the app's R class, so the layout must use
        // that id for this progress bar.
        target.mProgressBar = Utils.findRequiredViewAsType(source, com.facebook.R.id.progress_bar, "field 'mProgressBar'", ProgressBar.class);
        target.mErrorTextView = Utils.findRequiredViewAsType(source, R.id.error_text, "field 'mErrorTextView'", TextView.class);
        // Bound as a plain View with no type cast, so a view of any type with this id is accepted.
        target.mMainProgressBar = Utils.findRequiredView(source, R.id.main_progress_bar, "field 'mMainProgressBar'");
    }

    @CallSuper
    @Override
    public void unbind() {
        ShowcaseFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The reference is cleared before the fields, so a second unbind call fails the check
        // above and throws.
        this.target = null;

        target.mPromoViewPager = null;
        target.mPaymentTypeContainer = null;
        target.mPaymentTypeBlockContainer = null;
        target.mPurchasesContainer = null;
        target.mPurchasesBlockContainer = null;
        target.mBuyButton = null;
        target.mRulesTextView = null;
        target.mProgressBar = null;
        target.mErrorTextView = null;
        target.mMainProgressBar = null;
    }
}
