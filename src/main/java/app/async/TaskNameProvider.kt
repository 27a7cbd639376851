/*
 * Returns a task name chosen by kind: 0 yields the files name and any other kind yields the folder
 * name. The two shared instances cover both cases.
 */
package app.async

import kotlin.jvm.internal.Lambda

class TaskNameProvider(arity: Int, @JvmField val kind: Int) : Lambda<String>(arity), () -> String {

    override operator fun invoke(): String =
            when (kind) {
                0 -> "AsyncTaskForFiles"
                else -> "AsyncTaskForFolder"
            }

    companion object {
        @JvmField
        val FILES_NAME = TaskNameProvider(0, 0)
        @JvmField
        val FOLDER_NAME = TaskNameProvider(0, 1)
    }
}
