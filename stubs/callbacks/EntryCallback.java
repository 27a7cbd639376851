// Stand-in for an obfuscated Navigation internal named by a library branch of ButtonLambda; no app path reaches it.
package callbacks;

public class EntryCallback {
    public EntryCallback(navigation.fragment.FragmentEntryNavigator navigator, int mode, navigation.NavEntry entry) {
    }
}
