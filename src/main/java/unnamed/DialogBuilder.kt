package unnamed

import android.content.Context
import android.content.DialogInterface
import androidx.annotation.StyleRes
import androidx.appcompat.app.AlertDialog

/**
 * An alert dialog builder that takes its list options and its button one call at a time, as
 * showDialog's block adds them (addDialogOption, addDialogButton).
 */
class DialogBuilder(context: Context, @StyleRes style: Int) : AlertDialog.Builder(context, style) {

    private val options = ArrayList<Pair<String, DialogInterface.OnClickListener>>()

    /**
     * Appends an option to the dialog's list; a tap on it calls that option's listener.
     */
    fun setOption(text: String, listener: DialogInterface.OnClickListener): DialogBuilder {
        options.add(text to listener)
        setItems(options.map { it.first }.toTypedArray()) { dialog, which ->
            options[which].second.onClick(dialog, which)
        }
        return this
    }

    fun setButton(text: String, listener: DialogInterface.OnClickListener): DialogBuilder {
        setPositiveButton(text, listener)
        return this
    }
}
