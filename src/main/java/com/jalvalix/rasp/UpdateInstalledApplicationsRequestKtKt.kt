/*
 * Provides the lambda entry points for UpdateInstalledApplicationsRequest. One starts from an
 * empty builder and the copy variant starts from this message's own builder. Both run the block
 * against the builder and then build a new message.
 */
package com.jalvalix.rasp

inline fun updateInstalledApplicationsRequest(
    block: UpdateInstalledApplicationsRequestKt.Dsl.() -> Unit
): UpdateInstalledApplicationsRequest =
    UpdateInstalledApplicationsRequestKt.Dsl._create(UpdateInstalledApplicationsRequest.newBuilder())
        .apply { block() }
        ._build()


inline fun UpdateInstalledApplicationsRequest.copy(block: UpdateInstalledApplicationsRequestKt.Dsl.() -> Unit): UpdateInstalledApplicationsRequest =
    UpdateInstalledApplicationsRequestKt.Dsl._create(this.toBuilder())
        .apply { block() }
        ._build()
