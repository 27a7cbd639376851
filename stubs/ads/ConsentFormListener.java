// Stand-in for an obfuscated UMP consent internal named by library code; no app path reaches it.
package ads;

public interface ConsentFormListener {
    void onFinished();
}
