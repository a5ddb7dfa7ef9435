/*
 * Supplies the two home tabs, search at position 0 and encounters at position 1, to a ViewPager
 * through FragmentStatePagerAdapter. It keeps a weak handle to whichever search fragment is
 * currently attached. getItem builds a fresh fragment and tags it with the adapter's screenLevel.
 * instantiateItem and destroyItem keep searchFragmentRef in step with the pager's own attach and
 * destroy calls.
 */
package ru.lorrevio.client.v2.view.home;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.lang.ref.WeakReference;

import org.jetbrains.annotations.NotNull;

import ru.lorrevio.client.R;
import ru.lorrevio.client.navigation.FragmentNavigatorKt;
import ru.lorrevio.client.v2.view.encounters.EncountersFragment;
import ru.lorrevio.client.v2.view.fragments.BaseFragment;
import ru.lorrevio.client.v2.view.search.serp.SearchFragment;

/**
 * Адаптер ViewPager'а главного экрана: вкладки поиска и знакомств
 */
public class HomeFragmentsPagerAdapter extends FragmentStatePagerAdapter {

    public final Context mContext;

    public final int screenLevel;

    /**
     * Read only when an encounters fragment is created, so changing it after that tab exists does
     * not affect the existing fragment.
     */
    public boolean haveFeaturedPhotos;

    /**
     * Ссылка на фрагмент поиска
     */
    public WeakReference<SearchFragment> searchFragmentRef = new WeakReference<>(null);


    public HomeFragmentsPagerAdapter(Context context, FragmentManager fragmentManager, int screenLevel) {
        super(fragmentManager);

        mContext = context;
        this.screenLevel = screenLevel;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // Clearing the reference here means it is empty while the search tab is destroyed, instead
        // of still pointing at a fragment the pager has let go.
        if (position == 0) {
            searchFragmentRef.clear();
        }
        super.destroyItem(container, position, object);
    }

    @NotNull
    @Override
    public Fragment getItem(int position) {
        BaseFragment mainFragment;

        switch (position) {
            case 0:
                mainFragment = SearchFragment.newInstance();
                break;
            default:
            // Any position other than 0 falls through to the encounters tab. That fragment
            // receives the negation of haveFeaturedPhotos.
            case 1:
                mainFragment = EncountersFragment.newInstance(!haveFeaturedPhotos);
                break;
        }
        FragmentNavigatorKt.setScreenLevel(mainFragment, screenLevel);

        return mainFragment;
    }

    @Override
    public int getCount() {
        return 2;
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        switch(position) {
            case 0:
                return mContext.getString(R.string.app_menu_search);

            case 1:
                return mContext.getString(R.string.app_menu_encounters);

            default:
                // Positions past 1 get whatever title the base class returns.
                return super.getPageTitle(position);
        }
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // The base class may return a fragment restored from saved state instead of one built by
        // getItem. Taking the reference here covers both cases.
        Object fragment = super.instantiateItem(container, position);
        if (position == 0 && fragment instanceof SearchFragment) {
            searchFragmentRef = new WeakReference<>((SearchFragment) fragment);
        }

        return fragment;
    }

    public void setHaveFeaturedPhotos(boolean inputValue) {
        haveFeaturedPhotos = inputValue;
    }
}
