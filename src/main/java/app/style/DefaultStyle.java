/*
 * Abstract style built with type 0, so it holds a case-insensitive string map; text starts as "*".
 */
package app.style;

public abstract class DefaultStyle extends BaseStyle implements StyleNode, StyleSource {
    public String text = "*";

    public DefaultStyle() {
        super(0);
    }
}
