package app.util

/** Outcome of a UPI payment as read from the answer of the UPI app. */
enum class PaymentStatus {
    SUCCESS,
    FAILURE,
    CANCELLED,
    SUBMITTED,
    PENDING,
    UNKNOWN,
}
