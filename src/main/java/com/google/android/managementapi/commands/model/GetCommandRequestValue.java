/*
 * Immutable GetCommandRequest wrapping one command ID; equals, hashCode and toString use only that
 * ID, and toBuilder reopens it for editing.
 */
package com.google.android.managementapi.commands.model;

final class GetCommandRequestValue extends GetCommandRequest {
    private final String commandId;

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Any GetCommandRequest with the same ID string is equal, whatever its concrete class.
        if (o instanceof GetCommandRequest) {
            if (this.commandId.equals(((GetCommandRequest) o).getCommandId())) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // For the ID "a" the String hash is 97, and 97 ^ 1000003 = 999970.
        return this.commandId.hashCode() ^ 1000003;
    }

    @Override
    public final String toString() {
        String str = String.valueOf(this.commandId);
        StringBuilder sb = new StringBuilder(str.length() + 32);
        sb.append("GetCommandRequest{commandId=");
        sb.append(str);
        sb.append("}");
        return sb.toString();
    }

    /**
     * No null check happens here; the builder's checks keep the ID non-null before this is called.
     */
    GetCommandRequestValue(String str, ModelHolder marker) {
        this.commandId = str;
    }

    @Override
    public final String getCommandId() {
        return this.commandId;
    }

    @Override
    public final com.google.android.managementapi.commands.model.GetCommandRequest.Builder toBuilder() {
        return new GetCommandRequestBuilderImpl(this);
    }
}
