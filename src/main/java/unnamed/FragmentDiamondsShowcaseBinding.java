/*
 * Holds typed references to the views of the diamonds showcase layout. Either inflate overload
 * inflates the layout and hands its root to bind. bind looks up each required child by id in a
 * fixed order and builds the binding only when all seven are found. Otherwise it throws, naming
 * the first id it could not find. The fields are final and set once in the private constructor, so
 * a binding always refers to one inflated view tree.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ru.lorrevio.client.R;

/**
 * Binding for fragment_diamonds_showcase: the diamonds balance (image, title, description), the exchange products, the action button, the error text and the progress.
 */
public final class FragmentDiamondsShowcaseBinding implements ViewBinding {
  /**
   * The layout's root, returned by getRoot. bind casts the view it is given to LinearLayout, so
   * binding any other root type fails with a ClassCastException, and only after all the lookups
   * have passed.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button actionButton;

  @NonNull
  public final TextView diamondsDescription;

  @NonNull
  public final ImageView diamondsImage;

  @NonNull
  public final TextView diamondsTitle;

  @NonNull
  public final TextView errorTv;

  @NonNull
  public final RecyclerView productsContainer;

  @NonNull
  public final ProgressBar progressBar;

  private FragmentDiamondsShowcaseBinding(@NonNull LinearLayout rootView, @NonNull Button actionButton, @NonNull TextView diamondsDescription, @NonNull ImageView diamondsImage, @NonNull TextView diamondsTitle, @NonNull TextView errorTv, @NonNull RecyclerView productsContainer, @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.diamondsDescription = diamondsDescription;
    this.diamondsImage = diamondsImage;
    this.diamondsTitle = diamondsTitle;
    this.errorTv = errorTv;
    this.productsContainer = productsContainer;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDiamondsShowcaseBinding inflate(@NonNull LayoutInflater inflater) {
    // There is no parent, so the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDiamondsShowcaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false even when attaching is asked for. The parent still
    // supplies layout params, and the root is added by hand below, so bind always receives the
    // layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_diamonds_showcase, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDiamondsShowcaseBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id in id before searching, so breaking out of this block leaves id
    // holding the first missing view's id. The order here is the order in which absence is
    // reported: with diamonds_title and error_tv both absent, the message names diamonds_title.
    missingId: {
      id = R.id.action_button;
      Button actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.diamonds_description;
      TextView diamondsDescription = ViewBindings.findChildViewById(rootView, id);
      if (diamondsDescription == null) {
        break missingId;
      }

      id = R.id.diamonds_image;
      ImageView diamondsImage = ViewBindings.findChildViewById(rootView, id);
      if (diamondsImage == null) {
        break missingId;
      }

      id = R.id.diamonds_title;
      TextView diamondsTitle = ViewBindings.findChildViewById(rootView, id);
      if (diamondsTitle == null) {
        break missingId;
      }

      id = R.id.error_tv;
      TextView errorTv = ViewBindings.findChildViewById(rootView, id);
      if (errorTv == null) {
        break missingId;
      }

      id = R.id.products_container;
      RecyclerView productsContainer = ViewBindings.findChildViewById(rootView, id);
      if (productsContainer == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      return new FragmentDiamondsShowcaseBinding((LinearLayout) rootView, actionButton, diamondsDescription, diamondsImage, diamondsTitle, errorTv, productsContainer, progressBar);
    }
    // getResourceName gives the full package:type/name form of the missing id for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
