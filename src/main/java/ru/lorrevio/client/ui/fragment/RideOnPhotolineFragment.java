/*
 * Shows a form for putting one of the user's photos into the photoline. Each time the fragment
 * resumes it requests the form, and the reply becomes a strip of selectable photo thumbnails plus
 * a count picker. A comment field shows how many of 80 characters remain. The ride button checks
 * the coin balance against the chosen count, then posts the selected photo key, the count and the
 * text as JSON. Both replies come back through onResponseReceive, and a reply with no form sets an
 * OK result carrying the published ids and participants, then finishes the host activity.
 */
package ru.lorrevio.client.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.squareup.picasso.Picasso;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import ru.lorrevio.client.MambaApplication;
import ru.lorrevio.client.R;
import ru.lorrevio.client.model.formbuilder.Block;
import ru.lorrevio.client.model.formbuilder.FormBuilder;
import ru.lorrevio.client.model.response.v5.RidePhotolineResponse;
import ru.lorrevio.client.ui.DialogsManager;
import ru.lorrevio.client.ui.formbuilder.widget.dialog.SingleSelectDialogFragment;
import ru.lorrevio.client.util.LogHelper;
import ru.lorrevio.client.v2.formbuilder.model.v5.FieldDtoV5;
import ru.lorrevio.client.v2.formbuilder.model.v5.VariantDtoV5;

public class RideOnPhotolineFragment extends MambaFragment {

    private static final String BLOCK_NAME = "addPhoto";
    private static final String PHOTOS_FIELD_NAME = "photo_id";
    private static final String COUNTS_FIELD_NAME = "number";
    private static final String MESSAGE_FIELD_NAME = "text";

    @BindView(R.id.photos_strip)
    LinearLayout mPhotosStrip;
    @BindView(R.id.txt_counts_spinner)
    TextView mCountsSpinner;
    @BindView(R.id.edt_comment)
    EditText mMessageEdit;
    @BindView(R.id.txt_counter)
    TextView mCounterView;

    private FormBuilder mFormResponse;
    private FieldDtoV5 mPhotosField, mCountsField;
    private VariantDtoV5 mSelectedPhotoVariant, mCountsSelectedVariant;
    /**
     * Maps each photo variant to its clickable button so selectPhotoAtStrip can restyle every
     * thumbnail. It is cleared and refilled each time the strip is rebuilt.
     */
    private Map<VariantDtoV5, View> mThumnailButtons = new HashMap<VariantDtoV5, View>();

    private LayoutInflater mInflater;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mInflater = inflater;
        View root = inflater.inflate(R.layout.fragment_ride_on_photoline, container, false);

        return wrapInLayoutSwitcher(root);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        initCharsCounter();
    }

    @Override
    public void onResume() {
        super.onResume();

        // This runs on every resume, so returning to the screen requests the form again and
        // rebuilds both the strip and the count picker.
        loadPhotolineForm();
    }

    private void initCharsCounter() {
        mMessageEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Shows the characters left out of 80. For example, 12 typed characters show 68,
                // and going past 80 shows a negative number.
                mCounterView.setText(String.valueOf(80 - mMessageEdit.getText().length()));
            }
        });
        // Sets the counter once for the initial text, because the watcher only fires on later
        // edits.
        mCounterView.setText(String.valueOf(80 - mMessageEdit.getText().length()));
    }

    private void loadPhotolineForm() {
        showLoadingView();
        // The reply arrives as a broadcast with this action and is handled in onResponseReceive,
        // which also hides the loading view.
        startDataService(null, null, "api.v5.photoline.get.action");
    }

    private void whenFormLoaded(FormBuilder response) {
        // Stores the reply for both builders below, and each of them searches all blocks for its
        // own field.
        mFormResponse = response;

        buildPhotosStrip();
        buildCountsSpinner();
    }

    private void buildPhotosStrip() {
        // The break leaves only the inner loop, so if several blocks hold a photo_id field, the
        // one in the last block is used.
        for (Block b : mFormResponse.blocks) {
            for (FieldDtoV5 f : b.fields) {
                if (TextUtils.equals(f.formField, PHOTOS_FIELD_NAME)) {
                    mPhotosField = f;
                    break;
                }
            }
        }
        // Old thumbnails and their button map are dropped first so that a reload does not
        // duplicate the strip.
        mThumnailButtons.clear();
        mPhotosStrip.removeAllViews();
        for (final VariantDtoV5 photo : mPhotosField.variants) {
            View thumbnailView = mInflater.inflate(R.layout.view_ride_photoline_thumbnail, null, false);

            mPhotosStrip.addView(thumbnailView);

            ImageView img = (ImageView) thumbnailView.findViewById(R.id.img_thumbnail);
            // photo.name is loaded as the image location and scaled to the giftSize dimension on
            // both sides.
            Picasso.get().load(photo.name).resizeDimen(R.dimen.giftSize, R.dimen.giftSize).into(img);

            View thumbnailsButton = thumbnailView.findViewById(R.id.btn_thumbnail);
            mThumnailButtons.put(photo, thumbnailsButton);
            // A variant the reply marks as selected becomes the preselected photo. If several are
            // marked, the last one in the list wins.
            if (photo.selected) {
                mSelectedPhotoVariant = photo;

                selectPhotoAtStrip();
            }
            thumbnailsButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Tapping a thumbnail replaces the current choice and refreshes the highlight
                    // on every button.
                    mSelectedPhotoVariant = photo;
                    selectPhotoAtStrip();
                }
            });
        }
    }

    private void selectPhotoAtStrip() {
        // Nothing is highlighted until a photo has been chosen, either by the reply or by a tap.
        if (mSelectedPhotoVariant != null) {
            // Each button is set selected only when its variant key equals the chosen key, which
            // also clears the previous highlight.
            for (VariantDtoV5 v : mThumnailButtons.keySet()) {
                mThumnailButtons.get(v).setSelected(TextUtils.equals(v.key, mSelectedPhotoVariant.key));
            }
        }
    }

    private void buildCountsSpinner() {
        for (Block b : mFormResponse.blocks) {
            for (FieldDtoV5 f : b.fields) {
                if (TextUtils.equals(f.formField, COUNTS_FIELD_NAME)) {
                    mCountsField = f;
                    break;
                }
            }
        }
        // The first variant is the initial choice sent with the request. The label shows the
        // field's stringValue until the user picks something in the dialog.
        mCountsSelectedVariant = mCountsField.variants.get(0);
        mCountsSpinner.setText(String.valueOf(mCountsField.stringValue));
    }

    @Override
    protected IntentFilter getIntentFilter() {
        IntentFilter intentFilter = new IntentFilter("api.v5.photoline.get.action");
        intentFilter.addAction("api.v5.photoline.form.post.action");

        return intentFilter;
    }

    @Override
    public void onResponseReceive(Intent intent) {
        showNormalView();
        // The extra is stored under the request action's name, which tells the form reply apart
        // from the post reply.
        if (intent.hasExtra("api.v5.photoline.get.action")) {
            FormBuilder response = intent.getParcelableExtra("api.v5.photoline.get.action");

            whenFormLoaded(response);

        } else if (intent.hasExtra("api.v5.photoline.form.post.action")) {
            RidePhotolineResponse response = intent.getParcelableExtra("api.v5.photoline.form.post.action");

            // Any server message is toasted, whether or not the reply still carries a form.
            if (!TextUtils.isEmpty(response.message)) {
                Toast.makeText(getActivity(), response.message, Toast.LENGTH_SHORT).show();
            }

            // When the reply carries a form, nothing more happens and the screen stays open.
            if (response.form == null) {
                // Success!
                Intent resultData = new Intent();
                resultData.putIntegerArrayListExtra("EXTRA_PUBLISHED_IDS", response.publishedIds);
                resultData.putParcelableArrayListExtra("EXTRA_PUBLISHED_PARTICIPANTS", response.participants);
                Activity parent = getActivity();
                parent.setResult(Activity.RESULT_OK, resultData);
                parent.finish();
            }
        }
    }

    @OnClick(R.id.txt_counts_spinner)
    public void onSpinnerClick(){
        Bundle args = new Bundle();
        // The dialog gets the count field and the current choice. Its listener writes the picked
        // variant back and shows its name on the label.
        args.putParcelable("formbuilder.field", mCountsField);
        args.putParcelable("formbuilder.variant", mCountsSelectedVariant);

        SingleSelectDialogFragment dialog = SingleSelectDialogFragment.newInstance(args);
        dialog.setVariantSelectionListener(new SingleSelectDialogFragment.VariantSelectionListener() {
            @Override
            public void variantSelected(VariantDtoV5 variant) {
                mCountsSelectedVariant = variant;
                mCountsSpinner.setText(mCountsSelectedVariant.name);
            }
        });
        dialog.show(getActivity().getSupportFragmentManager(), "photoline-counts-dialog");
    }

    @OnClick(R.id.btn_ride)
    public void onRideButtonClick(){
        // The balance is cast to int and compared with the chosen count parsed from the variant
        // name. For example, a balance of 3 against a chosen count of 5 opens the buy-coins dialog
        // instead of posting.
        int coins = (int) MambaApplication.getSettings().getUserBalance();
        int photosCount = Integer.parseInt(mCountsSelectedVariant.name);
        if (coins < photosCount) {

            View.OnClickListener listener = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The dialog's button leads to the coins screen.
                    getMambaActivity().openCoinsActivity();
                }
            };

            DialogsManager.showBuyCoinsDialog(getMambaActivity(), listener);

        } else {
            try {
                String requestPackage = buildRequestPackage();
                Bundle params = new Bundle();
                params.putString("jsonString", requestPackage);
                // The JSON goes in the jsonString parameter, and the reply comes back under the
                // same action in onResponseReceive.
                startDataService(null, params, "api.v5.photoline.form.post.action");

            } catch (JSONException e) {
                // No request is sent when the package cannot be built, including when no photo is
                // selected. The error is only logged.
                LogHelper.e(TAG, "JSONException: " + e.getMessage());
            }
        }
    }

    private String buildRequestPackage() throws JSONException {
        // Thrown as a JSONException so that the caller's single catch also covers the
        // missing-photo case.
        if (mSelectedPhotoVariant == null) {
            throw new JSONException("No photo selected");
        }
        // Produces {"addPhoto":{"photo_id":<photo key>,"number":<count name>,"text":<comment>}},
        // with the count sent as the variant's name string.
        JSONObject block = new JSONObject();
        block.put("photo_id", mSelectedPhotoVariant.key);
        block.put("number", mCountsSelectedVariant.name);
        block.put("text", mMessageEdit.getText().toString());

        JSONObject jsonObject = new JSONObject();
        jsonObject.put("addPhoto", block);

        return jsonObject.toString();
    }
}
