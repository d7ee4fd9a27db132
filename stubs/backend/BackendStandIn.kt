// Stand-in for the app's back end (not to be had here): an HTTP server on 127.0.0.1 with its data
// in memory. It serves every path of retrofit.api.* and answers the envelope
// {statusCode, message, result}; a refused request answers a statusCode other than 200.
package backend

import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.util.Random
import java.util.UUID

class BackendStandIn {
    private var server: HttpServer? = null
    private val random = Random()
    private val codes = HashMap<String, String>()     // phone -> SMS code last sent
    private val members = HashMap<String, Int>()      // phone -> member id
    private val tokens = HashMap<String, String>()    // token -> phone
    private val consults = ArrayList<Map<String, Any?>>()
    private val orders = HashMap<String, Map<String, Any>>() // order id -> VIP config
    private val paid = HashSet<String>()
    private var lastMemberId = 0

    private val vipConfigs = (1..3).map { mapOf("id" to it, "name" to "${it * 3}个月会员", "price" to "${it * 30}.00") }

    // Two courses (subjects) of three chapters; chapter 11 has 14 lesson hours, the others 4; the
    // last hour of each chapter is not published (state 20).
    private val chapters = (1..2).flatMap { s ->
        (1..3).map { c ->
            mapOf("id" to s * 10 + c, "subjectId" to s, "name" to "第${c}章", "sequence" to c,
                "subjectIntroduction" to "课程${s}简介: 民法与诉讼实务, 共三章")
        }
    }
    private val hours = chapters.flatMap { ch ->
        val id = ch["id"] as Int
        val n = if (id == 11) 14 else 4
        (1..n).map { i ->
            mapOf("id" to id * 100 + i, "subjectChapterId" to id, "name" to "${ch["name"]} 第${i}课时",
                "timeLengthFormat" to "${10 + i}:00", "sequence" to i, "state" to if (i == n) 20 else 10)
        }
    }

    /** Starts on a free port of 127.0.0.1 and answers the base URL. */
    fun start(): String {
        val s = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
        s.createContext("/") { ex ->
            val query = (ex.requestURI.rawQuery ?: "").split('&').filter { '=' in it }.associate {
                URLDecoder.decode(it.substringBefore('='), "UTF-8") to URLDecoder.decode(it.substringAfter('='), "UTF-8")
            }
            val text = ex.requestBody.readBytes().decodeToString()
            val body = if (text.isBlank()) JSONObject() else JSON.parseObject(text)
            val answer = synchronized(this) {
                answer(ex.requestURI.path, query, body, tokens[ex.requestHeaders.getFirst("Authorization")?.substringAfter(' ')])
            }
            val bytes = JSON.toJSONString(answer).toByteArray()
            ex.responseHeaders.add("Content-Type", "application/json; charset=utf-8")
            ex.sendResponseHeaders(if (answer == null) 404 else 200, bytes.size.toLong())
            ex.responseBody.use { it.write(bytes) }
        }
        s.start()
        server = s
        return "http://127.0.0.1:${s.address.port}/"
    }

    fun stop() {
        server?.stop(0)
        server = null
    }

    /** 测试用: the code last sent by SMS to the phone. */
    fun smsCode(phone: String): String? = synchronized(this) { codes[phone] }

    /** 测试用: the billing side reports the order paid; nothing else does. */
    fun markPaid(orderId: String) = synchronized(this) { paid += orderId }

    private fun ok(result: Any? = null) = mapOf("statusCode" to 200, "message" to "成功", "result" to result)

    private fun fail(code: Int, message: String) = mapOf("statusCode" to code, "message" to message)

    private fun codeOk(phone: String?, code: String?) = code != null && codes[phone] == code && codes.remove(phone) != null

    private inline fun member(phone: String?, block: (String) -> Map<String, Any?>) =
        if (phone == null) fail(401, "请先登录") else block(phone)

    private inline fun order(id: String?, block: (String) -> Map<String, Any?>) =
        if (id == null || id !in orders) fail(404, "订单不存在") else block(id)

    private fun answer(path: String, q: Map<String, String>, body: JSONObject, phone: String?): Map<String, Any?>? {
        return when (path) {
            "/api/sms/code" -> {
                val p = q["phone"] ?: return fail(400, "请输入手机号")
                codes[p] = "%06d".format(random.nextInt(1000000))
                ok()
            }
            "/api/login" -> {
                val p = body.getString("phone")
                if (!codeOk(p, body.getString("code"))) return fail(400, "验证码错误")
                members.getOrPut(p) { ++lastMemberId }
                val token = UUID.randomUUID().toString()
                tokens[token] = p
                ok(mapOf("token" to token, "tokenType" to "Bearer"))
            }
            "/api/member/info" -> member(phone) { ok(mapOf("id" to members[it], "phone" to it)) }
            "/api/member/cancel" -> member(phone) { p ->
                if (!codeOk(p, body.getString("code"))) return fail(400, "验证码错误")
                members.remove(p)
                tokens.values.removeAll { it == p }
                ok()
            }
            "/api/app-version/latest" -> ok(mapOf("versionCode" to 2, "versionName" to "1.1.0"))
            "/api/consult" -> member(phone) { p ->
                val c = mapOf("id" to consults.size + 1, "content" to body.getString("content"))
                consults += c + ("phone" to p)
                ok(c)
            }
            "/api/consult/history" -> member(phone) { p -> ok(sieve(consults.filter { it["phone"] == p }.map { it - "phone" }, q)) }
            "/api/consult/state" -> member(phone) { p ->
                val c = consults.lastOrNull { it["phone"] == p }
                ok(mapOf("state" to if (c == null) 0 else 1, "consultId" to (c?.get("id") ?: 0)))
            }
            "/api/subject-chapters" -> ok(sieve(chapters, q))
            "/api/course-hours" -> ok(sieve(hours, q))
            "/api/vip-configs" -> ok(vipConfigs)
            "/api/orders" -> {
                val v = vipConfigs.find { it["id"] == body.getInteger("vipConfigId") } ?: return fail(400, "会员配置不存在")
                val id = "NO${orders.size + 1}"
                orders[id] = v
                ok(mapOf("orderId" to id, "amount" to v["price"]))
            }
            "/api/orders/check" -> order(q["orderId"]) { ok(mapOf("orderId" to it, "paid" to (it in paid))) }
            "/api/pay/wechat-app" -> order(body.getString("orderId")) {
                val nonce = UUID.randomUUID().toString().replace("-", "")
                ok(mapOf("appId" to "wx0000000000000000", "partnerId" to "1900000109", "prepayId" to "wx$it",
                    "packageValue" to "Sign=WXPay", "nonceStr" to nonce,
                    "timeStamp" to (System.currentTimeMillis() / 1000).toString(), "sign" to "%08X".format((it + nonce).hashCode())))
            }
            "/api/pay/alipay-app" -> order(body.getString("orderId")) {
                ok("app_id=2021000000000000&out_trade_no=$it&total_amount=${orders[it]!!["price"]}&sign=${"%08X".format(it.hashCode())}")
            }
            else -> null
        }
    }

    /** Sieve-style: filters "Name==value" comma-joined, sorts "-Name" / "Name", page (1-based), pageSize. */
    private fun sieve(rows: List<Map<String, Any?>>, q: Map<String, String>): List<Map<String, Any?>> {
        fun key(name: String) = name.trim().removePrefix("-").replaceFirstChar { it.lowercase() }
        var list = rows
        q["filters"]?.split(',')?.filter { "==" in it }?.forEach { f ->
            list = list.filter { it[key(f.substringBefore("=="))].toString() == f.substringAfter("==").trim() }
        }
        // Stable sorts applied last key first, so the first key decides.
        q["sorts"]?.split(',')?.reversed()?.forEach { s ->
            val cmp = compareBy<Map<String, Any?>> { it[key(s)] as Comparable<*>? }
            list = list.sortedWith(if (s.trim().startsWith("-")) cmp.reversed() else cmp)
        }
        val size = q["pageSize"]?.toInt() ?: return list
        return list.drop(((q["page"]?.toInt() ?: 1) - 1) * size).take(size)
    }
}
