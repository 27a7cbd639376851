// Stand-in for ConnectSDK's LG-cast logger, named only by a library branch (app/tasks/TaskRunnable); no app path reaches it.
package com.connectsdk.service.webos.lgcast.common.utils;

public final class Logger {
    private Logger() {
    }

    public static void b(String message) {
    }
}
