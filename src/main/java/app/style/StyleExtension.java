/*
 * Interface that only extends StyleNode and adds no methods.
 */
package app.style;

public interface StyleExtension extends StyleNode {
}
