package com.google.android.gms.internal.amapi

// Coroutine client stub for the DPC migration RPCs.
class zzey(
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
    suspend fun zza(
        request: zzfo,
        rpcContext: zzzh
    ): zzfq = zzasi.zza(
        this.zze(),
        zzeu.zza(),
        request,
        this.zzd(),
        rpcContext
    )

    suspend fun zzb(
        request: zzfs,
        rpcContext: zzzh
    ): zzfu = zzasi.zza(
        this.zze(),
        zzeu.zzb(),
        request,
        this.zzd(),
        rpcContext
    )

    suspend fun zzc(
        request: zzfw,
        rpcContext: zzzh
    ): zzgq = zzasi.zza(
        this.zze(),
        zzeu.zzc(),
        request,
        this.zzd(),
        rpcContext
    )
}
