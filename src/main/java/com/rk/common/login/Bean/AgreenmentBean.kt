/*
 * Mutable data holder pairing an agreement title with its content text.
 */
package com.rk.common.login.Bean

data class AgreenmentBean(
    var title: String,
    var content: String
)
