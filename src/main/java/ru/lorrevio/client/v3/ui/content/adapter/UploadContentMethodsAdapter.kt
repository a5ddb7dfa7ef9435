/*
 * Shows each upload method as an icon item, highlights the selected one and forwards taps to
 * onMethodSelected. The caller pushes the list through updateMethods and the selection through
 * selectMethod. Each stores state that bind reads and then rebinds every item, so the highlight
 * and the item widths are recomputed together.
 */
package ru.lorrevio.client.v3.ui.content.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ru.lorrevio.client.R
import ru.lorrevio.client.databinding.ItemV3UploadContentMethodBinding
import ru.lorrevio.client.v2.view.hide
import ru.lorrevio.client.v2.view.show
import ru.lorrevio.client.v3.mvp.content.model.IUploadContentViewModel
import ru.lorrevio.client.v3.mvp.content.model.UploadContentMethod

/**
 * Список методов добавления контента.
 */
class UploadContentMethodsAdapter(
    context: Context,
    private val onMethodSelected: (UploadContentMethod) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val inflater: LayoutInflater = LayoutInflater.from(context)

    /**
     * Null until selectMethod first sets it, so no item is highlighted before then.
     */
    private var selectedMethod: UploadContentMethod? = null
    private var methods = listOf<UploadContentMethod>()

    /**
     * Returns -1 when the method is not in the current list.
     */
    fun getItemIndex(method: UploadContentMethod): Int {
        return methods.indexOf(method)
    }

    inner class MethodViewHolder(val binding: ItemV3UploadContentMethodBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(method: UploadContentMethod) {

            itemView.apply {

                // Фон выбранного метода
                if (selectedMethod == method) binding.background.show()
                else binding.background.hide()

                // Если только одна вкладка по добавлению контента
                if (methods.size == 1) {
                    // Because of ?. the width is left unchanged when the view has no layout
                    // params; a single method fills the row, while several keep their own width.
                    this.layoutParams?.width = RecyclerView.LayoutParams.MATCH_PARENT
                } else {
                    this.layoutParams?.width = RecyclerView.LayoutParams.WRAP_CONTENT
                }

                // This when is an expression and must cover every UploadContentMethod, so a new
                // enum value will not compile until it is given an icon here.
                binding.icon.setImageResource(
                    when (method) {
                        UploadContentMethod.PHOTO_GALLERY -> R.drawable.ic_gallery
                        UploadContentMethod.PHOTO_CAMERA -> R.drawable.ic_camera
                        UploadContentMethod.STREAM -> R.drawable.ic_stream
                        UploadContentMethod.PHOTO_VK -> R.drawable.ic_vk
                        UploadContentMethod.PHOTO_OK -> R.drawable.ic_ok
                    }
                )

                // The listener is set again on each bind so that a recycled holder reports the
                // method it now shows.
                setOnClickListener { onMethodSelected(method) }
            }
        }
    }

    fun updateMethods(newBlocks: List<UploadContentMethod>) {
        this.methods = newBlocks
        notifyDataSetChanged()
    }

    fun selectMethod(event: IUploadContentViewModel.ChangeUploadMethodEvent) {
        // Returns early when the selection is unchanged, which avoids rebinding every item.
        if (event.getSelectedMethod() == selectedMethod) {
            return
        }
        selectedMethod = event.getSelectedMethod()
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = methods.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // onCreateViewHolder only creates MethodViewHolder, so this check holds for every holder.
        if (holder is MethodViewHolder) {
            holder.bind(methods[position])
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemV3UploadContentMethodBinding.inflate(inflater, parent, false)
        return MethodViewHolder(binding)
    }
}
