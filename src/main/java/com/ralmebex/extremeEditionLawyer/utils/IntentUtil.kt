/*
 * Starts CourseDetailsActivity for a course id from any Context.
 */
package com.ralmebex.extremeEditionLawyer.utils

import android.content.Context
import android.content.Intent
import com.ralmebex.extremeEditionLawyer.ui.CourseDetailsActivity

object IntentUtil {
    /**
     * 跳转课程详情 (given the application context, hence a new task)
     */
    @JvmStatic
    fun intentCourseDetails(context: Context, id: String) {
        val intent = Intent(context, CourseDetailsActivity::class.java)
        // The key must match what CourseDetailsActivity reads with getStringExtra("courseId").
        intent.putExtra("courseId", id)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }
}
