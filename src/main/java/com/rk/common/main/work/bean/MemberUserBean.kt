/*
 * Holds visitor and member counts as String values, so callers must parse them before doing
 * arithmetic.
 */
package com.rk.common.main.work.bean

data class MemberUserBean(
    var visitorCount: String,
    var memberCount: String,
    var resources: MemberYgBean
)
