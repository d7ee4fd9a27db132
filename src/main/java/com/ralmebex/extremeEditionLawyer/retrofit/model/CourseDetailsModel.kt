/*
 * Declares two lookups, subject chapters and course-hour lists, each taking query parameters as a
 * string map and returning an Observable of its own response model.
 */
package com.ralmebex.extremeEditionLawyer.retrofit.model

import com.ralmebex.extremeEditionLawyer.retrofit.BeanModel.CourseHoursListModel
import com.ralmebex.extremeEditionLawyer.retrofit.BeanModel.SubjectChapterModel

import io.reactivex.rxjava3.core.Observable

interface CourseDetailsModel {

    /**
     * 获取科目章节
     */
    fun getSubjectChapter(params: Map<String, String>): Observable<SubjectChapterModel>

    /**
     * 获取课时列表
     */
    fun getCourseHoursList(params: Map<String, String>): Observable<CourseHoursListModel>
}
