/*
 * Immutable per-app result of a clear-apps-data command that stores a single ClearStatus; equals,
 * hashCode and toString are all based on that status, and toBuilder hands it to a builder to make
 * altered copies.
 */
package com.google.android.managementapi.commands.model;

final class PerAppStatusValue extends Command.ClearAppsDataStatus.PerAppStatus {
    private final Command.ClearAppsDataStatus.PerAppStatus.ClearStatus clearStatus;

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Any PerAppStatus with an equal ClearStatus matches, regardless of its concrete class.
        if (o instanceof Command.ClearAppsDataStatus.PerAppStatus) {
            Command.ClearAppsDataStatus.PerAppStatus perAppStatus = (Command.ClearAppsDataStatus.PerAppStatus) o;
            if (this.clearStatus.equals(perAppStatus.getClearStatus())) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.clearStatus.hashCode() ^ 1000003;
    }

    @Override
    public final String toString() {
        String ea = this.clearStatus.toString();
        StringBuilder sb = new StringBuilder(ea.length() + 41);
        sb.append("PerAppStatus{clearStatus=");
        sb.append(ea);
        sb.append("}");
        return sb.toString();
    }

    /**
     * No null check is made here, while equals, hashCode and toString dereference clearStatus, so
     * callers must pass a non-null status.
     */
    PerAppStatusValue(ClearStatus clearStatus, ModelHolder marker) {
        this.clearStatus = clearStatus;
    }

    @Override
    public final ClearStatus getClearStatus() {
        return this.clearStatus;
    }

    @Override
    public final com.google.android.managementapi.commands.model.Command.ClearAppsDataStatus.PerAppStatus.Builder toBuilder() {
        return new PerAppStatusBuilderImpl(this);
    }
}
