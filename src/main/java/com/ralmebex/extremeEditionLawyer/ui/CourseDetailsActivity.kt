/*
 * Screen that hands the courseId extra to a CourseDetailsInIndexAdapter and shows its pages in the
 * ViewPager.
 */
package com.ralmebex.extremeEditionLawyer.ui

import android.os.Bundle
import com.ralmebex.batchsendmsg.ui.classroom.adapter.CourseDetailsInIndexAdapter
import com.ralmebex.extremeEditionLawyer.R
import com.ralmebex.extremeEditionLawyer.base.BaseActivity
import com.ralmebex.extremeEditionLawyer.databinding.ActivityCourseDetailsBinding

/**
 * 课程详情：目录与简介两页
 */
class CourseDetailsActivity : BaseActivity<ActivityCourseDetailsBinding>() {

    override fun getLayoutId() = R.layout.activity_course_details

    override fun initView(savedInstanceState: Bundle?) {
        // A missing extra becomes an empty id rather than null.
        val courseId = intent.getStringExtra("courseId").orEmpty()
        binding.viewPager.adapter = CourseDetailsInIndexAdapter(supportFragmentManager, courseId)
    }
}
