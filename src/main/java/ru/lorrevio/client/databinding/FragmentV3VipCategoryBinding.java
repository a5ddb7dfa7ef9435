/*
 * Holds typed references to the views of the fragment_v3_vip_category layout, whose root is a
 * FrameLayout. inflate creates the tree and passes the root to bind, which looks up seven children
 * by id in a fixed order. It wraps the progress child in its own binding and builds the instance
 * only after all lookups succeed. If one is missing, bind throws with that id's resource name.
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
import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.mail.love.R;

public final class FragmentV3VipCategoryBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final SwitchCompat anonymous;

  /**
   * Found by an id from the com.facebook R class rather than the app's R, so the layout must use
   * that id for this view.
   */
  @NonNull
  public final LinearLayout content;

  @NonNull
  public final Button getBtn;

  @NonNull
  public final TextView getBtnDescription;

  @NonNull
  public final RecyclerView packsContainer;

  /**
   * Binding for a child layout rather than a plain view.
   */
  @NonNull
  public final PageProgressAnimBinding pageProgress;

  @NonNull
  public final TextView presentDescription;

  private FragmentV3VipCategoryBinding(@NonNull FrameLayout rootView,
      @NonNull SwitchCompat anonymous, @NonNull LinearLayout content, @NonNull Button getBtn,
      @NonNull TextView getBtnDescription, @NonNull RecyclerView packsContainer,
      @NonNull PageProgressAnimBinding pageProgress, @NonNull TextView presentDescription) {
    this.rootView = rootView;
    this.anonymous = anonymous;
    this.content = content;
    this.getBtn = getBtn;
    this.getBtnDescription = getBtnDescription;
    this.packsContainer = packsContainer;
    this.pageProgress = pageProgress;
    this.presentDescription = presentDescription;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentV3VipCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentV3VipCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is handed to the inflater only to shape layout params; the root is attached by
    // addView when attachToParent is true, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_v3_vip_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentV3VipCategoryBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id set for the error below.
    int id;
    missingId: {
      // Each id is recorded before its lookup, so a break leaves id naming the first absent view;
      // for example, if anonymous and content are found but get_btn is not, the message names
      // get_btn.
      id = R.id.anonymous;
      SwitchCompat anonymous = ViewBindings.findChildViewById(rootView, id);
      if (anonymous == null) {
        break missingId;
      }

      id = com.facebook.R.id.content;
      LinearLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.get_btn;
      Button getBtn = ViewBindings.findChildViewById(rootView, id);
      if (getBtn == null) {
        break missingId;
      }

      id = R.id.get_btn_description;
      TextView getBtnDescription = ViewBindings.findChildViewById(rootView, id);
      if (getBtnDescription == null) {
        break missingId;
      }

      id = R.id.packs_container;
      RecyclerView packsContainer = ViewBindings.findChildViewById(rootView, id);
      if (packsContainer == null) {
        break missingId;
      }

      id = R.id.page_progress;
      View pageProgress = ViewBindings.findChildViewById(rootView, id);
      if (pageProgress == null) {
        break missingId;
      }
      // Wrapped only after the null check, so the child binding always receives a found view.
      PageProgressAnimBinding binding_pageProgress = PageProgressAnimBinding.bind(pageProgress);

      id = R.id.present_description;
      TextView presentDescription = ViewBindings.findChildViewById(rootView, id);
      if (presentDescription == null) {
        break missingId;
      }

      // The root must be a FrameLayout or this cast fails with ClassCastException; it is reached
      // only when all seven lookups returned views.
      return new FragmentV3VipCategoryBinding((FrameLayout) rootView, anonymous, content, getBtn,
          getBtnDescription, packsContainer, binding_pageProgress, presentDescription);
    }
    // Reached only by a break, with id still holding the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
