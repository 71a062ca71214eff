/*
 * Collects the package-name list for a ClearAppsData request and turns it into an immutable
 * ClearAppsDataValue, either from scratch or starting from an existing instance's list.
 */
package com.google.android.managementapi.commands.model;

import com.google.common.collect.ImmutableList;

final class ClearAppsDataBuilderImpl extends IssueCommandRequest.ClearAppsData.Builder {
    private ImmutableList<String> packageNames;

    @Override
    public final IssueCommandRequest.ClearAppsData build() {
        ImmutableList immutableList = this.packageNames;
        // An empty list passes this check; only a builder whose setter was never called reaches
        // the exception.
        if (immutableList != null) {
            return new ClearAppsDataValue(immutableList, null);
        }
        throw new IllegalStateException("Missing required properties: packageNames");
    }

    @Override
    final com.google.android.managementapi.commands.model.IssueCommandRequest.ClearAppsData.Builder setPackageNames(ImmutableList immutableList) {
        if (immutableList != null) {
            this.packageNames = immutableList;
            return this;
        }
        throw new NullPointerException("Null packageNames");
    }

    ClearAppsDataBuilderImpl() {
    }

    ClearAppsDataBuilderImpl(IssueCommandRequest.ClearAppsData clearAppsData) {
        // Sharing the list is harmless because a Guava ImmutableList cannot change.
        this.packageNames = clearAppsData.getPackageNames();
    }
}
