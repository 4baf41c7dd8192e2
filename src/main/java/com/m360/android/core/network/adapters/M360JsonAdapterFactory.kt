/*
 * Supplies Moshi adapters for DateTime, ApiResponse and ApiError, matching on the raw class so
 * that generic ApiResponse types are recognised. Returning null hands any other type on to the
 * next factory.
 */
package com.m360.android.core.network.adapters

import com.m360.android.core.network.api.ApiResponse
import com.m360.mobile.util.network.ApiError
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import org.joda.time.DateTime
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

class M360JsonAdapterFactory : JsonAdapter.Factory {

    override fun create(type: Type, annotations: MutableSet<out Annotation>, moshi: Moshi): JsonAdapter<*>? {
        return when ((type as? ParameterizedType)?.rawType ?: type) {
            DateTime::class.java -> DateTimeJsonAdapter(moshi)
            ApiResponse::class.java -> getApiResponseJsonAdapter(moshi, type)
            ApiError::class.java -> ApiErrorJsonAdapter()
            else -> null
        }
    }

    private fun getApiResponseJsonAdapter(moshi: Moshi, type: Type): JsonAdapter<*> {
        // Requires a parameterized ApiResponse type; its first type argument, such as User in
        // ApiResponse<User>, picks the entity adapter.
        val entityType = ((type as ParameterizedType).actualTypeArguments.first())
        val entityAdapter = moshi.adapter<Any>(entityType)
        return ApiResponseJsonAdapter(moshi, entityAdapter)
    }
}
