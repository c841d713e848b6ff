// Stand-in for the app's server (not available here): an okhttp3 MockWebServer dispatcher that
// loads its state from a JSON data file (system property server.data) and computes each answer
// from that state for the endpoints the app's screens call.
package vallelio.app.cone.host

import com.bytedance.sdk.commonsdk.biz.proguard.api.ApiClient
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import java.io.File

class ServerStandIn(
    dataFile: File = File(System.getProperty("server.data", "stubs/host/server-data.json"))
) : Dispatcher() {
    val data: JsonObject = JsonParser.parseString(dataFile.readText()).asJsonObject

    /** Starts serving on this machine and points the app's ApiClient at it. */
    fun start(): MockWebServer = MockWebServer().also {
        it.dispatcher = this
        it.start()
        ApiClient.baseUrl = it.url("/").toString()
    }

    @Synchronized
    override fun dispatch(request: RecordedRequest): MockResponse {
        val url = request.requestUrl
        val path = url.encodedPath()
        val body by lazy { JsonParser.parseString(request.body.readUtf8()).asJsonObject }
        return when {
            path == "/api/account/detail" -> ok(account(url.queryParameter("accountType")!!.toInt()))
            path == "/api/accountLog/page" -> ok(page(body))
            path == "/api/account/cash/info" -> ok(JsonObject().apply { add("cards", data["cards"]) })
            path == "/api/account/point/info" -> ok(pointInfo())
            path == "/api/account/withdrawPoint" -> withdrawPoints(body["points"].asDouble)
            path == "/api/user/closure" -> ok(JsonObject()).also { data.addProperty("closedAccount", true) }
            path.startsWith("/api/user/fillInInvitationCode/") -> {
                val code = path.substringAfterLast('/').toInt()
                if (data["invitationCodes"].asJsonArray.any { it.asInt == code }) ok(JsonParser.parseString("true"))
                else error(400, "邀请码无效")
            }
            else -> MockResponse().setResponseCode(404)
        }
    }

    private fun account(type: Int) = data["accounts"].asJsonArray.map { it.asJsonObject }
        .first { it["accountType"].asInt == type }

    private fun logs(type: Int): JsonArray = data["logs"].asJsonObject[type.toString()].asJsonArray

    private fun page(query: JsonObject): JsonObject {
        val all = logs(query["accountType"].asInt)
        val size = query["pageSize"].asInt
        val from = (query["page"].asInt - 1) * size
        return JsonObject().apply {
            add("records", JsonArray().apply { all.drop(from).take(size).forEach { add(it) } })
            addProperty("total", all.size())
        }
    }

    private fun pointInfo() = JsonObject().apply {
        add("account", account(2))
        add("logs", logs(2))
        add("pointValue", data["pointValue"])
        add("valuePoolDayBooks", data["valuePoolDayBooks"])
    }

    /** Refused above the balance; else lowers the balance and logs the withdrawal first. */
    private fun withdrawPoints(points: Double): MockResponse {
        val account = account(2)
        val balance = account["balance"].asDouble
        // A withdrawal of 30 from a balance of 100 leaves 70 and puts a line with amount "-30.0"
        // at the top of the type-2 log, since the Double is printed as it is.
        if (points <= 0 || points > balance) return error(400, "积分不足")
        account.addProperty("balance", balance - points)
        val line = JsonObject().apply {
            addProperty("title", "积分提现")
            addProperty("subtitle", "")
            addProperty("time", "")
            addProperty("amount", "-$points")
        }
        val logs = logs(2)
        val updated = JsonArray().apply { add(line); addAll(logs) }
        data["logs"].asJsonObject.add("2", updated)
        return ok(JsonParser.parseString("\"ok\""))
    }

    private fun ok(result: JsonElement) = answer(200, "ok", result)

    private fun error(code: Int, msg: String) = answer(code, msg, null)

    /**
     * The code goes only into the JSON body; the HTTP status stays MockResponse's default 200, so
     * error(400, ...) still answers with HTTP 200.
     */
    private fun answer(code: Int, msg: String, result: JsonElement?) = MockResponse()
        .setHeader("Content-Type", "application/json")
        .setBody(JsonObject().apply {
            addProperty("code", code)
            addProperty("msg", msg)
            add("data", result)
        }.toString())
}
