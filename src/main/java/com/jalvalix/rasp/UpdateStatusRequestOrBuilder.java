/*
 * Read-only accessors shared by the request message and its builder, for both enum fields.
 */
package com.jalvalix.rasp;

import com.google.protobuf.MessageLiteOrBuilder;

public interface UpdateStatusRequestOrBuilder extends
        MessageLiteOrBuilder {

    int getStatusValue();

    /**
     * Implementations return UNRECOGNIZED for unknown numbers; getStatusValue keeps the raw
     * number.
     */
    UpdateStatusRequest.Status getStatus();

    int getDetectedValue();

    UpdateStatusRequest.Detected getDetected();
}
