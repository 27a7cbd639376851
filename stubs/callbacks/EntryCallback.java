// Stand-in for an obfuscated Navigation internal named by a library branch of ButtonLambda; no app path reaches it.
package callbacks;

public class EntryCallback {
    public EntryCallback(androidx.navigation.fragment.FragmentNavigator navigator, int mode, androidx.navigation.NavBackStackEntry entry) {
    }
}
