/*
 * Shows course-hour rows and highlights one of them. convert fills the title and time from each
 * item and colours the title by its isLearnImmediately flag. learnImmediately and
 * initializationItem set that flag, then redraw the whole list.
 */
package com.ralmebex.batchsendmsg.ui.classroom.adapter

import android.graphics.Color
import com.chad.library.adapter.base.BaseQuickAdapter
import com.ralmebex.batchsendmsg.base.DataBindBaseHelper
import com.ralmebex.extremeEditionLawyer.R
import com.ralmebex.extremeEditionLawyer.databinding.CourseCatalogueItemBinding
import com.ralmebex.extremeEditionLawyer.retrofit.BeanModel.CourseHoursListModel

class CourseCatalogueAdapter(
    var layoutId: Int = R.layout.course_catalogue_item
) : BaseQuickAdapter<CourseHoursListModel.ResultBean, DataBindBaseHelper>(layoutId) {
    override fun convert(helper: DataBindBaseHelper, item: CourseHoursListModel.ResultBean) {
        val binding: CourseCatalogueItemBinding = helper.binding as CourseCatalogueItemBinding
        binding.itemTitle.text = item.name
        binding.itemTime.text = item.timeLengthFormat

        if (item.isLearnImmediately) {
            binding.itemTitle.setTextColor(Color.parseColor("#FF5000"))
        } else {
            binding.itemTitle.setTextColor(Color.parseColor("#333333"))
        }
    }

    /**
     * 立即学习
     */
    fun learnImmediately(position: Int) {
        // Every flag is cleared first so that only the chosen row stays highlighted; position must
        // index into data or the call throws.
        for (item in data) {
            item.isLearnImmediately = false
        }

        data[position].isLearnImmediately = true
        notifyDataSetChanged()
    }

    /**
     * 初始化
     */
    fun initializationItem() {
        // Marks the first row without clearing the others; an empty list makes this throw.
        data[0].isLearnImmediately = true
        notifyDataSetChanged()
    }
}
