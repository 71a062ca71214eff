package com.google.android.managementapi.commands.model;

import com.google.common.collect.ImmutableMap;
import java.time.Instant;
import java.util.Map;

/**
 * A command issued on the device, as Android Device Policy reports it: its id, times, state and
 * the status of its kind.
 */
public final class Command {

  /** State of a command. */
  public enum State {
    UNSPECIFIED,
    GENERIC_ERROR,
    PENDING,
    COMPLETE,
  }

  private final String commandId;
  private final Instant createTime;
  private final Instant completeTime;
  private final State state;
  private final StatusCase status;

  private Command(Builder builder) {
    this.commandId = builder.commandId;
    this.createTime = builder.createTime;
    this.completeTime = builder.completeTime;
    this.state = builder.state;
    this.status = builder.status;
  }

  public String getCommandId() {
    return commandId;
  }

  public Instant getCreateTime() {
    return createTime;
  }

  public Instant getCompleteTime() {
    return completeTime;
  }

  public State getState() {
    return state;
  }

  public StatusCase getStatus() {
    return status;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public String toString() {
    return "Command{commandId=" + commandId + ", createTime=" + createTime + ", completeTime="
        + completeTime + ", state=" + state + ", status=" + status + "}";
  }

  /** Builder of [Command]; the id defaults to empty, the times to the epoch. */
  public static final class Builder {
    private String commandId = "";
    private Instant createTime = Instant.EPOCH;
    private Instant completeTime = Instant.EPOCH;
    private State state = State.UNSPECIFIED;
    private StatusCase status = new StatusCase(StatusCase.Kind.KIND_NOT_SET, null);

    Builder() {
    }

    public Builder setCommandId(String commandId) {
      this.commandId = commandId;
      return this;
    }

    public Builder setCreateTime(Instant createTime) {
      this.createTime = createTime;
      return this;
    }

    public Builder setCompleteTime(Instant completeTime) {
      this.completeTime = completeTime;
      return this;
    }

    public Builder setState(State state) {
      this.state = state;
      return this;
    }

    public Builder setClearAppsDataStatus(ClearAppsDataStatus clearAppsDataStatus) {
      this.status = new StatusCase(StatusCase.Kind.CLEAR_APPS_DATA_STATUS, clearAppsDataStatus);
      return this;
    }

    /** Leaves the command without a status. */
    public Builder clearStatus() {
      this.status = new StatusCase(StatusCase.Kind.KIND_NOT_SET, null);
      return this;
    }

    public Command build() {
      return new Command(this);
    }
  }

  /** The status of a command, one case per command kind. */
  public static final class StatusCase {

    /** Which status the case holds. */
    public enum Kind {
      CLEAR_APPS_DATA_STATUS,
      KIND_NOT_SET,
    }

    private final Kind kind;
    private final ClearAppsDataStatus clearAppsDataStatus;

    StatusCase(Kind kind, ClearAppsDataStatus clearAppsDataStatus) {
      this.kind = kind;
      this.clearAppsDataStatus = clearAppsDataStatus;
    }

    public Kind getKind() {
      return kind;
    }

    /** The clear-apps-data status; throws unless the kind is CLEAR_APPS_DATA_STATUS. */
    public ClearAppsDataStatus clearAppsDataStatus() {
      if (kind != Kind.CLEAR_APPS_DATA_STATUS) {
        throw new UnsupportedOperationException("Status is " + kind);
      }
      return clearAppsDataStatus;
    }

    @Override
    public String toString() {
      return kind == Kind.CLEAR_APPS_DATA_STATUS ? String.valueOf(clearAppsDataStatus) : kind.name();
    }
  }

  /** Status of a clear-apps-data command: one entry per package. */
  public static final class ClearAppsDataStatus {
    private final ImmutableMap<String, PerAppStatus> statusMap;

    private ClearAppsDataStatus(ImmutableMap<String, PerAppStatus> statusMap) {
      this.statusMap = statusMap;
    }

    public ImmutableMap<String, PerAppStatus> getStatusMap() {
      return statusMap;
    }

    public static Builder builder() {
      return new Builder();
    }

    @Override
    public String toString() {
      return "ClearAppsDataStatus{statusMap=" + statusMap + "}";
    }

    /** Builder of [ClearAppsDataStatus]; the map defaults to empty. */
    public static final class Builder {
      private ImmutableMap<String, PerAppStatus> statusMap = ImmutableMap.of();

      Builder() {
      }

      public Builder setStatusMap(Map<String, PerAppStatus> statusMap) {
        this.statusMap = ImmutableMap.copyOf(statusMap);
        return this;
      }

      public ClearAppsDataStatus build() {
        return new ClearAppsDataStatus(statusMap);
      }
    }

    /** Outcome of clearing one app's data. Do not implement this class directly. */
    public abstract static class PerAppStatus {

      /** Result of clearing the data of one app. */
      public enum ClearStatus {
        UNSPECIFIED,
        SUCCESS,
        APP_NOT_FOUND,
        APP_PROTECTED,
        API_LEVEL,
      }

      public abstract ClearStatus getClearStatus();

      public abstract Builder toBuilder();

      public static Builder builder() {
        return new PerAppStatusBuilderImpl();
      }

      PerAppStatus() {
      }

      /** Builder of [PerAppStatus]. */
      public abstract static class Builder {
        Builder() {
        }

        public abstract Builder setClearStatus(ClearStatus clearStatus);

        public abstract PerAppStatus build();
      }
    }
  }
}
