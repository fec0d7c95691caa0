package app.util

/** Input rules of the sign-in screens: a 6-digit numeric PIN and a 10-digit Indian mobile number. */
object SixDigitValidator {
    private val PASSWORD = Regex("\\d{6}")
    private val MOBILE = Regex("[6-9]\\d{9}")

    /** Exactly six digits, nothing else. */
    fun isValidPassword(password: String): Boolean = PASSWORD.matches(password)

    /** Ten digits starting with 6 to 9, the form the backend accepts after the +91 prefix. */
    fun isValidMobile(mobile: String): Boolean = MOBILE.matches(mobile)
}
