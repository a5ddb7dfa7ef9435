/*
 * Binds the streams_list_settings_fragment layout: a RecyclerView of fields plus two included
 * subtrees, an error page and a progress page. inflate creates the layout and calls bind, which
 * finds each child in order. bind hands the two included roots to PageErrorMaterialBinding.bind
 * and PageProgressAnimBinding.bind. Those nested bindings become public fields, so callers reach
 * the views inside the includes through them.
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

public final class StreamsListSettingsFragmentBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView fieldsList;

    /**
     * Nested binding for the included error page, built by bind from the view with id page_error.
     */
    @NonNull
    public final PageErrorMaterialBinding pageError;

    @NonNull
    public final PageProgressAnimBinding pageProgress;

    private StreamsListSettingsFragmentBinding(@NonNull LinearLayout rootView,
            @NonNull RecyclerView fieldsList, @NonNull PageErrorMaterialBinding pageError,
            @NonNull PageProgressAnimBinding pageProgress) {
        this.rootView = rootView;
        this.fieldsList = fieldsList;
        this.pageError = pageError;
        this.pageProgress = pageProgress;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static StreamsListSettingsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root is returned unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static StreamsListSettingsFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent true needs a non-null parent, since addView is called on it.
        View root = inflater.inflate(R.layout.streams_list_settings_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static StreamsListSettingsFragmentBinding bind(@NonNull View rootView) {
        // A missing view leaves the block and is reported by the last looked-up id.
        int id;
        missingId: {
            id = R.id.fields_list;
            RecyclerView fieldsList = ViewBindings.findChildViewById(rootView, id);
            if (fieldsList == null) {
                break missingId;
            }

            id = R.id.page_error;
            View pageError = ViewBindings.findChildViewById(rootView, id);
            if (pageError == null) {
                break missingId;
            }
            // Runs before page_progress is checked, so the error page is bound even when the call
            // later throws because the progress view is missing.
            PageErrorMaterialBinding binding_pageError = PageErrorMaterialBinding.bind(pageError);

            id = R.id.page_progress;
            View pageProgress = ViewBindings.findChildViewById(rootView, id);
            if (pageProgress == null) {
                break missingId;
            }
            PageProgressAnimBinding binding_pageProgress = PageProgressAnimBinding.bind(pageProgress);

            return new StreamsListSettingsFragmentBinding((LinearLayout) rootView, fieldsList,
                    binding_pageError, binding_pageProgress);
        }
        // Example: if page_progress is absent, fields_list and page_error were found first and id
        // still holds page_progress, so the message names it.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
