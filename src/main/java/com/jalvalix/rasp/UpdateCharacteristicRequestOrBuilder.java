package com.jalvalix.rasp;

public interface UpdateCharacteristicRequestOrBuilder extends
        com.google.protobuf.MessageLiteOrBuilder {

    int getCharacteristicValue();

    UpdateCharacteristicRequest.Characteristic getCharacteristic();

    String getValue();

    com.google.protobuf.ByteString getValueBytes();
}
