/*
 * Lists the lesson hours of a course's first chapter and pages through them. courseViewModel gives
 * each fragment its own view model, routes its loading flag to the host activity and requests the
 * chapters. When they arrive, the first chapter's id is stored and its hours are requested, and
 * reaching the end of the list asks for the next page.
 */
package com.ralmebex.extremeEditionLawyer.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ralmebex.batchsendmsg.ui.classroom.adapter.CourseCatalogueAdapter
import com.ralmebex.extremeEditionLawyer.R
import com.ralmebex.extremeEditionLawyer.base.BaseActivity
import com.ralmebex.extremeEditionLawyer.databinding.FragmentCourseCatalogueBinding
import com.ralmebex.extremeEditionLawyer.retrofit.viewmodel.CourseDetailsViewModel

/**
 * 课程目录：第一章的课时，滑到底加载下一页
 */
class CourseCatalogueFragment : Fragment() {

    private lateinit var binding: FragmentCourseCatalogueBinding
    private val adapter = CourseCatalogueAdapter()
    /**
     * Empty until the chapter list arrives; after that it holds the first chapter's id, which
     * later page loads reuse.
     */
    private var chapterId = ""

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_course_catalogue, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val viewModel = courseViewModel()
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.adapter = adapter
        adapter.setOnItemClickListener { _, _, position -> adapter.learnImmediately(position) }
        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // Only a downward scroll that has reached the bottom counts: dy > 0 excludes
                // upward scrolls, and canScrollVertically(1) is false once no content lies below.
                if (dy > 0 && !recyclerView.canScrollVertically(1)) viewModel.loadMoreData(chapterId)
            }
        })
        viewModel.mSubjectChapterList.observe(viewLifecycleOwner) { model ->
            model.result?.firstOrNull()?.let {
                chapterId = it.id.toString()
                viewModel.getCourseHoursList(chapterId)
            }
        }
        // isLoadMore is set by loadMoreData only, so the first page replaces and later pages append.
        viewModel.mCourseHoursList.observe(viewLifecycleOwner) {
            if (viewModel.isLoadMore) {
                adapter.addData(it)
            } else {
                adapter.setNewData(it)
                if (it.isNotEmpty()) adapter.initializationItem()
            }
        }
    }

    companion object {
        /**
         * courseViewModel reads the courseId stored here; a fragment built any other way has no
         * arguments, and requireArguments throws IllegalStateException.
         */
        fun newInstance(courseId: String) = CourseCatalogueFragment().apply {
            arguments = Bundle().apply { putString("courseId", courseId) }
        }
    }
}

/**
 * 课程页的视图模型（无参构造），加载状态交给所在 BaseActivity，并请求课程章节
 */
internal fun Fragment.courseViewModel(): CourseDetailsViewModel {
    // NewInstanceFactory builds the view model through its no-arg constructor, and with the
    // fragment as owner the catalogue and introduction pages each get their own.
    val viewModel = ViewModelProvider(this, ViewModelProvider.NewInstanceFactory())
        .get(CourseDetailsViewModel::class.java)
    // The host must extend BaseActivity, or this cast throws ClassCastException.
    val activity = requireActivity() as BaseActivity<*>
    viewModel.mShowLoading.observe(viewLifecycleOwner) { if (it) activity.showLoading() else activity.hideLoading() }
    val courseId = requireArguments().getString("courseId")
    // Runs on every call, so each new view sends another request; courseId 12 gives filters
    // SubjectId==12.
    viewModel.getSubjectChapter(mapOf("filters" to "SubjectId==$courseId", "sorts" to "Sequence"))
    return viewModel
}
