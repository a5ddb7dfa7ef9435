/*
 * Presents a single-choice list with a title and reports the picked index to an
 * OnItemSelectedListener. The caller adds choices and sets the title resource, the mode and the
 * listener, then shows the fragment; getView builds the content from those fields. In instant mode
 * the OK button is hidden, and a tap reports the position and dismisses at once. Otherwise a tap
 * only moves the radio mark, and OK reports the position. The list click handler writes
 * selectedPosition, the adapter draws the mark from it, and notifySelectionAndDismiss delivers it.
 */
package ru.lorrevio.client.ui.fragment.dialog;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import ru.lorrevio.client.R;

public class ChoiceDialogFragment extends MambaDialogFragment {

    
    /**
     * String resource for the title; getView passes it straight to setText, so it must hold a real
     * resource id before the view is built.
     */
    public int titleResId = 0;

    
    public boolean instantSelection = false;

    
    public OnItemSelectedListener onItemSelectedListener;

    
    public List<Pair<String, String>> choices = new ArrayList<Pair<String, String>>();

    
    /**
     * Index of the marked choice, -1 for none; the listener receives -1 if OK is pressed before
     * any row is tapped.
     */
    public int selectedPosition = -1;

    
    public static interface OnItemSelectedListener {

        public void onItemSelected(int position);

    }

    
    public static ChoiceDialogFragment newInstance() {
        ChoiceDialogFragment frag = new ChoiceDialogFragment();
        frag.setArguments(new Bundle());
        return frag;
    }

    
    /**
     * Appends a row: main is the primary line and sub is the optional second line, which the
     * adapter hides when it is null or empty.
     */
    public void addChoice(String main, String sub) {
        choices.add(Pair.create(main, sub));
    }

    /**
     * Reuses recycled rows through an ItemViewHolder kept in the view tag, and sets all three
     * views on every bind so a recycled row keeps no leftover text, visibility or mark.
     */
    public class ChoiceAdapter extends ArrayAdapter<Pair<String, String>> {

        public ChoiceAdapter(Context context, List<Pair<String, String>> objects) {
            super(context, R.layout.dialog_choice_item, objects);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ItemViewHolder holder = null;
            if (convertView == null) {
                convertView = LayoutInflater.from(getContext()).inflate(R.layout.dialog_choice_item, parent, false);

                holder = new ItemViewHolder();
                holder.primaryText = (TextView) convertView.findViewById(R.id.dialog_choice_item_text_primary);
                holder.secondaryText = (TextView) convertView.findViewById(R.id.dialog_choice_item_text_secondary);
                holder.icon = (ImageView) convertView.findViewById(R.id.dialog_choice_item_image);
                convertView.setTag(holder);
            } else {
                holder = (ItemViewHolder) convertView.getTag();
            }

            Pair<String, String> item = getItem(position);

            holder.primaryText.setText(item.first);
            if(TextUtils.isEmpty(item.second)) {
                holder.secondaryText.setVisibility(View.GONE);
            } else {
                holder.secondaryText.setVisibility(View.VISIBLE);
                holder.secondaryText.setText(item.second);
            }

            // Only the row at selectedPosition gets the filled radio icon; with -1, every row
            // shows the empty one.
            holder.icon.setImageResource(position == selectedPosition ?
                    R.drawable.btn_radio_on_focused_holo_dark : R.drawable.btn_radio_off_focused_holo_dark);

            return convertView;
        }

        public class ItemViewHolder {

            public TextView primaryText;
            public TextView secondaryText;
            public ImageView icon;

        }
    }

    @Override
    public View getView() {
        View contentView = getActivity().getLayoutInflater().inflate(R.layout.dialog_choice, null);

        TextView title = (TextView) contentView.findViewById(R.id.dialog_choice_title);
        title.setText(titleResId);

        // Instant mode never shows a preset mark, so any earlier selection is cleared each time
        // the content is built.
        if(instantSelection) {
            selectedPosition = -1;
        }

        View okBtn = contentView.findViewById(R.id.dialog_choice_ok);
        if(instantSelection) {
            okBtn.setVisibility(View.GONE);
        } else {
            okBtn.setVisibility(View.VISIBLE);
            okBtn.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {

                	notifySelectionAndDismiss();
                }

            });
        }

        ListView choicesList = (ListView) contentView.findViewById(R.id.dialog_choice_choices);

        final ArrayAdapter<?> adapter = new ChoiceAdapter(getActivity(), choices);
        choicesList.setAdapter(adapter);
        choicesList.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

            	setSelectedPosition(position);
                // Redraws the rows so the radio mark moves to the tapped one.
                adapter.notifyDataSetChanged();

                if(instantSelection) {
                	notifySelectionAndDismiss();
                }
            }

        });

        return contentView;
    }

    /**
     * Отправляет выбранную позицию в слушатель
     * {@link #onItemSelectedListener}, скрывает диалог.
     */
    public final void notifySelectionAndDismiss() {
    	// The listener is called before dismiss with the position as it stands; in instant mode
    	// that is the row just tapped.
    	onItemSelectedListener.onItemSelected(selectedPosition);

        dismiss();
    }

    
    public void setTitle(int titleResId) {
        this.titleResId = titleResId;
    }

    
    public void setIsInstantSelection(boolean isInstantSelection) {
        this.instantSelection = isInstantSelection;
    }

    
    public void setOnItemSelectedListener(OnItemSelectedListener onItemSelectedListener) {
        this.onItemSelectedListener = onItemSelectedListener;
    }

    
    public void setSelectedPosition(int position) {
        this.selectedPosition = position;
    }
}
