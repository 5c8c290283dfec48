/*
 * Wraps an ArrayList of MemberListBean entries together with a PageBean.
 */
package com.rk.common.main.work.bean

import com.rk.common.main.mine.bean.PageBean

import java.util.ArrayList

data class MemberYgBean(var content: ArrayList<MemberListBean>, var page: PageBean)
