/*
 * Shows a course's introduction text, taken from the first entry of the chapter list. It calls
 * courseViewModel itself, so it has its own view model and sends its own chapter request rather
 * than sharing the catalogue's.
 */
package com.ralmebex.extremeEditionLawyer.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.ralmebex.extremeEditionLawyer.R
import com.ralmebex.extremeEditionLawyer.databinding.FragmentCourseIntroductionBinding

/**
 * 课程简介：章节接口带回的简介
 */
class CourseIntroductionFragment : Fragment() {

    private lateinit var binding: FragmentCourseIntroductionBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_course_introduction, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        courseViewModel().mSubjectChapterList.observe(viewLifecycleOwner) {
            // With no result or an empty list, the text is set to null, which a TextView shows as
            // empty.
            binding.introduction.text = it.result?.firstOrNull()?.subjectIntroduction
        }
    }

    companion object {
        fun newInstance(courseId: String) = CourseIntroductionFragment().apply {
            arguments = Bundle().apply { putString("courseId", courseId) }
        }
    }
}
