/*
 * Maps the feature ratio layout onto ten typed fields for the button, the texts, the image, the
 * four guidelines and the ticker views. The two inflate overloads build the view tree and pass it
 * to bind. bind resolves every id in order and gives up at the first one it cannot find. It
 * reports that id by name instead of returning a partly filled object.
 */
package ru.lorrevio.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.robinhood.ticker.TickerView;

import ru.mail.love.R;

public final class FragmentV3FeatureRatioBinding implements ViewBinding {
  /**
   * bind casts the root to LinearLayout, so this field and getRoot are only valid for a layout
   * whose outermost element is that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnBuyMore;

  @NonNull
  public final Guideline guidelineBottom;

  @NonNull
  public final Guideline guidelineLeft;

  @NonNull
  public final Guideline guidelineRight;

  @NonNull
  public final Guideline guidelineTop;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final TextView noticeTitle;

  @NonNull
  public final FrameLayout ticker;

  @NonNull
  public final TickerView tickerviewCount;

  @NonNull
  public final TextView txtDescription;

  /**
   * Reached only from bind, once all ten lookups have returned a view, so every public field is
   * non-null for the life of the object.
   */
  private FragmentV3FeatureRatioBinding(@NonNull LinearLayout rootView, @NonNull Button btnBuyMore,
      @NonNull Guideline guidelineBottom, @NonNull Guideline guidelineLeft,
      @NonNull Guideline guidelineRight, @NonNull Guideline guidelineTop,
      @NonNull ImageView imageView2, @NonNull TextView noticeTitle, @NonNull FrameLayout ticker,
      @NonNull TickerView tickerviewCount, @NonNull TextView txtDescription) {
    this.rootView = rootView;
    this.btnBuyMore = btnBuyMore;
    this.guidelineBottom = guidelineBottom;
    this.guidelineLeft = guidelineLeft;
    this.guidelineRight = guidelineRight;
    this.guidelineTop = guidelineTop;
    this.imageView2 = imageView2;
    this.noticeTitle = noticeTitle;
    this.ticker = ticker;
    this.tickerviewCount = tickerviewCount;
    this.txtDescription = txtDescription;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentV3FeatureRatioBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form for callers that attach the root themselves; it is the same as passing a
    // null parent and false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentV3FeatureRatioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the layout params here, because attach is always false. When
    // attachToParent is true, the view is added to the parent afterwards, before bind runs.
    View root = inflater.inflate(R.layout.fragment_v3_feature_ratio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * There are no included layouts here, so every field is the found view itself, unlike bindings
   * that wrap a sub-binding.
   */
  @NonNull
  public static FragmentV3FeatureRatioBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // Breaking out of this label bypasses the return and falls through to the throw, which reads
    // whichever id was assigned last.
    missingId: {
      id = R.id.btn_buy_more;
      Button btnBuyMore = ViewBindings.findChildViewById(rootView, id);
      if (btnBuyMore == null) {
        break missingId;
      }

      // Guidelines draw nothing, but each is still a required id. A layout that drops any of the
      // four makes bind throw.
      id = R.id.guideline_bottom;
      Guideline guidelineBottom = ViewBindings.findChildViewById(rootView, id);
      if (guidelineBottom == null) {
        break missingId;
      }

      id = R.id.guideline_left;
      Guideline guidelineLeft = ViewBindings.findChildViewById(rootView, id);
      if (guidelineLeft == null) {
        break missingId;
      }

      id = R.id.guideline_right;
      Guideline guidelineRight = ViewBindings.findChildViewById(rootView, id);
      if (guidelineRight == null) {
        break missingId;
      }

      id = R.id.guideline_top;
      Guideline guidelineTop = ViewBindings.findChildViewById(rootView, id);
      if (guidelineTop == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.notice_title;
      TextView noticeTitle = ViewBindings.findChildViewById(rootView, id);
      if (noticeTitle == null) {
        break missingId;
      }

      // ticker and tickerview_count are separate ids, each checked on its own. Finding one does
      // not excuse the absence of the other.
      id = R.id.ticker;
      FrameLayout ticker = ViewBindings.findChildViewById(rootView, id);
      if (ticker == null) {
        break missingId;
      }

      id = R.id.tickerview_count;
      TickerView tickerviewCount = ViewBindings.findChildViewById(rootView, id);
      if (tickerviewCount == null) {
        break missingId;
      }

      id = R.id.txt_description;
      TextView txtDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtDescription == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter order. Views of the same type, such
      // as the four Guidelines or the two TextViews, would compile if swapped but land in the
      // wrong fields.
      return new FragmentV3FeatureRatioBinding((LinearLayout) rootView, btnBuyMore, guidelineBottom,
          guidelineLeft, guidelineRight, guidelineTop, imageView2, noticeTitle, ticker,
          tickerviewCount, txtDescription);
    }
    // Reached only through a break. At that point id names the first missing view, in the order
    // the lookups are written.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
