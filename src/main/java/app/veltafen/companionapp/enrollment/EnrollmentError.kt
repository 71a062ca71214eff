package app.veltafen.companionapp.enrollment

private val errorMap: Map<String, EnrollmentError> = HashMap()

/**
 * Errors that can happen during device enrollment.
 *
 * Each entry registers itself under its name so it can be looked up with [fromValue].
 */
enum class EnrollmentError {
    NOT_FOUND,
    NO_LICENCE_LEFT,
    AMAPI_PENDING,
    NETWORK_ISSUE,
    CONFIG_INCOMPLETE,
    DEVICE_ADMIN_DENIED,
    KNOX_ERROR,
    KNOX_EMPTY_LICENCE,
    UNKNOWN;

    fun toValue(): String = name

    companion object {

        /**
         * Lookup is by exact, case-sensitive entry name, so fromValue(e.toValue()) returns e; any
         * other string gives null.
         */
        fun fromValue(value: String): EnrollmentError? = errorMap[value]
    }

    init {
        (errorMap as MutableMap<String, EnrollmentError>)[name] = this
    }
}
