/*
 * Supplies one PhotoViewFragment page per photo for a pager, passing each page its photo, the
 * owner's id and the name of the album at the same index. FragmentStatePagerAdapter asks getItem
 * for pages on demand and may destroy and recreate them, so getItem builds a new fragment on each
 * call. The photo and album lists are indexed together, so the album list needs an entry for every
 * photo position.
 */
package ru.lorrevio.client.ui.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.ArrayList;

import ru.lorrevio.client.model.Album;
import ru.lorrevio.client.model.Photo;
import ru.lorrevio.client.ui.fragment.PhotoViewFragment;

/**
 * @see androidx.fragment.app.FragmentStatePagerAdapter
 */
public class PhotosGalleryPageAdapter extends FragmentStatePagerAdapter {

    /**
     * Set of photo
     */
    private ArrayList<Photo> mPhotos;

    /**
     * Id of the photos' owner
     */
    private final int mUserId;

    /**
     * Albums of the photos, used for their titles
     */
    private ArrayList<Album> mAlbumsTitles;

    public PhotosGalleryPageAdapter(FragmentManager fm, ArrayList<Photo> photos, int userId, ArrayList<Album> albumsTitles) {
        super(fm);
        mPhotos = photos;
        mUserId = userId;
        mAlbumsTitles = albumsTitles;
    }

    @Override
    public int getCount() {
        return mPhotos.size();
    }

    @Override
    public Fragment getItem(int position) {
        return PhotoViewFragment.newInstance(mPhotos.get(position), mUserId, getAlbumTitle(position));
    }

    /**
     *  Getting album name
     */
    private String getAlbumTitle(int position) {
        // The album at the photo's own index supplies the name, so page N reads album N.
        return mAlbumsTitles.get(position).name;
    }


}
