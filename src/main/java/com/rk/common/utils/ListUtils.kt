/*
 * Supplies fixed lookup data for list screens: card-state labels, a catalogue of EquityBean
 * entries keyed by numeric code strings, and translations from source codes to Chinese labels.
 * GetEquity and GetList each rebuild the same 28-entry catalogue on every call, so every returned
 * list is a new object and no call sees another's changes. GetProportion and GetorderSource are
 * pure when lookups with no state. CardState is the only state held by the object and is shared by
 * all callers.
 */
package com.rk.common.utils

import com.rk.common.main.work.bean.EquityBean

object ListUtils {

    //会员卡状态
    private val CardState = arrayListOf("全部", "未激活", "正常", "冻结", "已过期", "已删除")

    /**
     * Returns the stored list itself, not a copy, so adding to or removing from it changes what
     * every later caller of getCardState sees.
     */
    fun getCardState(): ArrayList<String> {
        return CardState
    }

    /**
     * Builds a new list on each call in which every entry is created with false, a label and a
     * code string; codes run 0 to 26 and then jump to 29.
     */
    fun GetEquity(): ArrayList<EquityBean> {
        var gift = ArrayList<EquityBean>()
        gift.clear()
        gift.add(EquityBean(false, "会员卡", "0"))
        gift.add(EquityBean(false, "场地", "1"))
        gift.add(EquityBean(false, "小班课", "2"))
        gift.add(EquityBean(false, "门票", "3"))
        gift.add(EquityBean(false, "团课", "4"))
        gift.add(EquityBean(false, "私教课", "5"))
        gift.add(EquityBean(false, "续费", "6"))
        gift.add(EquityBean(false, "计时消费", "7"))
        gift.add(EquityBean(false, "转卡", "8"))
        gift.add(EquityBean(false, "私教转让", "9"))
        gift.add(EquityBean(false, "补卡", "10"))
        gift.add(EquityBean(false, "升级", "11"))
        gift.add(EquityBean(false, "商品", "12"))
        gift.add(EquityBean(false, "储次卡", "13"))
        gift.add(EquityBean(false, "期限卡", "14"))
        gift.add(EquityBean(false, "报名", "15"))
        gift.add(EquityBean(false, "课程卡", "16"))
        gift.add(EquityBean(false, "户外休闲报名", "17"))
        gift.add(EquityBean(false, "会费", "18"))
        gift.add(EquityBean(false, "租赁", "19"))
        gift.add(EquityBean(false, "通用消费", "20"))
        gift.add(EquityBean(false, "其他", "21"))
        gift.add(EquityBean(false, "活动报名", "22"))
        gift.add(EquityBean(false, "赛事报名", "23"))
        gift.add(EquityBean(false, "储物柜", "24"))
        gift.add(EquityBean(false, "共享场地", "25"))
        gift.add(EquityBean(false, "场地补缴", "26"))
        // Code 29 follows 26 directly; 27 and 28 have no entry.
        gift.add(EquityBean(false, "智能储物柜", "29"))
        return gift
    }
    /**
     * Builds the same catalogue as GetEquity and returns true when any entry's type equals index,
     * so its answer must stay in step with GetEquity if entries are added or removed there.
     */
    fun GetList(index: String): Boolean {
        var gift = ArrayList<EquityBean>()
        var ls = false
        gift.clear()
        gift.add(EquityBean(false, "会员卡", "0"))
        gift.add(EquityBean(false, "场地", "1"))
        gift.add(EquityBean(false, "小班课", "2"))
        gift.add(EquityBean(false, "门票", "3"))
        gift.add(EquityBean(false, "团课", "4"))
        gift.add(EquityBean(false, "私教课", "5"))
        gift.add(EquityBean(false, "续费", "6"))
        gift.add(EquityBean(false, "计时消费", "7"))
        gift.add(EquityBean(false, "转卡", "8"))
        gift.add(EquityBean(false, "私教转让", "9"))
        gift.add(EquityBean(false, "补卡", "10"))
        gift.add(EquityBean(false, "升级", "11"))
        gift.add(EquityBean(false, "商品", "12"))
        gift.add(EquityBean(false, "储次卡", "13"))
        gift.add(EquityBean(false, "期限卡", "14"))
        gift.add(EquityBean(false, "报名", "15"))
        gift.add(EquityBean(false, "课程卡", "16"))
        gift.add(EquityBean(false, "户外休闲报名", "17"))
        gift.add(EquityBean(false, "会费", "18"))
        gift.add(EquityBean(false, "租赁", "19"))
        gift.add(EquityBean(false, "通用消费", "20"))
        gift.add(EquityBean(false, "其他", "21"))
        gift.add(EquityBean(false, "活动报名", "22"))
        gift.add(EquityBean(false, "赛事报名", "23"))
        gift.add(EquityBean(false, "储物柜", "24"))
        gift.add(EquityBean(false, "共享场地", "25"))
        gift.add(EquityBean(false, "场地补缴", "26"))
        gift.add(EquityBean(false, "智能储物柜", "29"))
        // The loop visits every entry even after a match, and ls only ever changes from false to
        // true, so a later non-matching entry cannot reset it.
        gift.forEach {
            if (it.type.equals(index)){
                ls = true
            }
        }
        return ls
    }
    //把类型转换成相应的文字
    fun GetProportion(index:String): String {
        // Accepts both numeric codes "0" to "10" and camelCase names; each name maps to the same
        // label as one numeric code, e.g. "3" and "advertise" both give 门店广告, and "10" and
        // "kouBei" both give 口碑推荐. Matching is exact and case-sensitive.
        when(index){
            "0"->{
                return "其他"
            }
            "1"->{
                return "自己入店"
            }
            "2"->{
                return "会员转介绍"
            }
            "3"->{
                return "门店广告"
            }
            "4"->{
                return "网络广告"
            }
            "5"->{
                return "微信公众号"
            }
            "6"->{
                return "街头广告派发"
            }
            "7"->{
                return "客户转介绍"
            }
            "8"->{
                return "京东商城推荐"
            }
            "9"->{
                return "大众点评推荐"
            }
            "advertise"->{
                return "门店广告"
            }
            "client"->{
                return "客户转介绍"
            }
            "daZong"->{
                return "大众点评推荐"
            }
            "jingDong"->{
                return "京东商城推荐"
            }
            "kouBei"->{
                return "口碑推荐"
            }
            "member"->{
                return "会员转介绍"
            }
            "other"->{
                return "其他"
            }
            "shopByYourself"->{
                return "自己入店"
            }
            "street"->{
                return "街头广告派发"
            }
            "weChat"->{
                return "微信公众号"
            }
            "webAdvertise"->{
                return "网络广告"
            }
            "10"->{
                return "口碑推荐"
            }
        }
        // Any key not listed above, including a name in a different letter case, returns an empty
        // string rather than 其他.
        return ""
    }
    //订单来源 0分销平台1网站2移动端3微信平台4IOS5Android6美团网7大众点评8拉手网9京东网10糯米11导码12阿里体育13会员预约定14自助机15口碑16帮你订17终端机18帮你订微信
    fun GetorderSource(index: Int): String {
        // Codes 0 to 18 each map to their own source label; negatives and anything above 18 reach
        // else, e.g. 19 gives 其他.
        when (index) {
            

            0 -> {
                return "分销平台"
            }
            1 -> {
                return "网站"
            }
            2 -> {
                return "移动端"
            }
            3 -> {
                return "微信平台"
            }
            4 -> {
                return "IOS"
            }
            5 -> {
                return "Android"
            }
            6 -> {
                return "美团网"
            }
            7 -> {
                return "大众点评"
            }
            8 -> {
                return "拉手网"
            }
            9 -> {
                return "京东网"
            }
            10 -> {
                return "糯米"
            }
            11 -> {
                return "导码"
            }
            12 -> {
                return "阿里体育"
            }
            13 -> {
                return "会员预约定"
            }
            14 -> {
                return "自助机"
            }
            15 -> {
                return "口碑"
            }
            16 -> {
                return "帮你订"
            }
            17 -> {
                return "终端机"
            }
            18 -> {
                return "帮你订微信"
            }

            else -> {
                // Here unmatched codes get the label 其他, whereas GetProportion returns an empty
                // string for unmatched keys.
                return "其他"
            }
        }
    }
}
