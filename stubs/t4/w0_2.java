// Stand-in for an obfuscated measurement internal named by library code; no app path reaches it.
package t4;

public class w0_2 {
    public Object k_2;
    public boolean F;
    public int G = 1;
    public B0_2 H;
    public boolean J;

    public void h0() {
    }

    public void I0() {
    }

    public H_2 j() {
        return new H_2();
    }

    public java.util.List<Object> D0() {
        return new java.util.ArrayList<>();
    }

    public MeasurementPrefs f0() {
        return new MeasurementPrefs();
    }
}
