package com.google.android.managementapi.commands.model;

final class PerAppStatusBuilderImpl extends Command.ClearAppsDataStatus.PerAppStatus.Builder {
    private Command.ClearAppsDataStatus.PerAppStatus.ClearStatus clearStatus;

    @Override
    public final Command.ClearAppsDataStatus.PerAppStatus build() {
        Command.ClearAppsDataStatus.PerAppStatus.ClearStatus status = this.clearStatus;
        if (status != null) {
            return new PerAppStatusValue(status, null);
        }
        throw new IllegalStateException("Missing required properties: clearStatus");
    }

    @Override
    public final Command.ClearAppsDataStatus.PerAppStatus.Builder setClearStatus(
            Command.ClearAppsDataStatus.PerAppStatus.ClearStatus clearStatus) {
        if (clearStatus != null) {
            this.clearStatus = clearStatus;
            return this;
        }
        throw new NullPointerException("Null clearStatus");
    }

    PerAppStatusBuilderImpl() {
    }

    PerAppStatusBuilderImpl(Command.ClearAppsDataStatus.PerAppStatus perAppStatus) {
        this.clearStatus = perAppStatus.getClearStatus();
    }
}
