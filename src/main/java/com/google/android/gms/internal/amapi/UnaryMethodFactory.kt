package com.google.android.gms.internal.amapi

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.flow.Flow

object UnaryMethodFactory {
    @JvmStatic
    fun <Request, Response> unaryMethod(
        context: CoroutineContext,
        descriptor: zzzn,
        transform: suspend (Request) -> Response
    ): zzaat<Request, Response> {
        // Throws IllegalArgumentException for any non-unary descriptor, before zzaat.zzc is
        // called.
        require(descriptor.zzb() == zzzl.UNARY) {
            "Expected a unary method descriptor but got $descriptor"
        }

        // The request flow is reduced to its single request, then mapped through the implementation.
        return zzaat.zzc(
            descriptor,
            zzast(context) { requests: Flow<Request> ->
                TransformedFlow(zzasp.zzb(requests, "request", descriptor), transform)
            }
        )
    }
}
