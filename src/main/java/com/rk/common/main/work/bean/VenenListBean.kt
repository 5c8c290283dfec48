/*
 * Data holder pairing a venue's shop, venue ids and name with a Boolean flag.
 */
package com.rk.common.main.work.bean

data class VenenListBean(var flag:Boolean,var shopId:String,var venueId:String,var venueName:String)
