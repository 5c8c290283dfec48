/*
 * Holds the server endpoint addresses as read-only strings that callers reach through the
 * companion object. Two base addresses are set first, each passed through host, which swaps in
 * another scheme and host when the app.server system property is present. The init block then
 * builds each endpoint string once by appending a relative path to one of the bases. Every
 * endpoint except CUST_LIST is built from BASE_URL, so changing a base changes every address
 * derived from it. No address is rebuilt afterwards, so later changes to the system property have
 * no effect on them.
 */
package com.rk.common.api

/***
 * 所有接口地址
 * 基础地址
 */
class Urls {
    /**
     * The init block below runs once, when the companion is first used, after the initializers
     * declared above it. Every lateinit property is therefore assigned before outside code can
     * read it through the companion.
     */
    companion object {
        //region base url
        var BASE_URL = "https://api.sports-admin.example/bais-admin-v1/"
            /**
             * With a private setter, only code inside the companion can reassign the address, so
             * callers cannot redirect it at runtime.
             */
            private set

        /**
         * Only CUST_LIST is built from this second base. When app.server is set, host gives both
         * bases the same scheme and host, and only the path after the host tells them apart.
         */
        var BASE_URL2 = "https://open.sports-admin.example/"
            private set

        /**
         * Each lateinit endpoint is assigned exactly once in the init block. Reading one before
         * that assignment throws UninitializedPropertyAccessException, so a new endpoint needs
         * both a declaration here and an assignment there.
         */
        lateinit var LOGIN: String
            private set

        lateinit var STATISTICS: String
            private set

        lateinit var VENUE: String
            private set

        lateinit var SHAREVENUE: String
            private set

        lateinit var BOOKING_TITLE: String
            private set

        lateinit var BOOKING_FIELD_LIST: String
            private set

        lateinit var BOOKING_GOTO: String
            private set

        lateinit var BOOKING_GOTO_ORDER: String
            private set

        lateinit var PAYWAY: String
            private set

        lateinit var SUBMIT: String
            private set

        /**
         * SEARCH, MEMBERCARD and MEMBWES_MEMBERCARD all resolve to the same path. Changing one of
         * them does not change the other two.
         */
        lateinit var SEARCH: String
            private set

        lateinit var JS_ITEM: String
            private set

        lateinit var ORDER_DETAILS: String
            private set

        /**
         * REFUSE and REFUSE_TUIKAUN hold the same address, as separate strings built from the same
         * path.
         */
        lateinit var REFUSE: String
            private set

        lateinit var ORDER_SITE: String
            private set

        /**
         * CKECK_ORDER and CHECKORDER are built from the same path and hold equal strings.
         */
        lateinit var CKECK_ORDER: String
            private set

        lateinit var BATCHUNLOCK: String
            private set

        /**
         * ORDER_QUXIAO is the bare order path. REFUSE, CKECK_ORDER and VENUESITELOCK_LIST all
         * start with this value plus a further segment.
         */
        lateinit var ORDER_QUXIAO: String
            private set

        lateinit var REFUSE_TUIKAUN: String
            private set

        lateinit var ORDERPLAYER: String
            private set

        lateinit var DELORDERPLAYER: String
            private set

        lateinit var VENUESITELOCK_LIST: String
            private set

        lateinit var SITE_RECORD: String
            private set

        lateinit var MEMBERCARD_SEARCH: String
            private set

        /**
         * MEMBERS and BRANCH_MEMBERS hold the same address. MEMBERS_UPDATE and SETSTCOACH extend
         * that path with one more segment.
         */
        lateinit var MEMBERS: String
            private set

        lateinit var SETSTCOACH: String
            private set

        lateinit var MEMBERCARD: String
            private set

        lateinit var FOLLOW_LIST: String
            private set

        lateinit var FOLLOW_ADD: String
            private set

        lateinit var BODYDATA_LIST: String
            private set

        lateinit var BRANCH_MEMBERS: String
            private set

        /**
         * Unlike most endpoints, this value ends in an open query parameter, so callers append the
         * member id directly to it.
         */
        lateinit var TRAINPLAN_LIST: String
            private set

        lateinit var TRAINPLAN: String
            private set

        lateinit var TRAINPLAN_ADD: String
            private set

        lateinit var SEARCH_LIST: String
            private set

        lateinit var BODYDATA_ADD: String
            private set

        lateinit var RECORDLIST: String
            private set

        lateinit var CHECKORDER: String
            private set

        lateinit var CONSUMRECORD: String
            private set

        lateinit var MEMBERCARD_DETAILS: String
            private set

        lateinit var STAFF_CARDLIST: String
            private set

        lateinit var UPDATE_STATUS: String
            private set

        lateinit var CONSUMELOGS: String
            private set

        /**
         * ORDERCARDS and BRANCH_ORDERCARDS hold the same address. RECHARGELOGLIST extends that
         * path.
         */
        lateinit var ORDERCARDS: String
            private set

        lateinit var TRANSFER: String
            private set

        lateinit var TRANSLISTNEW: String
            private set

        lateinit var MEMBERRECHARGELOGS: String
            private set

        lateinit var MEMBERCARD_CONSUMELOGS: String
            private set

        lateinit var PRODUCTCARDS_LISTNEW: String
            private set

        /**
         * PRODUCTCARDS and PRODUCTCARDS_DETAILS hold the same address. Several product card
         * endpoints extend that path with one more segment.
         */
        lateinit var PRODUCTCARDS: String
            private set

        lateinit var MEMBWES_MEMBERCARD: String
            private set

        lateinit var COMPANIES: String
            private set

        lateinit var PRODUTTICKETS: String
            private set

        lateinit var MINE: String
            private set

        lateinit var DELAYLOCK: String
            private set

        lateinit var ORDERTICKET: String
            private set

        lateinit var FINISH_CODE: String
            private set

        lateinit var ORDERTICKETFINISH: String
            private set

        lateinit var PRIDUCTICKETS_DEL: String
            private set

        lateinit var TICKETRECORD_DELAY: String
            private set

        lateinit var SETREFUNDMONEY: String
            private set

        lateinit var PASSWORD: String
            private set

        lateinit var PRODUCTICKETSORDERS: String
            private set

        lateinit var ORDERTICKETLIST: String
            private set

        lateinit var PRODUCTCARDSLIST: String
            private set

        lateinit var BRANCH_ORDERCARDS: String
            private set

        lateinit var RECHARGELOGLIST: String
            private set

        lateinit var CONDITION: String
            private set

        lateinit var SYSUSERS: String
            private set

        /**
         * This address already carries a fixed query string, so any extra parameter must be joined
         * with an ampersand, not a question mark.
         */
        lateinit var MEMBERCARD_CARDLIST: String
            private set

        lateinit var JOBSTATUS: String
            private set

        lateinit var VENUE_LIST: String
            private set

        /**
         * The paging parameters are fixed inside the address, so every request through it asks for
         * the same page and size.
         */
        lateinit var SYSDEPTLIST: String
            private set

        lateinit var SYSUSERSADDFIRST: String
            private set

        lateinit var SYSUSERSALELIST: String
            private set

        lateinit var MEMBERLSIT: String
            private set

        lateinit var CATEGORYGATHER: String
            private set

        lateinit var SYSUSERSPASSWORD: String
            private set

        lateinit var SETTLEACCOUNTS: String
            private set

        lateinit var SETTLEACCOUNTSLIST: String
            private set

        lateinit var ORDERCOMMON: String
            private set

        lateinit var ADDPRODUCTCARD: String
            private set

        lateinit var UPDATEPRODUCTCARD: String
            private set

        lateinit var ORDERCOMMON_SEARCH: String
            private set

        lateinit var APP_SYSSHOPS: String
            private set

        lateinit var PRODUCTCARDS_DETAILS: String
            private set

        lateinit var TEAM_LIST: String
            private set

        lateinit var COACHCLASS: String
            private set

        lateinit var BODYDATE: String
            private set

        lateinit var MEMBERS_UPDATE: String
            private set

        lateinit var ORDERTICKETNEW: String
            private set

        lateinit var ORDERSSATISTICS: String
            private set

        lateinit var UPLOAD_PICTURES: String
            private set

        lateinit var COACH_INFO: String
            private set

        lateinit var NEWUPDATE_STATUS: String
            private set

        lateinit var COACH_VACATION: String
            private set

        lateinit var COMMON_LIST: String
            private set

        lateinit var CCOACH_ADD: String
            private set

        lateinit var ARRANGE_GETWEEK: String
            private set

        lateinit var TIME_INDEX: String
            private set

        lateinit var USERSTATISTICS: String
            private set

        lateinit var COURSESTATISTICS: String
            private set

        lateinit var INDEXSHOW: String
            private set

        lateinit var CHANGE_TEACHER: String
            private set

        lateinit var GETLOCKCOACHTIME: String
            private set

        lateinit var LOCKCOACHTIME: String
            private set

        lateinit var UNLOCKCOACHTIME: String
            private set

        lateinit var ARRANGE_LIST: String
            private set

        lateinit var MEMBERVISTORLIST: String
            private set

        lateinit var STCLASS_LIST: String
            private set

        lateinit var COACH_CLASS: String
            private set

        lateinit var AUTHORITYTREES: String
            private set

        lateinit var SALECOURSES: String
            private set

        lateinit var BUSINESSSTATISTICS: String
            private set

        lateinit var TICKETTRANSACTIONFLOW: String
            private set

        lateinit var MEMBERCARDTRANSACTIONFLOW: String
            private set

        lateinit var TRAGINGTRANSACTIONFLOW: String
            private set

        lateinit var HOMESTATISTICS: String
            private set

        lateinit var EMPLOYEESALESDETAILS: String
            private set

        lateinit var STAAFFRANKING: String
            private set

        lateinit var STAFFSTATISTICS: String
            private set

        /**
         * CUST_LIST is the only endpoint built on BASE_URL2.
         */
        lateinit var CUST_LIST: String
            private set
        //endregion

        // The system property app.server (e.g. http://127.0.0.1:8080/) replaces the scheme and host of a given address.
        fun host(url: String) = System.getProperty("app.server")?.let { url.replace(Regex("^\\w+://[^/]+/"), it) } ?: url

        /**
         * The two base assignments must come before any concatenation. Each endpoint reads the
         * current base value, and at that point that value is already the one after host.
         */
        init {

            // host anchors its pattern at the start of the string. The pattern covers the scheme,
            // "://", the host with any port, and the first slash, and the property value replaces
            // exactly that span. The path after the host is kept, so a property value should end
            // in a slash. For example, a value ending in ":8080/" yields that scheme and host
            // followed by the original path. A value without the trailing slash would run straight
            // into the path. When the property is absent, or the input has no scheme, the string
            // comes back unchanged. The value is used as a regex replacement string, so a dollar
            // sign or backslash in it is treated as special.
            BASE_URL = host("https://api.sports-admin.example/bais-admin-v1/")
            BASE_URL2 = host("https://open.sports-admin.example/")
            // Each base ends with a slash and each relative path starts without one. Plain
            // concatenation therefore yields exactly one separator, and a new path that starts
            // with a slash would produce a doubled slash.
            LOGIN = BASE_URL + "app/login"
            STATISTICS = BASE_URL + "app/branch/home/report/statistics"
            VENUE = BASE_URL + "app/assist/common/shop/venue"
            SHAREVENUE = BASE_URL + "app/branch/shareVenue"
            BOOKING_TITLE = BASE_URL + "app/assist/common/siteType"
            BOOKING_FIELD_LIST = BASE_URL + "app/branch/venue/sites"
            BOOKING_GOTO = BASE_URL + "app/branch/sites"
            BOOKING_GOTO_ORDER = BASE_URL + "app/branch/sites/lockOrder"
            PAYWAY = BASE_URL + "app/branch/sysShop/payWay"
            SUBMIT = BASE_URL + "app/branch/pay/submit"

            SEARCH = BASE_URL + "app/branch/members/memberCard"
            JS_ITEM = BASE_URL + "app/branch/venue/sites/item"
            ORDER_DETAILS = BASE_URL + "app/branch/orderSite/detail"
            REFUSE = BASE_URL + "app/branch/order/refuse"
            ORDER_SITE = BASE_URL + "app/branch/orderSite"
            CKECK_ORDER = BASE_URL + "app/branch/order/checkOrder"
            BATCHUNLOCK = BASE_URL + "app/branch/venue/sites/batchUnlock"
            ORDER_QUXIAO = BASE_URL + "app/branch/order"
            REFUSE_TUIKAUN = BASE_URL + "app/branch/order/refuse"
            // These two paths sit under the base directly rather than under its app segment. They
            // still inherit the host override through BASE_URL.
            ORDERPLAYER = BASE_URL + "rmi/orderPlayer"
            DELORDERPLAYER = BASE_URL + "rmi/delOrderPlayer"
            VENUESITELOCK_LIST = BASE_URL + "app/branch/order/VenueSiteLock/list"
            SITE_RECORD = BASE_URL + "app/branch/orderSite/site/record"


            MEMBERCARD_SEARCH = BASE_URL + "app/branch/memberCard/search"
            MEMBERS = BASE_URL + "app/branch/members"
            SETSTCOACH = BASE_URL + "app/branch/members/setStCoach"
            MEMBERCARD = BASE_URL + "app/branch/members/memberCard"
            FOLLOW_LIST = BASE_URL + "app/branch/follow/list"
            FOLLOW_ADD = BASE_URL + "app/branch/follow/add"
            BODYDATA_LIST = BASE_URL + "app/branch/bodyData/list"
            BRANCH_MEMBERS = BASE_URL + "app/branch/members"
            // Example: TRAINPLAN_LIST + "42" produces the trainPlan list address ending in
            // "?memberId=42". Appending the id with a separator of its own would corrupt the
            // query.
            TRAINPLAN_LIST = BASE_URL + "app/branch/trainPlan/list?memberId="
            TRAINPLAN = BASE_URL + "app/branch/trainPlan"
            TRAINPLAN_ADD = BASE_URL + "app/branch/trainPlan/add"
            SEARCH_LIST = BASE_URL + "app/branch/st/coach/search/list"
            BODYDATA_ADD = BASE_URL + "app/branch/bodyData/add"
            RECORDLIST = BASE_URL + "app/endpoint/coach/members/recordList"
            CHECKORDER = BASE_URL + "app/branch/order/checkOrder"
            CONSUMRECORD = BASE_URL + "app/endpoint/coach/members/consumeRecord"


            MEMBERCARD_DETAILS = BASE_URL + "app/branch/memberCard"
            STAFF_CARDLIST = BASE_URL + "app/branch/company/staff/cardList"
            UPDATE_STATUS = BASE_URL + "app/branch/company/staff/update/status"
            CONSUMELOGS = BASE_URL + "app/branch/company/staff/subCard/consumeLogs"
            ORDERCARDS = BASE_URL + "app/branch/orderCards"
            TRANSFER = BASE_URL + "app/branch/memberCardTrans/transfer"
            TRANSLISTNEW = BASE_URL + "app/branch/memberCardTrans/transListNew"
            MEMBERRECHARGELOGS = BASE_URL + "app/branch/memberRechargeLogs"
            MEMBERCARD_CONSUMELOGS = BASE_URL + "app/branch/memberCard/consumeLogs"
            PRODUCTCARDS_LISTNEW = BASE_URL + "app/branch/productCards/listNew"
            PRODUCTCARDS = BASE_URL + "app/branch/productCards"
            MEMBWES_MEMBERCARD = BASE_URL + "app/branch/members/memberCard"
            COMPANIES = BASE_URL + "app/branch/companies"
            PRODUTTICKETS = BASE_URL + "app/branch/productTickets"
            MINE = BASE_URL + "app/principal"
            DELAYLOCK = BASE_URL + "app/branch/venue/delaylock"
            ORDERTICKET = BASE_URL + "app/branch/productTickets/orderTicket"
            FINISH_CODE = BASE_URL + "app/branch/orderTicket/finish/code"
            ORDERTICKETFINISH = BASE_URL + "app/branch/orderTicket/finish"
            PRIDUCTICKETS_DEL = BASE_URL + "app/productTickets/del"
            TICKETRECORD_DELAY = BASE_URL + "app/branch/ticketRecord/delay"
            SETREFUNDMONEY = BASE_URL + "app/branch/refund/setRefundMoney"
            PASSWORD = BASE_URL + "app/principal/password"
            PRODUCTICKETSORDERS = BASE_URL + "app/branch/productTickets/orders"
            ORDERTICKETLIST = BASE_URL + "app/branch/productTickets/orderTicketList"
            PRODUCTCARDSLIST = BASE_URL + "app/branch/productCards/list"
            BRANCH_ORDERCARDS = BASE_URL + "app/branch/orderCards"
            RECHARGELOGLIST = BASE_URL + "app/branch/orderCards/rechargeLogList"
            CONDITION = BASE_URL + "app/branch/sysUsers/search/condition"
            SYSUSERS = BASE_URL + "app/branch/sysUsers"
            // The "type=1" filter is part of the string itself, so every caller of this endpoint
            // gets that same filter.
            MEMBERCARD_CARDLIST = BASE_URL + "app/branch/productCards/membercard/cardlist?type=1"
            JOBSTATUS = BASE_URL + "app/branch/sysUsers/jobStatus"
            VENUE_LIST = BASE_URL + "app/branch/venue/list"
            // The page and size values are literal text here, not parameters. Changing the page
            // size means editing this string.
            SYSDEPTLIST = BASE_URL + "app/branch/sysDept/list?page=0&size=120"
            SYSUSERSADDFIRST = BASE_URL + "app/branch/sysUsers/addFirst"
            SYSUSERSALELIST = BASE_URL + "app/branch/sysUserSale/list"
            MEMBERLSIT = BASE_URL + "app/sysUserSale/member/list"
            CATEGORYGATHER = BASE_URL + "app/branch/business/categoryGather"
            SYSUSERSPASSWORD = BASE_URL + "app/branch/sysUsers/password"
            SETTLEACCOUNTS = BASE_URL + "app/branch/settleAccounts"
            SETTLEACCOUNTSLIST = BASE_URL + "app/branch/settleAccounts/list"
            ORDERCOMMON = BASE_URL + "app/branch/orderCommon"
            ADDPRODUCTCARD = BASE_URL + "app/branch/productCards/addProductCard"
            UPDATEPRODUCTCARD = BASE_URL + "app/branch/productCards/updateProductCard"
            ORDERCOMMON_SEARCH = BASE_URL + "app/branch/orderCommon/search"
            APP_SYSSHOPS = BASE_URL + "app/sysShops"
            PRODUCTCARDS_DETAILS = BASE_URL + "app/branch/productCards"
            TEAM_LIST = BASE_URL + "app/branch/st/team/list"
            COACHCLASS = BASE_URL + "app/branch/st/coachClass/list"
            BODYDATE = BASE_URL + "app/branch/bodyData"
            MEMBERS_UPDATE = BASE_URL + "app/branch/members/update"
            ORDERTICKETNEW = BASE_URL + "app/branch/productTickets/orderTicketNew"
            ORDERSSATISTICS = BASE_URL + "app/branch/productTickets/ordersStatistics"
            UPLOAD_PICTURES = BASE_URL + "app/assist/qiniu/uploadBase64"
            COACH_INFO = BASE_URL + "app/branch/st/coach/info"
            NEWUPDATE_STATUS = BASE_URL + "app/branch/st/coach/update/status"
            COACH_VACATION = BASE_URL + "app/branch/st/coach/vacation"
            COMMON_LIST = BASE_URL + "app/branch/st/common/list"
            CCOACH_ADD = BASE_URL + "app/branch/st/coach/add"
            ARRANGE_GETWEEK = BASE_URL + "app/branch/st/team/arrange/getWeek"
            TIME_INDEX = BASE_URL + "app/st/coachClass/time/index"
            USERSTATISTICS = BASE_URL + "app/merchantStatistics/userStatistics"
            COURSESTATISTICS = BASE_URL + "app/merchantStatistics/courseStatistics"
            INDEXSHOW = BASE_URL + "app/branch/st/coach/indexShow"
            CHANGE_TEACHER = BASE_URL + "app/st/coach/changeTeacher"
            GETLOCKCOACHTIME = BASE_URL + "app/st/ds/coachClass/getLockCoachTime"
            LOCKCOACHTIME = BASE_URL + "app/st/coachClass/lockCoachTime"
            UNLOCKCOACHTIME = BASE_URL + "app/st/coachClass/unlockCoachTime"
            ARRANGE_LIST = BASE_URL + "app/branch/st/arrange/list"
            MEMBERVISTORLIST = BASE_URL + "app/branch/members/memberVisitorList"
            STCLASS_LIST = BASE_URL + "app/branch/st/class/list"
            COACH_CLASS = BASE_URL + "app/endpoint/coach/class"
            AUTHORITYTREES = BASE_URL + "app/principal/authorityTrees"
            SALECOURSES = BASE_URL + "app/coaches/saleCourses"
            BUSINESSSTATISTICS = BASE_URL + "app/merchantStatistics/businessStatistics"
            TICKETTRANSACTIONFLOW = BASE_URL + "app/merchantStatistics/ticketTransactionFlow"
            MEMBERCARDTRANSACTIONFLOW = BASE_URL + "app/merchantStatistics/memberCardTransactionFlow"
            TRAGINGTRANSACTIONFLOW = BASE_URL + "app/merchantStatistics/tradingTransactionFlow"
            HOMESTATISTICS = BASE_URL + "app/merchantStatistics/homeStatistics"
            EMPLOYEESALESDETAILS = BASE_URL + "app/merchantStatistics/employeeSalesDetail"
            STAAFFRANKING = BASE_URL + "app/merchantStatistics/staffRanking"
            STAFFSTATISTICS = BASE_URL + "app/merchantStatistics/staffStatistics"
            // This endpoint follows BASE_URL2, including its host override, and is unaffected by
            // changes to BASE_URL.
            CUST_LIST = BASE_URL2 + "app/order/custList"


        }
    }
}
