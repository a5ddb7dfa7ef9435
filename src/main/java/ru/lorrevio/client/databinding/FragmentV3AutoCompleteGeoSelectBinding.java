/*
 * Binds the geo-selection auto-complete layout. inflate builds the views and hands the root to
 * bind. bind fetches nine required children by id in a fixed order and wraps them together with
 * the LinearLayout root. The first id it cannot find stops the lookup and is reported by name in a
 * NullPointerException. A layout change that drops or renames any of these ids therefore fails at
 * run time, not at compile time.
 */
package ru.lorrevio.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;

import ru.mail.love.R;

public final class FragmentV3AutoCompleteGeoSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView choiceList;

  @NonNull
  public final TextView description;

  @NonNull
  public final AppCompatEditText findPlace;

  /**
   * findPlaceLayout and findPlace are looked up separately by their own ids, and both must be
   * present under the root; neither is derived from the other.
   */
  @NonNull
  public final TextInputLayout findPlaceLayout;

  /**
   * The four guidelines share one type. If lineLeft and lineRight were swapped in the constructor
   * call, the code would still compile but would bind the wrong guideline.
   */
  @NonNull
  public final Guideline lineBottom;

  @NonNull
  public final Guideline lineLeft;

  @NonNull
  public final Guideline lineRight;

  @NonNull
  public final Guideline lineTop;

  @NonNull
  public final TextView title;

  /**
   * Stores the views exactly as given. The only caller is bind, and it calls this only after every
   * lookup has succeeded.
   */
  private FragmentV3AutoCompleteGeoSelectBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView choiceList, @NonNull TextView description,
      @NonNull AppCompatEditText findPlace, @NonNull TextInputLayout findPlaceLayout,
      @NonNull Guideline lineBottom, @NonNull Guideline lineLeft, @NonNull Guideline lineRight,
      @NonNull Guideline lineTop, @NonNull TextView title) {
    this.rootView = rootView;
    this.choiceList = choiceList;
    this.description = description;
    this.findPlace = findPlace;
    this.findPlaceLayout = findPlaceLayout;
    this.lineBottom = lineBottom;
    this.lineLeft = lineLeft;
    this.lineRight = lineRight;
    this.lineTop = lineTop;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentV3AutoCompleteGeoSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always called with attach set to false, and addView runs only when
   * attachToParent is true. A null parent is fine when attaching is off but causes a
   * NullPointerException when it is on.
   */
  @NonNull
  public static FragmentV3AutoCompleteGeoSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_v3_auto_complete_geo_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentV3AutoCompleteGeoSelectBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id of the lookup in progress. A break therefore reports exactly that
    // view, and every lookup after it is skipped.
    missingId: {
      id = R.id.choice_list;
      // findChildViewById's result is cast to the declared type. A view with this id but a
      // different class fails with ClassCastException instead of taking the missing-id path.
      RecyclerView choiceList = ViewBindings.findChildViewById(rootView, id);
      if (choiceList == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.find_place;
      AppCompatEditText findPlace = ViewBindings.findChildViewById(rootView, id);
      if (findPlace == null) {
        break missingId;
      }

      id = R.id.find_place_layout;
      TextInputLayout findPlaceLayout = ViewBindings.findChildViewById(rootView, id);
      if (findPlaceLayout == null) {
        break missingId;
      }

      id = R.id.line_bottom;
      Guideline lineBottom = ViewBindings.findChildViewById(rootView, id);
      if (lineBottom == null) {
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

      id = R.id.line_top;
      Guideline lineTop = ViewBindings.findChildViewById(rootView, id);
      if (lineTop == null) {
        break missingId;
      }

      // This id comes from com.facebook.R, not the app's R class, so the lookup uses that class's
      // constant. Changing the qualifier changes which id is searched.
      id = com.facebook.R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order. The four Guidelines and the two
      // TextViews could be swapped with no compile error.
      return new FragmentV3AutoCompleteGeoSelectBinding((LinearLayout) rootView, choiceList,
          description, findPlace, findPlaceLayout, lineBottom, lineLeft, lineRight, lineTop, title);
    }
    // If the lookup fails, the message ends with the full resource name of the missing id, such as
    // its id/title entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
