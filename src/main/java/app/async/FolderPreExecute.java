/*
 * Starts an AsyncTaskForFolder in two steps. invoke makes a copy bound to the task scope. That
 * copy's invokeSuspend logs the pre-execute start and finish, wraps the task and its arguments in
 * a FolderDoInBackground, and launches that in the same scope with the stored TaskContext. The
 * handle from the launch is kept on the task's deferred field.
 */
package app.async;

import app.continuation.Completion;
import app.coroutines.SuspendBlock;
import app.dispatch.TaskContext;
import app.tasks.TaskLauncher;
import app.tasks.TaskScope;

import com.tv.remote.samsung.cast.async.AsyncTaskForFolder;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class FolderPreExecute extends SuspendBlock implements Function2<Object, Object, Object> {

  /**
   * Filled in by create and cast to TaskScope in invokeSuspend, so invokeSuspend must run on an
   * instance made by create.
   */
  public Object scope;
  public final AsyncTaskForFolder folder;
  public final TaskContext context;
  public final Object[] args;

  public FolderPreExecute(AsyncTaskForFolder asyncTaskForFolder,
                          TaskContext context,
                          Object[] arguments,
                          Completion completion) {
    super(2, completion);
    this.folder = asyncTaskForFolder;
    this.context = context;
    this.args = arguments;
  }

  @Override
  public final Object invoke(Object scope, Object completion) {
    // Each call gets a fresh instance, so the scope of one launch is not carried into another
    // through this object's field.
    FolderPreExecute folderPreExecute = (FolderPreExecute) create((TaskScope) scope,
                                                                  (Completion) completion);
    Unit unitValue = Unit.INSTANCE;
    folderPreExecute.invokeSuspend(unitValue);
    // Returns Unit whatever invokeSuspend yields; the running background work is reachable through
    // folder.deferred.
    return unitValue;
  }

  @Override
  public final Completion create(Object value, Completion completion) {
    FolderPreExecute folderPreExecute = new FolderPreExecute(folder,
                                                             context,
                                                             args,
                                                             completion);
    folderPreExecute.scope = value;
    return folderPreExecute;
  }

  @Override
  public final Object invokeSuspend(Object value) {
    // Rethrows a failed resume result before anything is logged or launched.
    ResultKt.throwOnFailure(value);
    TaskScope taskScope = (TaskScope) this.scope;
    AsyncTaskForFolder asyncTask = this.folder;
    asyncTask.log("Photos Activity onPreExecute started");
    asyncTask.log("Photos Activity onPreExecute finished");

    // The background block is built only after both log lines, so the launch always follows the
    // pre-execute logging.
    FolderDoInBackground backgroundSpawn = new FolderDoInBackground(folder,
                                                                    args,
                                                                    null);
    // folder.deferred is set only after launch returns.
    folder.deferred = TaskLauncher.launch(taskScope,
                                     context,
                                     backgroundSpawn,
                                     2);
    return Unit.INSTANCE;
  }
}
