/*
 * Stand-in for com.google.firebase.perf.network.FirebasePerfOkHttpClient (Firebase Performance
 * Monitoring). The served firebase-perf needs a firebase-common that the app cannot use, so this
 * runs the call as the real one does, without recording a network trace.
 */
package com.google.firebase.perf.network;

import okhttp3.Call;
import okhttp3.Callback;

public final class FirebasePerfOkHttpClient {
    private FirebasePerfOkHttpClient() {
    }

    /** Enqueues the call; the result reaches the callback. */
    public static void enqueue(Call call, Callback callback) {
        call.enqueue(callback);
    }
}
