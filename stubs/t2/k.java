// Stand-in for an obfuscated Whisperplay internal named by library code; no app path reaches it.
package t2;

import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

public class k {
    public String a;
    public final Object x = new Object();
    public List<Object> u;
    public AtomicInteger D = new AtomicInteger();
    public Object E;
}
