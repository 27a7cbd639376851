// Stand-in for an obfuscated merged class of Mobile Ads (kind 25 = AdRequest.Builder); it holds nothing.
package U5;

public class c_2 {
    public final int kind;
    public final Object target;

    public c_2(int kind) {
        this(kind, null);
    }

    public c_2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }
}
