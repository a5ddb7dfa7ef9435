/*
 * Screen for creating a photo album or editing an existing one. onCreate picks a strategy from the
 * intent action: ".album.edit.mode" loads the Album from the "photo.album" extra, while
 * ".album.create.mode" starts without one. The strategy fills the widgets. Once OK is pressed with
 * a non-blank title, the strategy sends the request to DataService. onResponseReceive handles
 * intents for the same action names, then the activity finishes with RESULT_OK and the album as an
 * extra. Visibility is picked in VisibilityDialog and survives recreation through the saved state.
 */
package ru.lorrevio.client.ui.activity;

import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import ru.lorrevio.client.R;
import ru.lorrevio.client.annotation.ShowActionBar;
import ru.lorrevio.client.model.Album;
import ru.lorrevio.client.model.response.CreateAlbumResponse;
import ru.lorrevio.client.service.DataService;
import ru.lorrevio.client.ui.fragment.dialog.MambaDialogFragment;

@ShowActionBar
public class AlbumEditorActivity extends MambaActivity {

    public static final int CREATE_REQUEST_ID = 201;
    public static final int EDIT_ALBUM_REQUEST_ID = 202;

    /**
     * ID_KEY is a GET parameter sent only when editing; the other three are POST parameters sent
     * in both modes.
     */
    private static final String ID_KEY = "id";
    private static final String NAME_KEY = "name";
    private static final String VISIBLE_KEY = "visible";
    private static final String COMMENT_KEY = "comment";
    private static final String VISIBILITY_STATE_KEY = "album.editor.visibility";

    /**
     * Comes from the intent in edit mode. In create mode it stays null until the first save with a
     * non-blank title builds it. The same object is completed from the response and returned as
     * the result.
     */
    private Album mCurrentAlbum;
    /**
     * Choice shown in the visibility label and copied into the album on save.
     */
    private Album.VisibilityStatus mVisibilityStatus;
    private EditText mEditTitle;
    private TextView mTitleHintTextView;
    private CheckBox mCheckBoxComments;
    private TextView mCheckBoxLabel;
    private View mTitleView;
    /**
     * A TextView used as a spinner: its text shows the choice, and the dialog opens from the
     * surrounding widget_spinner view.
     */
    private TextView mVisibilitySpinner;

    private AlbumEditorStrategy mEditorStrategy;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_album_editor);
        Intent in = getIntent();
        if (in.getAction().equalsIgnoreCase(".album.edit.mode")) {
            mEditorStrategy = new EditAlbumStrategy();
            mCurrentAlbum = (Album) in.getParcelableExtra("photo.album");
        }else if (in.getAction().equalsIgnoreCase(".album.create.mode")){
            mEditorStrategy = new CreateAlbumStrategy();
        }
        // Must follow setContentView and the strategy choice, since it looks up views and calls
        // initWidgets.
        bindWidgets();
        // Runs after bindWidgets, so a saved choice overrides the default set by initWidgets: ALL
        // for a new album, or the album's own status when editing.
        if (savedInstanceState != null && savedInstanceState.containsKey(VISIBILITY_STATE_KEY)) {
            changeVisibilityStatus((Album.VisibilityStatus) savedInstanceState.getSerializable(VISIBILITY_STATE_KEY));
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (mVisibilityStatus != null) {
            outState.putSerializable(VISIBILITY_STATE_KEY, mVisibilityStatus);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater menuInflater = getMenuInflater();
        menuInflater.inflate(R.menu.action_ok, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean retVal = true;
        switch (item.getItemId()) {
            case R.id.action_ok:
                saveAlbum();
                break;
            default:
                retVal = super.onOptionsItemSelected(item);
                break;
        }
        return retVal;
    }

    /**
     * The enabled checks must follow initWidgets, because editing the current album disables the
     * visibility spinner there, which leaves it without a click listener.
     */
    private void bindWidgets() {
        mTitleView = findViewById(R.id.view_album_title);
        mTitleHintTextView = (TextView) findViewById(R.id.txt_title_hint);
        mEditTitle = (EditText) findViewById(R.id.edt_album_title);
        mCheckBoxComments = (CheckBox) findViewById(R.id.chb_comments);
        mVisibilitySpinner = (TextView)findViewById(R.id.spn_visibility);
        mCheckBoxLabel = (TextView)findViewById(R.id.txt_value);
        mEditorStrategy.initWidgets();

        if (mCheckBoxComments.isEnabled()) {
            mCheckBoxLabel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mCheckBoxComments.setChecked(!mCheckBoxComments.isChecked());
                }
            });
        }

        if(mVisibilitySpinner.isEnabled()){
            View spinnerView = findViewById(R.id.widget_spinner);
            spinnerView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // A new dialog is created on each tap; it writes the choice back through
                    // changeVisibilityStatus.
                    VisibilityDialog dialog = new VisibilityDialog();
                    dialog.show(getSupportFragmentManager(),"album-visibility-dialog");
                }
            });
        }
    }

    /**
     * A title that is empty after trimming does nothing, and "  Trip " is saved as "Trip". Each
     * valid press copies the widgets into mCurrentAlbum, creating it first in create mode, and
     * asks the strategy to send a request, so pressing OK twice sends two requests.
     */
    private void saveAlbum() {
        String title = mEditTitle.getText().toString().trim();
        if (!TextUtils.isEmpty(title)) {
            if (mCurrentAlbum == null){
                mCurrentAlbum = new Album();
            }
            mCurrentAlbum.name = title;
            mCurrentAlbum.visibilityStatus = mVisibilityStatus;
            mCurrentAlbum.commentable = mCheckBoxComments.isChecked();
            mEditorStrategy.saveChanges();
        }
    }

    @Override
    protected IntentFilter getIntentFilter() {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("api.method.createalbum.post.action");
        intentFilter.addAction("api.method.editalbum.post.action");
        return intentFilter;
    }

    @Override
    public void onResponseReceive(Intent intent) {
        // The reply is recognised by an extra whose key is the action name; a create reply carries
        // a CreateAlbumResponse.
        if(intent.hasExtra("api.method.createalbum.post.action")){
            CreateAlbumResponse response = (CreateAlbumResponse) intent.getParcelableExtra("api.method.createalbum.post.action");
            whenAlbumCreated(response);
        }else if (intent.hasExtra("api.method.editalbum.post.action")){
            whenAlbumEdited();
        }
    }

    /**
     * Completes the local album with the new id from the response and the defaults for a new album
     * (no photos, enabled, deletable), then returns it under "album.created".
     */
    private void whenAlbumCreated(CreateAlbumResponse response){
        mCurrentAlbum.id = response.createdAlbumId;
        mCurrentAlbum.photosCount = 0;
        mCurrentAlbum.isEnabled = true;
        mCurrentAlbum.isCanDeleted = true;
        Intent intent = new Intent();
        intent.putExtra("album.created",mCurrentAlbum);
        setResult(RESULT_OK,intent);
        finish();
    }

    /**
     * Returns the locally updated album under "album.edited"; nothing is read from the reply.
     */
    private void whenAlbumEdited(){
        Intent intent = new Intent();
        intent.putExtra("album.edited",mCurrentAlbum);
        setResult(RESULT_OK,intent);
        finish();
    }

    /**
     * initWidgets is called once from bindWidgets, and saveChanges only after saveAlbum has copied
     * the widgets into mCurrentAlbum.
     */
    private interface AlbumEditorStrategy {
        void initWidgets();

        void saveChanges();
    }

    private class EditAlbumStrategy implements AlbumEditorStrategy {

        @Override
        public void initWidgets() {
            mEditTitle.setText(mCurrentAlbum.name);
            // The title can be changed only for an album marked isCanDeleted, and the visibility
            // only for one that is not isCurrent.
            mEditTitle.setEnabled(mCurrentAlbum.isCanDeleted);
            mCheckBoxComments.setChecked(mCurrentAlbum.commentable);
            mVisibilitySpinner.setEnabled(!mCurrentAlbum.isCurrent);
            mVisibilityStatus = mCurrentAlbum.visibilityStatus;
            showVisibilityStatus();
        }

        @Override
        public void saveChanges() {
            Bundle getParams = new Bundle();
            // The id goes as text in the GET bundle, so 57 becomes "57".
            getParams.putString(ID_KEY, String.valueOf(mCurrentAlbum.id));

            Bundle postParams = new Bundle();
            postParams.putString(NAME_KEY, mCurrentAlbum.name);
            // Booleans are sent as "true" or "false", and visibility as its tag().
            postParams.putString(COMMENT_KEY, String.valueOf(mCurrentAlbum.commentable));
            postParams.putString(VISIBLE_KEY, mCurrentAlbum.visibilityStatus.tag());

            // Parameters travel to DataService under the "bundle_post" and "bundle_get" extras.
            Intent editIntent = new Intent(AlbumEditorActivity.this,DataService.class);
            editIntent.setAction("api.method.editalbum.post.action");
            editIntent.putExtra("bundle_post",postParams);
            editIntent.putExtra("bundle_get",getParams);
            startService(editIntent);
        }
    }

    private class CreateAlbumStrategy implements  AlbumEditorStrategy {

        @Override
        public void initWidgets() {
            // New albums default to visible to ALL with comments on. No id and no GET bundle are
            // sent.
            mVisibilityStatus = Album.VisibilityStatus.ALL;
            showVisibilityStatus();
            mCheckBoxComments.setChecked(true);
        }

        @Override
        public void saveChanges() {
            Bundle postParams = new Bundle();
            postParams.putString(NAME_KEY, mCurrentAlbum.name);
            postParams.putString(COMMENT_KEY, String.valueOf(mCurrentAlbum.commentable));
            postParams.putString(VISIBLE_KEY, mCurrentAlbum.visibilityStatus.tag());

            Intent createIntent = new Intent(AlbumEditorActivity.this,DataService.class);
            createIntent.setAction("api.method.createalbum.post.action");
            createIntent.putExtra("bundle_post",postParams);
            startService(createIntent);
        }
    }

    /**
     * Static so the fragment manager can re-create it. It reaches its host by casting
     * getActivity(), so it must be shown from AlbumEditorActivity. The order of mValues is the
     * order of the rows.
     */
    public static class VisibilityDialog extends MambaDialogFragment{
        private Album.VisibilityStatus[] mValues = {
                Album.VisibilityStatus.ALL,
                Album.VisibilityStatus.NOBODY,
                Album.VisibilityStatus.FAVORITES
        };
        /**
         * Builds the dialog content: a title, one row per value, and no OK button, since tapping a
         * row selects and closes.
         */
        @Override
        public View getView() {
            LayoutInflater inflater = LayoutInflater.from(getActivity().getApplicationContext());
            View view = inflater.inflate(R.layout.formbuilder_dialog_choices, null, false);

            TextView txtTitle = (TextView) view.findViewById(R.id.txt_title);
            txtTitle.setText(R.string.album_editor_visibility_hint);

            ListView listVariants = (ListView) view.findViewById(R.id.list_variants);
            listVariants.setAdapter(new SingleChoiceDialogAdapter());

            View btnOk = view.findViewById(R.id.btn_ok);
            btnOk.setVisibility(View.GONE);

            return view;
        }

        private class SingleChoiceDialogAdapter extends BaseAdapter {

            @Override
            public int getCount() {
                return mValues.length;
            }

            @Override
            public Object getItem(int position) {
                // Returns the constant's name, not the label shown in the row, and getItemId is
                // always 0.
                return mValues[position].toString();
            }

            @Override
            public long getItemId(int position) {
                return 0;
            }

            @Override
            public View getView(final int position, View view, ViewGroup viewGroup) {
                // New row views get a new holder stored as their tag, and recycled views hand
                // theirs back.
                ViewHolder holder = null;
                if (view == null) {
                    LayoutInflater inflater = LayoutInflater.from(getActivity().getApplicationContext());
                    view = inflater.inflate(R.layout.formbuilder_listitem_singlechoice, null, false);

                    holder = new ViewHolder();
                    holder.titleView = (TextView) view.findViewById(R.id.title_view);
                    holder.radioView = (RadioButton) view.findViewById(R.id.radio_view);

                    view.setTag(holder);
                }

                if (holder == null) {
                    holder = (ViewHolder) view.getTag();
                }


                Album.VisibilityStatus value = mValues[position];
                holder.titleView.setText(((AlbumEditorActivity) getActivity()).getHumanizedVisibility(value));
                // The radio button is hidden, so no row marks the current choice.
                holder.radioView.setVisibility(View.INVISIBLE);

                // Set on every bind so that a recycled row selects the value of its current
                // position.
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        ((AlbumEditorActivity) getActivity()).changeVisibilityStatus(mValues[position]);
                        dismiss();
                    }
                });

                return view;

            }

            private class ViewHolder {
                public TextView titleView;
                public RadioButton radioView;
            }
        }
    }

    /**
     * Shared by the dialog and state restore: stores the choice and refreshes the label.
     */
    private void changeVisibilityStatus(Album.VisibilityStatus visibilityStatus) {
        mVisibilityStatus = visibilityStatus;
        showVisibilityStatus();
    }

    private void showVisibilityStatus(){
        TextView currentstatus = (TextView) findViewById(R.id.spn_visibility);
        currentstatus.setText(getHumanizedVisibility(mVisibilityStatus));
    }

    /**
     * Maps each status to its string resource; any other value falls back to the "nobody" text.
     */
    private String getHumanizedVisibility(Album.VisibilityStatus visibilityStatus) {
        String value;
        switch (visibilityStatus) {
            case ALL:
                value = getString(R.string.album_visibility_all);
                break;
            case NOBODY:
                value = getString(R.string.album_visibility_nobody);
                break;
            case FAVORITES:
                value = getString(R.string.album_visibility_favorites);
                break;
            default:
                value = getString(R.string.album_visibility_nobody);
                break;
        }
        return value;
    }
}
