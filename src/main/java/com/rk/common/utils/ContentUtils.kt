/*
 * Holds a private sign key string and maps numeric payment type codes to Chinese payment-method
 * labels, logging each requested code.
 */
package com.rk.common.utils

import com.rk.baihuihua.utils.HFQLogUtils

/*
* 这个类是放置一些静态常量和String公用类
*/
class ContentUtils {
    companion object {
        /**
         * Private, so it can be read only through getSIGN.
         */
        private var SIGN = "sign"
        fun getSIGN(): String {
            return SIGN
        }

        fun PaymentMethod(type: Int): String {
            var passengers = ""
            HFQLogUtils.e("返回的type:" + type)
            // Codes 1 to 5 and 7 to 13 have labels; 6, zero, negatives and anything above 13 fall
            // to else, e.g. 6 returns 其他支付.
            passengers = when (type) {
                //微信|支付宝|银联|会员卡|现金
                1 -> "微信支付"
                2 -> "支付宝支付"
                3 -> "银联支付"
                4 -> "会员卡支付"
                5 -> "现金支付"
                7 -> "银联B扫C支付"
                8 -> "银联小程序支付"
                9 -> "银联C扫B支付"
                10 -> "转账支付"
                11 -> "微信h5支付"
                12 -> "POS支付支付"
                13 -> "微信代理支付支付"
                else -> {
                    "其他支付"
                }

            }
            return passengers
        }

    }
}
