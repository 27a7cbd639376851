package com.tv.remote.samsung.cast.async

import android.util.Log
import app.async.FilesBackgroundCoroutine
import app.async.TaskNameProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * An AsyncTask on coroutines: execute() runs onPreExecute on the main thread, doInBackground on
 * Dispatchers.IO and onPostExecute with its result back on the main thread (the steps are
 * FilesBackgroundCoroutine, FilesPreExecute, FilesDoInBackground and FilesFinishCoroutine).
 * status is 1 before execute(), 2 while running and 3 when finished.
 */
abstract class AsyncTaskForFiles {

    @JvmField
    var job: Job? = null

    @JvmField
    var deferred: Deferred<Any?>? = null

    @JvmField
    var status = 1

    var isCancelled = false

    private val tag by lazy(TaskNameProvider.FILES_NAME)

    open fun onPreExecute() {
    }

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

    fun execute(vararg params: Int?): AsyncTaskForFiles {
        status = 2
        CoroutineScope(Dispatchers.Main).launch {
            FilesBackgroundCoroutine(this@AsyncTaskForFiles, Dispatchers.IO, arrayOf<Any?>(*params)).invoke(this)
        }
        return this
    }

    /**
     * Cancels the running steps; onPostExecute is then never called.
     */
    fun cancel() {
        isCancelled = true
        job?.cancel()
    }
}
