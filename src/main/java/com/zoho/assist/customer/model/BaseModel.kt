package com.zoho.assist.customer.model

/**
 * Marker of the items a [com.zoho.assist.customer.base.BaseRecyclerAdapter] shows.
 */
interface BaseModel
