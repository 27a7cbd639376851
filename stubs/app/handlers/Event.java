// Stand-in for a renamed library internal (app.handlers) named by library code; no app path reaches it.
package app.handlers;

public class Event {
}
