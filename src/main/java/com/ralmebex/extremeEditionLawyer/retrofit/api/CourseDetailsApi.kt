/*
 * Course-content endpoints. courseViewModel sends filters SubjectId==courseId and sorts Sequence
 * to getSubjectChapter, and the id of the first chapter returned is what CourseCatalogueFragment
 * hands on for the hours request.
 */
package com.ralmebex.extremeEditionLawyer.retrofit.api

import com.ralmebex.extremeEditionLawyer.retrofit.BeanModel.CourseHoursListModel
import com.ralmebex.extremeEditionLawyer.retrofit.BeanModel.SubjectChapterModel
import io.reactivex.rxjava3.core.Observable
import retrofit2.http.GET
import retrofit2.http.QueryMap

interface CourseDetailsApi {
    @GET("api/subject-chapters")
    fun getSubjectChapter(@QueryMap params: Map<String, String>): Observable<SubjectChapterModel>

    @GET("api/course-hours")
    fun getCourseHoursList(@QueryMap params: Map<String, String>): Observable<CourseHoursListModel>
}
