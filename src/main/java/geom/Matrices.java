/*
 * Converts a Transform3 into a float Matrix4 by copying its three axis columns and translation.
 */
package geom;

public abstract class Matrices {

    public static void toMatrix4(Matrix4 matrix, Transform3 transform) {
        // Resetting first leaves indices 3, 7 and 11 at 0 and index 15 at 1, since the copies
        // below never write them.
        matrix.setIdentity();

        float[] m =matrix.elements;
        double[] t = transform.elements;

        m[0] = (float) t[0];
        m[1] = (float) t[1];
        m[2] = (float) t[2];
        m[4] = (float) t[3];
        m[5] = (float) t[4];
        m[6] = (float) t[5];
        m[8] = (float) t[6];
        m[9] = (float) t[7];
        m[10] = (float) t[8];
        m[12] = (float) t[9];
        m[13] = (float) t[10];
        m[14] = (float) t[11];
    }
}
