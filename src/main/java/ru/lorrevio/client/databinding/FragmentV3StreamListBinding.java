/*
 * Binds the stream list layout, a RelativeLayout root holding one required RecyclerView. inflate
 * builds the tree and hands its root to bind, which finds the list or throws naming its id.
 */
package ru.lorrevio.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.mail.love.R;

public final class FragmentV3StreamListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView streamList;

  private FragmentV3StreamListBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView streamList) {
    this.rootView = rootView;
    this.streamList = streamList;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentV3StreamListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentV3StreamListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching with a null parent throws in addView.
    View root = inflater.inflate(R.layout.fragment_v3_stream_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentV3StreamListBinding bind(@NonNull View rootView) {
    // With a single required view the check is done inline, with no labeled block, yet the failure
    // message is built the same way as in the larger bindings.
    int id = R.id.stream_list;
    RecyclerView streamList = ViewBindings.findChildViewById(rootView, id);
    if (streamList == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The cast requires the layout root to be a RelativeLayout, or a ClassCastException is thrown.
    return new FragmentV3StreamListBinding((RelativeLayout) rootView, streamList);
  }
}
