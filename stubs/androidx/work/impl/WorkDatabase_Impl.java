// Stand-in for WorkManager's generated WorkDatabase_Impl named by library code; no app path reaches it.
package androidx.work.impl;

public final class WorkDatabase_Impl extends WorkDatabase {
    @Override
    public WorkSpecs n() {
        return null;
    }

    @Override
    public h1.g_2 m() {
        return null;
    }
}
