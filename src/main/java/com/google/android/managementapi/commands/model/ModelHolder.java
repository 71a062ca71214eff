package com.google.android.managementapi.commands.model;

// Marker type passed to the package-private value constructor.
public final class ModelHolder {
}
