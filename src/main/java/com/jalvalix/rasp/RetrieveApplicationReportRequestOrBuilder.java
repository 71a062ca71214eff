package com.jalvalix.rasp;

public interface RetrieveApplicationReportRequestOrBuilder extends
        com.google.protobuf.MessageLiteOrBuilder {

    boolean hasApplication();

    ApplicationMetadataModel getApplication();
}
