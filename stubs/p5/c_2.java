// Stand-in for an obfuscated Firebase components internal named by library code; no app path reaches it.
package p5;

public interface c_2 {
    Object d(Q1.e_2 container);
}
