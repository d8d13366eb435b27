/*
 * Checks the RxHttp request types: encrypted JSON, JSON-array and form bodies, and signed GET,
 * form and JSON requests. Each outgoing OkHttp request is caught by an interceptor added before
 * every test. decrypt mirrors the body cipher, AES/ECB keyed with the MD5 of the string the body
 * sends as encryptVersion, and signed rebuilds the text whose MD5 must equal the sign header. The
 * other tests cover how a failure's message reaches a toast, cancellation inside launchRequest,
 * and the error code and message helpers.
 */
package com.ralnorix.vpn

import android.widget.TextView
import com.blankj.utilcode.util.EncryptUtils
import com.daldero.library.net.error.getCode
import com.daldero.library.net.error.getMsg
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.ralnorix.vpn.entity.UserEntity
import com.ralnorix.vpn.ui.activity.VipSubscribeActivity
import com.ralnorix.vpn.util.SessionStore
import okhttp3.Request
import okio.Buffer
import com.ralnorix.vpn.common.ext.launchRequest
import kotlinx.coroutines.awaitCancellation
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.shadows.ShadowToast
import rxhttp.RxHttpPlugins
import rxhttp.wrapper.param.RxHttp
import java.net.UnknownHostException
import java.security.MessageDigest
import java.util.Base64
import javax.crypto.Cipher
import javax.crypto.spec.SecretKeySpec

class NetworkTest : AppTest() {
    /**
     * The last request that passed the interceptor; each send replaces it.
     */
    private var sent: Request? = null

    @Before
    fun capture() {
        // Rebuilds the shared client from the current one with the capturing interceptor added.
        RxHttpPlugins.init(RxHttpPlugins.getOkHttpClient().newBuilder()
            .addInterceptor { sent = it.request(); it.proceed(it.request()) }.build())
    }

    private fun send(rxHttp: RxHttp): Request {
        // runCatching discards the response or error; only the built request is checked, and close
        // releases the response.
        runCatching { rxHttp.execute().close() }
        return sent!!
    }

    private fun Request.text() = Buffer().also { body!!.writeTo(it) }.readUtf8()

    private fun decrypt(data: String): JsonObject {
        val cipher = Cipher.getInstance("AES/ECB/PKCS5Padding")
        val key = MessageDigest.getInstance("MD5").digest("AE86_3C8_5".toByteArray())
        cipher.init(Cipher.DECRYPT_MODE, SecretKeySpec(key, "AES"))
        // Base64, then AES decrypt, then JSON; bad padding or text that is not JSON throws.
        return JsonParser.parseString(String(cipher.doFinal(Base64.getDecoder().decode(data)))).asJsonObject
    }

    /** name=value of the request's headers in [order], leaving out [skip], sign and empty values. */
    private fun signed(request: Request, vararg skip: String, order: Iterable<String> = request.headers.names()) =
        order.filter { it !in skip && it != "sign" && request.header(it)!!.isNotEmpty() }
            .joinToString("&") { "$it=${request.header(it)}" }

    @Test
    fun loginIsStoredAndSessionTravelsInsideTheEncryptedBody() {
        SessionStore.setZuid("z-1")
        SessionStore.saveLoginInfo(UserEntity().apply { sessionid = "s-1" })

        val request = send(RxHttp.postEncryptJson("api/app/getConfig").addAll(mapOf("vpnNodeId" to 7)))
        assertEquals(server.url() + "api/app/getConfig", request.url.toString())
        // The session id is not sent as a header; it travels with zuid inside the encrypted
        // payload's headers object.
        assertNull(request.header("sessionid"))
        val body = JsonParser.parseString(request.text()).asJsonObject
        assertEquals("AE86_3C8_5", body["encryptVersion"].asString)
        val payload = decrypt(body["encryptData"].asString)
        assertEquals("z-1", payload["headers"].asJsonObject["zuid"].asString)
        assertEquals("s-1", payload["headers"].asJsonObject["sessionid"].asString)
        assertEquals(7, payload["vpnNodeId"].asInt)
    }

    @Test
    fun eachRequestTypeBuildsItsBodyOrUrl() {
        SessionStore.setZuid("z-2")
        val array = send(RxHttp.postEncryptJsonArray("api/vpn/getVpnNodeList").addAll(mapOf("x" to 1)))
        val arrayPayload = decrypt(JsonParser.parseString(array.text()).asJsonObject["encryptData"].asString)
        // The array payload holds exactly headers and bodyParam; the parameters become a
        // one-element array.
        assertEquals(setOf("headers", "bodyParam"), arrayPayload.keySet())
        assertEquals(1, arrayPayload["bodyParam"].asJsonArray[0].asJsonObject["x"].asInt)

        val form = send(RxHttp.postEncryptForm("api/f").addAll(mapOf("a" to "1"))).text()
        assertTrue(form.contains("encryptVersion=AE86_3C8_5"))
        // The form body has exactly two fields, encryptData then encryptVersion, and encryptData
        // is URL-encoded.
        assertEquals(listOf("encryptData", "encryptVersion"), form.split("&").map { it.substringBefore("=") })
        val data = java.net.URLDecoder.decode(form.substringAfter("encryptData=").substringBefore("&"), "UTF-8")
        assertEquals("1", decrypt(data)["a"].asString)
        assertEquals("z-2", decrypt(data)["headers"].asJsonObject["zuid"].asString)

        val get = send(RxHttp.getSignParam("api/g").addAll(mapOf("q" to "1")))
        assertEquals("GET", get.method)
        assertEquals("q=1", get.url.query)
        assertTrue(signed(get, "model").contains("zuid=z-2"))
        // The GET sign is the MD5 over the remaining headers without model and imsi; zuid is
        // included.
        assertEquals(EncryptUtils.encryptMD5ToString(signed(get, "model", "imsi")), get.header("sign"))

        val signedForm = send(RxHttp.postSignForm("api/s").addAll(mapOf("b" to "2")))
        assertEquals("b=2", signedForm.text())
        // The signed form also leaves zuid out of its sign.
        assertEquals(EncryptUtils.encryptMD5ToString(signed(signedForm, "model", "imsi", "zuid")), signedForm.header("sign"))

        val json = send(RxHttp.postSignJsonParam("api/j").addAll(mapOf("c" to 3)))
        assertEquals("""{"c":3}""", json.text())
        // The JSON sign takes header names in the order of a HashMap's keys and appends "&key="
        // before hashing.
        val order = HashMap(json.headers.toMap()).keys
        assertEquals(EncryptUtils.encryptMD5ToString(signed(json, "model", "imsi", order = order) + "&key="), json.header("sign"))
    }

    @Test
    fun aFailingRequestsMessageReachesTheUser() {
        val vip = launch(VipSubscribeActivity::class.java)
        // Ordering while not logged in fails, and the server's message is shown as a toast.
        vip.viewModel.createOrder("no-such-product", 1)
        waitFor { ShadowToast.getLatestToast() != null }
        val toast = ShadowToast.getLatestToast().view!!.findViewById<TextView>(android.R.id.message)
        assertEquals("Not logged in", toast.text.toString())

        // a request cancelled with its view model is neither retried nor a failure
        var runs = 0
        var failed = false
        vip.viewModel.launchRequest {
            // The request suspends until cancelled. Clearing the viewModelStore cancels the view
            // model's scope, so runs stays 1 despite retry = 1 and onError is never called.
            request { runs++; awaitCancellation() }
            retry = 1
            onError { failed = true }
        }
        vip.viewModelStore.clear()
        idle()
        assertEquals(1, runs)
        assertFalse(failed)
    }

    @Test
    fun errorCodesAndMessages() {
        // getCode gives -1 for other exceptions and for a ParseException whose code is not
        // numeric; a numeric code such as "3001" is parsed.
        assertEquals(-1, RuntimeException().getCode())
        assertEquals(-1, rxhttp.wrapper.exception.ParseException("bad", "m").getCode())
        assertEquals(3001, rxhttp.wrapper.exception.ParseException("3001", "m").getCode())
        assertEquals("m", rxhttp.wrapper.exception.ParseException("3001", "m").getMsg())
        // An UnknownHostException maps to the library's not-reachable string.
        assertEquals(app.getString(com.daldero.library.net.R.string.lib_network_not_to_server), UnknownHostException().getMsg())
    }
}
