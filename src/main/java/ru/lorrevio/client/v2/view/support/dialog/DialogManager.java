/*
 * Builds AlertDialog instances from titles, descriptions, images and optional button parameters,
 * and shows them through a FragmentManager. Each show method picks a dialog type number and an
 * image, builds the dialog through createAlertDialog or buildAlertDialog, and then passes it to
 * showImageDialog(AlertDialog, Context, FragmentManager). That method checks canShowDialog and
 * shows the dialog under the single tag DIALOG_TAG_IMAGE. It logs instead of throwing when the
 * host is gone or the show fails. The public image methods take the left button before the right,
 * but the builders take the right before the left, so calls reorder them. Builders that take
 * DialogButtonParameters skip any null button.
 */
package ru.lorrevio.client.v2.view.support.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Build;
import android.view.View;

import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.fragment.app.FragmentManager;

import ru.lorrevio.client.R;
import ru.lorrevio.client.util.LogHelper;
import ru.lorrevio.client.util.MambaUiUtils;

/**
 * Утилитный класс для работы с диалоговыми окнами.
 */
public class DialogManager {

    /**
     * Shared tag for every dialog shown through showImageDialog(AlertDialog, ...), whatever its
     * type, so a FragmentManager lookup by this tag cannot tell these dialogs apart.
     */
    public static final String DIALOG_TAG_IMAGE = "dialog-image";

    public static final String LOG_TAG = DialogManager.class.getSimpleName();

    /**
     * Shows a type 6 dialog with a String title and message plus an image. The parameters arrive
     * left-then-right, but createAlertDialog takes right-then-left, hence the swapped order in the
     * call. Either button may be null and is then not set.
     */
    public static void showImageDialog(final Context context,
                                       final FragmentManager fragmentManager,
                                       final String title,
                                       final @DrawableRes int imgRes,
                                       final String message,
                                       final @Nullable DialogButtonParameters leftButtonParameters,
                                       final @Nullable DialogButtonParameters rightButtonParameters) {
        // Passing right before left here matches createAlertDialog(Context, int, String, int,
        // String, right, left).
        final AlertDialog dialog = createAlertDialog(context,
                6, title, imgRes, message, rightButtonParameters, leftButtonParameters);

        showImageDialog(dialog, context, fragmentManager);
    }

    /**
     * Same as the String showImageDialog except for dialog type 8; the arguments are reordered to
     * right-then-left in the same way.
     */
    public static void showImageVertBtnsDialog(final Context context,
                                               final FragmentManager fragmentManager,
                                               final String title,
                                               final @DrawableRes int imgRes,
                                               final String message,
                                               final @Nullable DialogButtonParameters leftButtonParameters,
                                               final @Nullable DialogButtonParameters rightButtonParameters) {
        final AlertDialog dialog = createAlertDialog(context,
                8, title, imgRes, message, rightButtonParameters, leftButtonParameters);

        showImageDialog(dialog, context, fragmentManager);
    }

    /**
     * Shows a type 9 dialog from a String title and message through buildAlertDialog, the only
     * String builder here that accepts a dismiss listener. Unlike the image variants, this
     * overload already takes the right button first, and it passes -1 as imgRes.
     */
    public static void showAlertDialog(final Context context,
                                       final FragmentManager fragmentManager,
                                       final String title,
                                       final String message,
                                       final @Nullable DialogButtonParameters rightButtonParameters,
                                       final @Nullable DialogButtonParameters leftButtonParameters,
                                       final @Nullable DialogInterface.OnDismissListener dismissListener) {
        final AlertDialog dialog = buildAlertDialog(context,
                9, title, -1, message, rightButtonParameters, leftButtonParameters, dismissListener);

        showImageDialog(dialog, context, fragmentManager);
    }

    /**
     * Builds but does not show a dialog from String texts. Each null button parameter and a null
     * dismiss listener is simply not passed to the builder. The String createAlertDialog overload
     * differs only in having no dismiss listener.
     */
    public static AlertDialog buildAlertDialog(final Context context,
                                               final @AlertDialog.AlertDialogType int alertDialogType,
                                               final String title,
                                               final @DrawableRes int imgRes,
                                               final String message,
                                               final @Nullable DialogButtonParameters rightButtonParameters,
                                               final @Nullable DialogButtonParameters leftButtonParameters,
                                               final @Nullable DialogInterface.OnDismissListener dismissListener) {

        // setImageRes receives imgRes as given; the String show methods above pass either the
        // caller's drawable or -1.
        AlertDialog.DialogBuilder builder = new AlertDialog.DialogBuilder(context, alertDialogType)
                .setTitle(title)
                .setImageRes(imgRes)
                .setDescription(message);
        if (rightButtonParameters != null) {
            builder.setRightButtonWithColor(rightButtonParameters.getTitleRes(),
                    rightButtonParameters.getOnClickListener(),
                    rightButtonParameters.getColor());
        }

        if (leftButtonParameters != null) {
            builder.setLeftButtonWithColor(leftButtonParameters.getTitleRes(),
                    leftButtonParameters.getOnClickListener(),
                    leftButtonParameters.getColor());
        }

        if (dismissListener != null) {
            builder.setOnDismissListener(dismissListener);
        }

        return builder.build();
    }

    /**
     * Формирует диалоговое окно без изображения
     *
     * @param context                 Контекст
     * @param fragmentManager         Фрагмент менеджер
     * @param titleResId              Заголовок диалогового окна
     * @param descriptionResId        Основной текст диалогового окна
     * @param rightButtonParameters   Параметры правой кнопки !{@link DialogButtonParameters}
     * @param leftButtonParameters    Параметры левой кнопки !{@link DialogButtonParameters}
     * @param dialogCancelListener    Обрабочик отмены диалогового окна !{@link android.content.DialogInterface.OnCancelListener}
     */
    public static void showAlertDialog(final Context context,
                                       final FragmentManager fragmentManager,
                                       @StringRes final int titleResId,
                                       @StringRes final int descriptionResId,
                                       final @Nullable DialogButtonParameters rightButtonParameters,
                                       final @Nullable DialogButtonParameters leftButtonParameters,
                                       final @Nullable DialogInterface.OnCancelListener dialogCancelListener) {

        // Goes through the nine-argument createAlertDialog with a null dismiss listener, so only
        // the cancel listener can be attached. Type 0 and imgRes -1 are fixed here.
        AlertDialog alertDialog = createAlertDialog(context,
                0, titleResId, -1,
                descriptionResId, rightButtonParameters, leftButtonParameters,
                null, dialogCancelListener);

        showImageDialog(alertDialog, context, fragmentManager);
    }

    /**
     * Fills in a left button labelled R.string.cancel with a null click listener. Callers
     * therefore get a two-button image dialog by giving only the right button.
     */
    public static void showImageDialog(final Context context,
                                       final FragmentManager fragmentManager,
                                       final @StringRes int titleResId,
                                       final @DrawableRes int imgResId,
                                       final @StringRes int descriptionResId,
                                       final @Nullable DialogButtonParameters rightButtonParameters) {
        showImageDialog(context, fragmentManager, titleResId, imgResId, descriptionResId,
                new DialogButtonParameters(R.string.cancel, null),
                rightButtonParameters);
    }

    /**
     * Resource-id counterpart of the String showImageDialog, using type 6; the left and right
     * parameters are swapped into the right-first order createAlertDialog expects.
     */
    public static void showImageDialog(final Context context,
                                       final FragmentManager fragmentManager,
                                       @StringRes final int titleResId,
                                       @DrawableRes final int imgResId,
                                       @StringRes final int descriptionResId,
                                       @Nullable final DialogButtonParameters leftButtonParameters,
                                       @Nullable final DialogButtonParameters rightButtonParameters) {
        final AlertDialog alertDialog = createAlertDialog(context,
                6, titleResId, imgResId,
                descriptionResId, rightButtonParameters, leftButtonParameters);

        showImageDialog(alertDialog, context, fragmentManager);
    }

    /**
     * Right button only: the left parameters are passed as null, so no left button is set, and the
     * dismiss listener is attached if it is non-null.
     */
    public static void showAlertDialog(final Context context,
                                       final FragmentManager fragmentManager,
                                       @StringRes final int titleResId,
                                       @StringRes final int descriptionResId,
                                       @Nullable final DialogButtonParameters rightButtonParameters,
                                       @Nullable final DialogInterface.OnDismissListener dismissListener) {
        AlertDialog alertDialog = createAlertDialog(context, 0,
                titleResId, -1, descriptionResId,
                rightButtonParameters, null, dismissListener);

        showImageDialog(alertDialog, context, fragmentManager);
    }

    /**
     * Two buttons and no listeners on the dialog itself; this reaches the nine-argument builder
     * with both the dismiss and cancel listeners null.
     */
    public static void showAlertDialog(final Context context,
                                       final FragmentManager fragmentManager,
                                       @StringRes final int titleResId,
                                       @StringRes final int descriptionResId,
                                       @Nullable final DialogButtonParameters rightButtonParameters,
                                       @Nullable final DialogButtonParameters leftButtonParameters) {
        final AlertDialog dialog = createAlertDialog(context, 0,
                titleResId, -1, descriptionResId, rightButtonParameters, leftButtonParameters);
        showImageDialog(dialog, context, fragmentManager);

    }

    /**
     * Like the previous overload, but it forwards a dismiss listener and leaves the cancel
     * listener null.
     */
    public static void showAlertDialog(final Context context,
                                       final FragmentManager fragmentManager,
                                       @StringRes final int titleResId,
                                       @StringRes final int descriptionResId,
                                       @Nullable final DialogButtonParameters rightButtonParameters,
                                       @Nullable final DialogButtonParameters leftButtonParameters,
                                       @Nullable final DialogInterface.OnDismissListener dismissListener) {
        final AlertDialog dialog = createAlertDialog(context, 0,
                titleResId, -1, descriptionResId, rightButtonParameters,
                leftButtonParameters, dismissListener);
        showImageDialog(dialog, context, fragmentManager);
    }

    /**
     * Common exit for every show method above. The canShowDialog check first avoids showing into a
     * finished activity or a destroyed FragmentManager. The catch covers the IllegalStateException
     * that FragmentManager can still raise, for example when show commits after the host's state
     * has been saved. In that case the dialog is dropped with an error log instead of crashing the
     * caller.
     */
    public static void showImageDialog(AlertDialog alertDialog, Context context, FragmentManager fragmentManager) {
        if (!canShowDialog(context, fragmentManager)) {
            LogHelper.w(LOG_TAG, "Can not show dialog because activity or fragment has been destroyed");
            return;
        }
        try {
            alertDialog.show(fragmentManager, DIALOG_TAG_IMAGE);
        } catch (IllegalStateException ex) {
            LogHelper.e(LOG_TAG, "IllegalStateException while showing dialog");
        }
    }

    /**
     * The context's type decides which check applies. An Activity context is judged only by
     * MambaUiUtils.isActivityFinished, and fragmentManager is not touched, so it may be null
     * there. For any other context, such as an application context or a ContextWrapper around an
     * activity, the answer comes from the FragmentManager, which must then be non-null. Example:
     * an application context on API 16 makes hasDestroyedState false, so the && returns false
     * without calling isDestroyed.
     */
    public static boolean canShowDialog(Context context, FragmentManager fragmentManager) {
        boolean hasDestroyedState = Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1;
        if (Activity.class.isInstance(context)) {
            return !MambaUiUtils.isActivityFinished((Activity) context);
        }
        // Without FragmentManager.isDestroyed() the state is unknown, so the dialog is not shown
        return hasDestroyedState && !fragmentManager.isDestroyed();
    }

    /**
     * First link of a chain. It forwards with a null dismiss listener to the eight-argument
     * overload, which forwards with a null cancel listener to the nine-argument one that does the
     * building.
     */
    public static AlertDialog createAlertDialog(final Context context,
                                                @AlertDialog.AlertDialogType final int alertDialogType,
                                                @StringRes final int titleResId,
                                                @DrawableRes final int imgResId,
                                                @StringRes final int descriptionResId,
                                                final @Nullable DialogButtonParameters rightButtonParameters,
                                                final @Nullable DialogButtonParameters leftButtonParameters) {
        return createAlertDialog(context, alertDialogType, titleResId,
                imgResId, descriptionResId, rightButtonParameters,
                leftButtonParameters, null);
    }

    /**
     * Adds the dismiss listener and passes a null cancel listener on.
     */
    public static AlertDialog createAlertDialog(final Context context,
                                                @AlertDialog.AlertDialogType final int alertDialogType,
                                                @StringRes final int titleResId,
                                                @DrawableRes final int imgResId,
                                                @StringRes final int descriptionResId,
                                                final @Nullable DialogButtonParameters rightButtonParameters,
                                                final @Nullable DialogButtonParameters leftButtonParameters,
                                                final @Nullable DialogInterface.OnDismissListener dismissListener) {
        return createAlertDialog(context, alertDialogType, titleResId,
                imgResId, descriptionResId, rightButtonParameters,
                leftButtonParameters, dismissListener, null);
    }

    /**
     * Builds from resource ids. Like buildAlertDialog, it leaves out each null button parameter
     * and each null listener, so any subset can be attached. The title, image and description ids
     * go to the builder unchecked, so an imgResId of -1 reaches setImageRes as given.
     */
    public static AlertDialog createAlertDialog(final Context context,
                                                @AlertDialog.AlertDialogType final int alertDialogType,
                                                @StringRes final int titleResId,
                                                @DrawableRes final int imgResId,
                                                @StringRes final int descriptionResId,
                                                final @Nullable DialogButtonParameters rightButtonParameters,
                                                final @Nullable DialogButtonParameters leftButtonParameters,
                                                final @Nullable DialogInterface.OnDismissListener dismissListener,
                                                final @Nullable DialogInterface.OnCancelListener cancelListener) {
        AlertDialog.DialogBuilder builder = new AlertDialog.DialogBuilder(context, alertDialogType)
                .setTitle(titleResId)
                .setImageRes(imgResId)
                .setDescriptionRes(descriptionResId);
        // The getters are read only for non-null parameters; a button's title, listener and color
        // go to the builder together.
        if (rightButtonParameters != null) {
            builder.setRightButtonWithColor(rightButtonParameters.getTitleRes(),
                    rightButtonParameters.getOnClickListener(),
                    rightButtonParameters.getColor());
        }

        if (leftButtonParameters != null) {
            builder.setLeftButtonWithColor(leftButtonParameters.getTitleRes(),
                    leftButtonParameters.getOnClickListener(),
                    leftButtonParameters.getColor());
        }

        if (dismissListener != null) {
            builder.setOnDismissListener(dismissListener);
        }

        if (cancelListener != null) {
            builder.setOnCancelListener(cancelListener);
        }

        return builder.build();
    }

    /**
     * Takes the button fields directly instead of DialogButtonParameters and sets both buttons
     * unconditionally. Each title, listener and color therefore reaches the builder even when a
     * listener is null.
     */
    public static AlertDialog createAlertDialog(final Context context,
                                                @AlertDialog.AlertDialogType final int alertDialogType,
                                                @StringRes final int titleResId,
                                                @DrawableRes final int imgResId,
                                                @StringRes final int descriptionResId,
                                                @StringRes final int rightTitleRes,
                                                final View.OnClickListener rightButtonOnClickListener,
                                                @ColorInt final int rightButtonColor,
                                                @StringRes final int leftTitleRes,
                                                final View.OnClickListener leftButtonOnClickListener,
                                                @ColorInt final int leftButtonColor) {
        return new AlertDialog.DialogBuilder(context, alertDialogType)
                .setTitle(titleResId)
                .setImageRes(imgResId)
                .setDescriptionRes(descriptionResId)
                .setRightButtonWithColor(rightTitleRes, rightButtonOnClickListener, rightButtonColor)
                .setLeftButtonWithColor(leftTitleRes, leftButtonOnClickListener, leftButtonColor)
                .build();
    }

    /**
     * String-text counterpart of the nine-argument builder, without listeners: null button
     * parameters are skipped, and no dismiss or cancel listener can be set here.
     */
    public static AlertDialog createAlertDialog(final Context context,
                                                @AlertDialog.AlertDialogType final int alertDialogType,
                                                final String title,
                                                final @DrawableRes int imgRes,
                                                final String message,
                                                final @Nullable DialogButtonParameters rightButtonParameters,
                                                final @Nullable DialogButtonParameters leftButtonParameters) {
        AlertDialog.DialogBuilder builder = new AlertDialog.DialogBuilder(context, alertDialogType)
                .setTitle(title)
                .setImageRes(imgRes)
                .setDescription(message);
        if (rightButtonParameters != null) {
            builder.setRightButtonWithColor(rightButtonParameters.getTitleRes(),
                    rightButtonParameters.getOnClickListener(),
                    rightButtonParameters.getColor());
        }

        if (leftButtonParameters != null) {
            builder.setLeftButtonWithColor(leftButtonParameters.getTitleRes(),
                    leftButtonParameters.getOnClickListener(),
                    leftButtonParameters.getColor());
        }

        return builder.build();
    }

}
