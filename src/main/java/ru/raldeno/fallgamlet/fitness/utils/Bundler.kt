/*
 * Stores objects in an Android Bundle as JSON strings under string keys and reads them back
 * through Gson, so puts can be chained on one wrapper. With no bundle, every get returns its
 * default and every put does nothing.
 */
package ru.raldeno.fallgamlet.fitness.utils

import android.os.Bundle
import com.google.gson.Gson
import com.google.gson.GsonBuilder

class Bundler(private val bundle: Bundle? = null) {

    private val gson: Gson = GsonBuilder().setDateFormat("yyyy-MM-dd'T'HH:mm:ss.s'Z'").create()

    fun <T> get(key: String, o: T): T {
        var result = o
        if (bundle != null && key.isNotEmpty()) {
            val strValue = bundle.getString(key)
            if (strValue != null && strValue.isNotEmpty()) {
                // The runtime class of the default picks the target type, so o must not be null
                // here. A null parse result keeps the default.
                result = gson.fromJson(strValue, o!!.javaClass) ?: result
            }
        }

        return result
    }

    fun <T> put(key: String, o: T): Bundler {
        if (bundle != null && key.isNotEmpty() && o != null) {
            val strValue = gson.toJson(o)
            bundle.putString(key, strValue)
        }
        return this
    }

    companion object {
        fun with(bundle: Bundle?): Bundler {
            return Bundler(bundle)
        }
    }

}
