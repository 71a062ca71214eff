/*
 * Immutable ClearAppsData holding one package-name list; equality, hashing and text form all
 * derive from that list alone, and toBuilder hands it back to a builder for modified copies.
 */
package com.google.android.managementapi.commands.model;

import com.google.common.collect.ImmutableList;

final class ClearAppsDataValue extends IssueCommandRequest.ClearAppsData {
    private final ImmutableList<String> packageNames;

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Accepts any ClearAppsData, not just this class, so an instance of another implementation
        // with an equal list compares equal.
        if (o instanceof IssueCommandRequest.ClearAppsData) {
            if (this.packageNames.equals(((IssueCommandRequest.ClearAppsData) o).getPackageNames())) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Equal lists give equal hashes, matching equals; an empty list hashes to 1, so the result
        // is 1 ^ 1000003 = 1000002.
        return this.packageNames.hashCode() ^ 1000003;
    }

    @Override
    public final String toString() {
        String ea = this.packageNames.toString();
        StringBuilder sb = new StringBuilder(ea.length() + 36);
        sb.append("ClearAppsData{packageNames=");
        sb.append(ea);
        sb.append("}");
        return sb.toString();
    }

    ClearAppsDataValue(ImmutableList immutableList, ModelHolder marker) {
        this.packageNames = immutableList;
    }

    @Override
    public final ImmutableList<String> getPackageNames() {
        return this.packageNames;
    }

    @Override
    public final com.google.android.managementapi.commands.model.IssueCommandRequest.ClearAppsData.Builder toBuilder() {
        return new ClearAppsDataBuilderImpl(this);
    }
}
