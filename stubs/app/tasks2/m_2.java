// Stand-in for an obfuscated UMP consent internal named by library code; no app path reaches it.
package app.tasks2;

public class m_2 {
    public m_2(n_2 factory, Object handler, Object executor) {
    }
}
