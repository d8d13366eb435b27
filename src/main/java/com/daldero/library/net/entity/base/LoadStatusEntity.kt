package com.daldero.library.net.entity.base

/**
 * 请求失败的状态: 请求地址, 异常, 错误码, 提示信息
 */
data class LoadStatusEntity(
    val requestUrl: String,
    val throwable: Throwable,
    val errorCode: Int,
    val errorMessage: String
)
