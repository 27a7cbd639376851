// Stand-in for a renamed library internal (app.style.BaseStyle) named by library code; no app path reaches it.
package effect;

public class ShadowConfig {
    public int direction;
    public int startColor;
    public int endColor;
    public int[] colors = new int[4];
    public float[] positions = new float[4];
    public float intensity;
    public float dropoff;
    public boolean clockwise;
    public boolean enabled;
    public long duration;
    public int repeatCount;
    public long repeatDelay;
    public int repeatMode;
    public int shape;
    public int width;
    public int height;
    public float widthRatio;
    public float heightRatio;
    public float rotation;
}
