// Stand-in for an obfuscated Navigation internal named by a library branch of ButtonLambda; no app path reaches it.
package navigation;

import java.util.List;
import java.util.Map;

import kotlin.Lazy;

public class DeepLinkPattern {
    public List<String> pathArguments;
    public Lazy<Map<String, QueryArgument>> queryArguments;
    public Lazy<List<String>> fragmentArguments;

    /** The values of queryArguments. */
    public static class QueryArgument {
        public List<String> argumentNames;
    }
}
