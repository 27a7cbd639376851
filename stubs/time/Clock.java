// Stand-in for a renamed library internal (app.style.BaseStyle) named by library code; no app path reaches it.
package time;

public class Clock {
}
