package com.jalvalix.rasp;

import java.util.List;

public interface RetrieveApplicationReportResponseOrBuilder extends
        com.google.protobuf.MessageLiteOrBuilder {

    List<RetrieveApplicationReportResponse.BehaviorEntry> getBehaviorsList();

    int getBehaviorsCount();

    RetrieveApplicationReportResponse.BehaviorEntry getBehaviors(int index);

    List<RetrieveApplicationReportResponse.DataEntry> getDataAccessList();

    int getDataAccessCount();

    RetrieveApplicationReportResponse.DataEntry getDataAccess(int index);

    List<RetrieveApplicationReportResponse.DataEntry> getDataLeakList();

    int getDataLeakCount();

    RetrieveApplicationReportResponse.DataEntry getDataLeak(int index);

    boolean getOfficial();
}
