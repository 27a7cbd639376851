package com.tv.remote.samsung.cast.async

import app.async.FolderBackgroundCoroutine
import app.async.TaskNameProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * execute() runs doInBackground and onPostExecute (the steps are FolderBackgroundCoroutine,
 * FolderPreExecute, FolderDoInBackground and FolderFinishCoroutine; the folder steps do not call
 * onPreExecute).
 */
abstract class AsyncTaskForFolder : CoroutineAsyncTask(TaskNameProvider.FOLDER_NAME) {

    fun execute(vararg params: Int?): AsyncTaskForFolder {
        status = 2
        CoroutineScope(Dispatchers.Main).launch {
            FolderBackgroundCoroutine(this@AsyncTaskForFolder, Dispatchers.IO, arrayOf<Any?>(*params)).invoke(this)
        }
        return this
    }
}
