// Stand-in for com.chad.library.adapter.base (BaseRecyclerViewAdapterHelper, not served here): a
// RecyclerView adapter over its data list that inflates layoutResId and, like the library, makes the
// holder class K named in the subclass's generic superclass through its (View) constructor.
package com.chad.library.adapter.base

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import java.lang.reflect.ParameterizedType

abstract class BaseQuickAdapter<T, K : BaseViewHolder>(private val layoutResId: Int) :
    RecyclerView.Adapter<K>() {

    val data: MutableList<T> = ArrayList()

    private var onItemClickListener: OnItemClickListener? = null

    fun interface OnItemClickListener {
        fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int)
    }

    protected abstract fun convert(helper: K, item: T)

    fun setNewData(newData: List<T>) {
        data.clear()
        data.addAll(newData)
        notifyDataSetChanged()
    }

    fun addData(newData: Collection<T>) {
        data.addAll(newData)
        notifyItemRangeInserted(data.size - newData.size, newData.size)
    }

    fun setOnItemClickListener(listener: OnItemClickListener) {
        onItemClickListener = listener
    }

    override fun getItemCount() = data.size

    @Suppress("UNCHECKED_CAST")
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): K {
        val view = LayoutInflater.from(parent.context).inflate(layoutResId, parent, false)
        // Only the direct generic superclass is read here, and anything else fails with an
        // exception; the library instead searches up the class chain and falls back to a plain
        // BaseViewHolder.
        val type = (javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[1]
        val holder = (type as Class<K>).getConstructor(View::class.java).newInstance(view)
        view.setOnClickListener { onItemClickListener?.onItemClick(this, it, holder.bindingAdapterPosition) }
        return holder
    }

    override fun onBindViewHolder(holder: K, position: Int) = convert(holder, data[position])
}
