/*
 * Robolectric tests of the course screen against a local backend started for each test. The screen
 * is opened from the very intent that IntentUtil starts and loads course hours into a paged
 * catalogue, drawing the selected row in a highlight colour. It also fills the introduction and
 * shows failures as centred toasts. It counts showLoading and hideLoading calls so that the wait
 * dialog shows only while the count is above zero.
 */
package com.ralmebex.extremeEditionLawyer.ui

import android.graphics.Color
import android.os.Looper
import android.view.Gravity
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import backend.BackendStandIn
import com.ralmebex.batchsendmsg.ui.classroom.adapter.CourseCatalogueAdapter
import com.kongzue.dialogx.dialogs.WaitDialog
import com.ralmebex.extremeEditionLawyer.idleUntil
import com.ralmebex.extremeEditionLawyer.R
import com.ralmebex.extremeEditionLawyer.utils.IntentUtil
import com.uu898.retrofit.RetrofitManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class CourseDetailsTest {

    private val backend = BackendStandIn()

    @Before
    fun setUp() {
        RetrofitManager.baseUrl = backend.start()
    }

    @After
    fun tearDown() = backend.stop()

    /** Opens the course screen with the intent that the bridge's IntentUtil starts. */
    private fun openCourse(): CourseDetailsActivity {
        val app = RuntimeEnvironment.getApplication()
        // IntentUtil starts the activity itself; Robolectric only records the start, so the
        // recorded intent is taken and the activity is built from it, keeping its extras.
        IntentUtil.intentCourseDetails(app, "1")
        val intent = shadowOf(app).nextStartedActivity
        return Robolectric.buildActivity(CourseDetailsActivity::class.java, intent).setup().get()
    }

    /**
     * Reads only the attached rows, since a RecyclerView has child views only for laid-out items,
     * so index 0 is the first visible row.
     */
    private fun RecyclerView.titles() = (0 until childCount).map { getChildAt(it).findViewById<TextView>(R.id.itemTitle) }

    @Test
    fun catalogueHighlightsPagesAndIntroductionShows() {
        val activity = openCourse()
        val list = activity.findViewById<RecyclerView>(R.id.recyclerView)
        // Waits for the first page of ten and for at least two rows to be laid out, because
        // titles() reads child views.
        idleUntil { list.adapter!!.itemCount == 10 && list.childCount > 1 }
        // Chapter 11's published hours, newest first.
        assertEquals("第1章 第13课时", list.titles()[0].text)
        assertEquals(listOf(Color.parseColor("#FF5000"), Color.parseColor("#333333")), list.titles().take(2).map { it.currentTextColor })

        // Clicking row 1 moves the highlight to it; idling runs the update that the click posted.
        list.getChildAt(1).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(Color.parseColor("#333333"), Color.parseColor("#FF5000")), list.titles().take(2).map { it.currentTextColor })

        // Scrolling far past the end makes the adapter fetch page 2, which brings the item count
        // from 10 to 13.
        list.scrollBy(0, 10000)
        idleUntil { list.adapter!!.itemCount == 13 }
        assertEquals("第1章 第1课时", (list.adapter as CourseCatalogueAdapter).data.last().name)

        val introduction = activity.findViewById<TextView>(R.id.introduction)
        idleUntil { introduction.text.isNotEmpty() }
        assertEquals("课程1简介: 民法与诉讼实务, 共三章", introduction.text.toString())
    }

    @Test
    fun failedCallToastsInTheCentre() {
        backend.stop()
        openCourse()
        idleUntil { ShadowToast.getLatestToast() != null }
        assertEquals(Gravity.CENTER, ShadowToast.getLatestToast().gravity)
        // The toast shows the failure's own message, which names the host that could not be
        // reached.
        assertTrue(ShadowToast.getTextOfLatestToast().contains("127.0.0.1"))
    }

    @Test
    fun loadingIsCountedAndEndsWithTheCalls() {
        val activity = openCourse()
        val list = activity.findViewById<RecyclerView>(R.id.recyclerView)
        idleUntil { list.adapter!!.itemCount == 10 }
        // Applies a run of show (true) and hide (false) calls, lets the looper run, then reports
        // whether the wait dialog is showing.
        fun after(vararg shows: Boolean): Boolean {
            shows.forEach { if (it) activity.showLoading() else activity.hideLoading() }
            shadowOf(Looper.getMainLooper()).idle()
            return WaitDialog.getInstance()?.isShow == true
        }
        // The screen's own calls left the count at zero.
        assertFalse(after(true, false))
        // Two shows and one hide leave a count of one, so the dialog is still showing.
        assertTrue(after(true, true, false))
        // Three hides against a count of one; if the count could go negative, the next line's two
        // shows and one hide would leave it at zero or below and the dialog would not show.
        assertFalse(after(false, false, false))
        // The extra hide did not take the count below zero.
        assertTrue(after(true, true, false))
        assertFalse(after(false))
    }
}
