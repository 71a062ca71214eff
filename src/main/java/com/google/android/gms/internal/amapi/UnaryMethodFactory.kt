package com.google.android.gms.internal.amapi

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.flow.Flow

object UnaryMethodFactory {
    @JvmStatic
    fun <Request, Response> unaryMethod(
        context: CoroutineContext,
        descriptor: zzzn,
        transform: suspend (Request) -> Response
    ): ServerMethod<Request, Response> {
        // Throws IllegalArgumentException for any non-unary descriptor, before ServerMethod.create
        // is called.
        require(descriptor.zzb() == zzzl.UNARY) {
            "Expected a unary method descriptor but got $descriptor"
        }

        // The request flow is reduced to its single request, then mapped through the implementation.
        return ServerMethod.create(
            descriptor,
            FlowServerCallHandler(context) { requests: Flow<Request> ->
                TransformedFlow(ServerFlows.expectSingle(requests, "request", descriptor), transform)
            }
        )
    }
}
