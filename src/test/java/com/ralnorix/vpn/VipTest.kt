/*
 * Checks the VIP purchase path with the app's billing lifecycle, where setNextFlowPaid makes the
 * next billing flow end in a purchase. The subscribe screen lists three SKUs with year selected,
 * an unpaid flow yields no verify result, and a paid one is verified, after which config turns VIP
 * and main hides its banner and timer. The second test drives the billing lifecycle directly:
 * observing a host publishes SKU details, a purchase reaches observers once, and a new host's
 * start brings acknowledged purchases back.
 */
package com.ralnorix.vpn

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.ImageView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.Purchase
import com.ralnorix.vpn.adapter.OrderListAdapter
import com.ralnorix.vpn.billing.BillingClientLifecycle
import com.ralnorix.vpn.ui.activity.MainActivity
import com.ralnorix.vpn.ui.activity.SplashADActivity
import com.ralnorix.vpn.ui.activity.VipSubscribeActivity
import com.ralnorix.vpn.util.CacheStore
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import java.time.Duration

class VipTest : AppTest() {
    /**
     * A getter, so each use reads the application's current billing lifecycle.
     */
    private val billing get() = (app as MyApplication).billingClientLifecycle

    @Test
    fun vipScreenListsSkusAndOnlyAPaidFlowTurnsTheUserVip() {
        CacheStore.put("first_open_show_start_page", "1")
        launch(SplashADActivity::class.java)
        waitFor { events.loginLiveData.value != null }
        val main = launch(MainActivity::class.java)
        // Forced visible so the later hiding can be seen.
        main.view<View>("rl_timer").visibility = View.VISIBLE
        val vip = launch(VipSubscribeActivity::class.java, Intent().putExtra("vip_enter_event", "vip_right_icon"))
        fun rows() = (vip.view<RecyclerView>("rl_price_list").adapter as OrderListAdapter).data
        waitFor { rows().size == 3 && rows().all { it.productEntity != null } }
        // Exactly one row is selected, the one whose c() is "year".
        assertEquals(listOf("year"), rows().filter { it.isSelect }.map { it.skuDetails.c() })
        assertEquals(View.VISIBLE, vip.view<View>("rl_price_list").visibility)

        vip.view<View>("tv_buy_now").performClick()
        waitFor { vip.viewModel.orderLiveData.value != null }
        idle()
        // The first flow is not paid, so an order exists but there is no verify result.
        assertNull(vip.viewModel.verifyResult.value)

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(800)) // taps within 800 ms are dropped
        BillingClient.setNextFlowPaid()
        vip.view<View>("tv_buy_now").performClick()
        waitFor { vip.viewModel.verifyResult.value != null }
        assertEquals("0", vip.viewModel.verifyResult.value)
        assertTrue(billing.purchases.value!!.single().f())
        // The banner stays until the config reload reports VIP.
        assertEquals(View.VISIBLE, main.view<View>("ad_view_main").visibility)
        waitFor(200) { events.configLiveData.value!!.vipIsValid == 1 }
        assertEquals(View.GONE, main.view<View>("ad_view_main").visibility)
        assertEquals(View.GONE, main.view<View>("rl_timer").visibility)
        assertEquals(R.mipmap.vip_icon, shadowOf(main.view<ImageView>("iv_vip_state").drawable).createdFromResId)
    }

    @Test
    fun billingPublishesSkusHandsAPurchaseOutOnceAndRestoresItOnReconnect() {
        val first = launch(FragmentActivity::class.java)
        first.lifecycle.addObserver(billing)
        idle()
        assertEquals(setOf("week", "month", "year"), billing.skuDetailsMap.value!!.keys)
        val got = mutableListOf<List<Purchase>?>()
        billing.purchaseEvent.observe(first) { got += it }
        // observe can deliver the current value at once; clearing keeps only what the flow sends.
        got.clear()

        BillingClient.setNextFlowPaid()
        val params = BillingFlowParams.newBuilder().setSkuDetails(billing.skuDetailsMap.value!!["week"]).build()
        assertEquals(BillingClient.BillingResponseCode.OK, billing.launchBillingFlow(first, params))
        idle()
        val bought = got.single()!!.single()
        assertFalse(bought.f())
        billing.acknowledgePurchase(bought.d())
        assertTrue(bought.f())
        // An observer added after the event gets no replay, so got keeps its single entry.
        billing.purchaseEvent.observe(first) { got += it }
        assertEquals(1, got.size)

        val second = launch(FragmentActivity::class.java)
        second.lifecycle.addObserver(billing)
        idle()
        // After the second host starts, purchases again hold the bought item with f() true.
        assertTrue(billing.purchases.value!!.any { it.d() == bought.d() && it.f() })
    }
}
