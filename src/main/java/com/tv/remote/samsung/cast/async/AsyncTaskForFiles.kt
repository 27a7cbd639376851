package com.tv.remote.samsung.cast.async

import app.async.FilesBackgroundCoroutine
import app.async.TaskNameProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * execute() runs onPreExecute on the main thread, then doInBackground and onPostExecute (the steps
 * are FilesBackgroundCoroutine, FilesPreExecute, FilesDoInBackground and FilesFinishCoroutine).
 */
abstract class AsyncTaskForFiles : CoroutineAsyncTask(TaskNameProvider.FILES_NAME) {

    open fun onPreExecute() {
    }

    fun execute(vararg params: Int?): AsyncTaskForFiles {
        status = 2
        CoroutineScope(Dispatchers.Main).launch {
            FilesBackgroundCoroutine(this@AsyncTaskForFiles, Dispatchers.IO, arrayOf<Any?>(*params)).invoke(this)
        }
        return this
    }
}
