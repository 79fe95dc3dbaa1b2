/*
 * Holds the parsed registration reply: the created company and user, plus errors read from the
 * non_field_errors key.
 */
package com.zaltatia.epod.module_data.model

import com.google.gson.annotations.SerializedName

data class RegisterResponse(
  val company: UserCompany,
  val user: User,
  @SerializedName("non_field_errors")
  val errors: List<Error>,
) {
  /**
   * Codes to compare against Error.type, so callers can tell a duplicate company from a duplicate
   * user.
   */
  companion object {
    const val ERROR_TYPE_COMPANY_EXISTS = "company_exists"
    const val ERROR_TYPE_USER_EXISTS = "user_exists"
  }

  data class Error(
    val type: String,
    val message: String,
  )
}
