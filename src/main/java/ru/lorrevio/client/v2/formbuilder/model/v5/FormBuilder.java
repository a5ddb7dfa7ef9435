/*
 * Parses a server form response into either a list of menu groups or a form made of blocks, and
 * carries the result across parcels. extract picks the kind by whether the top-level object has a
 * groups key. Otherwise it descends into the formBuilder object and reads its blocks. The field
 * lookup, the error check, isEmpty and getJsonString all walk the blocks and their FieldDtoV5
 * fields.
 */
package ru.lorrevio.client.v2.formbuilder.model.v5;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import ru.lorrevio.client.model.MambaModel;
import ru.lorrevio.client.v2.formbuilder.model.v5.menu.Group;

@Deprecated
public class FormBuilder implements MambaModel {

    public static enum FormType {
        GROUPS_LIST, FORM
    }

    public static final String FORM_BUILDER_KEY = "formBuilder";

    private static final String GROUPS_KEY = "groups";

    private static final String BLOCKS_KEY = "blocks";

    private static final String TAG = "FormBuilder";

    public List<Block> blocks = new ArrayList<>();
    public List<Group> groups = new ArrayList<>();
    /**
     * Starts as FORM. extract sets it to whichever kind it parsed.
     */
    public FormType type = FormType.FORM;


    public FormBuilder() {
    }

    @Override
    public void extract(JSONObject json) throws JSONException {
        // A groups key takes priority, so any blocks in the same response are not read.
        if (json.has(GROUPS_KEY)) {
            this.type = FormType.GROUPS_LIST;
            extractGroups(json);
            return;
        }

        // getJSONObject throws JSONException when the formBuilder object is absent.
        json = json.getJSONObject(FORM_BUILDER_KEY);
        this.type = FormType.FORM;
        extractBlocks(json);
    }

    @Nullable
    public FieldDtoV5 getFieldByFormField(String fieldName) {
        for (Block b : blocks) {
            for (FieldDtoV5 f : b.fields) {
                if (f.formField.equals(fieldName)) {
                    return f;
                }
            }
        }
        return null;
    }

    /**
     * Returns true as soon as any block reports an error of its own or from one of its fields.
     */
    public boolean getIsInErrorState() {
        if (blocks != null && blocks.size() >= 1) {
            for (Block block : blocks) {
                if (block.getIsInErrorState()) {
                    return true;
                }
            }
        }
        return false;
    }

    private void extractBlocks(JSONObject json) throws JSONException {
        JSONArray blocksJson = json.getJSONArray(BLOCKS_KEY);
        int size = blocksJson.length();
        JSONObject blockJson;
        for (int i = 0; i < size; i++) {
            blockJson = blocksJson.getJSONObject(i);
            Block block = new Block();
            block.extract(blockJson);
            this.blocks.add(block);
        }
    }

    private void extractGroups(JSONObject json) throws JSONException {
        JSONArray groupsJson = json.getJSONArray(GROUPS_KEY);
        int size = groupsJson.length();
        for (int i = 0; i < size; i++) {
            Group group = new Group();
            group.extract(groupsJson.getJSONObject(i));
            this.groups.add(group);
        }
    }

    /**
     * Builds one object per block, keyed by the block's field, that maps each field's formField to
     * its stringValue. For example, block "a" with field "x" = "1" gives {"a":{"x":"1"}}. A null
     * stringValue leaves that key out, because JSONObject.put with null removes the mapping.
     */
    public String getJsonString() {
        JSONObject formBuilderJson = new JSONObject();

        for (Block currentBlock : blocks) {
            try {
                JSONObject pageJson = new JSONObject();
                for (FieldDtoV5 currentField : currentBlock.fields) {
                    pageJson.put(currentField.formField, currentField.stringValue);
                }
                // A later block with the same field key replaces the earlier block's object.
                formBuilderJson.put(currentBlock.field, pageJson);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        return formBuilderJson.toString();
    }

    /**
     * @return true if there are no blocks or no block has fields
     */
    public boolean isEmpty() {
        // A groups-list result has no blocks, so it reports itself as empty.
        boolean isEmpty = true;
        for (Block b : blocks) {
            isEmpty = isEmpty && (b.fields == null || b.fields.isEmpty());
        }
        return isEmpty;
    }

    @Override
    public String toString() {
        return "FormBuilder[" + this.hashCode() + "]{" +
                "blocks=" + blocks +
                ", groups=" + groups +
                ", type=" + type +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The private constructor reads the blocks, groups and type in this same order.
        dest.writeTypedList(blocks);
        dest.writeTypedList(groups);
        dest.writeInt(type.ordinal());
    }

    private FormBuilder(Parcel source) {
        this();
        source.readTypedList(blocks, Block.CREATOR);
        source.readTypedList(groups, Group.CREATOR);
        // The ordinal is mapped back through FormType.values(), so the enum order must stay fixed.
        type = FormType.values()[source.readInt()];
    }

    public static final Parcelable.Creator<FormBuilder> CREATOR = new Parcelable.Creator<FormBuilder>() {
        @Override
        public FormBuilder[] newArray(int size) {
            return new FormBuilder[size];
        }

        @Override
        public FormBuilder createFromParcel(Parcel source) {
            return new FormBuilder(source);
        }
    };
}
