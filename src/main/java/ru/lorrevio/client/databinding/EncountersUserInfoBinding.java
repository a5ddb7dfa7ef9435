/*
 * Binds encounters_user_info, a NestedScrollView that holds a main block and an additional block
 * of user details, a name view and a location-and-time text. bind looks up five children in a
 * fixed order and throws with the resource name of the first one missing. It uses the scroll view
 * root itself as infoBlockContainer, so getRoot and that field return the same object.
 */
package ru.lorrevio.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.mail.love.R;
import ru.lorrevio.client.ui.widget.NameAgeIndicatorsTextView;

public final class EncountersUserInfoBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final LinearLayout additionalInfoBlock;

  @NonNull
  public final LinearLayout infoBlock;

  @NonNull
  public final NestedScrollView infoBlockContainer;

  @NonNull
  public final TextView locationAndTime;

  @NonNull
  public final LinearLayout mainInfoBlock;

  @NonNull
  public final NameAgeIndicatorsTextView nameText;

  private EncountersUserInfoBinding(@NonNull NestedScrollView rootView,
      @NonNull LinearLayout additionalInfoBlock, @NonNull LinearLayout infoBlock,
      @NonNull NestedScrollView infoBlockContainer, @NonNull TextView locationAndTime,
      @NonNull LinearLayout mainInfoBlock, @NonNull NameAgeIndicatorsTextView nameText) {
    this.rootView = rootView;
    this.additionalInfoBlock = additionalInfoBlock;
    this.infoBlock = infoBlock;
    this.infoBlockContainer = infoBlockContainer;
    this.locationAndTime = locationAndTime;
    this.mainInfoBlock = mainInfoBlock;
    this.nameText = nameText;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static EncountersUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EncountersUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that the scroll view root is returned for bind. A true attachToParent
    // with a null parent fails in addView.
    View root = inflater.inflate(R.layout.encounters_user_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EncountersUserInfoBinding bind(@NonNull View rootView) {
    int id;
    // Each ID is stored before its lookup, so a break leaves id naming the view that failed. For
    // example, if info_block is found but location_and_time is not, id holds
    // R.id.location_and_time when control leaves the block.
    missingId: {
      id = R.id.additional_info_block;
      LinearLayout additionalInfoBlock = ViewBindings.findChildViewById(rootView, id);
      if (additionalInfoBlock == null) {
        break missingId;
      }

      id = R.id.info_block;
      LinearLayout infoBlock = ViewBindings.findChildViewById(rootView, id);
      if (infoBlock == null) {
        break missingId;
      }

      // infoBlockContainer is the root, so it is cast rather than searched for. Because the cast
      // sits between lookups, a root of the wrong type throws only after the first two children
      // are found.
      NestedScrollView infoBlockContainer = (NestedScrollView) rootView;

      id = R.id.location_and_time;
      TextView locationAndTime = ViewBindings.findChildViewById(rootView, id);
      if (locationAndTime == null) {
        break missingId;
      }

      id = R.id.main_info_block;
      LinearLayout mainInfoBlock = ViewBindings.findChildViewById(rootView, id);
      if (mainInfoBlock == null) {
        break missingId;
      }

      id = R.id.name_text;
      // The result is assigned as the NameAgeIndicatorsTextView type, so a view with this ID but a
      // different type throws ClassCastException.
      NameAgeIndicatorsTextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      return new EncountersUserInfoBinding((NestedScrollView) rootView, additionalInfoBlock,
          infoBlock, infoBlockContainer, locationAndTime, mainInfoBlock, nameText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
