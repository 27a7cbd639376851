// Stand-in for an obfuscated UMP consent internal named by library code; no app path reaches it.
package app.tasks2;

public class n_2 {
}
