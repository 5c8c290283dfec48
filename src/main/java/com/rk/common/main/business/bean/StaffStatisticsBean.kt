/*
 * Holds one set of staff statistics with no logic of its own: a staff count, two totals, max and
 * min pairs of records per metric, sales records per category and teaching hours.
 */
package com.rk.common.main.business.bean

/**
 * All 22 properties are non-null vars with no defaults, so every value must be supplied at
 * construction; equality and copy cover all of them.
 */
data class StaffStatisticsBean (

    var staffCount :  Int,
    var salesPerformanceTotal : String,
    var cancelClassTotal : Double,
    var sellMax : SellTotalBean,
    var sellMin : SellTotalBean,
    var followUpMax : SellTotalBean,
    var followUpMin : SellTotalBean,
    var convertMax : SellTotalBean,
    var convertMin : SellTotalBean,
    var cardSales: SalesBean,
    var courseSales: SalesBean,
    var commoditySales: SalesBean,
    var allSales: SalesBean,

    var classMax : DetaiLBean,
    var classMin : DetaiLBean,
    var traineesMax : DetaiLBean,
    var traineesMin : DetaiLBean,
    var reserveMax : DetaiLBean,
    var reserveMin : DetaiLBean,
    var successMax : DetaiLBean,
    var successMin : DetaiLBean,
    var teachingHours : TeachingHoursBean
)
