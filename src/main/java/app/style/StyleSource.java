/*
 * Interface that only extends StyleNode, with no methods of its own.
 */
package app.style;

public interface StyleSource extends StyleNode {
}
