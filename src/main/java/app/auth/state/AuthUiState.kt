package app.auth.state

/**
 * State of the sign-in screen. [mobile], [supportNumber] and [supportMessage] are read as fields by
 * the Java click handlers, hence @JvmField.
 */
data class AuthUiState(
    val step: AuthStep = AuthStep.ENTER_MOBILE,
    @JvmField val mobile: String = "",
    val name: String = "",
    /** The 6-digit PIN being typed. */
    val password: String = "",
    val referralCode: String = "",
    val isLoading: Boolean = false,
    val isLoginSuccess: Boolean = false,
    /** Why the last action failed; shown under the form. */
    val errorMessage: String? = null,
    /** A notice from the server, such as a completed registration; shown in the status card. */
    val message: String? = null,
    /** The support WhatsApp/phone number and greeting from the app config. */
    @JvmField val supportNumber: String? = null,
    @JvmField val supportMessage: String? = null,
    /** The signed-in user as stored by the token manager (JSON). */
    val user: String? = null,
    val rememberPassword: Boolean = false,
) {
    /** True once signed in, which is when the screen hands over to the dashboard. */
    @JvmField
    val isReady: Boolean = step == AuthStep.AUTHENTICATED
}
