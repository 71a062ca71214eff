package com.zoho.assist.customer.socket.listener

/**
 * Marks the listener the socket client keeps for the current connection's status changes.
 */
interface SocketStatusChangeListener
