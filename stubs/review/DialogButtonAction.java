// Stand-in for a renamed measurement internal named by library code; no app path reaches it.
package review;

public class DialogButtonAction {
    public DialogButtonAction(Object controller) {
    }
}
