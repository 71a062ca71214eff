package com.google.android.gms.internal.amapi

// Coroutine client stub for the DPC migration RPCs.
class DpcMigrationStub(
    channel: zzvb,
    callOptions: zzva
) : zzarz(
    channel,
    callOptions
) {
    /**
     * All three calls share the channel and options from zze() and zzd(); only the request type
     * and the zzeu method descriptor differ.
     */
    suspend fun getMigrationAttempt(
        request: zzfo,
        headers: zzzh
    ): zzfq = zzasi.zza(
        this.zze(),
        zzeu.zza(),
        request,
        this.zzd(),
        headers
    )

    suspend fun listMigrationAttempts(
        request: zzfs,
        headers: zzzh
    ): zzfu = zzasi.zza(
        this.zze(),
        zzeu.zzb(),
        request,
        this.zzd(),
        headers
    )

    suspend fun startMigration(
        request: zzfw,
        headers: zzzh
    ): zzgq = zzasi.zza(
        this.zze(),
        zzeu.zzc(),
        request,
        this.zzd(),
        headers
    )
}
