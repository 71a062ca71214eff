package com.jalvalix.rasp;

public interface OperationStatusOrBuilder extends
        com.google.protobuf.MessageLiteOrBuilder {

    boolean getSuccessful();
}
