/*
 * Binds the diamonds showcase layout. inflate builds the tree and passes the root to bind, which
 * looks up ten required views by id and returns them with the root FrameLayout. mainContainer is
 * not looked up: it is the root itself, so the instance holds the same FrameLayout twice, once
 * behind getRoot and once as a public field. The remaining fields are a title, a description, an
 * image, an error text, an exchange button, a delimiter, a product RecyclerView, a progress bar
 * and two guidelines.
 */
package ru.lorrevio.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.mail.love.R;

public final class FragmentV3DiamondsShowcaseBinding implements ViewBinding {
  /**
   * Root of the layout, cast from the view passed to bind; it is the same object that is stored in
   * mainContainer.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final View delimiter;

  @NonNull
  public final TextView diamondsDescription;

  @NonNull
  public final ImageView diamondsImage;

  @NonNull
  public final TextView diamondsTitle;

  @NonNull
  public final TextView errorTv;

  @NonNull
  public final Button exchangeBtn;

  @NonNull
  public final Guideline lineLeft;

  @NonNull
  public final Guideline lineRight;

  /**
   * Same object as rootView. It is exposed as a field so callers can use it like any other view.
   */
  @NonNull
  public final FrameLayout mainContainer;

  @NonNull
  public final RecyclerView productsContainer;

  @NonNull
  public final ProgressBar progressBar;

  private FragmentV3DiamondsShowcaseBinding(@NonNull FrameLayout rootView,
      @NonNull View delimiter, @NonNull TextView diamondsDescription,
      @NonNull ImageView diamondsImage, @NonNull TextView diamondsTitle,
      @NonNull TextView errorTv, @NonNull Button exchangeBtn, @NonNull Guideline lineLeft,
      @NonNull Guideline lineRight, @NonNull FrameLayout mainContainer,
      @NonNull RecyclerView productsContainer, @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.delimiter = delimiter;
    this.diamondsDescription = diamondsDescription;
    this.diamondsImage = diamondsImage;
    this.diamondsTitle = diamondsTitle;
    this.errorTv = errorTv;
    this.exchangeBtn = exchangeBtn;
    this.lineLeft = lineLeft;
    this.lineRight = lineRight;
    this.mainContainer = mainContainer;
    this.productsContainer = productsContainer;
    this.progressBar = progressBar;
  }

  @NonNull
  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentV3DiamondsShowcaseBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentV3DiamondsShowcaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root layout params that match parent while
    // still returning the inflated view rather than parent.
    View root = inflater.inflate(R.layout.fragment_v3_diamonds_showcase, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true, because addView is called on it
      // without a check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentV3DiamondsShowcaseBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so breaking out leaves id on the first missing view in
    // declaration order, from delimiter through progress_bar.
    missingId: {
      id = R.id.delimiter;
      View delimiter = ViewBindings.findChildViewById(rootView, id);
      if (delimiter == null) {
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

      id = R.id.exchange_btn;
      Button exchangeBtn = ViewBindings.findChildViewById(rootView, id);
      if (exchangeBtn == null) {
        break missingId;
      }

      id = R.id.line_left;
      Guideline lineLeft = ViewBindings.findChildViewById(rootView, id);
      if (lineLeft == null) {
        break missingId;
      }

      id = R.id.line_right;
      Guideline lineRight = ViewBindings.findChildViewById(rootView, id);
      if (lineRight == null) {
        break missingId;
      }

      // No lookup here, because ViewBindings.findChildViewById searches only the root's children
      // and their subtrees, never the root itself. The root is cast directly instead, and id keeps
      // the previous value, so this step can never be reported as missing.
      FrameLayout mainContainer = (FrameLayout) rootView;

      id = R.id.products_container;
      RecyclerView productsContainer = ViewBindings.findChildViewById(rootView, id);
      if (productsContainer == null) {
        break missingId;
      }

      // This id comes from another package's R class rather than the app's. The lookup succeeds
      // only if the layout's progress bar carries that same integer id.
      id = com.facebook.R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      return new FragmentV3DiamondsShowcaseBinding((FrameLayout) rootView, delimiter,
          diamondsDescription, diamondsImage, diamondsTitle, errorTv, exchangeBtn, lineLeft,
          lineRight, mainContainer, productsContainer, progressBar);
    }
    // Resolves the missing id to its resource name, so the exception message names the first view
    // that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
