/*
 * Binds the album fragment layout to typed fields. inflate builds the view tree from the layout
 * and passes its root to bind. bind looks up three required children by id and returns the
 * binding, or throws NullPointerException naming the first id it cannot find. bind also works on a
 * root inflated elsewhere, as long as that root is a LinearLayout that contains all three ids.
 */
package ru.lorrevio.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.mail.love.R;

public final class FragmentV3AlbumBinding implements ViewBinding {
  /**
   * Root returned by getRoot. bind casts the view it is given to LinearLayout, so a root of
   * another type fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the nested binding of the included progress layout, not the raw view that was found.
   */
  @NonNull
  public final PageProgressAnimBinding pageProgressAnim;

  @NonNull
  public final CardView photoBlock;

  @NonNull
  public final RecyclerView photosRv;

  private FragmentV3AlbumBinding(@NonNull LinearLayout rootView,
      @NonNull PageProgressAnimBinding pageProgressAnim, @NonNull CardView photoBlock,
      @NonNull RecyclerView photosRv) {
    this.rootView = rootView;
    this.pageProgressAnim = pageProgressAnim;
    this.photoBlock = photoBlock;
    this.photosRv = photosRv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentV3AlbumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is inflated with attach set to false, so parent only supplies layout params; the
   * root is then added by hand when requested. parent must be non-null whenever attachToParent is
   * true, or addView throws NullPointerException.
   */
  @NonNull
  public static FragmentV3AlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_v3_album, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentV3AlbumBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so a break leaves it holding the id that failed. For
    // example, if photo_block is absent, photos_rv is never looked up and the message names
    // photo_block.
    missingId: {
      id = R.id.page_progress_anim;
      View pageProgressAnim = ViewBindings.findChildViewById(rootView, id);
      if (pageProgressAnim == null) {
        break missingId;
      }
      // The found view goes to PageProgressAnimBinding.bind, so the field gives typed access to
      // the included layout's own children.
      PageProgressAnimBinding binding_pageProgressAnim = PageProgressAnimBinding.bind(pageProgressAnim);

      id = R.id.photo_block;
      CardView photoBlock = ViewBindings.findChildViewById(rootView, id);
      if (photoBlock == null) {
        break missingId;
      }

      id = R.id.photos_rv;
      RecyclerView photosRv = ViewBindings.findChildViewById(rootView, id);
      if (photosRv == null) {
        break missingId;
      }

      return new FragmentV3AlbumBinding((LinearLayout) rootView, binding_pageProgressAnim,
          photoBlock, photosRv);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
