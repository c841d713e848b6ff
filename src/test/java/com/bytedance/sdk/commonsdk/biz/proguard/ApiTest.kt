/*
 * Checks network and helper types against local doubles. API calls go to a MockWebServer and their
 * replies are parsed, and share and paging beans are turned into JSON. Select timeout clauses are
 * registered on a recording SelectInstance, the OpenId stub is driven through an in-process
 * Binder, and metric builders are created.
 */
package com.bytedance.sdk.commonsdk.biz.proguard

import android.media.metrics.TrackChangeEvent
import android.os.Binder
import android.os.Parcel
import com.google.gson.Gson
import kotlinx.coroutines.DisposableHandle
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import vallelio.app.cone.host.ClauseRegistrar
import com.bytedance.sdk.commonsdk.biz.proguard.account.AccountLogQuery
import com.bytedance.sdk.commonsdk.biz.proguard.api.ApiClient
import com.bytedance.sdk.commonsdk.biz.proguard.api.PageRequest
import com.bytedance.sdk.commonsdk.biz.proguard.metrics.NetworkEventFactory
import com.bytedance.sdk.commonsdk.biz.proguard.metrics.PlaybackErrorEventFactory
import com.bytedance.sdk.commonsdk.biz.proguard.metrics.PlaybackMetricsFactory
import com.bytedance.sdk.commonsdk.biz.proguard.metrics.PlaybackStateEventFactory
import com.bytedance.sdk.commonsdk.biz.proguard.metrics.TrackChangeEventFactory
import com.bytedance.sdk.commonsdk.biz.proguard.openid.OpenIdService
import com.bytedance.sdk.commonsdk.biz.proguard.select.SelectInstance
import com.bytedance.sdk.commonsdk.biz.proguard.select.SelectTimeoutKt
import com.bytedance.sdk.commonsdk.biz.proguard.share.ShareDetailBean
import com.bytedance.sdk.commonsdk.biz.proguard.share.ShareRecordBean
import com.bytedance.sdk.commonsdk.biz.proguard.share.ShareSource
import com.bytedance.sdk.commonsdk.biz.proguard.share.ShareTarget
import kotlin.coroutines.EmptyCoroutineContext

@RunWith(RobolectricTestRunner::class)
class ApiTest {

    @Test
    fun apiCallsReachTheServerAndParse() {
        val server = MockWebServer()
        // Four replies are queued in call order, each wrapped in the code/msg/data envelope;
        // MockWebServer answers first in, first out, so this order must match the calls below.
        for (data in listOf("""{"balance":2.5}""", "true", """{"records":[],"total":7}""", "{}")) {
            server.enqueue(MockResponse().setBody("""{"code":200,"msg":"ok","data":$data}"""))
        }
        server.start()
        // Set before getInstance so the client built there sends the calls below to the local
        // server.
        ApiClient.baseUrl = server.url("/").toString()
        val api = ApiClient.getInstance()

        assertEquals(2.5, api.getAccountDetail(1).execute().body()!!.data!!.balance, 0.0)
        // takeRequest yields requests in arrival order, so each check right after a call reads
        // that call's request.
        assertEquals("GET /api/account/detail?accountType=1 HTTP/1.1", server.takeRequest().requestLine)
        assertTrue(api.fillInInvitationCode(123).execute().body()!!.data!!)
        assertEquals("/api/user/fillInInvitationCode/123", server.takeRequest().path)
        assertEquals(7, api.getAccountLogPage(AccountLogQuery(2, 3, 20)).execute().body()!!.data!!.total)
        val post = server.takeRequest()
        assertEquals("POST", post.method)
        // AccountLogQuery(2, 3, 20) is expected as a JSON body with the keys accountType, page and
        // pageSize, in that order.
        assertEquals("""{"accountType":2,"page":3,"pageSize":20}""", post.body.readUtf8())
        val file = RequestBody.create(MediaType.get("text/plain"), "hello")
        // The reply is not read; the multipart request should carry the file part and an isPublic
        // part holding true.
        api.uploadFile(MultipartBody.Part.createFormData("file", "a.txt", file), true).execute()
        val upload = server.takeRequest().body.readUtf8()
        assertTrue(upload.contains("name=\"file\"; filename=\"a.txt\"") && upload.contains("hello"))
        assertTrue(upload.contains("name=\"isPublic\"") && upload.contains("true"))
        server.shutdown()
    }

    @Test
    fun shareBeansUseTheServerKeys() {
        val gson = Gson()
        // With only a source and a target, the bean serializes the two enums as the numbers 1 and
        // 2 plus templateId 0; the four-argument form puts shortPlayId and index between them.
        assertEquals("""{"source":1,"target":2,"templateId":0}""",
            gson.toJson(ShareRecordBean(ShareSource.SHORT_PLAY, ShareTarget.MOMENTS)))
        assertEquals("""{"source":2,"target":1,"shortPlayId":9,"index":4,"templateId":0}""",
            gson.toJson(ShareRecordBean(ShareSource.INVITATION, ShareTarget.WECHAT, 9, 4)))
        // Gson skips keys such as createUserName that the bean has no field for.
        val detail = gson.fromJson("""{"id":5,"index":4,"source":1,"target":2,"createUserName":"a"}""", ShareDetailBean::class.java)
        assertEquals(listOf(5, 4, 1, 2), listOf(detail.id, detail.index, detail.source, detail.target))
        assertEquals("""{"page":1,"pageSize":10}""", gson.toJson(PageRequest(1, 10)))
    }

    @Test
    fun timeoutClauseSelectsAtOnceOrAfterItsTime() {
        val events = mutableListOf<String>()
        var handle: DisposableHandle? = null
        // Logs "handle" when a clause attaches a disposable and "selected" when it tries to
        // select; trySelect locks the list because a delayed selection may run off the test
        // thread.
        val select = object : SelectInstance<Any> {
            override fun attachHandle(attached: DisposableHandle) { handle = attached; events += "handle" }
            override fun getContext() = EmptyCoroutineContext
            override fun resumeSelect(result: Any?) {}
            override fun trySelect(clauseObject: Any, result: Any?): Boolean { synchronized(events) { events += "selected" }; return true }
        }
        val builder = ClauseRegistrar(select)
        SelectTimeoutKt.onTimeout(builder, 0) { null }
        SelectTimeoutKt.onTimeout(builder, -5) { null }
        SelectTimeoutKt.onTimeoutDuration(builder, 0) { null }
        // A timeout of zero or less selects at once without attaching a handle, in both the
        // millisecond and the duration forms.
        assertEquals(listOf("selected", "selected", "selected"), events)
        events.clear()

        // The argument works out to 161, which is positive, so at first only a handle is attached;
        // after the 400 ms sleep the selection has fired.
        SelectTimeoutKt.onTimeoutDuration(builder, (80L shl 1) + 1) { null }
        assertEquals(listOf("handle"), events)
        Thread.sleep(400)
        assertEquals(listOf("handle", "selected"), events)
        SelectTimeoutKt.onTimeout(builder, 80) { null }
        // Disposing the 80 ms timeout's handle before it fires means the second sleep adds no
        // "selected".
        handle!!.dispose()
        Thread.sleep(400)
        assertEquals(listOf("handle", "selected", "handle"), events)
    }

    @Test
    fun openIdLookupThroughTheBinder() {
        val descriptor = "com.heytap.openid.IOpenID"
        // asInterface gives null for a null binder and returns the local object itself when an
        // interface is attached under the descriptor.
        assertNull(OpenIdService.Stub.asInterface(null))
        val local = object : OpenIdService.Stub() {
            override fun asBinder() = this
        }
        local.attachInterface(local, descriptor)
        assertSame(local, OpenIdService.Stub.asInterface(local))

        var refuse = false
        // Plays the remote side: it checks the interface token and echoes the transaction code
        // with the three strings read. Before the reply string it writes either no exception or a
        // SecurityException.
        val remote = object : Binder() {
            override fun onTransact(code: Int, data: Parcel, reply: Parcel?, flags: Int): Boolean {
                data.enforceInterface(descriptor)
                val args = "$code:${data.readString()},${data.readString()},${data.readString()}"
                if (refuse) reply!!.writeException(SecurityException("denied")) else reply!!.writeNoException()
                reply.writeString(args)
                return true
            }
        }
        val proxy = OpenIdService.Stub.asInterface(remote) as OpenIdService.Stub.Proxy
        // The proxy is expected to use transaction code 1 and write its arguments in call order.
        assertEquals("1:pkg,sig,OUID", proxy.getOpenId("pkg", "sig", "OUID"))
        refuse = true
        // With refuse set, the proxy rethrows the exception written into the reply, keeping its
        // message.
        assertEquals("denied", runCatching { proxy.getOpenId("pkg", "sig", "OUID") }.exceptionOrNull()!!.message)
    }

    @Test
    fun metricsFactoriesGiveFreshBuilders() {
        // Each call gives a distinct builder, so callers never share one.
        assertNotSame(NetworkEventFactory.newBuilder(), NetworkEventFactory.newBuilder())
        assertNotSame(PlaybackErrorEventFactory.newBuilder(), PlaybackErrorEventFactory.newBuilder())
        // With no duration set, a built playback metric reports -1.
        assertEquals(-1L, PlaybackMetricsFactory.newBuilder().build().mediaDurationMillis)
        assertEquals(3, PlaybackStateEventFactory.newBuilder().setState(3).build().state)
        assertEquals(TrackChangeEvent.TRACK_TYPE_AUDIO,
            TrackChangeEventFactory.newBuilder(TrackChangeEvent.TRACK_TYPE_AUDIO).build().trackType)
    }
}
