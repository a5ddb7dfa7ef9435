/*
 * Lets the user pick which API server the client uses: either one of the names passed to the
 * constructor or a URL typed into a text field. The list rows and the text field share one
 * selection. Choosing a row marks only that entry and clears the field's focus, while touching the
 * field swaps in a pseudo-entry titled "custom" and unchecks every row. Pressing OK hands the
 * choice to ServerInfo, by list index for a listed server or by the trimmed URL for the custom
 * one, then shows a toast and closes the dialog.
 */
package ru.lorrevio.client.ui.fragment.dialog;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.List;

import ru.lorrevio.client.MambaApplication;
import ru.lorrevio.client.R;
import ru.lorrevio.client.api.ServerInfo;

/**
 * Dialog select version or API
 *
 */
public class SelectAPIDialogFragment extends MambaDialogFragment {
    /**
     * Holds one entry per constructor argument, in the same order, so a list position is also the
     * index passed to ServerInfo.
     */
    private final List<ApiServer> mServers;

    /**
     * Index of the last row chosen; OK reads it only when the selection is not the custom entry.
     */
    private int mSelectedPosition;

    private ServersListAdapter mAdapter;
    /**
     * Null until the user touches a row or the text field; pressing OK while it is null just
     * dismisses.
     */
    private ApiServer mSelectedServer;
    private EditText mEditCustom;

    public SelectAPIDialogFragment(String[] servers) {
        final int length = servers.length;
        mServers = new ArrayList<ApiServer>(length);
        for (String server : servers) {
            ApiServer s = new ApiServer();
            s.title = server;
            s.isSelected = false;
            mServers.add(s);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        final View root = inflater.inflate(R.layout.dialog_select_api_view, container, false);

        final ListView listServers = (ListView) root.findViewById(R.id.list_view);
        mAdapter = new ServersListAdapter();
        listServers.setAdapter(mAdapter);

        mEditCustom = (EditText) root.findViewById(R.id.edt_api_url);
        String customServerUrl = MambaApplication.getSettings().getCustomServerUrl();
        // When the stored custom URL equals this one literal value, the field is prefilled with
        // the other literal instead; any other stored value is shown as it is.
        if("test.api.example".equals(customServerUrl))
            customServerUrl="dev.api.example";
        mEditCustom.setText(customServerUrl);
        mEditCustom.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                ApiServer s = new ApiServer();
                s.title = "custom";
                s.isSelected = true;
                mSelectedServer = s;

                for(ApiServer server:mServers){
                    server.isSelected=false;
                }
                mAdapter.notifyDataSetChanged();


                // Returning false leaves the touch unconsumed, so the field still takes focus and
                // places the cursor as usual.
                return false;
            }
        });

        final Button buttonOk = (Button) root.findViewById(R.id.btn_ok);
        buttonOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != mSelectedServer) {
                    // Any selection titled "custom" in any letter case takes this branch,
                    // including a listed server with that name.
                    if(mSelectedServer.title.equalsIgnoreCase("custom")){
                        String url = mEditCustom.getText().toString().trim();
                        if(TextUtils.isEmpty(url)){
                            // An empty or all-blank URL returns early, which leaves the dialog
                            // open and the server unchanged.
                            return;
                        }
                        ServerInfo.getInstance().setCurrentServer(url);
                        Toast.makeText(getActivity(), "Changed server to: " + url, Toast.LENGTH_SHORT).show();
                    }
                    else {
                        ServerInfo.getInstance().setCurrentServer(mSelectedPosition);
                        Toast.makeText(getActivity(), "Changed server to: " + mSelectedServer.title, Toast.LENGTH_SHORT).show();
                    }
                }
                dismiss();
            }
        });

        return root;
    }

    /**
     * Example: with three servers and position 1, only the middle entry ends with isSelected true,
     * and the adapter redraws every row to match. Clearing the field's focus takes the cursor away
     * from the custom URL.
     */
    private void setServerSelected(int position) {
        mSelectedPosition = position;
        mSelectedServer = mServers.get(position);

        for (int i = 0; i < mServers.size(); i++) {
            mServers.get(i).isSelected = (i == position);
        }
        mAdapter.notifyDataSetChanged();

        mEditCustom.clearFocus();
    }

    private class ServersListAdapter extends ArrayAdapter<ApiServer> {

        public ServersListAdapter() {
            super(SelectAPIDialogFragment.this.getActivity(),
                    R.layout.formbuilder_listitem_singlechoice, mServers);
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            ApiServer server = mServers.get(position);

            // convertView is not reused; each row is inflated anew and its radio state is read
            // from the entry's isSelected flag.
            final View v = LayoutInflater.from(getContext()).inflate(
                    R.layout.formbuilder_listitem_singlechoice, parent, false);
            final TextView txtServer = (TextView) v.findViewById(R.id.title_view);
            txtServer.setText(server.title);

            final RadioButton radio = (RadioButton) v.findViewById(R.id.radio_view);
            radio.setChecked(server.isSelected);
            // The radio button handles its own clicks, so both it and the whole row route to
            // setServerSelected.
            radio.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    setServerSelected(position);
                }
            });

            v.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    setServerSelected(position);
                }
            });
            return v;
        }
    }

    private final class ApiServer {
        public String title;
        public boolean isSelected;
    }
}
