/*
 * Runs the pre-execute step of an AsyncTaskForFiles and then starts its background step. invoke
 * makes a copy that remembers the task scope. That copy's invokeSuspend logs around onPreExecute,
 * wraps the same task and arguments in a FilesDoInBackground, and launches it in that scope with
 * the stored TaskContext. The handle returned by the launch is kept on the task's deferred field.
 */
package app.async;

import app.continuation.Completion;
import app.coroutines.SuspendBlock;
import app.dispatch.TaskContext;
import app.tasks.TaskLauncher;
import app.tasks.TaskScope;

import com.tv.remote.samsung.cast.async.AsyncTaskForFiles;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class FilesPreExecute extends SuspendBlock implements Function2<Object, Object, Object> {
  /**
   * Set only by create and cast to TaskScope in invokeSuspend, so invokeSuspend must run on an
   * instance made by create.
   */
  public Object scope;
  public final AsyncTaskForFiles files;
  public final TaskContext context;
  public final Object[] args;

  public FilesPreExecute(AsyncTaskForFiles asyncTaskForFiles,
                         TaskContext context,
                         Object[] arguments,
                         Completion completion) {
    super(2, completion);
    this.files = asyncTaskForFiles;
    this.context = context;
    this.args = arguments;
  }

  @Override
  public final Object invoke(Object scope, Object completion) {
    // Works on a new instance rather than this one, so each call carries its own scope and
    // completion.
    FilesPreExecute filesPreExecute = (FilesPreExecute) create((TaskScope) scope,
                                                               (Completion) completion);
    Unit unitValue = Unit.INSTANCE;
    filesPreExecute.invokeSuspend(unitValue);
    // Returns Unit whatever invokeSuspend yields; the outcome of the background work is not
    // returned here but is reached through files.deferred.
    return unitValue;
  }

  @Override
  public final Completion create(Object value, Completion completion) {

    FilesPreExecute filesPreExecute = new FilesPreExecute(files,
                                                          context,
                                                          args,
                                                          completion);
    filesPreExecute.scope = value;
    return filesPreExecute;
  }

  @Override
  public final Object invokeSuspend(Object value) {
    ResultKt.throwOnFailure(value);
    TaskScope taskScope = (TaskScope) scope;
    AsyncTaskForFiles asyncTaskForFiles = files;
    asyncTaskForFiles.log(" onPreExecute started");
    // onPreExecute runs before the launch below, so it has finished before doInBackground can
    // start.
    asyncTaskForFiles.onPreExecute();
    asyncTaskForFiles.log(" onPreExecute finished");
    FilesDoInBackground filesDoInBackground = new FilesDoInBackground(files,
                                                                      args,
                                                                      null);
    // files.deferred is set only after launch returns.
    files.deferred = TaskLauncher.launch(taskScope,
                                    context,
                                    filesDoInBackground,
                                    2);
    return Unit.INSTANCE;
  }
}
