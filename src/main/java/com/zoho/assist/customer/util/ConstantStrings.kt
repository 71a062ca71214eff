/*
 * Holds the fixed English texts a remote support session shows the user: dialog titles and
 * messages, button labels, notification texts and status notices. All entries are read-only
 * properties of one singleton object, so callers read them straight from the object without
 * creating an instance, and none change at run time. Some entries are format patterns whose %s or
 * %d slots must be filled before display. A few are typed CharSequence rather than the inferred
 * String. They are declared val, not const val, so each is read through a getter instead of being
 * inlined at compile time.
 */
package com.zoho.assist.customer.util

object ConstantStrings {
    /**
     * Pattern with one %s slot. Formatting it with the name "Help" gives "Help is running".
     */
    val BACKGROUD_NOTIFICATION_TITLE = "%s is running"
    /**
     * The explicit CharSequence type keeps this value from being passed where a String is required
     * unless toString() is called first.
     */
    val BACKGROUND_NOTIFICATION_MESSAGE: CharSequence = "The technician can see what you see."
    val STOPPED_SHARING = "You have stopped sharing your screen."
    val RESTART_SHARING = "You have started sharing your screen again."
    val CLOSE_DIALOG_TITLE = "Close session"
    val CLOSE_DIALOG_MESSAGE = "Are you sure you want to end the remote session?"
    val GENERAL_CANCEL = "Cancel"
    val GENERAL_OK = "Ok"
    /**
     * The leading space is part of the text and appears wherever the string is shown unchanged.
     */
    val ENTER_VALID_KEY = " You have entered an incorrect key. Please try again."
    val SESSION_CONNECTED = "Remote Session has started."
    val SESSION_ID_EXPIRED = "Your session ID has expired. Please contact the technician."
    val SHARE_SCREEN_PERMISSION_TITLE = "Share Screen"
    val SHARE_SCREEN_PERMISSION_MESSAGE = "Are you sure you want to provide access to share your screen? The technician can see whatever you see on your device. Allow access only if you trust the technician."
    val GENERAL_REJECT = "Reject"
    val GENERAL_ACCEPT = "Accept"
    val SWAP_SCREEN_REQUEST = "Send Swap Screen request"
    val CHANGE_ORIENTATION_REQUEST_TITLE = "Requires Permission"
    /**
     * The escaped quotes put literal double quotes around Modify Settings in the displayed text.
     */
    val CHANGE_ORIENTATION_REQUEST_MESSAGE =
        "The technician has requested access to change the orientation of the screen. If you want to grant access, please provide \"Modify Settings\" permission to the app."
    val DEVICE_ADMIN_REQUEST_TITLE = "Requires Device Admin Permission"
    val DEVICE_ADMIN_REQUEST_MESSAGE =
        "This app requires administrative privileges to let technicians perform touch and keyboard operations. Please select Activate on the next screen to allow your trusted technician to remotely control your device."
    val DEVICE_ADMIN_REQUEST_ERROR =  "Device Administrator permission not enabled. Technician will not be able to control your device."
    /**
     * After formatting, the argument is followed by a colon, e.g. "Help" becomes "Help:".
     */
    val NEW_MESSAGE_TITLE = "%s:"
    /**
     * The leading space stays in the formatted result, e.g. "Help" gives " Help Chat".
     */
    val NEW_CHAT_N_TITLE = " %s Chat"
    val NEW_CHAT_N_SUMMARY: CharSequence = "you have unread messages"
    /**
     * The %d slot needs an integer argument: 3 gives "3 new messages". A non-integer argument
     * makes Java formatting throw IllegalFormatConversionException. Because the value is typed
     * CharSequence, it must be converted with toString() before String.format accepts it.
     */
    val NEW_CHAT_PRE_N_SUMMARY: CharSequence = "%d new messages"
    /**
     * Consists only of the slot, so the formatted result is exactly the argument passed.
     */
    val AGENT_APP_TITLE = "%s"
    val CLIENT_UNAVAILABLE_FOR_ROLE_CHANGE = "Technician OS not supported"
    val USER_REJECTED_ROLE_CHANGE = "It seems that the technician has declined your Swap Screen request."
    /**
     * Like the agent title, this formats to the argument alone.
     */
    val FOREVER_NOTIF_TITLE = "%s"
    val FOREVER_NOTIF_MSG = "%s is currently running and the technician can see whatever is displayed on your screen"
    val REPLY_LABEL: CharSequence = "Reply"
    /**
     * Each of these three connection notices takes one name in its %s slot, e.g. "Help is online".
     */
    val CONN_UP_MESSAGE = "%s is online"
    val CONN_DOWN_MESSAGE = "%s has left the session"
    val CONN_LOST_MESSAGE = "%s is not available"
    val CLOSE_LABEL: CharSequence = "Close Session"
    val BATTERY_LOW_MESSAGE="Your battery level is critically low and continuing with this session could power off your device eventually. Please connect the device to a power source to have a smooth experience."
    val MOBILE_NETWORK_MESSAGE="You have connected through your mobile network. So, this session will use mobile data. Are you sure you want to proceed?"
    val SWITCH_ROLES_TIME_OUT = "Operation timed out. Please try again later"
    val ROLE_CHANGE_IN_PROGRESS = "Role change already in progress."
    val MISC_INVALID_EMAIL: CharSequence = "Invalid email address."
    val ACTION_FEEDBACK_SUCCESS="Thanks for the feedback."
    val SWITCH_ROLES_PRO_FEATURE_ERROR ="This is a premium feature. Please contact your technician for more details."
    val DEVICE_ADMIN_REMOVED ="Device administrator permission has been removed."
    val NO_NET_CONNECTION = "Please check the internet connection on your device."
    val ROLE_CHANGE_REQUEST = "Swap Screen Request"
    /**
     * Two %s slots are filled in argument order. Supplying only one argument makes Java formatting
     * throw MissingFormatArgumentException.
     */
    val ROLE_CHANGE_REQUEST_MESSAGE = "Your technician %s has requested to swap screens with you. If you accept this request, you'll be redirected to the Zoho Assist - Technician app where you can access your %s's device in real time."
    /**
     * One %s slot, placed between "the" and "swap screen request".
     */
    val CUSTOMER_REJECTED_SCREEN_SHARE = "You have rejected the %s swap screen request"
    val MOBILE_SUPPORT_NOT_AVAILABLE_FOR_TECHNICIAN = "An error occurred while connecting this session. Please contact your technician for more details. "
    val ERROR_OCCURRED = "An error occurred while connecting this session. Please try again or contact your technician"
    val INVALID_KEY_TITLE="Incorrect Key"
    val SESSION_CONNECTION_ERROR_TITLE="Error"
    val BATTERY_LOW_MESSAGE_TITLE="Low Battery"
    val MOBILE_NETWORK_MESSAGE_TITLE="Connect using mobile data"
    val UPDATE_AVAILABLE="Update Available"
    val PROCEED="Proceed"
    val UPDATE_AVAILABLE_MESSAGE="You are using an older version of Zoho Assist Technician app. Performance might be low. Are you sure to proceed?"
    val ROLE_CHANGE_DIALOG_TITLE="Swap Screen"
    /**
     * Uses typographic apostrophes and escaped double quotes, so the displayed text shows curly
     * apostrophes and quoted "swap screens".
     */
    val ROLE_CHANGE_MESSAGE="If you \"swap screens\" with the technician, you’ll be able to access your technician’s device in realtime. Once the technician accepts your request, you’ll be switched to the Zoho Assist - Technician app."
    val ROLE_CHANGE_INITIATED="You have initiated a Swap Screen request. As soon as the technician accepts, you’ll be redirected to the Zoho Assist - Technician app."
    val ROLE_CHANGE_REVOKED="Swap screen request revoked."
    val ROLE_CHANGE_REJECTION_TITLE="Swap Screen Request Revoke"
    val ROLE_CHANGE_REJECTION_MESSAGE="Are you sure you want to revoke the swap screen request?"
    val TECHNICIAN_ACCEPTED_ROLE_CHANGE_TITLE="Accepted Request"
    /**
     * The trailing space is part of the title text.
     */
    val CUSTOMER_ACCEPTED_ROLE_CHANGE_TITLE="Accepted "
    val CUSTOMER_ACCEPTED_ROLE_CHANGE_MESSAGE="You will be redirected to the Zoho Assist - Technician App"
    val CLOSING_APP= "The app has been closed"
    val USER_ACCEPTED_SCREEN_SHARE ="You’re sharing your screen with the technician in real time. They’ll be able to see whatever you see on your device. But you can pause and resume screen sharing at anytime."
    val USER_REJECTED_SCREEN_SHARE ="You have denied screen sharing permission. But you can still chat with the technician in real time."
    val SOMETHING_WENT_WRONG ="Something went wrong, Please try again later."
    val SESSION_RUNNING_ALREADY = "Session In Progress"
    val SESSION_RUNNING_MESSAGE = "There’s already a session running. Would like to end the current session and start a new one?"
    val OLD_SESSION = "Old Session"
    val NEW_SESSION = "Start New Session"
    /**
     * Unlike the message above, this one takes no arguments and can be shown as is.
     */
    val SESSION_RUNNING_CREATE_NEW_ONE = "Already a session is running, Do you want to create a new session? If you create new session, the old session will be ended automatically."

    val STORAGE_PERMISSION_TITLE = "Storage Permission"
    val STORAGE_PERMISSION_MESSAGE = "Need your storage permission to share your screen?"

    val DUPLICATE_CLIENT="There's already a session in progress. Please ask your technician to create a new session."

    val OVERLAY_TITLE="Overlay Permission"
    /**
     * One %s slot followed by a trailing space that remains in the formatted result.
     */
    val OVERLAY_MESSAGE="In order to keep using %s even while using other apps, you would need to grant Overlay Permission. "

    val PERMISSION_DENIED="You have denied Overlay Permission."
    /**
     * These two labels are the button texts that pair with the overlay request above.
     */
    val GENERAL_GRANT = "Grant"
    val GENERAL_DENY = "Deny"
}
