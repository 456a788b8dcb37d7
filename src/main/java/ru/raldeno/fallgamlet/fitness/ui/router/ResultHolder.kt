/*
 * Passes results between screens by key. Each key owns one LiveData and the observers attached to
 * it. setListener attaches a handler, sendResult pushes a value, and the handler consumes that
 * value once before the slot is reset to null.
 */
package ru.raldeno.fallgamlet.fitness.ui.router

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

class ResultHolder {
    private val map = mutableMapOf<String, Pair<MutableLiveData<Any?>, MutableList<Observer<Any?>>>>()

    fun removeListener(key: String) {
        map[key]?.let { data ->
            data.second.forEach {
                data.first.removeObserver(it)
            }
            data.second.clear()
        }
    }

    fun removeListener(keys: List<String>) {
        keys.forEach {
            removeListener(it)
        }
    }

    fun <T> setListener(key: String, handler: ((data: T) -> Unit)) {
        removeListener(key)
        checkAndCreateData(key)
        val safeHandler = Observer<Any?> {
            val data = it
            // Skips the null written after each delivery, so a result is handled only once. A
            // value sent while no observer is attached stays stored and reaches the next
            // setListener for that key.
            data ?: return@Observer
            handler(data as T)
            // очистка данных
            map[key]?.first?.setValue(null)
        }
        map[key]?.let {
            it.first.observeForever(safeHandler)
            it.second.add(safeHandler)
        }
    }

    fun <T> sendResult(key: String, data: T) {
        // If setListener was never called for this key there is no entry, and the value is
        // dropped.
        val liveData = map[key]?.first
        liveData?.setValue(data)
    }

    private fun checkAndCreateData(key: String) {
        if (map.containsKey(key)) {
            return
        }

        map[key] = Pair(MutableLiveData(), mutableListOf())
    }

}
