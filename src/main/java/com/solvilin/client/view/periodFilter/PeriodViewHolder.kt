/*
 * Binds one period-filter row, colouring it by its selection state and passing taps to the given
 * callback.
 */
package com.solvilin.client.view.periodFilter

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.solvilin.client.R
import com.solvilin.client.data.response.PeriodItem
import com.solvilin.client.extensions.getColorCompat

class PeriodViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    /**
     * Looked up once per holder and reused on every bind.
     */
    private val periodTitle: TextView = view.findViewById(R.id.periodTitle)

    /**
     * A selected row is filled with the brand colour; the others stay white.
     */
    fun bind(item: PeriodItem, selected: Boolean, onClick: () -> Unit) {
        val context = itemView.context
        periodTitle.text = item.title
        itemView.isSelected = selected
        // Both colours are set on every bind, so a recycled row never keeps the previous item's
        // selection look.
        itemView.setBackgroundColor(getColorCompat(context, if (selected) R.color.secondaryColor else R.color.white))
        periodTitle.setTextColor(getColorCompat(context, if (selected) R.color.white else R.color.textColor))
        itemView.setOnClickListener { onClick() }
    }
}
