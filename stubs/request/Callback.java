// Stand-in for a renamed library internal (app.style.BaseStyle) named by library code; no app path reaches it.
package request;

public interface Callback {
}
