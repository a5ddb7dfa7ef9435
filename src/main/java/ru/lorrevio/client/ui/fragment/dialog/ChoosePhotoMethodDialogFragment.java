/*
 * A dialog offering two ways to pick a photo for upload: from the album, which is always shown,
 * and from the camera, shown only when PhotoUploadUtils.hasCamera reports one. Each row carries an
 * Integer tag and this class as its click listener. A click closes the dialog and hands the tag to
 * the listener given to the constructor.
 */
package ru.lorrevio.client.ui.fragment.dialog;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import ru.lorrevio.client.R;
import ru.lorrevio.client.ui.DialogsManager;
import ru.lorrevio.client.util.PhotoUploadUtils;

public final class ChoosePhotoMethodDialogFragment extends MambaDialogFragment implements View.OnClickListener {

    /**
     * Set only by the one-argument constructor.
     */
    private DialogsManager.AdapterDialogSelectionListener mListener;

    public ChoosePhotoMethodDialogFragment(){}

    public ChoosePhotoMethodDialogFragment(DialogsManager.AdapterDialogSelectionListener listener){
        mListener = listener;
    }

    @Override
    public View getView() {
        LayoutInflater inflater = getActivity().getLayoutInflater();
        View view = inflater.inflate(R.layout.dialog_choose_photo_view, null);
        LinearLayout container = (LinearLayout)view.findViewById(R.id.container_view);

        // Each item's tag is the method index passed to the listener on click
        RelativeLayout fromGalleryLayout = (RelativeLayout)inflater.inflate(R.layout.iconified_list_item, container, false);
        fromGalleryLayout.setClickable(true);
        // Uses the same numbers as ChooseMainPhotoMethodDialogFragment: 0 for the gallery row and
        // 1 for the camera row.
        fromGalleryLayout.setTag(Integer.valueOf(0));
        ((ImageView)fromGalleryLayout.findViewById(R.id.icon_view)).setVisibility(View.VISIBLE);
        ((ImageView)fromGalleryLayout.findViewById(R.id.icon_view)).setImageResource(R.drawable.ic_gallery);
        ((TextView)fromGalleryLayout.findViewById(R.id.title_view)).setText(R.string.photo_upload_from_album);
        fromGalleryLayout.setOnClickListener(this);
        // Added at index 1, so the inflated container must already hold at least one child for
        // addView to accept this index.
        container.addView(fromGalleryLayout, 1);

        //Add "from camera" only if device has camera
        if(PhotoUploadUtils.hasCamera(getActivity())){
            // The separator becomes visible only when the camera row is added.
            container.findViewById(R.id.bottom_separator_view).setVisibility(View.VISIBLE);
            //fill container with items
            RelativeLayout fromCameraLayout = (RelativeLayout)inflater.inflate(R.layout.iconified_list_item, container, false);
            fromCameraLayout.setClickable(true);
            fromCameraLayout.setTag(Integer.valueOf(1));
            ((ImageView)fromCameraLayout.findViewById(R.id.icon_view)).setVisibility(View.VISIBLE);
            ((ImageView)fromCameraLayout.findViewById(R.id.icon_view)).setImageResource(R.drawable.ic_camera);
            ((TextView)fromCameraLayout.findViewById(R.id.title_view)).setText(R.string.photo_upload_from_camera);
            fromCameraLayout.setOnClickListener(this);
            container.addView(fromCameraLayout, 2);
        }
        return view;
    }

    @Override
    public void onClick(View v) {
        dismiss();
        // Dismisses first, then unboxes the tag, so itemSelected receives 0 or 1.
        mListener.itemSelected((Integer)v.getTag());
    }
}
