/*
 * Lists the stream list's settings fields, one row per field. A row shows the field's label and
 * the name of the variant whose value matches what the settings hold for the field. The holder
 * looks up that value through selectedValue and reads the listener at click time. A listener set
 * after the rows are bound is still used.
 */
package ru.lorrevio.client.v2.view.stream.list;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import ru.lorrevio.client.R;
import ru.lorrevio.client.model.api.ISettingsField;
import ru.lorrevio.client.model.api.ISettingsVariant;
import ru.lorrevio.client.model.api.IStreamListSettings;

/**
 * The stream list's settings fields: each row shows the field's label and the name of the variant
 * the settings hold for it; a tap on a row reports the field to the listener.
 */
public class SettingsFieldsAdapter extends RecyclerView.Adapter<SettingsFieldsAdapter.FieldViewHolder> {

    private final LayoutInflater inflater;
    private final List<ISettingsField> fields;
    private final IStreamListSettings settings;
    @Nullable
    private OnFieldClickListener listener;

    /**
     * The inner holder class reads settings and listener from this adapter.
     */
    public SettingsFieldsAdapter(Context context, @Nullable List<ISettingsField> fields, IStreamListSettings settings) {
        this.inflater = LayoutInflater.from(context);
        // A null list becomes an empty one, so the adapter has no rows. A given list is kept by
        // reference, not copied.
        this.fields = fields != null ? fields : new ArrayList<>();
        this.settings = settings;
    }

    public void setFieldClickListener(@Nullable OnFieldClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return fields.size();
    }

    @NonNull
    @Override
    public FieldViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new FieldViewHolder(inflater.inflate(R.layout.item_settings_field, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull FieldViewHolder holder, int position) {
        holder.bind(fields.get(position));
    }

    /**
     * The value the settings hold for the field, under the field names the settings screen applies.
     */
    @Nullable
    private String selectedValue(ISettingsField field) {
        // Needed because a switch on a null String throws NullPointerException.
        if (field.getName() == null) {
            return null;
        }
        // For example, a field named "ageRange" while the settings hold age range 2 yields "2",
        // and bind shows the variant whose value is "2". Any other name yields null, so the row
        // shows no value.
        switch (field.getName()) {
            case "sorting":
                return settings.getSortType().getType();
            case "ageRange":
                return String.valueOf(settings.getAgeRange());
            case "gender":
                return settings.getGender();
            default:
                return null;
        }
    }

    /**
     * Not static, because it needs the adapter's selectedValue and listener.
     */
    class FieldViewHolder extends RecyclerView.ViewHolder {
        final TextView label;
        final TextView value;

        FieldViewHolder(View itemView) {
            super(itemView);
            label = itemView.findViewById(R.id.field_label);
            value = itemView.findViewById(R.id.field_value);
        }

        /**
         * When no variant matches, or there is no selection, valueName stays null, and
         * setText(null) clears text left over from a recycled row.
         */
        void bind(ISettingsField field) {
            label.setText(field.getLabel());
            final String selected = selectedValue(field);
            String valueName = null;
            if (selected != null && field.getVariants() != null) {
                // The first variant with an equal value wins; later duplicates are ignored.
                for (ISettingsVariant variant : field.getVariants()) {
                    if (selected.equals(variant.getValue())) {
                        valueName = variant.getName();
                        break;
                    }
                }
            }
            value.setText(valueName);
            // The field is captured per bind, so a recycled view reports the field it shows now.
            // With no listener, taps do nothing.
            itemView.setOnClickListener(view -> {
                if (listener != null) {
                    listener.onFieldClick(field);
                }
            });
        }
    }

    public interface OnFieldClickListener {
        void onFieldClick(ISettingsField field);
    }
}
