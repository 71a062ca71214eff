package com.jalvalix.rasp;

import java.util.Map;

public interface RetrieveServerInfoResponseOrBuilder extends
        com.google.protobuf.MessageLiteOrBuilder {

    int getVersion();

    int getCapabilitiesCount();

    boolean containsCapabilities(String key);

    Map<String, Integer> getCapabilitiesMap();

    int getCapabilitiesOrDefault(String key, int defaultValue);

    int getCapabilitiesOrThrow(String key);
}
