/*
 * Pairs an embedded VipCardItemBean with a PageBean; both start as null.
 */
package com.rk.common.main.mine.bean

class VipCardBean {

    var _embedded: VipCardItemBean? = null

    var page: PageBean? = null

}
