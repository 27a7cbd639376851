// Stand-in for ConnectSDK's LG-cast mirroring service, named only by a library branch (app/tasks/TaskRunnable); no app path reaches it.
package com.connectsdk.service.webos.lgcast.screenmirroring.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class MirroringService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
