package com.paypal.pyplcheckout.ui.utils

import androidx.recyclerview.widget.RecyclerView

/** RecyclerView 1.2's holder position in its own adapter, which the served 1.1.0 calls the adapter position. */
internal val RecyclerView.ViewHolder.bindingAdapterPosition: Int
    get() = adapterPosition
