package adapters

import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.talnoren.customizableclocks.R

/**
 * The alarm tab strip: one text per title, the selected one in bold; a tap goes to tabClickListener
 * with the tab's position.
 */
class AlarmTabAdapter : RecyclerView.Adapter<AlarmTabAdapter.TabHolder>() {
    class TabHolder(val title: TextView) : RecyclerView.ViewHolder(title)

    private val titles = ArrayList<String>()
    private var selected = 0
    var tabClickListener: ((Int) -> Unit)? = null

    fun submitList(list: List<String>) {
        titles.clear()
        titles.addAll(list)
        notifyDataSetChanged()
    }

    fun setSelectedItem(position: Int) {
        selected = position
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TabHolder =
        TabHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_alarm_tab, parent, false) as TextView)

    override fun getItemCount(): Int = titles.size

    override fun onBindViewHolder(holder: TabHolder, position: Int) {
        holder.title.text = titles[position]
        holder.title.setTypeface(null, if (position == selected) Typeface.BOLD else Typeface.NORMAL)
        holder.title.setOnClickListener { tabClickListener?.invoke(holder.bindingAdapterPosition) }
    }
}
