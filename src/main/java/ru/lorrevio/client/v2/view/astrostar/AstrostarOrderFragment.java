package ru.lorrevio.client.v2.view.astrostar;

import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

import ru.lorrevio.client.R;
import ru.lorrevio.client.model.api.ICompatibleHoroscopeTarget;
import ru.lorrevio.client.v2.view.fragments.ToolbarBaseFragment;
import ru.lorrevio.client.v2.view.widget.CalendarDialogFragment;

/**
 * Экран формы заказа гороскопа.
 * Содержит тулбар с кнопкой назад, текстовые поля (имя, email, дата рождения),
 * кнопку оформления заказа и линк, со ссылкой на правила.
 */
public class AstrostarOrderFragment extends ToolbarBaseFragment<AstrostarOrderFragmentMediator> {

    /**
     * Тэг идентификации фрагмента.
     */
    public static final String TAG = AstrostarOrderFragment.class.getSimpleName();

    /**
     * ID пользователя для которого нужно заказать гороскоп (для совместимости).
     */
    public static final String ARG_USER_ID = TAG + "_user_id";

    /**
     * Формат вывода даты для поля дня рождения.
     */
    public static DateFormat dateFormat = SimpleDateFormat.getDateInstance(DateFormat.LONG);

    @BindView(R.id.success_button)
    public View mSuccessButton;

    /**
     * The progress bar and the content are toggled as a pair: showLoader and showForm always show
     * one and hide the other.
     */
    @BindView(com.facebook.R.id.progress_bar)
    public View mProgressBar;

    @BindView(com.facebook.R.id.content)
    public ViewGroup mContent;

    @BindView(R.id.rules_link)
    public TextView mRulesText;

    @BindView(R.id.order_birthday_wrapper)
    public ViewGroup mBirthdayWrapper;

    @BindView(R.id.order_birthday_text)
    public TextView mBirthdayText;

    @BindView(R.id.order_birthday_hint)
    public TextView mBirthdayHintText;

    @BindView(R.id.order_email)
    public EditText mEmailField;

    @BindView(R.id.order_name)
    public EditText mNameField;

    /**
     * ID пользователя для которого нужно заказать гороскоп (для совместимости).
     *
     * @param targetUserId ID пользователя для которого нужно заказать гороскоп (для совместимости).
     * @return экземпляр фрагмента.
     */
    public static AstrostarOrderFragment newInstance(long targetUserId) {
        AstrostarOrderFragment fragment = new AstrostarOrderFragment();
        Bundle bundle = new Bundle();
        bundle.putLong(ARG_USER_ID, targetUserId);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Закрывает клавиатуру, если она открыта.
     */
    public void closeKeyboard() {
        // getCurrentFocus is null when nothing holds focus, hence the check before clearing.
        if (null != getActivity().getCurrentFocus()) {
            getActivity().getCurrentFocus().clearFocus();
        }

        // Needs the fragment view to still exist, so callers must close the keyboard before the
        // fragment is removed.
        hideSoftKeyboard(getView().getWindowToken());
    }

    @Override
    public String getToolbarTitle() {
        return getString(R.string.astrostar_order_title);
    }

    /**
     * Прячет ошибку поля email.
     */
    public void hideEmailError() {
        mEmailField.setError(null);
    }

    /**
     * Прячет ошибку поля name.
     */
    public void hideNameError() {
        mNameField.setError(null);
    }

    @Override
    public void initToolbar(View fragmentView) {
        super.initToolbar(fragmentView);

        // The base toolbar may be absent from the layout, in which case no back handler is
        // attached.
        if (null != mToolbar) {
            mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mMediator.closeScreen();
                }
            });
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.astrostar_order_fragment, container, false);
        // Binding must come before every use of the view fields below.
        ButterKnife.bind(this, view);

        initToolbar(view);

        mSuccessButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submitOrder();
            }
        });

        // The ClickableSpan receives taps only with both the SPANNABLE buffer and
        // LinkMovementMethod.
        mRulesText.setText(buildRulesText(), TextView.BufferType.SPANNABLE);
        mRulesText.setMovementMethod(LinkMovementMethod.getInstance());

        mBirthdayWrapper.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mMediator.showDateSelector();
            }
        });

        return view;
    }

    /**
     * Показывает ошибку поля email.
     */
    public void showEmailError() {
        mEmailField.setError(getText(R.string.astrostar_order_email_error));
    }

    /**
     * Показывает форму.
     */
    public void showForm() {
        mProgressBar.setVisibility(View.GONE);
        mContent.setVisibility(View.VISIBLE);
    }

    /**
     * Показывает форму с началоными данными.
     */
    public void showFormWithInitialData(String name,
                                        String email,
                                        Date birthDate) {
        showForm();

        // Hidden by default. The mediator shows it again through showHiddenDate, and only for
        // compatibility orders.
        mBirthdayHintText.setVisibility(View.GONE);

        mNameField.setText(name);
        mEmailField.setText(email);

        showBirthday(birthDate);
    }

    /**
     * Показывает подсказку о том, что в заказе для другого пользователя поле заполнено автоматически.
     */
    public void showHiddenDate(ICompatibleHoroscopeTarget horoscopeTarget) {

        int textId;
        if (horoscopeTarget.isMale()) {
            textId = R.string.astrostar_order_birthday_hint_male;
        } else {
            textId = R.string.astrostar_order_birthday_hint_female;
        }

        // The masked birth date is the format argument of the gendered hint string.
        mBirthdayHintText.setText(this.getString(textId, horoscopeTarget.getMaskedBirthDate()));
        mBirthdayHintText.setVisibility(View.VISIBLE);
    }

    /**
     * Показвает анимацию загрузки.
     */
    public void showLoader() {
        mProgressBar.setVisibility(View.VISIBLE);
        mContent.setVisibility(View.GONE);
    }

    /**
     * Показывает ошибку поля name.
     */
    public void showNameError() {
        mNameField.setError(getText(R.string.astrostar_order_name_error));
    }

    /**
     * Показывает общее сообщение об ошибке.
     */
    public void showUnknownError() {
        // Restores the form that showLoader hid, so the user can retry.
        showForm();
        Toast.makeText(getActivity(), R.string.error_occured_try_again, Toast.LENGTH_LONG).show();
    }

    /**
     * Создает текст с ссылкой на правила с интеграцией в связанный текст.
     * Текст должен содержать символы * ограничивающие правила.
     *
     * @return обрезанный текст со ссылкой на правила.
     */
    public final Spannable buildRulesText() {
        String rulesText = getString(R.string.astrostar_order_rules);
        // Stars mark the link. For "Read *rules* here": start 5, last star 11, end 10. After the
        // stars are removed, "rules" spans 5 to 10. The -1 accounts for the first star being
        // removed before the last one.
        int rulesStart = rulesText.indexOf("*");
        int rulesEnd = rulesText.lastIndexOf("*") - 1;
        rulesText = rulesText.replace("*", "");

        Spannable span = new SpannableString(rulesText);

        // A single star gives an end below the start, and two adjacent stars give an end equal to
        // it. Either way the text is returned without a link.
        if (rulesStart >= 0 && rulesStart < rulesEnd) {
            span.setSpan(new ClickableSpan() {
                             @Override
                             public void onClick(View view) {
                                 openRules();
                             }

                             @Override
                             public void updateDrawState(TextPaint ds) {
                                 super.updateDrawState(ds);
                                 // Keeps the link colour from the base style but drops the
                                 // underline.
                                 ds.setUnderlineText(false);
                             }
                         }
                    , rulesStart, rulesEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        return span;
    }

    /**
     * Передает медиатору запрос на открытие экрана правил.
     */
    public final void openRules() {
        mMediator.openRulesScreen();
    }

    /**
     * Передает медиатору введенные имя и email для оформления заказа.
     */
    public final void submitOrder() {
        // Raw, untrimmed text is passed on. Trimming and checks happen in the mediator.
        mMediator.order(mNameField.getText().toString(), mEmailField.getText().toString());
    }

    @Override
    public AstrostarOrderFragmentMediator createMediator() {
        // getLong returns 0 when the argument is missing, and the mediator treats 0 as a personal
        // horoscope.
        long targetUserId = getArguments().getLong(ARG_USER_ID);
        return new AstrostarOrderFragmentMediator(targetUserId);
    }

    /**
     * Показывает выбранную пользователем дату рождения.
     *
     * @param birthDate Объект Date.
     */
    public void showBirthday(Date birthDate) {
        // dateFormat is a shared static DateFormat, which is not thread-safe, so call this on the
        // main thread only.
        mBirthdayText.setText(dateFormat.format(birthDate));
    }

    /**
     * Отображает календарь с выбором даты и указанием отрезка состоящего из активных дат.
     *
     * @param startSelectableDate Начальная активная дата.
     * @param endSelectableDate   Крайняя активная дата.
     * @param checkedDate         Выбранная крайняя дата.
     */
    public void showDatePicker(Date startSelectableDate, Date endSelectableDate, Date checkedDate) {
        CalendarDialogFragment dialog = CalendarDialogFragment.newInstance(
                startSelectableDate,
                endSelectableDate,
                checkedDate
        );
        dialog.setSelectionListener(new CalendarDialogFragment.DateSelectionListener() {
            @Override
            public void onDateSelected(Date selectedDate) {
                // The dialog only reports the choice. The mediator stores it and calls
                // showBirthday back.
                mMediator.onBirthdayChanged(selectedDate);
            }
        });
        dialog.show(getFragmentManager(), CalendarDialogFragment.class.getSimpleName());
    }
}
