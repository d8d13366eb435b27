package com.ralnorix.vpn.api

import com.ralnorix.vpn.entity.ConfigEntity
import com.ralnorix.vpn.entity.MemberEntity
import com.ralnorix.vpn.entity.NodeEntity
import com.ralnorix.vpn.entity.OrderEntity
import com.ralnorix.vpn.entity.OvpnConfigEntity
import com.ralnorix.vpn.entity.UserEntity
import rxhttp.b_2
import rxhttp.d_2
import rxhttp.wrapper.param.RxHttp

/**
 * 描述: vpn接口
 */
object VpnApi {
    /**
     * Every entry of the map is added to the encrypted JSON body before the response is handed to
     * d_2.a with this call's token class.
     */
    fun addUserVpnRecord(map: Map<String, Any>): b_2<OvpnConfigEntity> {
        return d_2.a(RxHttp.postEncryptJson("api/vpn/addUserVpnRecord")
            .addAll(map), OvpnConfigTypeToken())
    }

    fun getConfig(): b_2<ConfigEntity> {
        return d_2.a(RxHttp.postEncryptJson("api/app/getConfig"),
            ConfigTypeToken())
    }

    fun loginByUserToken(): b_2<UserEntity> {
        return d_2.a(RxHttp.postEncryptJson("api/user/loginByUserToken"),
            UserTypeToken())
    }

    /**
     * Unlike the other calls, this one builds its body with postEncryptJsonArray.
     */
    fun getVpnNodeList(): b_2<List<NodeEntity>> {
        return d_2.a(RxHttp.postEncryptJsonArray("api/vpn/getVpnNodeList"),
            NodeListTypeToken())
    }

    fun getMemberInfo(): b_2<MemberEntity> {
        return d_2.a(RxHttp.postEncryptJson("api/vip/getMemberInfo"), MemberTypeToken())
    }

    fun createOrder(map: Map<String, Any>): b_2<OrderEntity> {
        return d_2.a(RxHttp.postEncryptJson("api/vip/createOrder").addAll(map), OrderTypeToken())
    }

    fun verifyPurchase(map: Map<String, Any>): b_2<Any> {
        return d_2.a(RxHttp.postEncryptJson("api/vip/verifyPurchase").addAll(map), VerifyTypeToken())
    }

    // addUserVpnRecord
    class OvpnConfigTypeToken : b.a.a.a.b.b_2<OvpnConfigEntity>()
    // getConfig
    class ConfigTypeToken : b.a.a.a.b.b_2<ConfigEntity>()
    // loginByUserToken
    class UserTypeToken : b.a.a.a.b.b_2<UserEntity>()
    // getVpnNodeList
    class NodeListTypeToken : b.a.a.a.b.b_2<List<NodeEntity>>()
    // getMemberInfo
    class MemberTypeToken : b.a.a.a.b.b_2<MemberEntity>()
    // createOrder
    class OrderTypeToken : b.a.a.a.b.b_2<OrderEntity>()
    // verifyPurchase
    class VerifyTypeToken : b.a.a.a.b.b_2<Any>()
}
