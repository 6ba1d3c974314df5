/*
 * Holds a 16-float matrix that starts as identity.
 */
package geom;

/**
 * A column-major 4x4 matrix of floats.
 */
public class Matrix4 {

    public final float[] elements = new float[16];

    public Matrix4() {
        setIdentity();
    }

    public void setIdentity() {
        for (int i = 0; i < 16; ++i) {
            elements[i] = 0;
        }
        // Indices 0, 5, 10 and 15 form the diagonal.
        elements[15] = 1;
        elements[0] = 1;
        elements[5] = 1;
        elements[10] = 1;
    }
}
