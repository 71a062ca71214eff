package com.google.android.gms.internal.amapi

// Coroutine client stub for the DPC migration RPCs.
class DpcMigrationStub(
    channel: zzvb,
    callOptions: ClientCallOptions
) : CoroutineStubBase(
    channel,
    callOptions
) {
    /**
     * All three calls share the channel and options from channel() and callOptions(); only the
     * request type and the zzeu method descriptor differ.
     */
    suspend fun getMigrationAttempt(
        request: zzfo,
        headers: zzzh
    ): zzfq = CoroutineClientCalls.unaryCall(
        this.channel(),
        zzeu.zza(),
        request,
        this.callOptions(),
        headers
    )

    suspend fun listMigrationAttempts(
        request: zzfs,
        headers: zzzh
    ): zzfu = CoroutineClientCalls.unaryCall(
        this.channel(),
        zzeu.zzb(),
        request,
        this.callOptions(),
        headers
    )

    suspend fun startMigration(
        request: zzfw,
        headers: zzzh
    ): zzgq = CoroutineClientCalls.unaryCall(
        this.channel(),
        zzeu.zzc(),
        request,
        this.callOptions(),
        headers
    )
}
