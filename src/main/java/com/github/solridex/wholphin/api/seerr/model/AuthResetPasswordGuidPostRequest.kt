/*
 * Serializable request body holding only a password string, encoded through kotlinx.serialization.
 */
package com.github.solridex.wholphin.api.seerr.model

import kotlinx.serialization.Serializable

@Serializable
data class AuthResetPasswordGuidPostRequest(val password: String)
