/*
 * Flat data class for one item record, with type, share flag and status kept as raw Int codes.
 */
package com.rk.common.main.work.bean

data class NumberSessionsListBean(
	var itemId: String,
	var itemName: String,
	var itemType: Int,
	var createBy: String,
	var shareIds: String,
	var orderTime: Int,
	var isShare: Int,
	var siteId: String,
	var itemNo: Int,
	var createDate: String,
	var status: Int
)
