/*
 * Implements CourseDetailsModel with the same pipeline as the other model implementations: call
 * CourseDetailsApi, apply RetrofitHelper.ioToMain() through compose, then bindLifecycle(provider).
 */
package com.ralmebex.extremeEditionLawyer.retrofit.modelimp

import com.ralmebex.extremeEditionLawyer.retrofit.BeanModel.CourseHoursListModel
import com.ralmebex.extremeEditionLawyer.retrofit.BeanModel.SubjectChapterModel
import com.ralmebex.extremeEditionLawyer.retrofit.IBaseContact
import com.ralmebex.extremeEditionLawyer.retrofit.api.CourseDetailsApi
import com.ralmebex.extremeEditionLawyer.retrofit.bindLifecycle
import com.ralmebex.extremeEditionLawyer.retrofit.model.CourseDetailsModel
import com.uu898.retrofit.RetrofitHelper
import com.uu898.retrofit.RetrofitManager

import io.reactivex.rxjava3.core.Observable

class CourseDetailsModelImp(private val provider: IBaseContact.IView? = null) : CourseDetailsModel{
    /**
     * Built once by RetrofitManager.createService when the object is constructed, so both methods
     * use this one service object.
     */
    private val mApi: CourseDetailsApi = RetrofitManager.createService(CourseDetailsApi::class.java)

    override fun getSubjectChapter(params: Map<String, String>): Observable<SubjectChapterModel> {
        return mApi.getSubjectChapter(params).compose(RetrofitHelper.ioToMain()).bindLifecycle(provider)
    }

    /**
     * The params map goes to the API untouched; an empty map is forwarded as is, with no check
     * here.
     */
    override fun getCourseHoursList(params: Map<String, String>): Observable<CourseHoursListModel> {
        return mApi.getCourseHoursList(params).compose(RetrofitHelper.ioToMain()).bindLifecycle(provider)
    }
}
