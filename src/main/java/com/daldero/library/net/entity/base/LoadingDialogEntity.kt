package com.daldero.library.net.entity.base

/**
 * 等待框功能的 实体类
 */
data class LoadingDialogEntity(
    /**
     * 等待框展示类型
     * 全局屏蔽功能为 2
     * 弹等待框功能为 0
     * 自定义视图功能为 1
     */
    var loadingType: Int = 0,
    /**
     * 传递的等待框 提示信息
     */
    var loadingMessage: String = "",
    /**
     * 等待框 是否展示
     */
    var isShow: Boolean = false,
    /**
     * 请求id  用于区分不同的请求
     */
    var requestCode: String = "mmp"
)
