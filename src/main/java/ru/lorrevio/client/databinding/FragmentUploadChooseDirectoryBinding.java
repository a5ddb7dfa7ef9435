/*
 * Gives typed access to a layout whose root LinearLayout holds a single RecyclerView, exposed as
 * directoryList. inflate creates the view tree and passes it to bind. bind either returns the
 * binding or throws a NullPointerException naming the RecyclerView's id when it is absent.
 */
package ru.lorrevio.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.mail.love.R;

public final class FragmentUploadChooseDirectoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView directoryList;

  private FragmentUploadChooseDirectoryBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView directoryList) {
    this.rootView = rootView;
    this.directoryList = directoryList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUploadChooseDirectoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUploadChooseDirectoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching is done by addView when requested, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_upload_choose_directory, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUploadChooseDirectoryBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.directory_list;
      // The lookup is typed by its target variable, so a view with this id that is not a
      // RecyclerView fails at the assignment with ClassCastException.
      RecyclerView directoryList = ViewBindings.findChildViewById(rootView, id);
      if (directoryList == null) {
        break missingId;
      }

      // The root itself is cast, so a root that is not a LinearLayout throws ClassCastException.
      return new FragmentUploadChooseDirectoryBinding((LinearLayout) rootView, directoryList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
