/*
 * Turns a FormBuilder model into Android views and reads the user's input back out. buildUiForm
 * picks the layout by form type: a FORM becomes one card per block, each holding one widget per
 * field, and a GROUPS_LIST becomes a flat menu with the server groups followed by a fixed group of
 * app items. While building a form, the renderer records each block's widgets in mWidgets, and
 * gatherFormData and getFormWithValues read only that list, so they return nothing useful until
 * buildUiForm has built a FORM. The click listener must be set before building a menu, because
 * each item copies its handler at build time.
 */
package ru.lorrevio.client.ui.formbuilder;

import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import ru.lorrevio.client.R;
import ru.lorrevio.client.auth.AppAccountManager;
import ru.lorrevio.client.model.formbuilder.Block;
import ru.lorrevio.client.model.formbuilder.FormBuilder;
import ru.lorrevio.client.v2.formbuilder.model.v5.FieldDtoV5;
import ru.lorrevio.client.v2.formbuilder.model.v5.menu.Group;
import ru.lorrevio.client.v2.formbuilder.model.v5.menu.MenuItem;
import ru.lorrevio.client.ui.activity.GetVipActivity;
import ru.lorrevio.client.ui.formbuilder.widget.CalendarWidget;
import ru.lorrevio.client.ui.formbuilder.widget.DoubleSelectWidget;
import ru.lorrevio.client.ui.formbuilder.widget.GeoSelectWidget;
import ru.lorrevio.client.ui.formbuilder.widget.HeightInputWidget;
import ru.lorrevio.client.ui.formbuilder.widget.MultiSelectWidget;
import ru.lorrevio.client.ui.formbuilder.widget.PasswordWidget;
import ru.lorrevio.client.ui.formbuilder.widget.PhoneWidget;
import ru.lorrevio.client.ui.formbuilder.widget.RangeSelectWidget;
import ru.lorrevio.client.ui.formbuilder.widget.SingleSelectWidget;
import ru.lorrevio.client.ui.formbuilder.widget.SwitcherWidget;
import ru.lorrevio.client.ui.formbuilder.widget.TextAreaWidget;
import ru.lorrevio.client.ui.formbuilder.widget.TextWidget;
import ru.lorrevio.client.ui.formbuilder.widget.WeightInputWidget;
import ru.lorrevio.client.util.LogHelper;

/**
 * Class builds UI using FormBuilder object
 */
public final class DefaultFormBuilderUiRenderer
{
    private static final String LOG_TAG = DefaultFormBuilderUiRenderer.class.getSimpleName();

    /**
     * Interface for handling menu item clicks
     */
    public interface OnItemClickListener
    {
        void onClick(String tag);
    }

    private FormBuilder mForm;

    private OnItemClickListener mItemClickListener;

    private Context mContext;

    private LayoutInflater mInflater;

    private boolean mIsVipUser;

    /**
     * One descriptor per rendered block, in block order. It is appended to by every getFormView
     * call, so building the form twice leaves each block in the list twice.
     */
    private List<WidgetDescriptor> mWidgets = new ArrayList<WidgetDescriptor>();

    public DefaultFormBuilderUiRenderer(Context ctx, FormBuilder form, boolean isVipUser) {
        mContext = ctx;
        mForm = form;
        mIsVipUser = isVipUser;
        mInflater = LayoutInflater.from(ctx);
    }

    /**
     * Build and return complete UI for specific FormBuilder type
     * @return  View object that has already been filled with FormBuilder data.
     *          Content and its size may differ depending on specific FormBuilder type
     */
    public View buildUiForm() {
        // Any type other than FORM or GROUPS_LIST throws. That includes a null type, because the
        // comparisons are by reference.
        if (mForm.type == FormBuilder.FormType.FORM) {
            return getFormView();
        }
        else if(mForm.type == FormBuilder.FormType.GROUPS_LIST) {
            return getGroupsView();
        }
        else {
            throw new IllegalArgumentException("Unsupported FormBuilder type");
        }
    }

    private View getGroupsView() {
        // Copies the list so that appending the app's own group does not change mForm.groups.
        List<Group> items = new ArrayList<Group>(mForm.groups);
        addCustomMenuItems(items);

        ViewGroup groupsView = (ViewGroup)LayoutInflater.from(mContext)
                .inflate(R.layout.formbuilder_groups_layout, null);
        // Clears any children the inflated layout holds, so the container ends up with only the
        // views added below.
        ensureFormEmpty(groupsView);
        Iterator<Group> groupsIterator = items.iterator();
        while (groupsIterator.hasNext()) {
            final Group g = groupsIterator.next();
            Iterator<MenuItem> itemsIterator = g.items.iterator();
            while (itemsIterator.hasNext()) {
                final MenuItem item = itemsIterator.next();
                View itemView = getMenuItemView(item);
                groupsView.addView(itemView);
                // A separator goes only between items, never after the last one. Together with the
                // separator between groups, this puts exactly one separator between consecutive
                // items across group borders, as long as no group is empty.
                if (itemsIterator.hasNext()) {
                    // With a non-null root, inflate attaches the separator straight to groupsView.
                    mInflater.inflate(R.layout.settings_menu_separator, groupsView);
                }
            }
            // Add separator after group
            if (groupsIterator.hasNext())
                mInflater.inflate(R.layout.settings_menu_separator, groupsView);
        }
        return groupsView;
    }

    /**
     * Builds the fixed app group that always comes last in the menu. Its tags are the strings
     * passed to OnItemClickListener, so a listener must compare against these exact values.
     */
    private void addCustomMenuItems(List<Group> items) {
        Group customItemsGroup = new Group();

        MenuItem push = new MenuItem();
        push.name = mContext.getString(R.string.push_settings_section_title);
        push.tag = "settings_push";
        customItemsGroup.items.add(push);

        MenuItem support = new MenuItem();
        support.name = mContext.getString(R.string.setting_support);
        support.tag = "setting_support";
        customItemsGroup.items.add(support);

        // Add item only if new_in_version_app_build is not empty
        if (!TextUtils.isEmpty(mContext.getString(R.string.new_in_version_app_build))) {
            MenuItem newInVersion = new MenuItem();
            newInVersion.name = mContext.getString(R.string.whats_new_title);
            newInVersion.tag = "new_in_version";
            customItemsGroup.items.add(newInVersion);
        }

        MenuItem rate = new MenuItem();
        rate.name = mContext.getString(R.string.setting_rate_app);
        rate.tag = "setting_rate";
        customItemsGroup.items.add(rate);

        MenuItem about = new MenuItem();
        about.name = mContext.getString(R.string.setting_about);
        about.tag = "setting_about";
        customItemsGroup.items.add(about);

        MenuItem signout = new MenuItem();
        signout.name = mContext.getString(R.string.settings_signout);
        signout.tag = "setting_signout";
        customItemsGroup.items.add(signout);

        items.add(customItemsGroup);
    }

    private View getFormView() {
        LayoutInflater inflater = LayoutInflater.from(mContext);
        ViewGroup formView = (ViewGroup) inflater.inflate(R.layout.formbuilder_root_layout, null, false);
        ensureFormEmpty(formView);
        for (Block block : mForm.blocks) {
            // VIP-only blocks stay locked for non-VIP users
            boolean showEdits = !(block.showVIPStatus && (!block.showVIPStatus || !mIsVipUser));
            View blockView = inflater.inflate(R.layout.formbuilder_block_layout, null, false);
            ViewGroup blockWidgetsContainer = (ViewGroup) blockView.findViewById(R.id.view_block_vidgets);
            TextView blockTitleView = (TextView) blockView.findViewById(R.id.txt_block_title);
            ensureFormEmpty(blockWidgetsContainer);
            final View blockViewImageLock = blockView.findViewById(R.id.img_lock);

            // In the locked branch the normal title is left as the layout defines it, and the VIP
            // title view is shown instead.
            if (!showEdits) {
                blockView.setBackgroundResource(R.drawable.FormBuilderVipBlockBg);
                blockViewImageLock.setVisibility(View.VISIBLE);
                blockView.findViewById(R.id.txt_block_title_vip).setVisibility(View.VISIBLE);
            } else {
                blockViewImageLock.setVisibility(View.GONE);
                if (TextUtils.isEmpty(block.name)) {
                    blockTitleView.setVisibility(View.GONE);
                } else {
                    blockTitleView.setVisibility(View.VISIBLE);
                    // Block names and descriptions are parsed as HTML, so markup in them is
                    // rendered rather than shown as text.
                    blockTitleView.setText(Html.fromHtml(block.name));
                }
            }
            TextView blockCommentView = ((TextView) blockView.findViewById(R.id.txt_block_comment));
            if (TextUtils.isEmpty(block.description)) {
                blockCommentView.setVisibility(View.GONE);
            } else {
                blockCommentView.setVisibility(View.VISIBLE);
                blockCommentView.setText(Html.fromHtml(block.description));
            }

            // The descriptor is keyed by block.field, not by the display name. getBlockByName and
            // gatherFormData rely on that key.
            WidgetDescriptor widgetDescriptor = new WidgetDescriptor(block.field);
            for (FieldDtoV5 formField : block.fields) {
                BaseFormBuilderWidget formWidget = getFormWidgetFor(formField);
                View view = formWidget.getView();
                // A widget is editable only when its block is unlocked and the field itself is
                // enabled. A locked block disables every field, whatever the value of enable.
                formWidget.setEnabled(showEdits && formField.enable);
                blockWidgetsContainer.addView(view);
                if (formField.hasError()) {
                    formWidget.showError();
                }
                widgetDescriptor.widgets.add(formWidget);
            }
            // The upgrade button appears only on locked blocks, and never in anonymous mode. Its
            // click listener is attached either way, but a hidden button cannot be tapped.
            boolean show_getvip = !showEdits && !AppAccountManager.instance(mContext).isAnonymousMode();
            Button buttonGetVip = (Button) blockView.findViewById(R.id.btn_getvip);
            buttonGetVip.setVisibility((show_getvip) ? View.VISIBLE : View.GONE);
            buttonGetVip.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mContext.startActivity(new Intent(mContext, GetVipActivity.class));
                }
            });

            // Runs after the VIP styling, so an error background replaces the VIP one. The error
            // text replaces the description and is shown even when the description was empty.
            if (block.hasError())
            {
                blockView.setBackgroundResource(R.drawable.error_block_bg);
                blockTitleView.setTextColor(mContext.getResources().getColor(R.color.error_red));
                blockCommentView.setTextColor(mContext.getResources().getColor(R.color.error_red));
                blockCommentView.setText(block.error);
                blockCommentView.setVisibility(View.VISIBLE);
            }

            mWidgets.add(widgetDescriptor);
            formView.addView(blockView);
        }

        return formView;
    }

    /**
     * Produces one JSON object per block, keyed by the block key, with each non-empty widget value
     * stored under its field key. A block with no values still appears, as an empty object.
     */
    public JSONObject gatherFormData() {
        JSONObject result = new JSONObject();

        for (WidgetDescriptor wd : mWidgets) {
            try {
                JSONObject obj = new JSONObject();
                for (BaseFormBuilderWidget w : wd.widgets) {
                    BaseFormBuilderWidget.FieldValue fieldValue = w.getValue();
                    // Values equal to FieldValue.EMPTY are skipped, so blank fields are left out
                    // of the block object rather than sent as blanks.
                    if ( !fieldValue.equals(BaseFormBuilderWidget.FieldValue.EMPTY) ) {
                        obj.put(w.getValue().key, w.getValue().value);
                    }
                }
                result.put(wd.block(), obj);
            }
            catch (JSONException e) {
                LogHelper.e(LOG_TAG, "Data gathering exception: " + e.getMessage());
            }
        }
        return result;
    }

    /**
     * Writes each widget's current value back into the matching field of the model and returns the
     * same mForm instance. Widgets whose block key matches no block are skipped.
     */
    public FormBuilder getFormWithValues() {
        for (WidgetDescriptor widgetDescriptor : mWidgets) {
            Block block = getBlockByName(widgetDescriptor);
            if (block!=null) {
                for (BaseFormBuilderWidget formBuilderWidget : widgetDescriptor.widgets) {
                    saveFieldByName(formBuilderWidget, block.fields);
                }
            }
        }
        return mForm;
    }

    private void saveFieldByName(BaseFormBuilderWidget formBuilderWidget, List<FieldDtoV5> fields) {
        for (FieldDtoV5 field : fields) {
            // Every field that the widget reports as its own gets a persist call, so if several
            // fields match, it persists once per match.
            if (formBuilderWidget.isSameFormField(field)) {
                formBuilderWidget.persistFieldValuesInForm();
            }
        }
    }

    /**
     * Returns the first block whose field equals the descriptor's key. It returns null when the
     * key is null, when mForm is null, or when nothing matches.
     */
    private Block getBlockByName(WidgetDescriptor widgetDescriptor) {
        String descriptorBlock = widgetDescriptor.block();
        if (descriptorBlock!=null && mForm!=null) {
            for (Block block : mForm.blocks) {
                if(descriptorBlock.equals(block.field)) {
                    return block;
                }
            }
        }
        return null;
    }

    private BaseFormBuilderWidget getFormWidgetFor(FieldDtoV5 field) {
        BaseFormBuilderWidget widget;
        // Every field type maps to exactly one widget class. A type not listed here throws and
        // stops the whole form build, so a new input type needs a case added.
        switch (field.inputType)
        {
            case SingleSelect:
                widget = new SingleSelectWidget(mContext, field);
                break;
            case MultiSelect:
                widget = new MultiSelectWidget(mContext, field);
                break;
            case DoubleSelect:
                widget = new DoubleSelectWidget(mContext, field);
                break;
            case RangeSelect:
                widget = new RangeSelectWidget(mContext, field);
                break;
            case GeoSelect:
                widget = new GeoSelectWidget(mContext, field);
                break;
            case Switcher:
                widget = new SwitcherWidget(mContext, field);
                break;
            case Password:
                widget = new PasswordWidget(mContext, field);
                break;
            case Text:
                widget = new TextWidget(mContext, field);
                break;
            case WeightInput:
                widget = new WeightInputWidget(mContext, field);
                break;
            case HeightInput:
                widget = new HeightInputWidget(mContext, field);
                break;
            case TextArea:
                widget = new TextAreaWidget(mContext, field);
                break;
            case Calendar:
                widget = new CalendarWidget(mContext, field);
                break;
            case Phone:
                widget = new PhoneWidget(mContext, field);
                break;
            default:
                throw new IllegalArgumentException("Unknown field type");
        }
        return widget;
    }

    private View getMenuItemView(final MenuItem item) {
        TextView itemView = (TextView)mInflater.inflate(R.layout.formbuilder_listitem_menu, null, false);
        itemView.setText(item.name);
        itemView.setClickable(true);
        // The listener is read when the view is built. Items built before setOnItemClickListener
        // is called get no click handler and stay inert.
        if (mItemClickListener!=null) {
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Passes the item's tag, not its display name, so callers can tell items apart
                    // in any locale.
                    mItemClickListener.onClick(item.tag);
                }
            });
        }
        return itemView;
    }

    private void ensureFormEmpty(ViewGroup form) {
        form.removeAllViews();
    }

    /**
     * Set callback that will be called when user clicks on menu item in FormBuilder page
     */
    public void setOnItemClickListener(OnItemClickListener listener) {
        mItemClickListener = listener;
    }

    /**
     * Links a block's key to the widgets built for its fields, in field order, so the values can
     * be collected or saved back later without searching the view tree.
     */
    private class WidgetDescriptor
    {
        public final String blockName;

        public List<BaseFormBuilderWidget> widgets;

        public WidgetDescriptor(String blockName)
        {
            this.blockName = blockName;
            this.widgets = new ArrayList<BaseFormBuilderWidget>();
        }

        public String block()
        {
            return blockName;
        }
    }
}
