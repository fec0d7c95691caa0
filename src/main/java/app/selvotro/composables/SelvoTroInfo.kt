/*
 * Immutable value holding one entry's id, name, subtitle and rate.
 */
package app.selvotro.composables

data class SelvoTroInfo(
    val id: String,
    val name: String,
    val subtitle: String,
    val rate: Double
)
