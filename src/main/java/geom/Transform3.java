package geom;

import java.util.Locale;

/**
 * A 3D homogeneous transformation matrix.
 * <p>
 * The linear part of the matrix is decomposed into three axes/vectors (x, y, z). Each of those axes/vectors
 * occupies three matrix elements, followed by a translation vector occupying the last three elements.
 * <p>
 * Data layout is column major:
 * {@code
 * 0:x.x  3:y.x  6:z.x  9:t.x
 * 1:x.y  4:y.y  7:z.y 10:t.y
 * 2:x.z  5:y.z  8:z.z 11:t.z
 * bottom row (0, 0, 0, 1) is implicit and not stored
 * }
 */
public class Transform3 {

    /**
     * Twelve doubles hold the top three rows; the array reference is final but its contents change
     * through every setter.
     */
    public final double elements[] = new double[12];

    public Transform3() {
        setIdentity();
    }

    /**
     * Clears translation as well as the linear part, leaving 1.0 only on the diagonal at indices
     * 0, 4 and 8.
     */
    public void setIdentity() {
        for (int i = 0; i < 12; ++i) elements[i] = 0.0;
        elements[0] = 1.0;
        elements[4] = 1.0;
        elements[8] = 1.0;
    }

    /**
     * Getters fill a caller-supplied vector instead of allocating one.
     */
    public void getXAxis(Vec3 axisOut) {
        axisOut.x = elements[0];
        axisOut.y = elements[1];
        axisOut.z = elements[2];
    }

    public void getYAxis(Vec3 axisOut) {
        axisOut.x = elements[3];
        axisOut.y = elements[4];
        axisOut.z = elements[5];
    }

    public void getZAxis(Vec3 axisOut) {
        axisOut.x = elements[6];
        axisOut.y = elements[7];
        axisOut.z = elements[8];
    }

    public void getTranslation(Vec3 translationOut) {
        translationOut.x = elements[9];
        translationOut.y = elements[10];
        translationOut.z = elements[11];
    }

    /**
     * Copies all twelve elements. The implicit bottom row needs no copying.
     */
    public void copyFrom(Transform3 rhs) {
        System.arraycopy(rhs.elements, 0, elements, 0, 12);
    }

    public void setXAxis(double x, double y, double z) {
        elements[0] = x;
        elements[1] = y;
        elements[2] = z;
    }

    public void setXAxis(Vec3 axis) {
        elements[0] = axis.x;
        elements[1] = axis.y;
        elements[2] = axis.z;
    }

    public void setYAxis(double x, double y, double z) {
        elements[3] = x;
        elements[4] = y;
        elements[5] = z;
    }

    public void setYAxis(Vec3 axis) {
        elements[3] = axis.x;
        elements[4] = axis.y;
        elements[5] = axis.z;
    }

    public void setZAxis(double x, double y, double z) {
        elements[6] = x;
        elements[7] = y;
        elements[8] = z;
    }

    public void setZAxis(Vec3 axis) {
        elements[6] = axis.x;
        elements[7] = axis.y;
        elements[8] = axis.z;
    }

    public void setTranslation(double x, double y, double z) {
        elements[9] = x;
        elements[10] = y;
        elements[11] = z;
    }

    public void setTranslation(Vec3 translation) {
        elements[9] = translation.x;
        elements[10] = translation.y;
        elements[11] = translation.z;
    }

    /**
     * Transforms a vector by the matrix (discarding translation).
     *
     * @param resultOut vector transformed by the linear part of the matrix.
     * @param vector vector to be transformed.
     */
    public void rotate(Vec3 resultOut, Vec3 vector) {
        // resultOut must not be the same object as vector: resultOut.x is written before vector.x
        // is read again for y and z.
        resultOut.x = elements[0] * vector.x + elements[3] * vector.y + elements[6] * vector.z;
        resultOut.y = elements[1] * vector.x + elements[4] * vector.y + elements[7] * vector.z;
        resultOut.z = elements[2] * vector.x + elements[5] * vector.y + elements[8] * vector.z;
    }

    /**
     * Transforms the point (px, py, pz) and writes its three coordinates into {@code array} starting at {@code i}.
     *
     * @return the index following the written coordinates.
     */
    public int writePoint(float[] array, int i, float px, float py, float pz) {
        // Needs i + 2 < array.length. Values are narrowed to float after the double arithmetic.
        // Example: i = 0 fills slots 0 to 2 and returns 3, so calls can be chained.
        array[i] = (float) (elements[9] + elements[0] * px + elements[3] * py + elements[6] * pz);
        array[i + 1] = (float) (elements[10] + elements[1] * px + elements[4] * py + elements[7] * pz);
        array[i + 2] = (float) (elements[11] + elements[2] * px + elements[5] * py + elements[8] * pz);
        return i + 3;
    }

    /**
     * Transforms a point by the matrix.
     *
     * @param resultOut the point after transforming.
     * @param point the point to be transformed.
     */
    public void transformPoint(Vec3 resultOut, Vec3 point) {
        // Same as rotate plus translation. resultOut must not alias point, because each written
        // component is read again by the next line.
        resultOut.x = elements[9] + elements[0] * point.x + elements[3] * point.y + elements[6] * point.z;
        resultOut.y = elements[10] + elements[1] * point.x + elements[4] * point.y + elements[7] * point.z;
        resultOut.z = elements[11] + elements[2] * point.x + elements[5] * point.y + elements[8] * point.z;
    }

    @Override
    public String toString() {
        // Prints one line per matrix row, with x, y, z and t as columns. Locale.US keeps the
        // decimal point independent of the default locale.
        return (new StringBuilder(256))
                .append("[")
                .append(String.format(Locale.US, "%6.3f", elements[0])).append(",")
                .append(String.format(Locale.US, "%6.3f", elements[3])).append(",")
                .append(String.format(Locale.US, "%6.3f", elements[6])).append(",")
                .append(String.format(Locale.US, "%6.3f", elements[9]))
                .append("]")
                .append("\n")
                .append("[")
                .append(String.format(Locale.US, "%6.3f", elements[1])).append(",")
                .append(String.format(Locale.US, "%6.3f", elements[4])).append(",")
                .append(String.format(Locale.US, "%6.3f", elements[7])).append(",")
                .append(String.format(Locale.US, "%6.3f", elements[10]))
                .append("]")
                .append("\n")
                .append("[")
                .append(String.format(Locale.US, "%6.3f", elements[2])).append(",")
                .append(String.format(Locale.US, "%6.3f", elements[5])).append(",")
                .append(String.format(Locale.US, "%6.3f", elements[8])).append(",")
                .append(String.format(Locale.US, "%6.3f", elements[11]))
                .append("]")
                .append("\n")
                .toString();
    }

    /**
     * Creates a new matrix by copying initial values from {@code source}.
     *
     * @param source initial values to be used.
     */
    public Transform3(Transform3 source) {
        // The field initializer has already allocated the array. Every element is then
        // overwritten, so no setIdentity call is needed here.
        copyFrom(source);
    }
}
