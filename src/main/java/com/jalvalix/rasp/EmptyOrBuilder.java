/*
 * Marker interface that adds no accessors beyond protobuf's MessageLiteOrBuilder.
 */
package com.jalvalix.rasp;

public interface EmptyOrBuilder extends
        // @@protoc_insertion_point(interface_extends:com.jalvalix.rasp.Empty)
        com.google.protobuf.MessageLiteOrBuilder {
}
