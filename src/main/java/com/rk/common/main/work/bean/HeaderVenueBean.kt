/*
 * Holds a venue id and venue name as two mutable strings.
 */
package com.rk.common.main.work.bean

data class HeaderVenueBean(
    var venueId: String,
    var venueName: String
)
