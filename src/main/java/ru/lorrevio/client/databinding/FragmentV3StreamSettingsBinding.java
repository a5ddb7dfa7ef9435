/*
 * Binds the stream settings layout to typed fields: a LinearLayoutCompat root, a ConstraintLayout
 * content area, two option containers each with a selection image, a text view and two nested
 * bindings for the title and description parts. inflate builds the tree and passes its root to
 * bind. bind checks eight ids in a fixed order, wraps the title and description views in their own
 * bindings, and throws at the first id with no view.
 */
package ru.lorrevio.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.mail.love.R;

public final class FragmentV3StreamSettingsBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * allContainer with allSelected and favouriteContainer with favouriteSelected form two pairs;
   * the binding does not link them, so any selection logic lives with the caller.
   */
  @NonNull
  public final LinearLayoutCompat allContainer;

  @NonNull
  public final AppCompatImageView allSelected;

  @NonNull
  public final ConstraintLayout contentRoot;

  /**
   * descriptionL and titleL hold nested bindings built from the views with those ids, not the
   * views themselves.
   */
  @NonNull
  public final ChangeFieldDescriptionBinding descriptionL;

  @NonNull
  public final LinearLayoutCompat favouriteContainer;

  @NonNull
  public final AppCompatImageView favouriteSelected;

  @NonNull
  public final TextView howToBePopular;

  @NonNull
  public final ChangeFieldTitleBinding titleL;

  /**
   * Private, so bind is the only path to an instance, and each view reference has passed a null
   * check before it is stored.
   */
  private FragmentV3StreamSettingsBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat allContainer, @NonNull AppCompatImageView allSelected,
      @NonNull ConstraintLayout contentRoot, @NonNull ChangeFieldDescriptionBinding descriptionL,
      @NonNull LinearLayoutCompat favouriteContainer,
      @NonNull AppCompatImageView favouriteSelected, @NonNull TextView howToBePopular,
      @NonNull ChangeFieldTitleBinding titleL) {
    this.rootView = rootView;
    this.allContainer = allContainer;
    this.allSelected = allSelected;
    this.contentRoot = contentRoot;
    this.descriptionL = descriptionL;
    this.favouriteContainer = favouriteContainer;
    this.favouriteSelected = favouriteSelected;
    this.howToBePopular = howToBePopular;
    this.titleL = titleL;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentV3StreamSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentV3StreamSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params for the root; the flag decides the manual attach
    // below, and a true flag with a null parent throws.
    View root = inflater.inflate(R.layout.fragment_v3_stream_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentV3StreamSettingsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // The order of these checks sets which id is reported when several views are missing;
      // all_container is checked first.
      id = R.id.all_container;
      LinearLayoutCompat allContainer = ViewBindings.findChildViewById(rootView, id);
      if (allContainer == null) {
        break missingId;
      }

      id = R.id.all_selected;
      AppCompatImageView allSelected = ViewBindings.findChildViewById(rootView, id);
      if (allSelected == null) {
        break missingId;
      }

      id = R.id.content_root;
      ConstraintLayout contentRoot = ViewBindings.findChildViewById(rootView, id);
      if (contentRoot == null) {
        break missingId;
      }

      id = R.id.description_l;
      // Looked up as a plain View and checked for null before ChangeFieldDescriptionBinding.bind
      // runs, so a missing view is reported under this id.
      View descriptionL = ViewBindings.findChildViewById(rootView, id);
      if (descriptionL == null) {
        break missingId;
      }
      ChangeFieldDescriptionBinding binding_descriptionL = ChangeFieldDescriptionBinding.bind(descriptionL);

      id = R.id.favourite_container;
      LinearLayoutCompat favouriteContainer = ViewBindings.findChildViewById(rootView, id);
      if (favouriteContainer == null) {
        break missingId;
      }

      id = R.id.favourite_selected;
      AppCompatImageView favouriteSelected = ViewBindings.findChildViewById(rootView, id);
      if (favouriteSelected == null) {
        break missingId;
      }

      id = R.id.how_to_be_popular;
      TextView howToBePopular = ViewBindings.findChildViewById(rootView, id);
      if (howToBePopular == null) {
        break missingId;
      }

      id = R.id.title_l;
      View titleL = ViewBindings.findChildViewById(rootView, id);
      if (titleL == null) {
        break missingId;
      }
      ChangeFieldTitleBinding binding_titleL = ChangeFieldTitleBinding.bind(titleL);

      // The cast requires the layout root to be a LinearLayoutCompat; contentRoot is a separate
      // ConstraintLayout inside that root.
      return new FragmentV3StreamSettingsBinding((LinearLayoutCompat) rootView, allContainer,
          allSelected, contentRoot, binding_descriptionL, favouriteContainer, favouriteSelected,
          howToBePopular, binding_titleL);
    }
    // Runs only after a break; id holds the last id looked up, for example title_l when only that
    // view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
