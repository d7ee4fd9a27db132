/*
 * Feeds a two-page pager for one course. Position 0 builds the catalogue fragment and any other
 * position the introduction fragment, and both receive the same course id.
 */
package com.ralmebex.batchsendmsg.ui.classroom.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.ralmebex.extremeEditionLawyer.ui.CourseCatalogueFragment
import com.ralmebex.extremeEditionLawyer.ui.CourseIntroductionFragment

class CourseDetailsInIndexAdapter(fragmentManager: FragmentManager,private var courseDetailsId:String) :
    FragmentStatePagerAdapter(fragmentManager) {
    override fun getItem(position: Int): Fragment {
        return if (position == 0) {
            CourseCatalogueFragment.newInstance(courseDetailsId)
        } else {
            CourseIntroductionFragment.newInstance(courseDetailsId)
        }
    }

    override fun getCount(): Int = 2


}
