/*
 * Gives typed access to the views of the fragment_v3_topupshowcase_view layout, with three of its
 * children wrapped in their own binding classes rather than exposed as plain views. The inflate
 * overloads build the view tree and forward its root to bind. bind finds each child by id in a
 * fixed order, wraps those three with the matching binding's bind, and creates the instance only
 * after every lookup succeeds. The root FrameLayout also serves as scrollContainer. If an id is
 * absent, bind stops at that view and throws with its resource name.
 */
package ru.lorrevio.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.mail.love.R;
import ru.lorrevio.client.v3.ui.topup.PromoCarousel;

public final class FragmentV3TopupshowcaseViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout actionOverlay;

  @NonNull
  public final TextView errorTv;

  /**
   * Binding for a child layout; the views inside it are reached through this object, not through
   * fields of this class.
   */
  @NonNull
  public final NativePaymentIssueNoticeBinding nativePaymentNotice;

  @NonNull
  public final PageProgressAnimBinding pageProgress;

  /**
   * The view under this id must be a PromoCarousel, because bind assigns the lookup result
   * straight to this type.
   */
  @NonNull
  public final PromoCarousel promoCarousel;

  @NonNull
  public final Button purchaseBtn;

  @NonNull
  public final LinearLayout purchaseContent;

  @NonNull
  public final TextView purchaseDescription;

  /**
   * Set from the root view itself rather than by id, so it is the same object as getRoot().
   */
  @NonNull
  public final FrameLayout scrollContainer;

  @NonNull
  public final RecyclerView tariffsRecyclerview;

  @NonNull
  public final ToolbarWithDelimiterBinding toolbarGroup;

  private FragmentV3TopupshowcaseViewBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout actionOverlay, @NonNull TextView errorTv,
      @NonNull NativePaymentIssueNoticeBinding nativePaymentNotice,
      @NonNull PageProgressAnimBinding pageProgress, @NonNull PromoCarousel promoCarousel,
      @NonNull Button purchaseBtn, @NonNull LinearLayout purchaseContent,
      @NonNull TextView purchaseDescription, @NonNull FrameLayout scrollContainer,
      @NonNull RecyclerView tariffsRecyclerview, @NonNull ToolbarWithDelimiterBinding toolbarGroup) {
    this.rootView = rootView;
    this.actionOverlay = actionOverlay;
    this.errorTv = errorTv;
    this.nativePaymentNotice = nativePaymentNotice;
    this.pageProgress = pageProgress;
    this.promoCarousel = promoCarousel;
    this.purchaseBtn = purchaseBtn;
    this.purchaseContent = purchaseContent;
    this.purchaseDescription = purchaseDescription;
    this.scrollContainer = scrollContainer;
    this.tariffsRecyclerview = tariffsRecyclerview;
    this.toolbarGroup = toolbarGroup;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentV3TopupshowcaseViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentV3TopupshowcaseViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params, since inflate is told not to attach; the
    // root is added to parent afterwards only when attachToParent is true, which then requires
    // parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_v3_topupshowcase_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentV3TopupshowcaseViewBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id set for the error below.
    int id;
    missingId: {
      // Each id is stored before its lookup, so a break carries the id of the first view that was
      // not found; for example, a missing purchase_btn leaves id at R.id.purchase_btn after
      // actionOverlay through promoCarousel succeeded.
      id = R.id.action_overlay;
      FrameLayout actionOverlay = ViewBindings.findChildViewById(rootView, id);
      if (actionOverlay == null) {
        break missingId;
      }

      id = R.id.error_tv;
      TextView errorTv = ViewBindings.findChildViewById(rootView, id);
      if (errorTv == null) {
        break missingId;
      }

      id = R.id.native_payment_notice;
      // Found as a plain View because its inner types are known to its own binding class; the null
      // check runs before wrapping, so the bind call below always gets a real view.
      View nativePaymentNotice = ViewBindings.findChildViewById(rootView, id);
      if (nativePaymentNotice == null) {
        break missingId;
      }
      NativePaymentIssueNoticeBinding binding_nativePaymentNotice = NativePaymentIssueNoticeBinding.bind(nativePaymentNotice);

      id = R.id.page_progress;
      View pageProgress = ViewBindings.findChildViewById(rootView, id);
      if (pageProgress == null) {
        break missingId;
      }
      PageProgressAnimBinding binding_pageProgress = PageProgressAnimBinding.bind(pageProgress);

      id = R.id.promo_carousel;
      PromoCarousel promoCarousel = ViewBindings.findChildViewById(rootView, id);
      if (promoCarousel == null) {
        break missingId;
      }

      id = R.id.purchase_btn;
      Button purchaseBtn = ViewBindings.findChildViewById(rootView, id);
      if (purchaseBtn == null) {
        break missingId;
      }

      id = R.id.purchase_content;
      LinearLayout purchaseContent = ViewBindings.findChildViewById(rootView, id);
      if (purchaseContent == null) {
        break missingId;
      }

      id = R.id.purchase_description;
      TextView purchaseDescription = ViewBindings.findChildViewById(rootView, id);
      if (purchaseDescription == null) {
        break missingId;
      }

      // Taken from the root with no lookup and no id recorded, so a non-FrameLayout root fails
      // with ClassCastException instead of the missing-view error.
      FrameLayout scrollContainer = (FrameLayout) rootView;

      id = R.id.tariffs_recyclerview;
      RecyclerView tariffsRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (tariffsRecyclerview == null) {
        break missingId;
      }

      id = R.id.toolbar_group;
      View toolbarGroup = ViewBindings.findChildViewById(rootView, id);
      if (toolbarGroup == null) {
        break missingId;
      }
      ToolbarWithDelimiterBinding binding_toolbarGroup = ToolbarWithDelimiterBinding.bind(toolbarGroup);

      // The three wrapped children are passed as their bindings, not as the raw views found above.
      return new FragmentV3TopupshowcaseViewBinding((FrameLayout) rootView, actionOverlay, errorTv,
          binding_nativePaymentNotice, binding_pageProgress, promoCarousel, purchaseBtn,
          purchaseContent, purchaseDescription, scrollContainer, tariffsRecyclerview,
          binding_toolbarGroup);
    }
    // Reached only by a break; the resource name of the stored id makes the exception message
    // point at the view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
