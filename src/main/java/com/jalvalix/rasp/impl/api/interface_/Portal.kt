package com.jalvalix.rasp.impl.api.interface_

import okhttp3.ResponseBody
import retrofit2.http.GET

/**
 * Downloads the PEM certificate authority.
 */
interface Portal {

    /**
     * The caller must close the returned body to release the connection.
     */
    @GET("/static/ca.pem")
    suspend fun getPEMAuthority(): ResponseBody

}
