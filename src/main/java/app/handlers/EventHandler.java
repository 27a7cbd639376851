/*
 * Callback contract for handlers, covering lifecycle steps, text messages, typed events that carry
 * an int value, and updates.
 */
package app.handlers;

public interface EventHandler {
 void onEvent(Event event, int value);

 void onStart();

 void onStop();

 void onPause();

 void onResume();

 void onMessage(String message);

 void onReset();

 void onFinish();

 void onRetry();

 void onCancel();

 void onFlush();

 void onUpdate(Update update);
}
