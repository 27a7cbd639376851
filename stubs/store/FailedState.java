// Stand-in for an obfuscated DataStore internal named by a library branch of ButtonLambda; no app path reaches it.
package store;

public class FailedState {
    public FailedState(Throwable error) {
    }
}
