/*
 * Only holds a RestApiService; it declares no requests of its own.
 */
package com.solvilin.client.data.network

class DeleteRepository(
    val apiService: RestApiService
)
