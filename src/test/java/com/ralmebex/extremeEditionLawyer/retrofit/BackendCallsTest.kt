/*
 * Robolectric tests of the app's Retrofit model classes against a local backend that each test
 * starts, with RetrofitManager.baseUrl pointed at it. Every call goes through await, which
 * subscribes with uuSubscribe and idles the main looper until a value or an error arrives. signIn
 * requests an SMS code, logs in and stores the token and token type in SharePHelper, and later
 * calls in the same test run with that stored token. The last tests cover BaseViewModel's
 * subscribe helpers and RxActivity's lifecycle binding.
 */
package com.ralmebex.extremeEditionLawyer.retrofit

import android.os.Looper
import android.view.Gravity
import backend.BackendStandIn
import com.alibaba.fastjson.JSONObject
import com.ralmebex.extremeEditionLawyer.idleUntil
import com.ralmebex.extremeEditionLawyer.base.RxActivity
import com.ralmebex.extremeEditionLawyer.retrofit.BeanModel.LastAppVersionBaseModel
import com.ralmebex.extremeEditionLawyer.retrofit.modelimp.ConsultModelImp
import com.ralmebex.extremeEditionLawyer.retrofit.modelimp.CourseDetailsModelImp
import com.ralmebex.extremeEditionLawyer.retrofit.modelimp.LoginModelImp
import com.ralmebex.extremeEditionLawyer.retrofit.modelimp.UserInfoModelImp
import com.ralmebex.extremeEditionLawyer.retrofit.modelimp.VipConfigsModelImp
import com.ralmebex.extremeEditionLawyer.utils.SharePHelper
import com.trello.rxlifecycle4.android.ActivityEvent
import com.uu898.retrofit.RetrofitManager
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.PublishSubject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class BackendCallsTest {
    private val backend = BackendStandIn()

    @Before
    fun setUp() {
        // Each test gets a fresh server, and start() gives the base URL that the models' requests
        // are sent to.
        RetrofitManager.baseUrl = backend.start()
    }

    @After
    fun tearDown() = backend.stop()

    /** The answer, checked to arrive on the main thread. */
    private fun <T : Any> Observable<T>.await(): T {
        var answer: Any? = null
        uuSubscribe(false, { answer = it }) { check(Looper.myLooper() == Looper.getMainLooper()); answer = it }
        idleUntil { answer != null }
        (answer as? Throwable)?.let { throw it }
        @Suppress("UNCHECKED_CAST")
        return answer as T
    }

    private fun signIn() {
        val model = LoginModelImp()
        // The code has to be requested first; the code for that phone is then read with
        // backend.smsCode.
        assertEquals(200, model.getSmsCode(mapOf("phone" to PHONE)).await().statusCode)
        val login = model.loginOrRegister(JSONObject(mapOf("phone" to PHONE, "code" to backend.smsCode(PHONE)))).await()
        // Later calls are authorised through these stored values: in userInfoModel the member
        // query answers 401 before signIn and succeeds after it.
        SharePHelper.getInstance().putToken(login.result!!.token!!)
        SharePHelper.getInstance().putTokenType(login.result!!.tokenType!!)
    }

    @Test
    fun loginModel_codeThenLoginGivesToken_wrongCodeAnswersNon200() {
        val model = LoginModelImp()
        assertEquals(2, model.getLastAppVersion().await().result!!.versionCode)
        model.getSmsCode(mapOf("phone" to PHONE)).await()
        // A code the server never issued comes back as an answer whose statusCode is 400, not as
        // an error, since await would have rethrown an error.
        val wrong = model.loginOrRegister(JSONObject(mapOf("phone" to PHONE, "code" to "000000x"))).await()
        assertEquals(400, wrong.statusCode)
        val login = model.loginOrRegister(JSONObject(mapOf("phone" to PHONE, "code" to backend.smsCode(PHONE)))).await()
        assertEquals("Bearer", login.result!!.tokenType)
        assertTrue(login.result!!.token!!.isNotEmpty())
    }

    @Test
    fun userInfoModel_memberOfStoredToken_cancel() {
        val model = UserInfoModelImp()
        assertEquals(401, model.getUserInfoMember().await().statusCode)
        signIn()
        assertEquals(PHONE, model.getUserInfoMember().await().result!!.phone)
        // Cancelling needs a fresh SMS code; afterwards the stored token no longer authorises, so
        // the member query answers 401 again.
        model.getSmsCode(mapOf("phone" to PHONE)).await()
        assertEquals(200, model.doMemberCancel(JSONObject(mapOf("code" to backend.smsCode(PHONE)))).await().statusCode)
        assertEquals(401, model.getUserInfoMember().await().statusCode)
    }

    @Test
    fun consultModel_startHistoryState() {
        signIn()
        val model = ConsultModelImp()
        // State 0 is expected before any consult; after userConsult, the state's consultId must
        // match the new consult's id.
        assertEquals(0, model.doQueryUserState().await().result!!.state)
        val consult = model.userConsult(JSONObject(mapOf("content" to "劳动合同纠纷"))).await().result!!
        val history = model.getChatHistory(mapOf("page" to "1", "pageSize" to "10")).await().result!!
        assertEquals(listOf("劳动合同纠纷"), history.map { it.content })
        assertEquals(consult.id, model.doQueryUserState().await().result!!.consultId)
    }

    @Test
    fun courseDetailsModel_chaptersThenPagedFilteredSortedHours() {
        val model = CourseDetailsModelImp()
        // Filters and sorts travel as query strings in the forms Name==value and Name or -Name;
        // here that means the chapters of subject 1 in ascending Sequence.
        val chapters = model.getSubjectChapter(mapOf("filters" to "SubjectId==1", "sorts" to "Sequence")).await().result!!
        assertEquals(listOf(1, 2, 3), chapters.map { it.sequence })
        assertTrue(chapters.all { it.subjectId == 1 && it.subjectIntroduction != null })
        val chapterId = chapters[0].id
        // Asks for the published hours (State==10) of the first chapter, highest sequence first,
        // ten to a page.
        fun page(n: Int) = model.getCourseHoursList(mapOf("page" to "$n", "pageSize" to "10",
            "filters" to "State==10,SubjectChapterId==$chapterId", "sorts" to "-Sequence")).await().result!!
        val first = page(1)
        val second = page(2)
        // With 13 hours, page 1 holds sequences 13 down to 4 and page 2 holds the remaining 3, 2
        // and 1.
        assertEquals((13 downTo 4).toList(), first.map { it.sequence })
        assertEquals(listOf(3, 2, 1), second.map { it.sequence })
        assertTrue((first + second).all { it.state == 10 && it.subjectChapterId == chapterId && it.timeLengthFormat != null })
    }

    @Test
    fun vipConfigsModel_orderUnpaid_payParams_unknownOrderNon200() {
        val model = VipConfigsModelImp()
        val config = model.getVipConfigs().await().result!![0]
        val order = model.addOrder(JSONObject(mapOf("vipConfigId" to config.id))).await().result!!
        // The order is priced from the chosen config, so its amount equals that config's price.
        assertEquals(config.price, order.amount)
        assertFalse(model.doCheckOrder(mapOf("orderId" to order.orderId!!)).await().result!!.paid)
        val body = JSONObject(mapOf("orderId" to order.orderId))
        // The WeChat prepayId is "wx" followed by the order id, and the Alipay result is a string
        // that contains out_trade_no set to the same order id.
        assertEquals("wx${order.orderId}", model.weChatAppPay(body).await().result!!.prepayId)
        assertTrue(model.alipayAppPay(body).await().result!!.contains("out_trade_no=${order.orderId}"))
        // An unknown order id comes back as an answer with statusCode 404, not as an error.
        assertEquals(404, model.weChatAppPay(JSONObject(mapOf("orderId" to "NO999"))).await().statusCode)
    }

    /**
     * Exposes the protected onCleared so that the test can end the view model's subscriptions.
     */
    class TestViewModel : BaseViewModel() {
        fun clear() = onCleared()
    }

    @Test
    fun refusedCall_errorBlockAndCentredToast_viewModelClearsLoadingAndDisposes() {
        // With the server stopped, the call fails to connect, which drives the error path.
        backend.stop()
        val vm = TestViewModel()
        var error: Throwable? = null
        vm.mShowLoading.value = true
        // The helpers are reached through with(vm), with the view model as their receiver; the
        // success block fails the test if it is ever reached.
        with(vm) { LoginModelImp().getLastAppVersion().viewModelSubscribeWithError(true, { fail() }) { error = it } }
        idleUntil { error != null }
        assertEquals(false, vm.mShowLoading.value)
        assertEquals(error!!.message, ShadowToast.getTextOfLatestToast())
        assertEquals(Gravity.CENTER, ShadowToast.getLatestToast().gravity)

        // The server is restarted and its URL set again before the success-path call.
        RetrofitManager.baseUrl = backend.start()
        var version: LastAppVersionBaseModel? = null
        vm.mShowLoading.value = true
        with(vm) { LoginModelImp().getLastAppVersion().viewModelSubscribe { version = it } }
        idleUntil { version != null }
        assertEquals(false, vm.mShowLoading.value)
        val pending = PublishSubject.create<Int>()
        // The subject never emits, so it stays subscribed until onCleared disposes it;
        // hasObservers then turning false proves the disposal.
        with(vm) { pending.viewModelSubscribe { } }
        vm.clear()
        assertFalse(pending.hasObservers())
    }

    /**
     * A bare activity with no-op loading hooks, enough to exercise RxActivity's lifecycle binding.
     */
    class ViewActivity : RxActivity(), IBaseContact.IView {
        override fun showLoading() {}
        override fun hideLoading() {}
    }

    @Test
    fun rxActivity_endsBoundStreams() {
        val controller = Robolectric.buildActivity(ViewActivity::class.java).setup()
        val source = PublishSubject.create<Int>()
        // bindLifecycle ends the stream at the event opposite the current state; after setup() the
        // activity is resumed, so pausing it completes the stream.
        val toLifecycle = source.bindLifecycle(controller.get()).test()
        // bindUntilEvent(DESTROY) keeps the stream through pause and stop and completes it only on
        // destroy.
        val untilDestroy = source.compose(controller.get().bindUntilEvent<Int>(ActivityEvent.DESTROY)).test()
        source.onNext(1)
        controller.pause()
        toLifecycle.assertValues(1).assertComplete()
        untilDestroy.assertNotComplete()
        controller.stop().destroy()
        untilDestroy.assertValues(1).assertComplete()
    }

    companion object {
        const val PHONE = "13800000001"
    }
}
