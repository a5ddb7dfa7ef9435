/*
 * Holds the fragment_gdpr_activate layout, a ScrollView root with an image, a content
 * LinearLayout, an agree button and a description text, as final fields. inflate builds the tree
 * and hands it to bind. bind looks up the four children in order and either constructs the binding
 * or throws a NullPointerException naming the first ID it did not find.
 */
package ru.lorrevio.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.mail.love.R;

public final class FragmentGdprActivateBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ImageView catImage;

  @NonNull
  public final LinearLayout contentContainer;

  @NonNull
  public final Button gdprAgreeBtn;

  @NonNull
  public final TextView gdprDescription;

  private FragmentGdprActivateBinding(@NonNull ScrollView rootView, @NonNull ImageView catImage,
      @NonNull LinearLayout contentContainer, @NonNull Button gdprAgreeBtn,
      @NonNull TextView gdprDescription) {
    this.rootView = rootView;
    this.catImage = catImage;
    this.contentContainer = contentContainer;
    this.gdprAgreeBtn = gdprAgreeBtn;
    this.gdprDescription = gdprDescription;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGdprActivateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGdprActivateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation uses the parent but never attaches to it; attaching happens only when
    // attachToParent is true, and then the parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_gdpr_activate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGdprActivateBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // The lookup order decides which ID is reported. Example: with cat_image present but
    // gdpr_agree_btn and gdpr_description both absent, the break after gdpr_agree_btn leaves id at
    // that ID, so it is the one named.
    missingId: {
      id = R.id.cat_image;
      ImageView catImage = ViewBindings.findChildViewById(rootView, id);
      if (catImage == null) {
        break missingId;
      }

      id = R.id.content_container;
      LinearLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      id = R.id.gdpr_agree_btn;
      Button gdprAgreeBtn = ViewBindings.findChildViewById(rootView, id);
      if (gdprAgreeBtn == null) {
        break missingId;
      }

      id = R.id.gdpr_description;
      TextView gdprDescription = ViewBindings.findChildViewById(rootView, id);
      if (gdprDescription == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the inflated root is not a ScrollView.
      return new FragmentGdprActivateBinding((ScrollView) rootView, catImage, contentContainer,
          gdprAgreeBtn, gdprDescription);
    }
    // getResourceName maps the numeric ID back to its full resource name for the message, and
    // throws Resources.NotFoundException if the ID has no entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
