/*
 * Runs the background step of an AsyncTaskForFolder as a suspendable block. invoke builds a fresh
 * instance with the given completion, and its invokeSuspend logs, then returns the result of
 * doInBackground for the stored arguments. FolderPreExecute creates it with a null completion and
 * launches it through TaskLauncher.
 */
package app.async;

import app.continuation.Completion;
import app.coroutines.SuspendBlock;
import app.tasks.TaskScope;

import com.tv.remote.samsung.cast.async.AsyncTaskForFolder;

import java.util.Arrays;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class FolderDoInBackground extends SuspendBlock implements Function2<Object, Object, Object> {
  public final AsyncTaskForFolder folder;
  public final Object[] args;

  public FolderDoInBackground(AsyncTaskForFolder asyncTaskForFolder,
                              Object[] arguments,
                              Completion completion) {
    super(2, completion);
    this.folder = asyncTaskForFolder;
    this.args = arguments;
  }

  @Override
  public final Object invoke(Object scope, Object completion) {
    return ((FolderDoInBackground) create((TaskScope) scope,
                                          (Completion) completion)).invokeSuspend(Unit.INSTANCE);
  }

  @Override
  public final Completion create(Object value, Completion completion) {
    // Only the folder task and the arguments carry over; the scope value is dropped.
    return new FolderDoInBackground(folder,
                                    args,
                                    completion);
  }

  @Override
  public final Object invokeSuspend(Object result) {
    ResultKt.throwOnFailure(result);
    AsyncTaskForFolder asyncTaskForFolder = folder;
    asyncTaskForFolder.log("Photos Activity doInBackground started");
    // A copy of args is passed, so changes doInBackground makes to its array do not reach this
    // block's field.
    return asyncTaskForFolder.doInBackground(Arrays.copyOf(args, args.length));
  }
}
