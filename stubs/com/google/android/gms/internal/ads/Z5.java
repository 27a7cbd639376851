// Stand-in for an obfuscated ads internal named by library code; no app path reaches it.
package com.google.android.gms.internal.ads;

import java.io.IOException;
import java.io.InputStream;

public class Z5 {
    public Z5(fq cache, InputStream stream) {
    }

    public int read() throws IOException {
        return -1;
    }

    public void unread(int value) throws IOException {
    }
}
