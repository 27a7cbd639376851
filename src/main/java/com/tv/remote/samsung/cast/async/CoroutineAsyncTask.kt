package com.tv.remote.samsung.cast.async

import android.util.Log
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Job

/**
 * What AsyncTaskForFiles and AsyncTaskForFolder share: an AsyncTask on coroutines whose
 * doInBackground runs on Dispatchers.IO and whose onPostExecute gets its result back on the main
 * thread. status is 1 before execute(), 2 while running and 3 when finished.
 */
abstract class CoroutineAsyncTask(tagProvider: () -> String) {

    @JvmField
    var job: Job? = null

    @JvmField
    var deferred: Deferred<Any?>? = null

    @JvmField
    var status = 1

    var isCancelled = false

    private val tag by lazy(tagProvider)

    abstract fun doInBackground(vararg params: Int?): Any?

    /**
     * The background step's entry: it hands over the arguments as an Object[].
     */
    fun doInBackground(params: Array<Any?>): Any? = doInBackground(*Array(params.size) { params[it] as Int? })

    open fun onPostExecute(result: Any?) {
    }

    fun log(message: String) {
        Log.d(tag, message)
    }

    /**
     * Cancels the running steps; onPostExecute is then never called.
     */
    fun cancel() {
        isCancelled = true
        job?.cancel()
    }
}
