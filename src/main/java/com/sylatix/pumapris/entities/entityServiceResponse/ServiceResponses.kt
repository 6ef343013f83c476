/*
 * Data shapes the API returns and the app stores; Authorization has mutable fields so one shared
 * instance can be updated in place.
 */
package com.sylatix.pumapris.entities.entityServiceResponse

import java.util.Date

data class User(val email: String, val password: String, val name: String? = null)

data class Authorization(var token: String? = null, var tokenTime: Date? = null)

data class UserStatus(val state: Boolean)

/** The user's balance and the award levels, in points, lowest first. */
data class UserPoints(val points: Int, val levels: List<Int>)
