/*
 * Holds one page of resource list entries with its paging details.
 */
package com.rk.common.main.work.bean

import com.rk.common.main.mine.bean.PageBean

import java.util.ArrayList

data class ResourcesBean (
    var content : ArrayList<ResourcesListBean>,
    var page : PageBean
){

}
