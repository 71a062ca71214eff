package com.jalvalix.rasp;

import java.util.List;

public interface UpdateInstalledApplicationsRequestOrBuilder extends
        com.google.protobuf.MessageLiteOrBuilder {

    List<ApplicationMetadataModel> getApplicationsList();

    int getApplicationsCount();

    ApplicationMetadataModel getApplications(int index);
}
