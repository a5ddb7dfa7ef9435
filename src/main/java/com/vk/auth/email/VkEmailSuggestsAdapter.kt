/*
 * A RecyclerView adapter for email suggestions that holds no data of its own. The item count,
 * binding and clicks are all delegated to EmailSuggestsPresenter, which drives each holder through
 * the EmailSuggestView bind method. Each holder inflates one suggestion row and reports taps as
 * the holder's adapter position.
 */
package com.vk.auth.email

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.vk.auth.common.R
import unnamed.EmailSuggestItem
import unnamed.EmailSuggestView
import unnamed.EmailSuggestsPresenter

public class VkEmailSuggestsAdapter : RecyclerView.Adapter<VkEmailSuggestsAdapter.VkEmailSuggestHolder> {
    private val presenter: EmailSuggestsPresenter

    public constructor(presenter: EmailSuggestsPresenter) : super() {
        this.presenter = presenter
    }

    override fun getItemCount(): Int {
        return this.presenter.getSuggestsCount()
    }

    override fun onBindViewHolder(holder: VkEmailSuggestHolder, position: Int) {
        this.presenter.bindSuggest(holder, position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VkEmailSuggestHolder {
        // The presenter's click method is passed as a function reference, so holders never keep a
        // reference to the adapter.
        return VkEmailSuggestHolder(parent, this.presenter::onSuggestItemClick)
    }

    public class VkEmailSuggestHolder : RecyclerView.ViewHolder, EmailSuggestView {

        private val suggestText: TextView

        public constructor(
            parent: ViewGroup,
            onItemClick: (Int) -> Unit
        ) : super(parent.inflate(R.layout.vk_enter_email_suggest_item)) {
            suggestText = this.itemView.findViewById(R.id.vk_enter_email_suggest_item_text)
            this.itemView.setOnClickListener {
                // adapterPosition is read at tap time, not when the holder is created, because
                // holders are recycled across positions. It can be RecyclerView.NO_POSITION (-1)
                // while the item is being removed.
                onItemClick(this.adapterPosition)
            }
        }

        override fun bind(suggestItem: EmailSuggestItem) {
            this.suggestText.setText(suggestItem.text)
        }

        public companion object {
            /**
             * Passing the parent with attachToRoot false gives the row its layout params, and
             * RecyclerView adds the view itself.
             */
            private fun ViewGroup.inflate(layoutRes: Int): View =
                LayoutInflater.from(context).inflate(layoutRes, this, false)
        }
    }
}
