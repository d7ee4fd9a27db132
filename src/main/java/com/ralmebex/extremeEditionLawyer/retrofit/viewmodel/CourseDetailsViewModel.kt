/*
 * Fetches a subject's chapter data and a paged list of course hours, exposing each result as
 * LiveData for the screen to observe. Each request raises mShowLoading and lowers it on success or
 * error, showing errors as a centered toast. Course-hour requests share one page counter, so
 * repeated calls walk forward through pages.
 */
package com.ralmebex.extremeEditionLawyer.retrofit.viewmodel

import androidx.lifecycle.MutableLiveData
import com.ralmebex.extremeEditionLawyer.retrofit.BaseViewModel
import com.ralmebex.extremeEditionLawyer.retrofit.BeanModel.CourseHoursListModel
import com.ralmebex.extremeEditionLawyer.retrofit.BeanModel.SubjectChapterModel
import com.ralmebex.extremeEditionLawyer.retrofit.uuSubscribe
import com.ralmebex.extremeEditionLawyer.retrofit.model.CourseDetailsModel
import com.ralmebex.extremeEditionLawyer.retrofit.modelimp.CourseDetailsModelImp
import com.ralmebex.extremeEditionLawyer.utils.ToastUtil

class CourseDetailsViewModel : BaseViewModel() {

    private val mModel: CourseDetailsModel by lazy { CourseDetailsModelImp() }

    val mSubjectChapterList = MutableLiveData<SubjectChapterModel>()
    val mCourseHoursList = MutableLiveData<List<CourseHoursListModel.ResultBean>>()

    /**
     * Next page to request; starts at 1 and advances only after a successful response.
     */
    private var pageIndex = 1
    private val pageSize = 10
    var isLoadMore = false

    fun getSubjectChapter(params: Map<String, String>) {
        mShowLoading.postValue(true)
        addComposite(mModel.getSubjectChapter(params).uuSubscribe(true, {
            mShowLoading.postValue(false)
            ToastUtil.showToastCenter(it.message)
        }
        ) {
            mShowLoading.postValue(false)
            mSubjectChapterList.postValue(it)
        })
    }
    /**
     *上拉加载更多
     */
    fun loadMoreData(subjectChapterId: String) {
        isLoadMore = true
        getCourseHoursList(subjectChapterId)
    }

    fun getCourseHoursList(subjectChapterId: String) {
        mShowLoading.postValue(true)
        val map = mutableMapOf<String, String>()
        map["page"] = pageIndex.toString()
        map["pageSize"] = pageSize.toString()
        // Restricts results to entries with State 10 in the given chapter.
        map["filters"] = "State==10,SubjectChapterId==$subjectChapterId"
        map["sorts"] = "-Sequence"
        addComposite(mModel.getCourseHoursList(map).uuSubscribe(true, {
            mShowLoading.postValue(false)
            ToastUtil.showToastCenter(it.message)
        }
        ) {
            mShowLoading.postValue(false)
            // A non-200 status leaves pageIndex unchanged and posts nothing, so the same page is
            // requested again; after page 1 succeeds the next call sends page 2, and the posted
            // list holds only that page's items.
            if (it.statusCode == 200) {
                pageIndex++
                mCourseHoursList.postValue(it.result)
            }
        })
    }
}
