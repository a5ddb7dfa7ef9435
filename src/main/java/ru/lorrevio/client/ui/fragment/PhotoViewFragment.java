/*
 * Builds the whole page in code: a full-size image loaded by Picasso, a caption pinned to the
 * bottom, and a centred make-main button that starts hidden. Tapping the image shows the button
 * only when the photo's canBeDefault flag is set. The button posts the set-main-photo request
 * through startDataService and hides itself. The fragment listens for the same action and shows
 * the reply message as a toast. Showing and hiding also tell a hosting PhotoViewActivity whether
 * edit mode is on.
 */
package ru.lorrevio.client.ui.fragment;

import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.squareup.picasso.Picasso;

import ru.lorrevio.client.R;
import ru.lorrevio.client.model.Photo;
import ru.lorrevio.client.ui.activity.PhotoViewActivity;

/**
 * One page of the photo gallery: the photo at full size with its album title and name. A tap on
 * a photo that can be the main one opens the edit frame (make it the main photo); the gallery
 * closes the frame through hidePhotoEditFrame (back, home).
 */
public class PhotoViewFragment extends MambaFragment {

    private static final String ARG_PHOTO = "photo";
    private static final String ARG_USER_ID = "userId";
    private static final String ARG_ALBUM_TITLE = "albumTitle";
    /**
     * Serves as the service action that posts the request, as the broadcast filter, and as the
     * extra key of the reply message.
     */
    private static final String SET_MAIN_PHOTO_ACTION = "api.method.set.main.photo.post.action";

    /**
     * Read from the arguments in onCreate, so it is set before onCreateView and the click handlers
     * use it.
     */
    private Photo mPhoto;
    /**
     * The make-main button. It is null until onCreateView runs, which is why hidePhotoEditFrame
     * checks it before use.
     */
    private View mEditFrame;

    public static PhotoViewFragment newInstance(Photo photo, int userId, String albumTitle) {
        PhotoViewFragment fragment = new PhotoViewFragment();
        Bundle args = new Bundle();
        args.putParcelable(ARG_PHOTO, photo);
        args.putInt(ARG_USER_ID, userId);
        args.putString(ARG_ALBUM_TITLE, albumTitle);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mPhoto = getArguments().getParcelable(ARG_PHOTO);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FrameLayout root = new FrameLayout(inflater.getContext());

        ImageView photoView = new ImageView(inflater.getContext());
        photoView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        root.addView(photoView, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        String url = mPhoto.hugePhotoUrl;
        // An empty or null URL is replaced with a bare scheme string because Picasso rejects an
        // empty path. The load then fails quietly and the image view stays blank.
        Picasso.get().load(TextUtils.isEmpty(url) ? "http://" : url).into(photoView);

        LinearLayout caption = new LinearLayout(inflater.getContext());
        caption.setOrientation(LinearLayout.VERTICAL);
        TextView albumTitle = new TextView(inflater.getContext());
        albumTitle.setText(getArguments().getString(ARG_ALBUM_TITLE));
        caption.addView(albumTitle);
        // The album title row is always added; the name row only when the photo has a non-empty
        // name, so the caption has one or two lines.
        if (!TextUtils.isEmpty(mPhoto.name)) {
            TextView photoName = new TextView(inflater.getContext());
            photoName.setText(mPhoto.name);
            caption.addView(photoName);
        }
        root.addView(caption, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));

        Button makeMain = new Button(inflater.getContext());
        makeMain.setText(R.string.make_main_photo);
        makeMain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The first bundle is null; the photo id goes in the second one, as text.
                Bundle bundleBody = new Bundle();
                bundleBody.putString("photoId", String.valueOf(mPhoto.id));
                startDataService(null, bundleBody, SET_MAIN_PHOTO_ACTION);
                // The frame closes right away, before any reply; the result shows only as the
                // toast from onResponseReceive.
                hidePhotoEditFrame();
            }
        });
        mEditFrame = makeMain;
        mEditFrame.setVisibility(View.GONE);
        root.addView(mEditFrame, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));

        photoView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps on photos that cannot be the main one are ignored, so the button never
                // appears for them.
                if (mPhoto.canBeDefault) {
                    showPhotoEditFrame();
                }
            }
        });
        return root;
    }

    private void showPhotoEditFrame() {
        mEditFrame.setVisibility(View.VISIBLE);
        // The instanceof check lets the page run in another activity, where no edit mode is
        // tracked.
        if (getActivity() instanceof PhotoViewActivity) {
            ((PhotoViewActivity) getActivity()).setInEditMode(true);
        }
    }

    public void hidePhotoEditFrame() {
        if (mEditFrame != null) {
            mEditFrame.setVisibility(View.GONE);
        }
        if (getActivity() instanceof PhotoViewActivity) {
            ((PhotoViewActivity) getActivity()).setInEditMode(false);
        }
    }

    @Override
    protected IntentFilter getIntentFilter() {
        return new IntentFilter(SET_MAIN_PHOTO_ACTION);
    }

    @Override
    public void onResponseReceive(Intent intent) {
        // An absent or empty message shows nothing.
        String message = intent.getStringExtra(SET_MAIN_PHOTO_ACTION);
        // The pager keeps the pages beside the shown one alive too: only the shown page speaks.
        if (isResumed() && getUserVisibleHint() && !TextUtils.isEmpty(message)) {
            Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();
        }
    }
}
