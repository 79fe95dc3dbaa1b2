/*
 * Holds the registration payload, a user and the company they sign up with, sent together as one
 * request. The properties use snake_case names with no SerializedName annotations, so a serializer
 * that uses field names would write them out as keys unchanged.
 */
package com.zaltatia.epod.module_data.model

data class RegisterRequest(
  val user: User,
  val company: Company,
) {
  /**
   * Holds the account owner's details along with their truck's capacity and capabilities; roles is
   * a list, and primary_role is a separate single value.
   */
  data class User(
    val email: String,
    val full_name: String,
    val has_accepted_loadboard_terms: Boolean,
    val has_accepted_terms: Boolean,
    val password: String,
    val phone_number: String,
    val primary_role: String,
    val roles: List<String>,
    val truck_capacity: Int,
    val truck_enclosed: Boolean,
    val truck_handles_inoperable: Boolean,
  )

  /**
   * Only dot_number, type and type_description may be null; every other company field must be
   * supplied.
   */
  data class Company(
    val dot_number: String?,
    val email: String,
    val email_notifications_enabled: Boolean,
    val features: List<String>,
    val hide_user_list: Boolean,
    val invoice_enabled: Boolean,
    val is_carrier: Boolean,
    val name: String,
    val phone_1: String,
    val type: String?,
    val type_description: String?,
  )
}
