/*
 * Binds a list of PeriodItem rows from the filter_item layout and keeps a single selected
 * position. A tap on a row sets selectedItem, which reports the index through onValueChanged and
 * rebinds every row so that only the chosen one shows as selected.
 */
package unnamed

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.hapana.honeyco.R
import com.jungledevs.solviLin.utils.extensions.inflate
import com.solvilin.client.data.response.PeriodItem
import com.solvilin.client.view.periodFilter.PeriodViewHolder

class PeriodAdapter(
    val context: Context,
    private val items: ArrayList<PeriodItem>,
    private val onValueChanged: (Int) -> Unit
) : RecyclerView.Adapter<PeriodViewHolder>() {

    /**
     * Starts at 0 so the first row shows as selected, but the initializer bypasses the setter and
     * onValueChanged is not called for it. For example, setting 2 calls onValueChanged(2), and
     * setting null calls onValueChanged(-1).
     */
    var selectedItem : Int? = 0
        set(value) {
            field  =value
            onValueChanged.invoke(value?:-1)
            // A full rebind is needed because the previously selected row must also be redrawn as
            // unselected.
            notifyDataSetChanged()
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = PeriodViewHolder(
        inflate(
            R.layout.filter_item, parent
        )
    )

    override fun onBindViewHolder(holder: PeriodViewHolder, position: Int) {
        holder.bind(
            item = items[position],
            selected = selectedItem != null && selectedItem == position,
            onClick = { selectedItem = position }
        )
    }

    override fun getItemCount() = items.size

    companion object {
        /**
         * Items count as the same when their titles match; contents are compared with PeriodItem
         * equality.
         */
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<PeriodItem>() {
            override fun areItemsTheSame(oldItem: PeriodItem, newItem: PeriodItem) =
                oldItem.title == newItem.title

            override fun areContentsTheSame(oldItem: PeriodItem, newItem: PeriodItem) =
                oldItem == newItem
        }
    }
}
