/*
 * Serializable request body holding a single email string, encoded through kotlinx.serialization.
 */
package com.github.solridex.wholphin.api.seerr.model

import kotlinx.serialization.Serializable

@Serializable data class AuthResetPasswordPostRequest(val email: String)
