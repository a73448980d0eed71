package selection

import androidx.recyclerview.widget.RecyclerView

/** A list with one selected row: a row's click moves the selection there and tells onItemSelected its position. */
abstract class SelectableAdapter(@JvmField val onItemSelected: (Int) -> Unit) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /** The selected row, -1 when none is. */
    @JvmField
    var selectedPosition = -1
}
