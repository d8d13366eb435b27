package com.ralnorix.vpn

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.lifecycle.ProcessLifecycleOwnerInitializer
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import apistub.ApiServer
import com.blankj.utilcode.util.UtilsFileProvider
import com.ralnorix.vpn.billing.BillingClientLifecycle
import com.ralnorix.vpn.common.base.BaseApplication
import com.ralnorix.vpn.ui.activity.MainActivity
import com.ralnorix.vpn.ui.activity.StartActivity
import org.junit.AfterClass
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowVpnService
import java.util.concurrent.TimeUnit

/** The host's part for the tests: the API server stand-in, the manifest providers, the looper. */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest {
    companion object {
        lateinit var server: ApiServer

        @BeforeClass
        @JvmStatic
        fun startServer() {
            // Port 0 lets the system pick a free port. The URL is set as a property before any app
            // code reads it.
            server = ApiServer.start(0)
            System.setProperty("ralnorix.api.url", server.url())
        }

        @AfterClass
        @JvmStatic
        fun stopServer() = server.stop()
    }

    val app get() = RuntimeEnvironment.getApplication()
    val events get() = BaseApplication.eventInstance

    @Before
    fun newProcess() {
        // A process start: the app's lazy globals must not keep the previous test's application.
        val unsafeField = Class.forName("sun.misc.Unsafe").getDeclaredField("theUnsafe").apply { isAccessible = true }
        // The delegate fields are static final, which plain reflection cannot set, so Unsafe
        // writes them directly.
        val unsafe = unsafeField.get(null) as sun.misc.Unsafe
        val globals = Class.forName("com.ralnorix.vpn.common.base.BaseApplicationKt")
        // The fresh lazies resolve again on first use, against this test's application.
        for ((name, value) in listOf("appContext" to lazy { BaseApplication.instance },
                "eventViewModel" to lazy { BaseApplication.eventInstance })) {
            val field = globals.getDeclaredField("$name\$delegate")
            unsafe.putObject(unsafe.staticFieldBase(field), unsafe.staticFieldOffset(field), value)
        }
        for ((cls, name) in listOf(BillingClientLifecycle::class.java to "instance", LocalBroadcastManager::class.java to "mInstance")) {
            // Nulling these singletons makes the next access build new ones for the new
            // application.
            cls.getDeclaredField(name).apply { isAccessible = true }.set(null, null)
        }
        // Their onCreate runs again so that process-wide setup binds to the new application.
        Robolectric.setupContentProvider(ProcessLifecycleOwnerInitializer::class.java)
        Robolectric.setupContentProvider(UtilsFileProvider::class.java)
    }

    /**
     * Runs the main looper (advancing the clock [stepMs] a round) until [done] holds, giving requests on
     * background threads time to answer.
     */
    fun waitFor(stepMs: Long = 0, done: () -> Boolean) {
        // The deadline uses real time, not the Robolectric clock, because background threads run
        // on the wall clock.
        val deadline = System.nanoTime() + TimeUnit.SECONDS.toNanos(30)
        while (System.nanoTime() < deadline) {
            // A stepMs of 0 runs only tasks already due. With 100, a 2 s delay is reached after 20
            // rounds.
            shadowOf(Looper.getMainLooper()).idleFor(stepMs, TimeUnit.MILLISECONDS)
            if (done()) return
            Thread.sleep(20)
        }
        // One last check after the deadline, so a late success still passes.
        assertTrue("condition not met in time", done())
    }

    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    fun <T : Activity> launch(cls: Class<T>, intent: Intent? = null): T =
        Robolectric.buildActivity(cls, intent).setup().get()

    /** The main screen with the config and the nodes from the API; [consent]: the VPN consent is already given. */
    fun main(consent: Boolean = true): MainActivity {
        // A null prepare result means VpnService consent counts as already given.
        if (consent) ShadowVpnService.setPrepareResult(null)
        launch(StartActivity::class.java)
        // the clock moves on, so a retried config request (2 s apart) still comes
        waitFor(100) { events.configLiveData.value != null }
        return launch(MainActivity::class.java).also { waitFor { events.nodeList.value != null } }
    }

    /**
     * Takes the next started intent off the queue. Returns null when none is left.
     */
    fun nextStarted(): Intent? = shadowOf(app).nextStartedActivity

    fun <T : View> Activity.view(name: String): T =
        findViewById(resources.getIdentifier(name, "id", packageName))
}
