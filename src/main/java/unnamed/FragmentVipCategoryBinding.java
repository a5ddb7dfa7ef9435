/*
 * Holds typed references to the VIP category layout's views, including the included progress
 * animation as a nested binding. bind checks seven ids in a fixed order, stopping at the first
 * missing one and throwing with its resource name. When all are present, it builds the binding
 * around the FrameLayout root. Both inflate overloads end in bind with the layout's own root.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ru.lorrevio.client.R;
import ru.lorrevio.client.databinding.PageProgressAnimBinding;

/**
 * Binding for fragment_vip_category: the VIP gift's tariffs, the recipient description, the checkbox, the buy button with its payment note, and the progress.
 */
public final class FragmentVipCategoryBinding implements ViewBinding {
  /**
   * Root of the layout. bind casts the given view to FrameLayout, so another root type throws a
   * ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final Button getBtn;

  @NonNull
  public final TextView getBtnDescription;

  /**
   * Binding built from the included page_progress view rather than the view itself.
   */
  @NonNull
  public final PageProgressAnimBinding pageProgress;

  @NonNull
  public final TextView presentDescription;

  @NonNull
  public final RecyclerView productsList;

  private FragmentVipCategoryBinding(@NonNull FrameLayout rootView, @NonNull CheckBox checkbox, @NonNull LinearLayout content, @NonNull Button getBtn, @NonNull TextView getBtnDescription, @NonNull PageProgressAnimBinding pageProgress, @NonNull TextView presentDescription, @NonNull RecyclerView productsList) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.content = content;
    this.getBtn = getBtn;
    this.getBtnDescription = getBtnDescription;
    this.pageProgress = pageProgress;
    this.presentDescription = presentDescription;
    this.productsList = productsList;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVipCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVipCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is told not to attach, so it returns the layout root for bind. addView below does
    // the attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_vip_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVipCategoryBinding bind(@NonNull View rootView) {
    int id;
    // Each id is stored before its lookup, so a break leaves id naming the first missing view. For
    // example, with get_btn absent, checkbox and content are found first and the message names
    // get_btn.
    missingId: {
      id = R.id.checkbox;
      CheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.content;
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

      id = R.id.page_progress;
      View pageProgress = ViewBindings.findChildViewById(rootView, id);
      if (pageProgress == null) {
        break missingId;
      }
      // The included view is bound as soon as it is found, before present_description and
      // products_list are checked.
      PageProgressAnimBinding binding_pageProgress = PageProgressAnimBinding.bind(pageProgress);

      id = R.id.present_description;
      TextView presentDescription = ViewBindings.findChildViewById(rootView, id);
      if (presentDescription == null) {
        break missingId;
      }

      id = R.id.products_list;
      RecyclerView productsList = ViewBindings.findChildViewById(rootView, id);
      if (productsList == null) {
        break missingId;
      }

      return new FragmentVipCategoryBinding((FrameLayout) rootView, checkbox, content, getBtn, getBtnDescription, binding_pageProgress, presentDescription, productsList);
    }
    // Turns the id the block broke on into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
