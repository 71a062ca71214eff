package app.veltafen.companionapp.grpc.usage;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

import java.util.List;

/**
 * Read-only accessors shared by AppUsageEvent and its Builder, so either can be read without
 * building. Through the Builder, getEventsList is unmodifiable; getPackageNameBytes re-encodes
 * UTF-8 each call.
 */
public interface AppUsageEventOrBuilder extends
        // @@protoc_insertion_point(interface_extends:app.veltafen.companionapp.grpc.usage.AppUsageEvent)
        MessageLiteOrBuilder {

    /**
     * <code>string package_name = 1;</code>
     * @return The packageName.
     */
    String getPackageName();
    /**
     * <code>string package_name = 1;</code>
     * @return The bytes for packageName.
     */
    ByteString
    getPackageNameBytes();

    /**
     * <code>repeated .usage.AppUsageEvent.UsageEvent events = 2;</code>
     */
    List<AppUsageEvent.UsageEvent>
    getEventsList();
    /**
     * <code>repeated .usage.AppUsageEvent.UsageEvent events = 2;</code>
     */
    AppUsageEvent.UsageEvent getEvents(int index);
    /**
     * <code>repeated .usage.AppUsageEvent.UsageEvent events = 2;</code>
     */
    int getEventsCount();
}
