package com.zoho.assist.customer.model

/**
 * A viewer's connection state, as the session socket reports it.
 */
enum class ParticipantState {
    UP, DOWN, LOST
}
