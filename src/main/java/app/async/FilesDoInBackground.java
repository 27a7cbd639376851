/*
 * Runs the background step of an AsyncTaskForFiles as a suspendable block. invoke builds a fresh
 * instance bound to the given completion and runs invokeSuspend on it, which logs the start and
 * returns whatever doInBackground yields for the stored arguments. FilesPreExecute creates it with
 * a null completion and hands it to TaskLauncher.launch.
 */
package app.async;

import app.continuation.Completion;
import app.coroutines.SuspendBlock;
import app.tasks.TaskScope;

import com.tv.remote.samsung.cast.async.AsyncTaskForFiles;

import java.util.Arrays;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class FilesDoInBackground extends SuspendBlock implements Function2<Object, Object, Object> {

  public final AsyncTaskForFiles files;

  public final Object[] args;

  public FilesDoInBackground(AsyncTaskForFiles files, Object[] args, Completion completion) {
    super(2, completion);
    this.files = files;
    this.args = args;
  }

  @Override
  public final Object invoke(Object scope, Object completion) {
    return ((FilesDoInBackground) create((TaskScope) scope,
                                         (Completion) completion)).invokeSuspend(Unit.INSTANCE);
  }

  @Override
  public final Completion create(Object value, Completion completion) {
    return new FilesDoInBackground(files, args, completion);
  }

  @Override
  public final Object invokeSuspend(Object result) {
    // Rethrows if the resumed result carries a failure, so doInBackground runs only on a normal
    // resume.
    ResultKt.throwOnFailure(result);
    AsyncTaskForFiles asyncTaskForFiles = files;
    asyncTaskForFiles.log(" doInBackground started");
    // Passes a copy of args, so doInBackground never receives the array this block holds.
    return asyncTaskForFiles.doInBackground(Arrays.copyOf(args, args.length));
  }
}
