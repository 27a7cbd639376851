// Stand-in for a renamed measurement internal named by library code; no app path reaches it.
package measurement;

public class ControllerHandle {
    public Object controller;

    public ControllerHandle(UploadController controller) {
    }
}
