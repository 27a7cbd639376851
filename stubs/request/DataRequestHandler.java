// Stand-in for a renamed library internal (app.style.BaseStyle) named by library code; no app path reaches it.
package request;

public class DataRequestHandler extends RequestHandler {
    public DataRequestHandler(int kind, RequestData data) {
    }
}
