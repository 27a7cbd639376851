// Stand-in for a renamed measurement interface named by library code (app.config.FlagResolver); no app path reaches it.
package app.config;

public interface ValueSupplier {
    Object getValue();
}
