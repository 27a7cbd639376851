// Stand-in for a renamed library internal (app.style.BaseStyle) named by library code; no app path reaches it.
package app.style;

import android.content.Context;
import java.util.List;
import report.Reporter;
import request.Request;
import request.RequestHandler;
import runtime.Logger;
import runtime.Scheduler;
import time.Clock;

public interface StyleNode {
    Scheduler getScheduler();

    Reporter getReporter();

    boolean isConstant();

    RequestHandler createHandler(Request request);

    List getValues();

    Context getContext();

    Clock getClock();

    Logger getLogger();
}
