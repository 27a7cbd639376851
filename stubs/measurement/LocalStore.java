// Stand-in for a renamed measurement internal named by library code; no app path reaches it.
package measurement;

import android.database.sqlite.SQLiteDatabase;

public class LocalStore {
    public LocalStore(UploadController controller) {
    }

    public void initialize() {
    }

    public void prepare() {
    }

    public void assertOnWorker() {
    }

    public void assertInitialized() {
    }

    public boolean isAvailable() {
        return false;
    }

    public SQLiteDatabase database() {
        return null;
    }

    public MeasurementHost.Log logger() {
        return null;
    }
}
