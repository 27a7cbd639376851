// Stand-in for a renamed library internal (app.handlers) named by library code; no app path reaches it.
package app.handlers;

public class BaseHandler implements EventHandler {
    @Override
    public void onEvent(Event event, int value) {
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onStop() {
    }

    @Override
    public void onPause() {
    }

    @Override
    public void onResume() {
    }

    @Override
    public void onMessage(String message) {
    }

    @Override
    public void onReset() {
    }

    @Override
    public void onFinish() {
    }

    @Override
    public void onRetry() {
    }

    @Override
    public void onCancel() {
    }

    @Override
    public void onFlush() {
    }

    @Override
    public void onUpdate(Update update) {
    }
}
