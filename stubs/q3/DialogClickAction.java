// Stand-in for an obfuscated ads internal named by library code; no app path reaches it.
package q3;

import w3.x0_2;

public class DialogClickAction {
    public x0_2 a;
}
