/*
 * Wraps the app's VPN, config, user and membership endpoints as RxHttp posts that the caller
 * awaits for a parsed result. Each method sends an encrypted JSON body, or an encrypted JSON array
 * for the node list, and adds map entries as body fields where a map is given. It then binds the
 * response to a ResponseParser subclass. The nested one-line subclasses each fix the generic
 * result type in a concrete class, one per endpoint as noted beside them.
 */
package com.ralnorix.vpn.api

import com.daldero.library.net.parser.ResponseParser
import com.ralnorix.vpn.entity.ConfigEntity
import com.ralnorix.vpn.entity.MemberEntity
import com.ralnorix.vpn.entity.NodeEntity
import com.ralnorix.vpn.entity.OrderEntity
import com.ralnorix.vpn.entity.OvpnConfigEntity
import com.ralnorix.vpn.entity.UserEntity
import rxhttp.IAwait
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

/**
 * 描述: vpn接口
 */
object VpnApi {
    /**
     * Every entry of the map is added to the encrypted JSON body before the response is handed to
     * toParser with this call's token class.
     */
    fun addUserVpnRecord(map: Map<String, Any>): IAwait<OvpnConfigEntity> {
        // The path is relative, so it is resolved against whatever base URL RxHttp is configured
        // with.
        return RxHttp.postEncryptJson("api/vpn/addUserVpnRecord")
            .addAll(map).toParser(OvpnConfigTypeToken())
    }

    /**
     * Sends no body fields of its own; the result is parsed into a ConfigEntity.
     */
    fun getConfig(): IAwait<ConfigEntity> {
        return RxHttp.postEncryptJson("api/app/getConfig")
            .toParser(ConfigTypeToken())
    }

    /**
     * Takes no arguments, so nothing in this body identifies the user; only body content is set
     * here.
     */
    fun loginByUserToken(): IAwait<UserEntity> {
        return RxHttp.postEncryptJson("api/user/loginByUserToken")
            .toParser(UserTypeToken())
    }

    /**
     * The only endpoint built with postEncryptJsonArray, which pairs with its List result parsed
     * by NodeListTypeToken.
     */
    fun getVpnNodeList(): IAwait<List<NodeEntity>> {
        return RxHttp.postEncryptJsonArray("api/vpn/getVpnNodeList")
            .toParser(NodeListTypeToken())
    }

    /**
     * Sends no fields and parses the reply into a MemberEntity.
     */
    fun getMemberInfo(): IAwait<MemberEntity> {
        return RxHttp.postEncryptJson("api/vip/getMemberInfo").toParser(MemberTypeToken())
    }

    /**
     * Every map entry becomes a body field before the reply is parsed into an OrderEntity.
     */
    fun createOrder(map: Map<String, Any>): IAwait<OrderEntity> {
        return RxHttp.postEncryptJson("api/vip/createOrder").addAll(map).toParser(OrderTypeToken())
    }

    /**
     * The map entries are sent as fields, but the reply is parsed as Any, so callers get no typed
     * fields back.
     */
    fun verifyPurchase(map: Map<String, Any>): IAwait<Any> {
        return RxHttp.postEncryptJson("api/vip/verifyPurchase").addAll(map).toParser(VerifyTypeToken())
    }

    // addUserVpnRecord
    class OvpnConfigTypeToken : ResponseParser<OvpnConfigEntity>()
    // getConfig
    class ConfigTypeToken : ResponseParser<ConfigEntity>()
    // loginByUserToken
    class UserTypeToken : ResponseParser<UserEntity>()
    // getVpnNodeList
    class NodeListTypeToken : ResponseParser<List<NodeEntity>>()
    // getMemberInfo
    class MemberTypeToken : ResponseParser<MemberEntity>()
    // createOrder
    class OrderTypeToken : ResponseParser<OrderEntity>()
    // verifyPurchase
    class VerifyTypeToken : ResponseParser<Any>()
}
