// Stand-in for com.chad.library.adapter.base (BaseRecyclerViewAdapterHelper, not served here): the
// holder that BaseQuickAdapter makes for each item view.
package com.chad.library.adapter.base

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Unlike the library's holder, this one has no view lookup or setText-style helpers.
 */
open class BaseViewHolder(view: View) : RecyclerView.ViewHolder(view)
