// Stand-in for an obfuscated AndroidX tracing internal named by a library branch of TaskRunnable; no app path reaches it.
package tracing;

public class TraceState {
    public static int level;
}
