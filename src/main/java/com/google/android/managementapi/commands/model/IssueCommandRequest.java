package com.google.android.managementapi.commands.model;

import com.google.common.collect.ImmutableList;
import java.util.List;

/** Request to issue a command. Do not implement this class directly. */
public abstract class IssueCommandRequest {

  public abstract ParamsCase getParams();

  public abstract Builder toBuilder();

  public static Builder builder() {
    return new IssueCommandRequestBuilderImpl();
  }

  IssueCommandRequest() {
  }

  /** The parameters of the command, one case per command kind. */
  public static final class ParamsCase {

    /** Which parameters the case holds. */
    public enum Kind {
      CLEAR_APPS_DATA,
    }

    private final Kind kind;
    private final ClearAppsData clearAppsData;

    ParamsCase(Kind kind, ClearAppsData clearAppsData) {
      this.kind = kind;
      this.clearAppsData = clearAppsData;
    }

    public Kind getKind() {
      return kind;
    }

    public ClearAppsData clearAppsData() {
      return clearAppsData;
    }

    @Override
    public boolean equals(Object o) {
      return o instanceof ParamsCase
          && kind == ((ParamsCase) o).kind
          && clearAppsData.equals(((ParamsCase) o).clearAppsData);
    }

    @Override
    public int hashCode() {
      return kind.hashCode() * 31 + clearAppsData.hashCode();
    }

    @Override
    public String toString() {
      return String.valueOf(clearAppsData);
    }
  }

  /** Parameters of a command that clears the data of the named apps. */
  public abstract static class ClearAppsData {

    public abstract ImmutableList<String> getPackageNames();

    public abstract Builder toBuilder();

    public static Builder builder() {
      return new ClearAppsDataBuilderImpl();
    }

    ClearAppsData() {
    }

    /** Builder of [ClearAppsData]. */
    public abstract static class Builder {
      Builder() {
      }

      abstract Builder setPackageNames(ImmutableList<String> packageNames);

      /** Copies the names, so later changes to the caller's list do not reach the request. */
      public Builder setPackageNames(List<String> packageNames) {
        return setPackageNames(ImmutableList.copyOf(packageNames));
      }

      public abstract ClearAppsData build();
    }
  }

  /** Builder of [IssueCommandRequest]. */
  public abstract static class Builder {
    Builder() {
    }

    abstract Builder setParams(ParamsCase params);

    public Builder setClearAppsData(ClearAppsData clearAppsData) {
      return setParams(new ParamsCase(ParamsCase.Kind.CLEAR_APPS_DATA, clearAppsData));
    }

    public abstract IssueCommandRequest build();
  }
}
