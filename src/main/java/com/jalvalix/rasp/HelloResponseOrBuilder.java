package com.jalvalix.rasp;

public interface HelloResponseOrBuilder extends
        com.google.protobuf.MessageLiteOrBuilder {

    String getContent();

    com.google.protobuf.ByteString getContentBytes();
}
