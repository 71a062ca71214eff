package com.zoho.assist.customer.model

import com.zoho.assist.customer.util.ConnectionParams
import com.zoho.assist.customer.util.Log

class ParticipantDetails(
    email: String,
    participantId: String,
    participantName: String,
    alive: Boolean,
    type: ParticipantType,
    technology: ParticipantTechnology,
    shownDialogForUser: Boolean
) {
    var email: String
    var participantId: String
    var participantName: String
    var isAlive: Boolean
    var type: ParticipantType
    var technology: ParticipantTechnology
    var os: ParticipantOS

    /**
     * Whether the dialog has already been shown for this user
     */
    var isShownDialogForUser: Boolean

    /**
     * This is used to represent more information about the participant
     * @param email             Email id of the participant
     * @param participantId     Id of the participant who is connected
     * @param participantName   Name identifier of the participant
     * @param alive             If the participant is connected or not
     * @param type              Agent or Viewer type
     * @param technology        Technology used to connect to the participant
     */
    init {
        // Stays UNDECIDED until findOS runs; changing technology later does not update it by
        // itself.
        os = ParticipantOS.UNDECIDED
        Log.d("ParticipantDetails", "Do nothing here")
        this.email = email
        this.participantId = participantId
        this.participantName = participantName
        this.isAlive = alive
        this.type = type
        this.technology = technology
        this.isShownDialogForUser = shownDialogForUser
    }

    /**
     * Derives os from technology alone. ACTIVEX gives WINDOWS, OBJECTIVEC and IPAD give IPAD, JAVA
     * gives ANDROID; HTML5 and UNDEFINED fall through. MAC is never set here.
     */
    fun findOS() {
        if (technology == ParticipantTechnology.ACTIVEX) {
            os = ParticipantOS.WINDOWS
            return
        }
        if (technology == ParticipantTechnology.OBJECTIVEC) {
            os = ParticipantOS.IPAD
            return
        }
        if (technology == ParticipantTechnology.IPAD) {
            os = ParticipantOS.IPAD
            return
        }
        if (technology == ParticipantTechnology.JAVA) {
            os = ParticipantOS.ANDROID
            // Only a JAVA agent is recorded in the shared ConnectionParams; other cases leave the
            // stored agent OS as it was.
            if (type == ParticipantType.AGENT) {
                ConnectionParams.INSTANCE.agentOS = ParticipantOS.ANDROID
            }
            return
        }
        // Overwrites any earlier result, so a rerun after technology changes clears a stale os.
        os = ParticipantOS.UNDECIDED
    }

    /**
     * Type of the participant
     */
    enum class ParticipantType {
        AGENT, VIEWER
    }

    /**
     * Technology used for connection
     */
    enum class ParticipantTechnology {
        HTML5, JAVA, ACTIVEX, OBJECTIVEC, IPAD, UNDEFINED
    }

    /**
     * Operating system of the participant
     */
    enum class ParticipantOS {
        WINDOWS, MAC, IPAD, ANDROID, UNDECIDED
    }

    /**
     * The output includes email and name, so logging it writes them out.
     */
    override fun toString(): String {
        return "ParticipantDetails{" +
                "alive=" + isAlive +
                ", email='" + email + '\'' +
                ", participantId='" + participantId + '\'' +
                ", participantName='" + participantName + '\'' +
                ", type=" + type +
                ", technology=" + technology +
                ", os=" + os +
                ", shownDialogForUser=" + isShownDialogForUser +
                '}'
    }
}
