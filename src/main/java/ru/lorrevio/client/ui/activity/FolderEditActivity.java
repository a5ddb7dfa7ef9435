/*
 * Creates a new message folder or renames an existing one. A MessageFolder passed in
 * "EXTRA_FOLDER" switches the screen to edit mode and fills in its name; without it an empty
 * folder is created. OK trims the typed name into the folder and starts either the create post,
 * which sends the name only, or the edit post, which sends the id as a get parameter and the name
 * as a post parameter. When either reply arrives, the folder is returned with RESULT_OK under the
 * same extra key, carrying the id from the reply after a create.
 */
package ru.lorrevio.client.ui.activity;

import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import ru.lorrevio.client.R;
import ru.lorrevio.client.annotation.ShowActionBar;
import ru.lorrevio.client.model.message.MessageFolder;
import ru.lorrevio.client.service.DataService;

@ShowActionBar
public class FolderEditActivity extends MambaActivity {
    private EditText mEtFolderName;
    /**
     * Never null after onCreate. It receives the trimmed name on save and, after a create, the id
     * the server returns.
     */
    private MessageFolder mCurrentFolder;

    private Button mOkButton;
    /**
     * True only when a folder came in with the intent; it picks both the title and which request
     * is sent.
     */
    private boolean mEditMode = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_folder_edit);

        mOkButton = ((Button) findViewById(R.id.btn_ok));
        mOkButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View view) {
                saveChanges();
            }
        });

        mEtFolderName = ((EditText) findViewById(R.id.et_folder_name));
        mEtFolderName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // OK is enabled while the field holds at least one non-space character. Surrounding
                // spaces are trimmed on save.
                if (mOkButton != null) {
                    mOkButton.setEnabled(s.toString().trim().length() > 0);
                }
            }
        });

        Intent intent = getIntent();
        mCurrentFolder = intent.getParcelableExtra("EXTRA_FOLDER");
        if (mCurrentFolder != null) {
            mEditMode = true;
            String name = mCurrentFolder.getName();
            // The text listener is already attached, so this setText also sets OK's enabled state
            // from the prefilled name.
            mEtFolderName.setText(name);
            // Puts the cursor after the prefilled name; for "Work" it lands at position 4.
            mEtFolderName.setSelection(name.length());
        } else {
            mCurrentFolder = new MessageFolder();
        }
        getSupportActionBar().setTitle(mEditMode ? R.string.edit_folder : R.string.new_folder);
    }

    private void saveChanges() {
        String newFolderName = mEtFolderName.getText().toString().trim();
        mCurrentFolder.setName(newFolderName);

        if (mEditMode) {
            editFolder();
        } else {
            createFolder();
        }
    }

    @Override
    protected IntentFilter getIntentFilter() {
        // The constructor registers the create action, and the edit action is added next.
        IntentFilter intentFilter = new IntentFilter("api.method.createfolder.post.action");
        intentFilter.addAction("api.method.editfolder.post.action");
        return intentFilter;
    }

    @Override
    public void onResponseReceive(Intent intent) {
        if (intent.hasExtra("api.method.createfolder.post.action")) {
            // The create reply is a Bundle whose int "id" is the new folder's id.
            Bundle response = intent.getBundleExtra("api.method.createfolder.post.action");
            whenFolderCreated(response);
        } else if (intent.hasExtra("api.method.editfolder.post.action")) {
            // The edit reply's content is not read; its arrival alone closes the screen.
            finishWithOk();
        }
    }

    private void whenFolderCreated(final Bundle response) {
        mCurrentFolder.setId(response.getInt("id"));
        finishWithOk();
    }

    private void finishWithOk() {
        Intent data = new Intent();
        data.putExtra("EXTRA_FOLDER", mCurrentFolder);
        setResult(RESULT_OK, data);
        finish();
    }

    private void createFolder() {
        startProgressActionAnimation();

        Bundle params = new Bundle();
        params.putString("name", mCurrentFolder.getName());

        Intent intent = new Intent(this, DataService.class);
        intent.setAction("api.method.createfolder.post.action");
        intent.putExtra("bundle_post", params);
        startService(intent);
    }

    private void editFolder() {
        startProgressActionAnimation();

        Bundle getParams = new Bundle();
        // The id is sent as a string in the get bundle, apart from the name in the post bundle.
        getParams.putString("id", String.valueOf(mCurrentFolder.getId()));

        Bundle postParams = new Bundle();
        postParams.putString("name", mCurrentFolder.getName());

        Intent intent = new Intent(this, DataService.class);
        intent.setAction("api.method.editfolder.post.action");
        intent.putExtra("bundle_get", getParams);
        intent.putExtra("bundle_post", postParams);
        startService(intent);
    }
}
