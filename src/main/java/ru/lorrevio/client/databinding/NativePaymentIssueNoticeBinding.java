/*
 * Binds the native_payment_issue_notice layout, whose root must be a LinearLayout, to typed fields
 * for its icon and its importance container. Either inflate overload creates the layout and hands
 * the root to bind. bind looks up both ids in order and throws, naming the first one missing.
 */
package ru.lorrevio.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.mail.love.R;

public final class NativePaymentIssueNoticeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView nativePaymentIssueIcon;

  @NonNull
  public final LinearLayout paymentIssueImportance;

  private NativePaymentIssueNoticeBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView nativePaymentIssueIcon, @NonNull LinearLayout paymentIssueImportance) {
    this.rootView = rootView;
    this.nativePaymentIssueIcon = nativePaymentIssueIcon;
    this.paymentIssueImportance = paymentIssueImportance;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NativePaymentIssueNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets no layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NativePaymentIssueNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false lets parent supply layout parameters while the flag below decides
    // attachment. Passing true therefore needs a non-null parent, or addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.native_payment_issue_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NativePaymentIssueNoticeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.native_payment_issue_icon;
      ImageView nativePaymentIssueIcon = ViewBindings.findChildViewById(rootView, id);
      if (nativePaymentIssueIcon == null) {
        break missingId;
      }

      id = R.id.payment_issue_importance;
      LinearLayout paymentIssueImportance = ViewBindings.findChildViewById(rootView, id);
      if (paymentIssueImportance == null) {
        break missingId;
      }

      // Both children exist at this point. The cast still throws a ClassCastException if bind was
      // handed a root that is not a LinearLayout.
      return new NativePaymentIssueNoticeBinding((LinearLayout) rootView, nativePaymentIssueIcon,
          paymentIssueImportance);
    }
    // The id left over from the failed lookup names the missing view, either
    // native_payment_issue_icon or payment_issue_importance.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
