/*
 * Shows a titled dialog with one text field and OK and Cancel buttons, configured only through the
 * fragment's arguments Bundle. Each setter writes a key into the Bundle, and onCreateView reads
 * the keys back when the view is built. So setters take effect only if they run before the view is
 * created, and the settings travel with the arguments. The constructor supplies an empty Bundle,
 * which keeps the null checks in the setters and in onCreateView from throwing unless the
 * arguments are later replaced with null.
 */
package ru.lorrevio.client.ui.fragment.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import ru.lorrevio.client.R;

public final class EditDialogFragment extends MambaDialogFragment {

    /**
     * Every instance starts with its own empty Bundle, so the setters can be called right after
     * construction.
     */
    public EditDialogFragment() {
        setArguments(new Bundle());
    }
    

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final Bundle arguments = getArguments();
        if (arguments == null) {
            throw new IllegalStateException("Fragment does not contain bundled arguments! Create fragment with newInstance method");
        }

        final View view = inflater.inflate(R.layout.dialog_edit_view, container, false);
        
        final TextView title = (TextView) view.findViewById(R.id.txt_title);
        // The title id is checked first. Each setTitle overload removes the other key, so normally
        // only one is present; if neither is present, the layout's own title text stays.
        if (arguments.containsKey("arg_title_id")) {
            title.setText(arguments.getInt("arg_title_id"));
        } else if (arguments.containsKey("arg_title_string")) {
            title.setText(arguments.getString("arg_title_string"));
        }

        final EditText message = (EditText) view.findViewById(R.id.edt_message);
        // Without a stored flag the field is single-line and, below, one line tall;
        // setSingleLine(false) with setLinesCount(4), for example, gives a four-line field.
        if (arguments.containsKey("arg_single_line")) {
            message.setSingleLine(arguments.getBoolean("arg_single_line"));
        } else {
            message.setSingleLine();
        }

        if (arguments.containsKey("arg_lines_count")) {
            message.setLines(arguments.getInt("arg_lines_count"));
        } else {
            message.setLines(1);
        }

        // Gravity has no default here; when it is unset, the layout's gravity is kept.
        if (arguments.containsKey("arg_gravity")) {
            message.setGravity(arguments.getInt("arg_gravity"));
        }

        // Unlike the title and message setters, the hint setters don't remove each other's key, so
        // if both were set the string hint wins.
        if (arguments.containsKey("arg_hint_string")) {
            message.setHint(arguments.getCharSequence("arg_hint_string"));
        } else if (arguments.containsKey("arg_hint_id")) {
            message.setHint(arguments.getInt("arg_hint_id"));
        }

        if (arguments.containsKey("arg_message_string")) {
            message.setText(arguments.getString("arg_message_string"));
            // Selecting the preset text lets typing replace it in one step.
            message.selectAll();
        } else if (arguments.containsKey("arg_message_id")) {
            message.setText(arguments.getInt("arg_message_id"));
            message.selectAll();
        }
        
        final Button okButton = (Button) view.findViewById(R.id.btn_ok);
        okButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        
        final Button cancelButton = (Button) view.findViewById(R.id.btn_cancel);
        cancelButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        return view;
    }

    
    /**
     * Removing the string keeps a single title key in the Bundle.
     */
    public void setTitle(int id) {
        final Bundle arguments = getArguments();
        if (arguments == null) {
            throw new IllegalStateException("Fragment does not contain bundled arguments! Create fragment with newInstance method");
        }
        
        if (arguments.containsKey("arg_title_string")) {
            arguments.remove("arg_title_string");
        }
        
        arguments.putInt("arg_title_id", id);
        setArguments(arguments);
    }

    
    /**
     * The id must be removed because onCreateView checks the id first, so a leftover id would hide
     * this string.
     */
    public void setTitle(String title) {
        final Bundle arguments = getArguments();
        if (arguments == null) {
            throw new IllegalStateException("Fragment does not contain bundled arguments! Create fragment with newInstance method");
        }
        
        if (arguments.containsKey("arg_title_id")) {
            arguments.remove("arg_title_id");
        }
        
        arguments.putString("arg_title_string", title);
        setArguments(arguments);
    }

    
    public void setMessage(String message) {
        final Bundle arguments = getArguments();
        if (arguments == null) {
            throw new IllegalStateException("Fragment does not contain bundled arguments! Create fragment with newInstance method");
        }
        
        if (arguments.containsKey("arg_message_id")) {
            arguments.remove("arg_message_id");
        }
        
        arguments.putString("arg_message_string", message);
        setArguments(arguments);
    }

    
    public void setMessage(int messageId) {
        final Bundle arguments = getArguments();
        if (arguments == null) {
            throw new IllegalStateException("Fragment does not contain bundled arguments! Create fragment with newInstance method");
        }
        
        // Needed because onCreateView checks the string key first and would otherwise keep showing
        // an earlier string message.
        if (arguments.containsKey("arg_message_string")) {
            arguments.remove("arg_message_string");
        }
        
        arguments.putInt("arg_message_id", messageId);
        setArguments(arguments);
    }

    
    /**
     * Stored as a CharSequence, so the hint may be styled text rather than a plain String.
     */
    public void setHint(CharSequence hint) {
        final Bundle arguments = getArguments();
        if (arguments == null) {
            throw new IllegalStateException("Fragment does not contain bundled arguments! Create fragment with newInstance method");
        }
        
        arguments.putCharSequence("arg_hint_string", hint);
        setArguments(arguments);
    }

    
    public void setHint(int hint) {
        final Bundle arguments = getArguments();
        if (arguments == null) {
            throw new IllegalStateException("Fragment does not contain bundled arguments! Create fragment with newInstance method");
        }
        
        arguments.putInt("arg_hint_id", hint);
        setArguments(arguments);
    }

    
    public void setSingleLine(boolean isSingleLine) {
        final Bundle arguments = getArguments();
        if (arguments == null) {
            throw new IllegalStateException("Fragment does not contain bundled arguments! Create fragment with newInstance method");
        }
        
        arguments.putBoolean("arg_single_line", isSingleLine);
        setArguments(arguments);
    }

    
    /**
     * Read back by onCreateView into EditText.setLines; when it is unset, the field is one line
     * tall.
     */
    public void setLinesCount(int linesCount) {
        final Bundle arguments = getArguments();
        if (arguments == null) {
            throw new IllegalStateException("Fragment does not contain bundled arguments! Create fragment with newInstance method");
        }
        
        arguments.putInt("arg_lines_count", linesCount);
        setArguments(arguments);
    }

    
    /**
     * An android.view.Gravity value that onCreateView passes to EditText.setGravity.
     */
    public void setGravity(int gravity) {
        final Bundle arguments = getArguments();
        if (arguments == null) {
            throw new IllegalStateException("Fragment does not contain bundled arguments! Create fragment with newInstance method");
        }
        
        arguments.putInt("arg_gravity", gravity);
        setArguments(arguments);
    }

}
