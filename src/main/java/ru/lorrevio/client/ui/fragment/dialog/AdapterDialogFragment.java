/*
 * A dialog showing a title and a list backed by a ListAdapter the caller supplies. Tapping a row
 * passes its position to a DialogsManager.AdapterDialogSelectionListener and closes the dialog.
 * Create it through newInstance, which attaches the listener and an empty arguments Bundle. Then
 * call setTitle and setAdapter before the view is built, because getView reads both when it
 * inflates.
 */
package ru.lorrevio.client.ui.fragment.dialog;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import ru.lorrevio.client.R;
import ru.lorrevio.client.ui.DialogsManager;

public final class AdapterDialogFragment extends MambaDialogFragment implements AdapterView.OnItemClickListener{

    private static final String ARG_TITLE_ID = "arg_title_id";
    private static final String ARG_TITLE_STRING = "arg_title_string";

    /**
     * Set only through the private constructor that newInstance calls; the public no-argument
     * constructor leaves it null.
     */
    private DialogsManager.AdapterDialogSelectionListener mListener;
    /**
     * Held in a field rather than in the arguments, unlike the title.
     */
    private ListAdapter mAdapter;

    public static AdapterDialogFragment newInstance(DialogsManager.AdapterDialogSelectionListener listener){
        AdapterDialogFragment frag = new AdapterDialogFragment(listener);
        Bundle args = new Bundle();
        // The empty Bundle is required, because both setTitle methods throw when there are no
        // arguments.
        frag.setArguments(args);
        return frag;
    }

    public void setTitle(int titleResId){
        Bundle args = getArguments();
        if(args == null){
            throw new IllegalStateException("Fragment does not contain bundled arguments! Create fragment with newInstance method");
        }
        // Only one title key is kept at a time, so the latest setTitle call decides what getView
        // shows.
        if(args.containsKey(ARG_TITLE_STRING))
            args.remove(ARG_TITLE_STRING);
        args.putInt(ARG_TITLE_ID, titleResId);
        setArguments(args);
    }

    public void setTitle(String title){
        Bundle args = getArguments();
        if(args == null){
            throw new IllegalStateException("Fragment does not contain bundled arguments! Create fragment with newInstance method");
        }
        if(args.containsKey(ARG_TITLE_ID))
            args.remove(ARG_TITLE_ID);
        args.putString(ARG_TITLE_STRING, title);
        setArguments(args);
    }

    public void setAdapter(ListAdapter adapter){
        mAdapter = adapter;
    }

    public AdapterDialogFragment(){
    }

    private AdapterDialogFragment(DialogsManager.AdapterDialogSelectionListener listener){
        mListener = listener;
    }

    @Override
    public View getView() {
        Bundle args = getArguments();
        View view = getActivity().getLayoutInflater().inflate(R.layout.dialog_adapter_view, null);

        TextView titleView = (TextView)view.findViewById(R.id.txt_title);
        // The resource id is checked first; with neither key present, the layout's own title text
        // stays.
        if(args.containsKey(ARG_TITLE_ID)){
            titleView.setText(args.getInt(ARG_TITLE_ID));
        } else if(args.containsKey(ARG_TITLE_STRING)){
            titleView.setText(args.getString(ARG_TITLE_STRING));
        }

        ListView listView = (ListView)view.findViewById(R.id.list_view);
        listView.setAdapter(mAdapter);
        listView.setOnItemClickListener(this);

        return view;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if(mListener == null) {
            throw new IllegalStateException("You must initialize fragment with ChooseListener!");
        }
        mListener.itemSelected(position);
        dismiss();
    }
}
