// Stand-in for an obfuscated Material internal named by a library branch of TaskRunnable; no app path reaches it.
package com.google.android.material.timepicker;

public class e_2 {
    public void m() {
    }
}
