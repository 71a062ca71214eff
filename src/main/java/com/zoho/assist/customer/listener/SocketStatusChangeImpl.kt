/*
 * Implements SocketStatusChangeListener and keeps the session group it was created with.
 */
package com.zoho.assist.customer.listener

import com.zoho.assist.customer.socket.listener.SocketStatusChangeListener

class SocketStatusChangeImpl(var sessionGroup:String):SocketStatusChangeListener
