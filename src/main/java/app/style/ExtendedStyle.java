/*
 * Interface joining StyleNode and StyleExtension that declares no methods of its own.
 */
package app.style;

public interface ExtendedStyle extends StyleNode, StyleExtension {
}
