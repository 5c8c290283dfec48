/*
 * Holds one coach's weekly schedule row: the coach's id and name, plus two mutable string fields
 * for each weekday, one plain and one ending in 1.
 */
package com.rk.common.main.work.bean

/**
 * Every field is a non-null String, so all sixteen must be supplied.
 */
data class SchDuleItemBean(
    var TUESDAY1: String,
    var coachName: String,
    var THURSDAY: String,
    var SUNDAY: String,
    var TUESDAY: String,
    var FRIDAY: String,
    var coachId: String,
    var THURSDAY1: String,
    var SATURDAY1: String,
    var WEDNESDAY: String,
    var MONDAY: String,
    var FRIDAY1: String,
    var WEDNESDAY1: String,
    var MONDAY1: String,
    var SATURDAY: String,
    var SUNDAY1: String
)
