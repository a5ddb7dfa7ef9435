/*
 * Lists a settings field's variants under an optional header row holding the label. The header
 * exists only for a non-empty label, and it shifts every variant one position down. The selected
 * value lives here: setSelected redraws all rows, and a tap on a variant stores that variant's
 * value before telling the listener.
 */
package ru.lorrevio.client.v2.view.stream.list;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import ru.lorrevio.client.R;
import ru.lorrevio.client.model.api.ISettingsVariant;

/**
 * The variants of one settings field under a header with the field's label. The variant whose
 * value is selected shows a check mark; a tap selects the variant and reports it to the listener.
 */
public class SettingsVariantsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View types returned by getItemViewType and read in onCreateViewHolder.
     */
    private static final int TYPE_HEADER = 0;
    private static final int TYPE_VARIANT = 1;

    private final LayoutInflater inflater;
    private final List<ISettingsVariant> variants;
    @Nullable
    private final String label;
    @Nullable
    private String selected;
    @Nullable
    private OnVariantSelectedListener listener;

    public SettingsVariantsAdapter(Context context, @Nullable List<ISettingsVariant> variants, @Nullable String label) {
        this.inflater = LayoutInflater.from(context);
        // A null list becomes empty, leaving at most the header row. A given list is kept by
        // reference.
        this.variants = variants != null ? variants : new ArrayList<>();
        this.label = label;
    }

    public void setVariantSelectedListener(@Nullable OnVariantSelectedListener listener) {
        this.listener = listener;
    }

    /** @param selected the value of the selected variant */
    public void setSelected(@Nullable String selected) {
        // Redraws every row, because both the old and the new check mark may change.
        this.selected = selected;
        notifyDataSetChanged();
    }

    @Nullable
    public String getSelected() {
        return selected;
    }

    private boolean hasHeader() {
        // A null or empty label means no header, so positions map straight to variants.
        return !TextUtils.isEmpty(label);
    }

    @Override
    public int getItemCount() {
        // For example, three variants with a label give four rows; without a label, three.
        return variants.size() + (hasHeader() ? 1 : 0);
    }

    @Override
    public int getItemViewType(int position) {
        return hasHeader() && position == 0 ? TYPE_HEADER : TYPE_VARIANT;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == TYPE_HEADER) {
            return new HeaderViewHolder(inflater.inflate(R.layout.item_settings_variants_header, parent, false));
        }
        return new VariantViewHolder(inflater.inflate(R.layout.item_settings_variant, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof HeaderViewHolder) {
            ((HeaderViewHolder) holder).title.setText(label);
        } else {
            // Removes the header's offset: with a header, position 1 is variant 0.
            ISettingsVariant variant = variants.get(position - (hasHeader() ? 1 : 0));
            ((VariantViewHolder) holder).bind(variant);
        }
    }

    class VariantViewHolder extends RecyclerView.ViewHolder {
        final TextView name;
        final TextView description;
        final ImageView selectedIcon;

        VariantViewHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.variant_name);
            description = itemView.findViewById(R.id.variant_description);
            selectedIcon = itemView.findViewById(R.id.variant_selected_icon);
        }

        void bind(ISettingsVariant variant) {
            name.setText(variant.getName());
            description.setText(variant.getDescription());
            description.setVisibility(TextUtils.isEmpty(variant.getDescription()) ? View.GONE : View.VISIBLE);
            // A null selection checks nothing. Matching is by equals on the value, so every
            // variant with that value is checked.
            boolean isSelected = selected != null && selected.equals(variant.getValue());
            selectedIcon.setImageResource(R.drawable.ic_check_light_blue);
            // INVISIBLE rather than GONE keeps the icon's space, so unchecked rows keep the same
            // width.
            selectedIcon.setVisibility(isSelected ? View.VISIBLE : View.INVISIBLE);
            itemView.setOnClickListener(view -> {
                // Stored before the listener runs, so getSelected inside the listener already
                // returns the new value.
                setSelected(variant.getValue());
                if (listener != null) {
                    listener.onVariantSelected(variant);
                }
            });
        }
    }

    /**
     * Static, because it uses nothing from the adapter.
     */
    static class HeaderViewHolder extends RecyclerView.ViewHolder {
        final TextView title;

        HeaderViewHolder(View itemView) {
            super(itemView);
            // The header layout's root view must itself be a TextView, or this cast throws
            // ClassCastException.
            title = (TextView) itemView;
        }
    }

    public interface OnVariantSelectedListener {
        void onVariantSelected(ISettingsVariant variant);
    }
}
