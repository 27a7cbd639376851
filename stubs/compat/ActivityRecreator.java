// Stand-in for an obfuscated AndroidX core internal named by a library branch of TaskRunnable; no app path reaches it.
package compat;

import android.os.Handler;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class ActivityRecreator {
    public static Class<?> activityThreadClass;
    public static Method relaunchMethod;
    public static Method stopMethod;
    public static Method legacyStopMethod;
    public static Field tokenField;
    public static Field mainThreadField;
    public static Handler mainHandler;
}
