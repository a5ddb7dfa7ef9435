/*
 * Wraps the premium-comments layout in a holder of typed view references, including a nested
 * PageErrorMaterialBinding for the error page under page_error_v2. bind looks up each required
 * child by id in a fixed order and hands the error-page subtree to PageErrorMaterialBinding.bind.
 * It builds the holder only when all lookups succeed, and the first missing id becomes a
 * NullPointerException naming it. The root must be a LinearLayout, and it is stored in two fields.
 */
package ru.lorrevio.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.mail.love.R;

public final class FragmentStreamPremiumCommentsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final RecyclerView commentsList;

  @NonNull
  public final LinearLayout emptyStub;

  @NonNull
  public final LinearLayout mainContent;

  /**
   * Holds a nested holder built from the subview found under page_error_v2, not the subview
   * itself.
   */
  @NonNull
  public final PageErrorMaterialBinding pageErrorV2;

  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView txtPremiumComentsInfo;

  private FragmentStreamPremiumCommentsBinding(@NonNull LinearLayout rootView_,
      @NonNull RecyclerView commentsList, @NonNull LinearLayout emptyStub,
      @NonNull LinearLayout mainContent, @NonNull PageErrorMaterialBinding pageErrorV2,
      @NonNull LinearLayout rootView, @NonNull TextView txtPremiumComentsInfo) {
    this.rootView_ = rootView_;
    this.commentsList = commentsList;
    this.emptyStub = emptyStub;
    this.mainContent = mainContent;
    this.pageErrorV2 = pageErrorV2;
    this.rootView = rootView;
    this.txtPremiumComentsInfo = txtPremiumComentsInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static FragmentStreamPremiumCommentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStreamPremiumCommentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the inflated root instead of the parent. Attachment, when
    // requested, is done on the next lines, and then parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_stream_premium_comments, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStreamPremiumCommentsBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out with the id of the missing view.
    int id;
    missingId: {
      id = R.id.comments_list;
      RecyclerView commentsList = ViewBindings.findChildViewById(rootView, id);
      if (commentsList == null) {
        break missingId;
      }

      id = R.id.empty_stub;
      LinearLayout emptyStub = ViewBindings.findChildViewById(rootView, id);
      if (emptyStub == null) {
        break missingId;
      }

      id = R.id.main_content;
      LinearLayout mainContent = ViewBindings.findChildViewById(rootView, id);
      if (mainContent == null) {
        break missingId;
      }

      id = R.id.page_error_v2;
      // Looked up as a plain View because its children are reached through the nested binding
      // built next.
      View pageErrorV2 = ViewBindings.findChildViewById(rootView, id);
      if (pageErrorV2 == null) {
        break missingId;
      }
      // This runs before the remaining lookup, so anything this nested bind throws surfaces ahead
      // of a missing txt_premium_coments_info.
      PageErrorMaterialBinding binding_pageErrorV2 = PageErrorMaterialBinding.bind(pageErrorV2);

      // The root itself is cast, not looked up, and a root of another type throws
      // ClassCastException.
      LinearLayout rootView_ = (LinearLayout) rootView;

      id = R.id.txt_premium_coments_info;
      TextView txtPremiumComentsInfo = ViewBindings.findChildViewById(rootView, id);
      if (txtPremiumComentsInfo == null) {
        break missingId;
      }

      return new FragmentStreamPremiumCommentsBinding(rootView_, commentsList, emptyStub, mainContent,
          binding_pageErrorV2, rootView_, txtPremiumComentsInfo);
    }
    // id holds the last id tried, which is the first missing view in the lookup order above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
