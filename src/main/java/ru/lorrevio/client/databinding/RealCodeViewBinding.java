/*
 * Binds a code entry layout whose RelativeLayout root holds an edit text and two plain views, one
 * for the active line and one for the inactive line. The inflate overloads create the layout and
 * delegate to bind. bind resolves the three children in a fixed order and returns an instance of
 * final, non-null references, or throws if any child is absent.
 */
package ru.lorrevio.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.mail.love.R;

public final class RealCodeViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View codeLine;

  @NonNull
  public final View codeLineInactive;

  @NonNull
  public final EditText codeText;

  private RealCodeViewBinding(@NonNull RelativeLayout rootView, @NonNull View codeLine,
      @NonNull View codeLineInactive, @NonNull EditText codeText) {
    this.rootView = rootView;
    this.codeLine = codeLine;
    this.codeLineInactive = codeLineInactive;
    this.codeText = codeText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RealCodeViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RealCodeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used here only for layout params, and attachment happens below. Passing
    // attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.real_code_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RealCodeViewBinding bind(@NonNull View rootView) {
    // Holds the id of the first required view that is missing, for the error message.
    int id;
    missingId: {
      id = R.id.code_line;
      // findChildViewById searches the root's descendants, not the root itself, so each id must
      // belong to a child view.
      View codeLine = ViewBindings.findChildViewById(rootView, id);
      if (codeLine == null) {
        break missingId;
      }

      // Lookups run in order and stop at the first gap. If code_line exists but code_line_inactive
      // does not, the break leaves id at code_line_inactive and code_text is never checked.
      id = R.id.code_line_inactive;
      View codeLineInactive = ViewBindings.findChildViewById(rootView, id);
      if (codeLineInactive == null) {
        break missingId;
      }

      id = R.id.code_text;
      EditText codeText = ViewBindings.findChildViewById(rootView, id);
      if (codeText == null) {
        break missingId;
      }

      // The root is cast only after all three children are found, so a root that is not a
      // RelativeLayout fails here with a ClassCastException.
      return new RealCodeViewBinding((RelativeLayout) rootView, codeLine, codeLineInactive,
          codeText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
