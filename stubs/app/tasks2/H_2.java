// Stand-in for an obfuscated provider interface of UMP (a_4 = get).
package app.tasks2;

public interface H_2 {
    Object a_4();
}
