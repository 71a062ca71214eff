package com.google.android.managementapi.commands.model;

/** Request to get a command by its id. Do not implement this class directly. */
public abstract class GetCommandRequest {

  public abstract String getCommandId();

  public abstract Builder toBuilder();

  public static Builder builder() {
    return new GetCommandRequestBuilderImpl();
  }

  GetCommandRequest() {
  }

  /** Builder of [GetCommandRequest]. */
  public abstract static class Builder {
    Builder() {
    }

    public abstract Builder setCommandId(String commandId);

    public abstract GetCommandRequest build();
  }
}
