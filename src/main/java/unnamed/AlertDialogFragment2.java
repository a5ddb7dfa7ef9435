/*
 * Shows a dialog fragment whose layout and behaviour are chosen by an integer type: a plain
 * message, a blocking notice, a plain or single-choice list, a text entry, or a two-image layout
 * with a linked description. Callers fill a DialogParamsBuilder through AlertDialogBuilder, and
 * create() copies it into the fragment's DialogParams; createContentView then inflates the
 * matching layout, fills it and wires the two buttons. On save, the plain values go into the
 * Bundle while the click, cancel and dismiss listeners go into the static listenerRegistry under
 * the instance id, and onCreate reads both back by that id. A button click puts a DialogResult on
 * the view's tag, calls the caller's listener, then dismisses the dialog.
 */
package unnamed;

import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Configuration;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.bumptech.glide.Glide;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import ru.lorrevio.client.R;

/**
 * Диалог на основе стандартного диалогового фрагмента.
 */
public class AlertDialogFragment2 extends DialogFragment {

    /**
     * Built from the runtime class, so a subclass logs under its own simple name.
     */
    public final String TAG = getClass().getSimpleName();

    /**
     * Looked up again by createContentView each time the content is built; which of these get set
     * depends on params.type.
     */
    public TextView titleView;
    public TextView descriptionView;
    public Button leftButton;
    public Button rightButton;
    public EditText descriptionInput;
    public ImageView alienImage;
    public ImageView mineImage;

    /**
     * Gets the radio group for type 2; for type 3 it is emptied and nothing is added.
     */
    public ViewGroup listContainer;

    /**
     * Non-null only when params.type is 2; getSelectedIndex reads the checked id from it.
     */
    @Nullable
    public ViewGroup radioGroup;

    /**
     * Read from resources in every onCreate and shared by all instances: the default button text
     * colour and the grey used while the choice dialog's left button is disabled.
     */
    public static int labelColor, disabledColor;
    /**
     * Filled by AlertDialogBuilder.create() for a new dialog, or replaced in onCreate when
     * restoring from a saved state.
     */
    public DialogParams params;
    /**
     * Key into listenerRegistry: hashCode() on a fresh create, read from the Bundle on restore,
     * and set to hashCode() again on each save.
     */
    public int instanceId;

    /**
     * Ключ в качестве instance id - для сохранения и восстановления параметров (в Bundle)
     */
    private static final String IK_DIALOG_INSTANCE_ID = "bundle_key_dialog_instance_id";

    /**
     * Starts with an empty DialogParams so the no-argument constructor yields a usable object;
     * create() or onCreate then overwrite the values.
     */
    public AlertDialogFragment2() {
        AppLog.info(TAG, "AlertDialog constructed");
        params = new DialogParams();
    }

    /**
     * Static map from instance id to listeners, which a Bundle cannot carry; writeToBundle puts an
     * entry, and takeListeners removes it on restore and again in onStart. It lives as long as the
     * process.
     */
    public static final Map<Integer, DialogListeners> listenerRegistry = new HashMap<>();

    /**
     * Класс-структура слушателей событий диалога
     */
    public static class DialogListeners {
        /**
         * Button listeners receive the clicked view, whose tag holds the DialogResult built just
         * before the call.
         */
        public View.OnClickListener leftClickListener;
        public View.OnClickListener rightClickListener;
        /**
         * Used only by type 7, where it is set on alienImage.
         */
        public View.OnClickListener imageClickListener;

        /**
         * Called from the fragment's onCancel and onDismiss after the base class has handled the
         * event.
         */
        public DialogInterface.OnCancelListener cancelListener;
        public DialogInterface.OnDismissListener dismissListener;
    }

    /**
     * Holds every value the dialog renders; writeToBundle and fromBundle move it through a saved
     * state while listeners travel separately through the registry.
     */
    public static class DialogParams {
        /**
         * Picks the layout in createContentView: 0 message, 1 text input, 2 single choice, 3 plain
         * list, 5 blocking notice, 7 two images.
         */
        public int type;
        public String title;
        /**
         * Loaded into mineImage for type 7, while imageUrl goes into alienImage.
         */
        public String imageMineUrl;

        public static Spannable getSpannableDescription(final DialogParams params) {
            return params.spannableDescription;
        }

        /**
         * Описание с поддержкой ссылок
         */
        public Spannable spannableDescription;

        /**
         * Shown as text for types 0 and 5, and used as the starting text of the input for type 1.
         */
        public String description;
        /**
         * Hint of the type 1 input field.
         */
        public String descriptionHint;
        /**
         * A null or empty label hides its button.
         */
        public String leftLabel;
        public String rightLabel;
        /**
         * -1 means no custom colour, so the shared labelColor is used instead.
         */
        public int leftLabelColor = -1;
        public int rightLabelColor = -1;
        /**
         * Passed to setCanceledOnTouchOutside in onCreateView; the builder defaults it to true,
         * while a bare DialogParams starts with false.
         */
        public boolean dismissibleOnTouchOutside;
        public int imageRes;
        public String imageUrl;
        /**
         * Null when fromBundle finds no registry entry for the id, so every reader checks it
         * first.
         */
        @Nullable
        public DialogListeners listeners;

        /**
         * Список элементов для выбора (для диалога выбора)
         */
        public ArrayList<String> items;

        public static void setSpannableDescription(final DialogParams params, final Spannable spannableDescription) {
            params.spannableDescription = spannableDescription;
        }

        /**
         * Delegates to writeToBundle, which also puts the listeners into the static registry as a
         * side effect.
         */
        public static Bundle saveState(final DialogParams params, final int instanceId, final Bundle outState) {
            return params.writeToBundle(instanceId, outState);
        }

        /**
         * Delegates to fromBundle, which removes this id's listeners from the registry.
         */
        public static DialogParams restoreState(final int instanceId, final Bundle inState) {
            return fromBundle(instanceId, inState);
        }

        /**
         * Доставать нужно обязательно, после извлечения - ссылка сбрасывается
         * @param instanceId id диалога - совпадает с идентификатором параметров
         * @return коллекция слушателей событий
         */
        @Nullable
        public static DialogListeners takeListeners(final int instanceId) {
            // Reading and then removing makes this one-shot: a second call for the same id returns
            // null.
            DialogListeners listeners = (DialogListeners) getListenerRegistry().get(instanceId);
            getListenerRegistry().remove(instanceId);
            return listeners;
        }

        /**
         * Сохранить слушателей в статический реестр
         * @param instanceId уникальный идентификатор инстанции диалога
         */
        public final void storeListeners(final int instanceId) {
            // Replaces any entry already under the id; a null listeners field is stored as a null
            // value.
            DialogListeners listeners = this.listeners;
             getListenerRegistry().put(instanceId, listeners);
        }

        /**
         * Rebuilds params from writeToBundle's keys. spannableDescription keeps only spans that
         * can be parceled. Listeners come from the registry, not the bundle.
         */
        public static DialogParams fromBundle(final int instanceId, @NonNull final Bundle inState) {
            // Missing keys fall back to the Bundle defaults 0, false and null; the colours are
            // always written by writeToBundle, so a -1 survives the round trip.
            final int type = inState.getInt(IK_TYPE);
            // The builder's defaults, an empty item list and a new listener object, are both
            // replaced below by what the Bundle and the registry hold, which may be null.
            final DialogParamsBuilder builder = new DialogParamsBuilder(type);
            builder.title = inState.getString(IK_TITLE);
            builder.description = inState.getString(IK_DESCRIPTION);
            builder.descriptionHint = inState.getString(IK_DESCRIPTION_HINT);
            builder.imageRes = inState.getInt(IK_IMAGE_RES);
            builder.leftLabel = inState.getString(IK_LEFT_LABEL);
            builder.imageUrl = inState.getString(IK_IMAGE_URL);
            builder.imageMineUrl = inState.getString(IK_IMAGE_MINE_URL);
            builder.rightLabel = inState.getString(IK_RIGHT_LABEL);
            builder.leftLabelColor = inState.getInt(IK_LEFT_COLOR);
            builder.rightLabelColor = inState.getInt(IK_RIGHT_COLOR);
            builder.dismissibleOnTouchOutside = inState.getBoolean(IK_DISMISS_TOUCH_OUTSIDE);
            builder.items = inState.getStringArrayList(IK_ITEMS);
            // Wrapped in a new SpannableString because the field is typed Spannable while the
            // Bundle hands back a CharSequence.
            final CharSequence spannable = inState.getCharSequence(IK_SPANNABLE_DESCRIPTION);
            builder.spannableDescription = spannable != null ? new SpannableString(spannable) : null;
            // Removes the registry entry, so the listeners reach only the first restore that uses
            // this id.
            builder.listeners = takeListeners(instanceId);

            DialogParams params = new DialogParams();
            DialogParamsBuilder.transfer(builder, params);
            return params;
        }

        /**
         * Вернёт это же, но с сохранёнными параметрами, то есть, установленными в бандле
         * @param outState бандл для записи
         * @return инициализированный бандл, с параметрами диалога
         */
        public final Bundle writeToBundle(final int instanceId, @NonNull final Bundle outState) {
            // Writes each field under its IK_ key, mirrored one to one by the reads in fromBundle.
            outState.putInt(IK_TYPE, type);
            outState.putString(IK_TITLE, title);
            outState.putString(IK_DESCRIPTION, description);
            outState.putString(IK_DESCRIPTION_HINT, descriptionHint);
            outState.putInt(IK_IMAGE_RES, imageRes);
            outState.putString(IK_IMAGE_URL, imageUrl);
            outState.putString(IK_IMAGE_MINE_URL, imageMineUrl);
            outState.putString(IK_LEFT_LABEL, leftLabel);
            outState.putString(IK_RIGHT_LABEL, rightLabel);
            outState.putInt(IK_LEFT_COLOR, leftLabelColor);
            outState.putInt(IK_RIGHT_COLOR, rightLabelColor);
            outState.putBoolean(IK_DISMISS_TOUCH_OUTSIDE, dismissibleOnTouchOutside);
            outState.putStringArrayList(IK_ITEMS, items);
            outState.putCharSequence(IK_SPANNABLE_DESCRIPTION, spannableDescription);

            // Listeners go to the static registry instead of the Bundle; the fragment clears the
            // entry again in onStart.
            storeListeners(instanceId);
            return outState;
        }

        /**
         * Ключи для хранения состояния диалога в бандле
         */
        public static final String IK_TYPE = "bundle_key_type";
        /**
         * fromBundle reads back by these exact names from the same Bundle that also carries
         * IK_DIALOG_INSTANCE_ID, so they must stay distinct.
         */
        public static final String IK_TITLE = "bundle_key_title";
        public static final String IK_DESCRIPTION = "bundle_key_description";
        public static final String IK_DESCRIPTION_HINT = "bundle_key_description_hint";
        public static final String IK_IMAGE_RES = "bundle_key_image_res";
        public static final String IK_IMAGE_URL = "bundle_key_image_url";
        public static final String IK_IMAGE_MINE_URL = "bundle_key_image_mine_url";
        public static final String IK_LEFT_LABEL = "bundle_key_left_button_label";
        public static final String IK_RIGHT_LABEL = "bundle_key_right_button_label";
        public static final String IK_LEFT_COLOR = "bundle_key_left_button_label_color";
        public static final String IK_RIGHT_COLOR = "bundle_key_right_button_label_color";
        public static final String IK_DISMISS_TOUCH_OUTSIDE = "bundle_key_is_dismissible_on_touch_outside";
        public static final String IK_ITEMS = "bundle_key_items";
        public static final String IK_SPANNABLE_DESCRIPTION = "bundle_key_spannable_description";

        /**
         * Билдер для DialogParams, разграничивающий построение и использование объекта
         */
        public static class DialogParamsBuilder {
            /**
             * Fixed at construction; every other field is set freely by AlertDialogBuilder.
             */
            public final int type;
            public String title;
            public String description;
            public String descriptionHint;
            public String leftLabel;
            public String rightLabel;
            public String imageMineUrl;
            /**
             * -1 means the default colour, as in DialogParams.
             */
            public int leftLabelColor = -1;
            public int rightLabelColor = -1;
            /**
             * Created non-null by the constructor so the AlertDialogBuilder setters can write into
             * it directly.
             */
            public DialogListeners listeners;
            public boolean dismissibleOnTouchOutside;
            public String imageUrl;
            public int imageRes;
            public Spannable spannableDescription;
            public ArrayList<String> items;

            /**
             * Defaults differ from a bare DialogParams: touch-outside dismissal on, an empty item
             * list and a fresh listener object.
             */
            public DialogParamsBuilder(final int type) {
                this.type = type;
                listeners = new DialogListeners();
                dismissibleOnTouchOutside = true;
                items = new ArrayList<>();
            }

            /**
             * Перенос значений
             * @param builder источник значений
             * @param params получатель значений
             */
            public static void transfer(DialogParamsBuilder builder, DialogParams params) {
                builder.copyTo(params);
            }

            /**
             * Копируем значения
             * @param params получатель значений
             */
            public final void copyTo(DialogParams params) {
                // Copies references, not contents, so the items list and the listener object are
                // shared between builder and params, and later builder edits show through in the
                // params.
                params.type = type;
                params.title = title;
                params.description = description;
                params.descriptionHint = descriptionHint;
                params.imageRes = imageRes;
                params.imageUrl = imageUrl;
                params.imageMineUrl = imageMineUrl;
                params.leftLabel = leftLabel;
                params.rightLabel = rightLabel;
                params.leftLabelColor = leftLabelColor;
                params.rightLabelColor = rightLabelColor;
                params.listeners = listeners;
                params.dismissibleOnTouchOutside = dismissibleOnTouchOutside;
                setSpannableDescription(params, spannableDescription);
                params.items = items;
            }
        }
    }

    /**
     * Возвращает реестр слушателей, сохранённых по id диалога
     *
     * @return статический реестр слушателей
     */
    public static Map getListenerRegistry() {
        // Returns the raw Map type, which is why takeListeners casts each value back to
        // DialogListeners.
        return listenerRegistry;
    }

    /**
     * Framework cancel handling runs first, then the caller's cancel listener if one was set.
     */
    @Override
    public void onCancel(DialogInterface dialog) {
        super.onCancel(dialog);
        if (params.listeners != null) {
            if (params.listeners.cancelListener != null) {
                params.listeners.cancelListener.onCancel(dialog);
            }
        }
    }

    @Override
    public void onConfigurationChanged(final Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Rebuilds the content inside the existing root view so layouts are inflated again for the
        // new configuration; getView() must be a ViewGroup here.
        refreshContent(LayoutInflater.from(getActivity()), (ViewGroup) getView());
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A retained fragment keeps this object, with its params and listeners, when the activity
        // is recreated.
        setRetainInstance(true);
        // Written to static fields on each create, so all live dialogs share the latest values.
        labelColor = getResources().getColor(R.color.AlertDialogLabelColor);
        disabledColor = getResources().getColor(R.color.text_disabled_dark);
        // On restore, the saved id selects the registry entry holding this dialog's listeners.
        if (savedInstanceState!=null) {
            instanceId = savedInstanceState.getInt(IK_DIALOG_INSTANCE_ID);
            this.params = DialogParams.restoreState(instanceId, savedInstanceState);
        } else {
            // A fresh instance uses its identity hash as the id until the next save.
            instanceId = hashCode();
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        // A window feature must be requested before content is set, which is why this runs here,
        // before the content view is built.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Applies the stored flag, true by default from the builder.
        getDialog().setCanceledOnTouchOutside(this.params.dismissibleOnTouchOutside);

        final View v = createContentView(inflater, container);
        return v;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // Dismissal is forwarded the same way as cancel, after the base class runs.
        super.onDismiss(dialog);
        if (params.listeners!=null) {
            if (params.listeners.dismissListener!=null) {
                params.listeners.dismissListener.onDismiss(dialog);
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Once started again, the listeners saved in the registry are no longer needed.
        DialogParams.takeListeners(instanceId);
    }

    @Override
    public void onPause() {
        super.onPause();
        // если открыта клавиатура - скрыть
        if (descriptionInput != null) {
            // Only type 1 sets descriptionInput; focus is dropped, then the keyboard is hidden
            // through the field's window token.
            descriptionInput.clearFocus();
            KeyboardUtils.hideKeyboard(getActivity(), descriptionInput.getWindowToken());
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Both the Bundle id and the registry key come from hashCode(), so the id written here
        // matches the entry saveState creates.
        instanceId = hashCode();
        outState.putInt(IK_DIALOG_INSTANCE_ID, instanceId);
        DialogParams.saveState(params, hashCode(), outState);
        super.onSaveInstanceState(outState);
    }

    /**
     * Создаёт view, заполняет их значениями, инициализирует поля
     * @param ltInflater "инфлейтер" представлений
     * @param v материнский вью для дио
     * @return вью дио
     */
    public final View createContentView(final LayoutInflater ltInflater, final ViewGroup v) {
        final View myView;
        // Each branch inflates a layout and fills only what is specific to that type; the title
        // and both buttons are looked up after the switch for every type.
        switch (params.type) {
            case 0:
                // простое сообщение
                myView = ltInflater.inflate(R.layout.v2_dialog_alert_gravity_right, v, false);
                descriptionView = (TextView) myView.findViewById(R.id.description);
                descriptionView.setText(params.description);
                break;
            // Same handling as type 0, only with a different layout.
            case 5:
                // блокировка
                myView = ltInflater.inflate(R.layout.v2_dialog_blocked, v, false);
                descriptionView = (TextView) myView.findViewById(R.id.description);
                descriptionView.setText(params.description);
                break;
            // Both list types share one layout; createChoiceGroup returns null unless the type is
            // 2, so type 3 ends with an empty container.
            case 3:
            case 2:
                // список, для типа 2 - с выбором
                myView = ltInflater.inflate(R.layout.v2_dialog_alert_list, v, false);
                radioGroup = createChoiceGroup();
                listContainer = (ViewGroup) myView.findViewById(R.id.container);
                // Clears views left from an earlier build, such as one made before a configuration
                // change.
                listContainer.removeAllViews();
                if (radioGroup != null) {
                    listContainer.addView(radioGroup);
                }
                break;
            case 1:
                // ввод текста
                myView = ltInflater.inflate(R.layout.v2_dialog_alert_edit_gravity_right, v, false);
                descriptionInput = (EditText) myView.findViewById(R.id.description_entry);
                descriptionInput.setText(params.description);
                descriptionInput.setHint(params.descriptionHint);
                // Puts the caret after the existing text: for "abc" the selection index is 3.
                if (!TextUtils.isEmpty(params.description)) {
                    descriptionInput.setSelection(params.description.length());
                }
                // отложить стартовый фокус
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (descriptionInput != null) {
                            descriptionInput.requestFocus();
                            KeyboardUtils.showKeyboard(descriptionInput);
                        }
                    }
                }, 100);
                break;
            case 7:
                // мэтч
                myView = ltInflater.inflate(R.layout.v2_dialog_match, v, false);
                titleView = (TextView) myView.findViewById(R.id.title);
                // The typeface is loaded from assets on every build of this layout.
                titleView.setTypeface(Typeface.createFromAsset(getActivity().getAssets(), "fonts/circe-bold.otf"));

                alienImage = (ImageView) myView.findViewById(R.id.image_alien);
                mineImage = (ImageView) myView.findViewById(R.id.image_mine);

                // Both images are cropped through ImageTransforms and loaded with Glide, bound to
                // this fragment's lifecycle.
                Glide.with(this)
                        .load(params.imageUrl)
                        .l0(ImageTransforms.createCropTransform(getActivity(), 1))
                        .into(alienImage);

                Glide.with(this)
                        .load(params.imageMineUrl)
                        .l0(ImageTransforms.createCropTransform(getActivity(), 1))
                        .into(mineImage);

                // The image click listener is attached only to the left-hand image.
                if (params.listeners != null) {
                    if (params.listeners.imageClickListener != null) {
                        alienImage.setOnClickListener(params.listeners.imageClickListener);
                    }
                }

                descriptionView = (TextView) myView.findViewById(R.id.description);
                // Type 7 shows the spannable text instead of description, and LinkMovementMethod
                // makes its link spans respond to taps.
                descriptionView.setText(DialogParams.getSpannableDescription(params));
                descriptionView.setMovementMethod(LinkMovementMethod.getInstance());

                break;
            default:
                myView = null;
        }
        // Looked up for every type and may be null if a layout has no title view, which the check
        // below allows.
        titleView = (TextView) myView.findViewById(R.id.title);
        leftButton = (Button) myView.findViewById(R.id.left_button);
        rightButton = (Button) myView.findViewById(R.id.right_button);

        // A null or empty title hides the title view instead of leaving an empty line.
        if (titleView != null) {
            if (!TextUtils.isEmpty(params.title)) {
                titleView.setVisibility(View.VISIBLE);
                titleView.setText(params.title);
            } else {
                titleView.setVisibility(View.GONE);
            }
        }

        // The label is always set; an empty one then hides the button.
        leftButton.setText(params.leftLabel);
        if (TextUtils.isEmpty(params.leftLabel)) {
            leftButton.setVisibility(View.GONE);
        }
        // -1 selects the shared labelColor.
        if (params.leftLabelColor!=-1) {
            leftButton.setTextColor(params.leftLabelColor);
        } else {
            leftButton.setTextColor(labelColor);
        }
        // A DialogResult is built and the listener called only when a left listener exists;
        // dismiss() runs either way.
        leftButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                DialogResult.DialogResultBuilder resultBuilder = new DialogResult.DialogResultBuilder(params.type);
                if (params.listeners!=null && params.listeners.leftClickListener != null) {
                    // если это диалог выбора
                    if (params.type == 2) {
                        // The index and the item text at that index both go into the result.
                        final int selectedIndex = getSelectedIndex();
                        resultBuilder.setSelectedIndex(selectedIndex);
                        resultBuilder.setText2(params.items.get(selectedIndex));
                    }
                    // The result travels on the view's tag, so the listener reads it with
                    // getTag().
                    v.setTag(resultBuilder.build());
                    params.listeners.leftClickListener.onClick(v);
                }
                dismiss();
            }
        });

        // если диалоговое окно с радио-кнопками - блокировать кнопку
        if (params.type == 2) {
            // Starts disabled and grey; the radio group's check listener enables it once an item
            // is chosen.
            leftButton.setEnabled(false);
            leftButton.setTextColor(disabledColor);
        }

        // Same label and colour rules as the left button.
        rightButton.setText(params.rightLabel);
        if (TextUtils.isEmpty(params.rightLabel)) {
            rightButton.setVisibility(View.GONE);
        }
        if (params.rightLabelColor!=-1) {
            rightButton.setTextColor(params.rightLabelColor);
        } else {
            rightButton.setTextColor(labelColor);
        }
        // For type 1 the typed text goes into the result; other types get a result holding only
        // the type.
        rightButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                DialogResult.DialogResultBuilder resultBuilder = new DialogResult.DialogResultBuilder(params.type);
                if (params.listeners!=null && params.listeners.rightClickListener!=null) {
                    // если это диалог ввода
                    if (params.type == 1) {
                        resultBuilder.setText2(descriptionInput.getText().toString());
                    }
                    v.setTag(resultBuilder.build());
                    params.listeners.rightClickListener.onClick(v);
                }
                // Runs even when no right listener is set.
                dismiss();
            }
        });
        return myView;
    }

    /**
     * Вернёт индекс выбранной радио-кнопки, поддерживает только диалог выбора
     * @return индекс выбранного элемента или -1
     */
    public final int getSelectedIndex() {
        // Radio ids are 1000 + index from createChoiceGroup, so subtracting 1000 gives the index:
        // a checked id of 1002 returns 2.
        if (radioGroup == null)
            return -1;
        // Only a RadioGroup carries a checked id; any other group yields -1.
        if (radioGroup instanceof RadioGroup) {
            RadioGroup grp = (RadioGroup)radioGroup;
            return grp.getCheckedRadioButtonId() - 1000;
        }
        return -1;
    }

    /**
     * Создаёт группу радио-кнопок для диалога выбора
     */
    @Nullable
    public final ViewGroup createChoiceGroup() {

        // Paddings are read from dimension resources before the type check.
        final Context ctx = getActivity();

        int padding_left=(int) ctx.getResources().getDimension(R.dimen.checkbox_padding_left);
        int padding_top=(int) ctx.getResources().getDimension(R.dimen.checkbox_padding_top);
        int padding_right=(int) ctx.getResources().getDimension(R.dimen.checkbox_padding_right);
        int padding_bottom=(int) ctx.getResources().getDimension(R.dimen.checkbox_padding_bottom);

        // Only the single-choice type gets radio buttons.
        if (params.type != 2)
            return null;

        final RadioGroup radioGroup = new RadioGroup(ctx);
        radioGroup.setOrientation(LinearLayout.VERTICAL);
        // Every check change, the first one included, enables the left button with its custom
        // colour or labelColor.
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                // Активировать кнопку
                int leftColor = params.leftLabelColor != -1 ? params.leftLabelColor : labelColor;
                leftButton.setEnabled(true);
                leftButton.setTextColor(leftColor);
            }
        });

        // цикл, вставка радио-кнопок
        int size = params.items.size();

        for(int i = 0; i < size; i++) {
            RadioButton radioButton = new RadioButton(ctx);
            radioButton.setPadding(padding_left , padding_top , padding_right , padding_bottom );
            // Ids 1000 + i let getSelectedIndex map the checked id back to the list position: i =
            // 0 gets 1000.
            radioButton.setId(1000 + i);
            radioButton.setText(params.items.get(i));
            // getDimension already returns pixels, so the size is set in raw px units.
            radioButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, ctx.getResources().getDimension(R.dimen.text_subhead));
            radioGroup.addView(radioButton);
        }

        return radioGroup;
    }

    /**
     * Replaces the children of the root view with a newly built content view for the same params.
     */
    public final void refreshContent(LayoutInflater ltInflater, ViewGroup v) {
        v.removeAllViewsInLayout();
        final View myView = createContentView(ltInflater, v);
        v.addView(myView);
    }

    /**
     * Immutable outcome handed to the button listeners through the view tag: the dialog type, a
     * chosen index and a text.
     */
    public static class DialogResult {
        public final int type;
        public final int selectedIndex;
        public final String text;

        public DialogResult(DialogResultBuilder builder) {
            type = builder.type;
            selectedIndex = builder.selectedIndex;
            text = builder.text;
        }

        public static class DialogResultBuilder {
            public final int type;
            /**
             * -1 and null remain when no setter runs, as for types other than 1 and 2.
             */
            public int selectedIndex = -1;
            public String text = null;
            public DialogResultBuilder(int type) {
                this.type = type;
            }

            public DialogResult build() {
                return new DialogResult(this);
            }

            public DialogResultBuilder setSelectedIndex(int selectedIndex) {
                this.selectedIndex = selectedIndex;
                return this;
            }

            /**
             * Holds the chosen item text for type 2 and the typed text for type 1.
             */
            public DialogResultBuilder setText2(String text) {
                this.text = text;
                return this;
            }
        }
    }

    /**
     * Внутренний класс, упрощающий создание диалогового фрагмента
     * через интерфейс.
     */
    public static class AlertDialogBuilder {

        /**
         * Held weakly, so the builder does not keep the context alive; the resource setters fall
         * back when it has been collected.
         */
        public final WeakReference<Context> ctx;
        public DialogParams.DialogParamsBuilder builderParams;

        public AlertDialogBuilder(final Context ctx, final int dialogType) {
             this.ctx = new WeakReference<Context>(ctx);
             this.builderParams = new DialogParams.DialogParamsBuilder(dialogType);
        }

        /**
         * Метод создаёт диалоговый фрагмент
         * @return инстанцированный фрагмент диалога
         */
        public AlertDialogFragment2 create() {
            // The new fragment's params share the builder's list and listener objects; the
            // listeners reach the registry only when the fragment saves state.
            AlertDialogFragment2 dialog = new AlertDialogFragment2();
            DialogParams.DialogParamsBuilder.transfer(this.builderParams, dialog.params);
            return dialog;
        }

        public AlertDialogBuilder setTitleRes(final int titleRes) {
            final Context theCtx = ctx.get();
            // A zero id or a collected context leaves the title unchanged.
            if (theCtx != null && titleRes!=0) {
                builderParams.title = theCtx.getString(titleRes);
            }
            return this;
        }

        /**
         * Текст сообщения из ресурса
         * @param message - id ресурса, при 0 текст пустой
         * @return ссылка на этот билдер
         */
        public AlertDialogBuilder setMessageRes(final int message) {
            final Context theCtx = ctx.get();

            // Unlike the title, a zero id or a collected context sets an empty message instead of
            // keeping the old one.
            String msg = "";
            if (theCtx != null && message!=0)
                msg = theCtx.getString(message);

            setMessage(msg);
            return this;
        }

        public AlertDialogBuilder setMessage(String msg) {
            builderParams.description = msg;
            return this;
        }

        /**
         * Установка картинки для дио
         * @param imageRes id ресурса
         * @return инстанция билдера
         */
        public AlertDialogBuilder setImageRes(final int imageRes) {
            builderParams.imageRes = imageRes;
            return this;
        }

        /**
         * The label is empty when the id is 0 or the context is gone, which hides the button in
         * createContentView.
         */
        public AlertDialogBuilder setLeftButtonRes(final int buttonRes, @Nullable final View.OnClickListener listener,
                                                   final int labelColor) {
            String buttonMessage = "";
            final Context theCtx = ctx.get();
            if (theCtx != null && buttonRes!=0)
                buttonMessage = theCtx.getString(buttonRes);
            setLeftButton(buttonMessage, listener, labelColor);
            return this;
        }

        public AlertDialogBuilder setLeftButton(String buttonMessage, @Nullable final View.OnClickListener listener,
                                                final int labelColor) {
            builderParams.leftLabel = buttonMessage;
            // Writes into the builder's listener object, which create() hands on to the fragment.
            builderParams.listeners.leftClickListener = listener;
            // Pass -1 to keep the default label colour.
            builderParams.leftLabelColor = labelColor;
            return this;
        }

        public AlertDialogBuilder setOnCancelListener(@Nullable final DialogInterface.OnCancelListener listener) {
            builderParams.listeners.cancelListener = listener;
            return this;
        }

        public AlertDialogBuilder setOnDismissListener(@Nullable final DialogInterface.OnDismissListener listener) {
            builderParams.listeners.dismissListener = listener;
            return this;
        }

        /**
         * Same label rules as setLeftButtonRes, for the right button.
         */
        public AlertDialogBuilder setRightButtonRes(final int buttonRes, @Nullable final View.OnClickListener listener,
                                                    int labelColor) {
            String buttonMessage = "";
            final Context theCtx = ctx.get();
            if (theCtx != null && buttonRes!=0)
                buttonMessage = theCtx.getString(buttonRes);
            setRightButton(buttonMessage, listener, labelColor);
            return this;
        }

        public AlertDialogBuilder setRightButton(String buttonMessage, @Nullable final View.OnClickListener listener,
                                                int labelColor) {
            builderParams.rightLabel = buttonMessage;
            builderParams.listeners.rightClickListener = listener;
            builderParams.rightLabelColor = labelColor;
            return this;
        }
    }
}
