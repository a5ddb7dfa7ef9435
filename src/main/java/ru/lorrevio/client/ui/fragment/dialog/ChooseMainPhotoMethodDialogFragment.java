/*
 * A dialog offering up to three ways to pick a main photo: from an album, from device memory and
 * from the camera. Each option is a row inflated from the same item layout, given an Integer tag
 * and this class as its click listener. A click closes the dialog and passes the tag to the
 * listener supplied at construction. The album row appears only when the constructor flag asks for
 * it. The camera row appears only when PhotoUploadUtils.hasCamera reports a camera.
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

public final class ChooseMainPhotoMethodDialogFragment extends MambaDialogFragment implements View.OnClickListener {

    private DialogsManager.AdapterDialogSelectionListener mListener;
    /**
     * Chosen by the caller; the no-argument constructor leaves the listener null and this flag
     * false.
     */
    private boolean mShowFromAlbum;

    public ChooseMainPhotoMethodDialogFragment(){}

    public ChooseMainPhotoMethodDialogFragment(DialogsManager.AdapterDialogSelectionListener listener, boolean showFromAlbum){
        mListener = listener;
        mShowFromAlbum = showFromAlbum;
    }

    @Override
    public View getView() {
        LayoutInflater inflater = getActivity().getLayoutInflater();
        View view = inflater.inflate(R.layout.dialog_choose_photo_view, null);

        ((TextView)view.findViewById(R.id.txt_title)).setText(R.string.main_photo_dialog_title);

        LinearLayout container = (LinearLayout)view.findViewById(R.id.container_view);

        // Each item's tag is the method index passed to the listener on click
        //Add "from albums" element if need
        if(mShowFromAlbum){
            // The tag is not the position: the album row reports 2 even though it is added first,
            // at index 0.
            RelativeLayout fromAlbumLayout = (RelativeLayout)inflater.inflate(R.layout.iconified_list_item, container, false);
            fromAlbumLayout.setClickable(true);
            fromAlbumLayout.setTag(Integer.valueOf(2));
            ((ImageView)fromAlbumLayout.findViewById(R.id.icon_view)).setVisibility(View.VISIBLE);
            ((ImageView)fromAlbumLayout.findViewById(R.id.icon_view)).setImageResource(R.drawable.ic_gallery);
            ((TextView)fromAlbumLayout.findViewById(R.id.title_view)).setText(R.string.main_photo_dialog_from_album);
            fromAlbumLayout.setOnClickListener(this);
            container.addView(fromAlbumLayout, 0);
        }

        RelativeLayout fromGalleryLayout = (RelativeLayout)inflater.inflate(R.layout.iconified_list_item, container, false);
        fromGalleryLayout.setClickable(true);
        fromGalleryLayout.setTag(Integer.valueOf(0));
        ((ImageView)fromGalleryLayout.findViewById(R.id.icon_view)).setVisibility(View.VISIBLE);
        ((ImageView)fromGalleryLayout.findViewById(R.id.icon_view)).setImageResource(R.drawable.ic_gallery);
        ((TextView)fromGalleryLayout.findViewById(R.id.title_view)).setText(R.string.main_photo_dialog_from_memory);
        fromGalleryLayout.setOnClickListener(this);
        // Added at index 1 whether or not the album row exists, so the container must already hold
        // at least one child for addView to accept the index.
        container.addView(fromGalleryLayout, 1);

        //Add "from camera" only if device has camera
        if(PhotoUploadUtils.hasCamera(getActivity())){
            // The separator is shown only together with the camera row.
            container.findViewById(R.id.bottom_separator_view).setVisibility(View.VISIBLE);
            //fill container with items
            RelativeLayout fromCameraLayout = (RelativeLayout)inflater.inflate(R.layout.iconified_list_item, container, false);
            fromCameraLayout.setClickable(true);
            fromCameraLayout.setTag(Integer.valueOf(1));
            ((ImageView)fromCameraLayout.findViewById(R.id.icon_view)).setVisibility(View.VISIBLE);
            ((ImageView)fromCameraLayout.findViewById(R.id.icon_view)).setImageResource(R.drawable.ic_camera);
            ((TextView)fromCameraLayout.findViewById(R.id.title_view)).setText(R.string.main_photo_dialog_from_camera);
            fromCameraLayout.setOnClickListener(this);

            container.addView(fromCameraLayout, 2);
        }

        return view;
    }

    @Override
    public void onClick(View v) {
        dismiss();
        // The tag was boxed with Integer.valueOf and is unboxed here, so 0, 1 or 2 reaches
        // itemSelected; the dialog is dismissed first.
        mListener.itemSelected((Integer)v.getTag());
    }
}
