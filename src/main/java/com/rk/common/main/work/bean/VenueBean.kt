/*
 * Data holder that wraps one HeaderVenueBean under the headerVenue property.
 */
package com.rk.common.main.work.bean

data class VenueBean(var headerVenue:HeaderVenueBean)
