package app.auth.state

/** Where the sign-in flow stands. */
enum class AuthStep {
    /** Asking for the mobile number. */
    ENTER_MOBILE,

    /** The number is registered: asking for its PIN. */
    LOGIN,

    /** The number is new: asking for the name, a PIN and an optional referral code. */
    REGISTER,

    /** Signed in; the app moves on to the dashboard. */
    AUTHENTICATED,
}
