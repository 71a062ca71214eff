/*
 * Builds a GetCommandRequestValue from a required command ID, refusing null at the setter and
 * refusing build() until an ID has been set.
 */
package com.google.android.managementapi.commands.model;

final class GetCommandRequestBuilderImpl extends GetCommandRequest.Builder {
    private String commandId;

    @Override
    public final GetCommandRequest build() {
        String str = this.commandId;
        if (str != null) {
            return new GetCommandRequestValue(str, null);
        }
        throw new IllegalStateException("Missing required properties: commandId");
    }

    @Override
    public final GetCommandRequest.Builder setCommandId(String str) {
        if (str != null) {
            this.commandId = str;
            return this;
        }
        throw new NullPointerException("Null commandId");
    }

    GetCommandRequestBuilderImpl() {
    }

    /**
     * Seeds the builder with the existing request's ID, so build() succeeds right away and yields
     * an equal request.
     */
    GetCommandRequestBuilderImpl(GetCommandRequest getCommandRequest) {
        this.commandId = getCommandRequest.getCommandId();
    }
}
