package ru.lorrevio.client.v2.view.astrostar;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;

import ru.lorrevio.client.MambaApplication;
import ru.lorrevio.client.navigation.FragmentNavigator;
import ru.lorrevio.client.v2.navigation.ActivityScreen;
import ru.lorrevio.client.v2.view.activities.BaseActivity;

import unnamed.AstrostarActivityMediator;

/**
 * Обертка для контейнера первого фрагмента промо-экранов астростар.
 */
public class AstrostarActivity extends BaseActivity<AstrostarActivityMediator> {

    /**
     * Тэг для интенций и фрагментов
     */
    public static final String TAG = AstrostarActivity.class.getSimpleName();

    /**
     * Инициализация вью.
     */
    public final void initView() {
        Intent includedIntent = getIntent();
        // When the extra is missing this yields 0, which Screen treats as no user. The key must
        // match the one Screen.prepareIntent writes.
        final long targetUserId = includedIntent.getLongExtra(Screen.getUserIdKey(), 0L);

        //На телефонах открываем активити только в вертикальной ориентации
        if (!MambaApplication.isTablet()) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }

        // The promo fragment goes straight into android.R.id.content and gets the same user ID.
        // targetUserId is final so the lambda can capture it.
        final FragmentNavigator fragmentNavigator = new FragmentNavigator(getSupportFragmentManager(), getScreenLevel());
        fragmentNavigator.addFragment(
                AstrostarPromoFragment.TAG,
                android.R.id.content,
                () -> AstrostarPromoFragment.newInstance(targetUserId)
        );
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initView reads the intent and the fragment manager, so it runs after super.onCreate.
        initView();
    }

    @Override
    public AstrostarActivityMediator createMediator() {
        return new AstrostarActivityMediator();
    }

    /**
     * Интент
     */
    public static class Screen extends ActivityScreen {

        /**
         * Ключ для параметра ID пользователя, для которого идет взаимодействие с экраном из интент.
         * Если 0 - нет пользователя.
         */
        public static final String USER_ID_KEY = TAG + "_user_id";

        /**
         * ID пользователя, для которого идет взаимодействие с экраном.
         */
        public long userId = 0L;

        /**
         * Ключ для параметра ID пользователя, для которого идет взаимодействие с экраном из интент.
         * Если 0 - нет пользователя.
         */
        public static String getUserIdKey() {
            return USER_ID_KEY;
        }

        /**
         * Конструктор.
         *
         * @param userId ID пользователя, для которого идет взаимодействие с экраном из интент.
         *               Если 0 - нет пользователя.
         */
        public Screen(long userId) {
            this.userId = userId;
        }

        @Override
        public Class<? extends Activity> getActivityClass() {
            return AstrostarActivity.class;
        }

        @Override
        public void prepareIntent(Intent intent) {
            // Stored as a long. getLongExtra in initView returns the default 0 for an extra of any
            // other type, so the type must stay long.
            intent.putExtra(USER_ID_KEY, userId);
        }
    }

}
