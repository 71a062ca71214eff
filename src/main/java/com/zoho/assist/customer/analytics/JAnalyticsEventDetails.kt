/*
 * Holds the analytics group and event-name strings that callers pass in, and forwards events as
 * monitoring log messages over the shared WebSocketClient. Each sending overload builds one
 * protocol message with MonitoringProtocolHelper.INSTANCE.getInfoLogEventProtocol and writes it
 * with WebSocketClient.writeToSocket, but only when meetingMonitor is true. The two overloads
 * without a meetingMonitor parameter pass true to the matching overload. The eventGroup argument
 * is accepted everywhere, but no send path puts it into the written message.
 */
package com.zoho.assist.customer.analytics

import com.zoho.assist.customer.protocol.MonitoringProtocolHelper
import com.zoho.assist.customer.socket.WebSocketClient

/**
 * A Kotlin object, so these constants and methods belong to one shared instance and callers use
 * them as JAnalyticsEventDetails.X without creating anything.
 */
object JAnalyticsEventDetails {

     /**
      * Group names go in the eventGroup parameter of sendEvent; the send paths here do not include
      * them in the socket message.
      */
     val GROUP_SESSION_DETAILS: String= "SessionDetails"
     val GROUP_PRO_FEATURES: String = "ProFeatures"
     val GROUP_MISC: String = "Misc"
     val GROUP_COLLABORATION: String = "Collaboration"
     val GROUP_USER_PLAN: String= "UserPlan"
     val GROUP_MOBILE_AGENT: String = "MobileAgent"

    // Event Name
     val SUCCESS_SESSION_CONNECTED: String= "SUCCESS_SESSION_CONNECTED"
     /**
      * Each event constant's string value is exactly the text passed as the event argument to
      * getInfoLogEventProtocol and used in the message body.
      */
     val REDUCED_IMG_QUALITY: String  ="REDUCED_IMG_QUALITY"
     val DEFAULT_IMG_QUALITY: String = "DEFAULT_IMG_QUALITY"
     val NEW_PARTICIPANT_JOINED: String = "NEW_PARTICIPANT_JOINED"
     val HTML_BROWSER_VIEWER: String = "HTML_BROWSER_VIEWER"
     val ANDROID_VIEWER: String = "ANDROID_VIEWER"
     val ACTIVEX_VIEWER: String = "ACTIVEX_VIEWER"
     val IOS_VIEWER: String = "IOS_VIEWER"
     val TECHNICIAN_CLOSED_SESSION: String = "TECHNICIAN_CLOSED_SESSION"
     val CUSTOMER_ENDED_SESSION : String = "CUSTOMER_ENDED_SESSION"
     val CUSTOMER_STOPPED_SHARING: String = "CUSTOMER_STOPPED_SHARING"
     val CUSTOMER_RESTART_SHARING : String = "CUSTOMER_RESTART_SHARING"
     val TECHNICIAN_LOST: String = "TECHNICIAN_LOST"
     val TECHNICIAN_DOWN: String = "TECHNICIAN_DOWN"
     val REFRESH_RECEIVED: String = "REFRESH_RECEIVED"
     val MANUAL_REFRESH_TRIGGER: String = "MANUAL_REFRESH_TRIGGER"
     val NEW_SESSION_CONNECTED_FROM_DEEPLINK: String = "NEW_SESSION_CONNECTED_FROM_DEEPLINK"
     val NEW_SESSION_FROM_DEEPLINK: String = "NEW_SESSION_FROM_DEEPLINK"
     /**
      * These values begin with digits or describe a mode, and they are sent as event names just
      * like the other constants.
      */
     val QUALITY_100: String = "100_PERCENT"
     val QUALITY_75: String = "75_PERCENT"
     val QUALITY_50: String = "50_PERCENT"
     val QUALITY_25: String = "25_PERCENT"
     val QUALITY_AUTO: String = "AUTOMATIC"
     val STORAGE_PERMISSION_GRANTED : String = "STORAGE_PERMISSION_GRANTED"
     val STORAGE_PERMISSION_DENIED: String = "STORAGE_PERMISSION_DENIED"
     val SWITCH_ROLES_INITIATED: String = "SWITCH_ROLES_INITIATED"
     val SWITCH_ROLES_REQUEST_RECEIVED: String = "SWITCH_ROLES_REQUEST_RECEIVED"
     val SWITCH_ROLES_TIME_OUT: String = "SWITCH_ROLES_TIME_OUT"
     val SWITCH_ROLES_GW_REJECTED: String = "SWITCH_ROLES_GW_REJECTED"
     val SWITCH_ROLES_ACCEPTED: String = "SWITCH_ROLES_ACCEPTED"
     val SWITCH_ROLES_USER_REJECTED: String = "SWITCH_ROLES_USER_REJECTED"
     val SWITCH_ROLES_TURN_TO_VIEWER : String = "SWITCH_ROLES_TURN_TO_VIEWER"
     val SWITCH_ROLES_DEEP_LINKING_PLAY_STORE: String = "SWITCH_ROLES_DEEP_LINKING_PLAY_STORE"
     val SWITCH_ROLES_DEEP_LINKING_VIEWER_APP: String = "SWITCH_ROLES_DEEP_LINKING_VIEWER_APP"
     val SWITCH_ROLES_REFERRER_TIMEOUT : String = "SWITCH_ROLES_REFERRER_TIMEOUT"
     val SWITCH_ROLES_INSTALL_REFFERER_RECEIVED: String = "SWITCH_ROLES_INSTALL_REFFERER_RECEIVED"
     val SWITCH_ROLES_REVOKED_BY__CUSTOMER: String = "SWITCH_ROLES_REVOKED_BY_CUSTOMER"
     val TAKE_A_TOUR: String = "TAKE_A_TOUR"
     val FEEDBACK_OPENED: String = "FEEDBACK_OPENED"
     val FEEDBACK_SUCCESS: String= "FEEDBACK_SUCCESS"
     val SOCKET_CLOSED: String = "SOCKET_CLOSED"
     val CONNECTION_FAILED: String= "CONNECTION_FAILED"
     val CONNECTION_EXCEPTION: String= "CONNECTION_EXCEPTION"
     val CAUGHT_EXCEPTION: String= "CAUGHT_EXCEPTION"
     val CONNECTION_CHANGED: String= "CONNECTION_CHANGED"
     val REMOVE_ADMIN_PERMISSION  : String = "REMOVE_ADMIN_PERMISSION"
     val CHAT_MESSAGE_RECEIVED: String = "CHAT_MESSAGE_RECEIVED"
     val CHAT_MESSAGE_SENT  : String = "CHAT_MESSAGE_SENT"

     /**
      * These have no declared type, so Kotlin infers String from the literals.
      */
     val AUTH_USER_SESSION = "AUTH_USER_SESSION"
     val TRIAL_USER_SESSION = "TRIAL_USER_SESSION"
     val PAID_USER_SESSION = "PAID_USER_SESSION"
     val UNAUTH_USER_SESSION = "UNAUTH_USER_SESSION"

     val SCREEN_SHARING_ACCEPTED : String = "SCREEN_SHARING_ACCEPTED"
     val SCREEN_SHARING_DENIED: String = "SCREEN_SHARING_DENIED"

     val REMOTE_CONTROL_ACCEPTED: String = "REMOTE_CONTROL_ACCEPTED"
     val REMOTE_CONTROL_DENIED: String = "REMOTE_CONTROL_DENIED"

     val REMOTE_CONTROL_LICENSE_SUCCESS : String = "REMOTE_CONTROL_LICENSE_SUCCESS"
     val REMOTE_CONTROL_LICENSE_FAILED: String = "REMOTE_CONTROL_LICENSE_FAILED"
     val REMOTE_CONTROL_NOT_AVAILABLE: String = "REMOTE_CONTROL_NOT_AVAILABLE"

     val REMOTE_CONTROL_SONY_SESSION_STARTED: String = "REMOTE_CONTROL_SONY_SESSION_STARTED"
     val REMOTE_CONTROL_SONY_SESSION_ENDED: String = "REMOTE_CONTROL_SONY_SESSION_ENDED"

     val SOFT_KEYS_NEEDED: String = "SOFT_KEYS_NEEDED"
     val SOFT_KEYS_NOT_NEEDED: String = "SOFT_KEYS_NOT_NEEDED"

     /**
      * The constant name and its value differ: callers get the string "FEEDBACK", not
      * "API_FEEDBACK".
      */
     val API_FEEDBACK: String = "FEEDBACK"

     /**
      * The body is empty, so a call with only an event name writes nothing to the socket.
      */
     fun sendEvent( event: String) {
    }

     /**
      * A call with exactly two arguments resolves here rather than to the overload below. Kotlin
      * prefers the candidate that needs no default values, and this method then passes true
      * explicitly.
      */
     fun sendEvent(eventGroup: String, event: String) {
        return sendEvent(eventGroup,event,true)
    }
     /**
      * Passing meetingMonitor = false turns the call into a no-op: nothing is built and nothing is
      * written.
      */
     fun sendEvent(eventGroup: String, event: String,meetingMonitor :Boolean = true) {
          if(meetingMonitor){
               // For example, event "TAKE_A_TOUR" is sent with the text "TAKE_A_TOUR had been
               // done".
               WebSocketClient.writeToSocket(MonitoringProtocolHelper.INSTANCE.getInfoLogEventProtocol(event,"$event had been done" ))
          }
    }
     /**
      * Like the two-argument form above, a three-argument call resolves here and forwards
      * meetingMonitor = true.
      */
     fun sendEvent(eventGroup: String, event: String, customProps: Map<String, Any?>) {
         return sendEvent(eventGroup,event,customProps,true)
    }
     fun sendEvent(eventGroup: String, event: String, customProps: Map<String, Any?>,meetingMonitor: Boolean = true) {
          if(meetingMonitor){
               // The properties reach the log only as the map's toString text. For example,
               // mapOf("quality" to "75_PERCENT") becomes {quality=75_PERCENT}, and a null value
               // prints as "null".
               WebSocketClient.writeToSocket(MonitoringProtocolHelper.INSTANCE.getInfoLogEventProtocol(event,customProps.toString() ))
          }
    }
}
