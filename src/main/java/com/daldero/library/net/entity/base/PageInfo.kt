package com.daldero.library.net.entity.base

/**
 * 页码信息类
 */
data class PageInfo(
    val currentPage: Int = 0,
    val currentSize: Int = 0,
    val pageSize: Int = 0,
    val totalPages: Int = 0,
    val totalSize: Int = 0
)
