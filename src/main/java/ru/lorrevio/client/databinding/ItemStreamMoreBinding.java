/*
 * Binds the item_stream_more layout, a CardView holding two text views, a background image and a
 * bottom guideline. The inflate overloads inflate without attaching, optionally add the view to
 * the parent, then call bind. bind looks up all, all_description, background_image and
 * guildeline_bottom in that order, stopping at the first absent one and throwing with its resource
 * name; otherwise it passes all four and the cast root to the private constructor.
 */
package ru.lorrevio.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.mail.love.R;

public final class ItemStreamMoreBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView all;

  @NonNull
  public final TextView allDescription;

  @NonNull
  public final ImageView backgroundImage;

  /**
   * The field name keeps the layout ID's spelling, guildeline_bottom, because view names follow
   * layout IDs; renaming it requires changing the ID in the layout too.
   */
  @NonNull
  public final Guideline guildelineBottom;

  private ItemStreamMoreBinding(@NonNull CardView rootView, @NonNull TextView all,
      @NonNull TextView allDescription, @NonNull ImageView backgroundImage,
      @NonNull Guideline guildelineBottom) {
    this.rootView = rootView;
    this.all = all;
    this.allDescription = allDescription;
    this.backgroundImage = backgroundImage;
    this.guildelineBottom = guildelineBottom;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStreamMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStreamMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the CardView root itself; attaching afterwards requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_stream_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStreamMoreBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup, so when several views are missing, the error names the
    // earliest one in order; for example, a layout lacking both all_description and
    // background_image reports all_description.
    missingId: {
      id = R.id.all;
      TextView all = ViewBindings.findChildViewById(rootView, id);
      if (all == null) {
        break missingId;
      }

      id = R.id.all_description;
      TextView allDescription = ViewBindings.findChildViewById(rootView, id);
      if (allDescription == null) {
        break missingId;
      }

      id = R.id.background_image;
      // Here background_image is bound as a plain ImageView; the view in the layout must be an
      // ImageView or a subclass.
      ImageView backgroundImage = ViewBindings.findChildViewById(rootView, id);
      if (backgroundImage == null) {
        break missingId;
      }

      id = R.id.guildeline_bottom;
      Guideline guildelineBottom = ViewBindings.findChildViewById(rootView, id);
      if (guildelineBottom == null) {
        break missingId;
      }

      // Only reached when all four children exist; the root cast to CardView throws
      // ClassCastException for another root type.
      return new ItemStreamMoreBinding((CardView) rootView, all, allDescription, backgroundImage,
          guildelineBottom);
    }
    // Resolves the ID left by the failed step into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
