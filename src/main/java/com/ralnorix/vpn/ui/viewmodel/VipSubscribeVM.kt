/*
 * Holds the LiveData fields a VIP subscription screen reads and fills them from VpnApi calls made
 * through launchRequest: member info, a created order, a verification result and the app config.
 * Each request block sets its LiveData's value only after await returns. submitVerification is the
 * only method with onError, which writes the error code as text into verifyResult. requestPayment
 * makes no call and only publishes BillingFlowParams built from a SkuDetails and an order number.
 * The methods do not call one another, and nothing here checks that an order exists before
 * payment.
 */
package com.ralnorix.vpn.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.SkuDetails
import com.daldero.library.net.error.getCode
import com.ralnorix.vpn.api.VpnApi
import com.ralnorix.vpn.common.base.BaseViewModel
import com.ralnorix.vpn.common.base.eventViewModel
import com.ralnorix.vpn.common.core.livedata.BooleanLiveData
import com.ralnorix.vpn.common.ext.launchRequest
import com.ralnorix.vpn.entity.MemberEntity
import com.ralnorix.vpn.entity.OrderEntity

class VipSubscribeVM : BaseViewModel() {
    @JvmField
    val priceListReady = BooleanLiveData()

    @JvmField
    val billingFlowParams = MutableLiveData<BillingFlowParams>()

    @JvmField
    val memberLiveData = MutableLiveData<MemberEntity>()

    @JvmField
    val orderLiveData = MutableLiveData<OrderEntity>()

    @JvmField
    val verifyResult = MutableLiveData<String>()

    /**
     * 1: 价格已展示, 再取商品与支付方式的对应关系
     */
    fun setLoadingState(state: Int) {
        // Any state other than 1 is ignored; state 1 fetches member info into memberLiveData.
        if (state == 1) {
            launchRequest {
                request { memberLiveData.value = VpnApi.getMemberInfo().await() }
                url = "api/vip/getMemberInfo"
            }
        }
    }

    fun createOrder(productId: String, payWayId: Int) {
        launchRequest {
            request {
                // The body is a two-entry map: productId "p1" and payWayId 2 give {productId=p1,
                // payWayId=2}. The result reaches orderLiveData only if await returns.
                orderLiveData.value = VpnApi.createOrder(mapOf("productId" to productId, "payWayId" to payWayId)).await()
            }
            url = "api/vip/createOrder"
        }
    }

    /**
     * 订单号随支付一起交给 Google Play
     */
    fun requestPayment(skuDetails: SkuDetails, orderNo: String) {
        // Only publishes the built params; no billing flow is launched here, and both arguments
        // are used as given.
        billingFlowParams.value = BillingFlowParams.newBuilder()
            .setSkuDetails(skuDetails)
            .setObfuscatedAccountId(orderNo)
            .build()
    }

    /**
     * 服务端校验: 成功为 "0", 否则为错误码
     */
    fun submitVerification(map: HashMap<String, Any>) {
        launchRequest {
            request {
                // The response value is discarded; getting past await is the success signal.
                VpnApi.verifyPurchase(map).await()
                verifyResult.value = "0"
            }
            url = "api/vip/verifyPurchase"
            // A failed request writes its code as text, so a code of 401 becomes "401".
            onError { verifyResult.value = it.getCode().toString() }
        }
    }

    fun refreshVipState() {
        launchRequest {
            // The config is written to the shared eventViewModel rather than to this view model,
            // so its observers elsewhere see the refresh.
            request { eventViewModel.configLiveData.value = VpnApi.getConfig().await() }
            url = "api/app/getConfig"
        }
    }
}
