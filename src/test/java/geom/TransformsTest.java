/*
 * Builds rigid transforms from Euler angles, rotation angles and poses, then reads back axes,
 * translations and angles to check them. Chaining and inverting are checked through their
 * composition, and the 4x4 export is checked by applying it by hand. Each operation takes the
 * shared `Workspace` for scratch.
 */
package geom;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import app.workspace.Workspace;
import org.junit.Test;

/** Rotations and rigid transforms that place every puzzle piece. */
public class TransformsTest {

    /**
     * Tight tolerance for direct results; the Euler round trip uses a looser 1e-6.
     */
    private static final double EPS = 1e-9;
    /**
     * Scratch space passed to every operation; each test instance gets its own.
     */
    private final Workspace ws = new Workspace();

    private static void assertVec(double x, double y, double z, Vec3 v) {
        assertArrayEquals(new double[] {x, y, z}, new double[] {v.x, v.y, v.z}, EPS);
    }

    /**
     * Returns the first basis axis, which `getXAxis` writes into the supplied vector.
     */
    private static Vec3 xAxis(Transform3 t) {
        Vec3 v = new Vec3();
        t.getXAxis(v);
        return v;
    }

    @Test
    public void chainAppliesTheParentToTheChildAndTheInverseUndoesIt() {
        Transform3 parent = new Transform3();
        RotationConvert.eulerToMatrix(parent, new EulerAngles(90, 0, 0), ws);
        parent.setTranslation(1, 2, 3);
        Transform3 child = new Transform3();
        child.setTranslation(1, 0, 0);

        Transform3 chained = new Transform3();
        TransformOps.buildChain(chained, parent, child, ws);
        Vec3 t = new Vec3();
        chained.getTranslation(t);
        // The parent's 90-degree turn maps the child's offset (1,0,0) to (0,1,0); adding the
        // parent's translation (1,2,3) gives (1,3,3).
        assertVec(1, 3, 3, t);
        assertVec(0, 1, 0, xAxis(chained));

        RotationConvert.eulerToMatrix(parent, new EulerAngles(30, 40, 50), ws);
        parent.setTranslation(1, 2, 3);
        Transform3 inverse = new Transform3();
        TransformOps.buildInverseChain(inverse, parent, ws);
        TransformOps.buildChain(chained, parent, inverse, ws);
        // A parent chained with its own inverse must equal the fresh `Transform3` used here as the
        // identity.
        assertArrayEquals(new Transform3().elements, chained.elements, EPS);
    }

    @Test
    public void eulerAnglesSurviveTheRoundTripAndFoldWhenTheAxisIsVertical() {
        // Each row holds the three input angles, then the three angles expected back.
        double[][] cases = {
            {30, 40, 50, 30, 40, 50},
            {-120, 150, 10, -120, 150, 10},
            {30, 0, 20, 50, 0, 0},      // z axis up: the whole turn goes to alpha
            {30, 180, 20, 10, 180, 0},  // z axis down: alpha - gamma
        };
        // With beta at 0 or 180 only alpha+gamma or alpha-gamma is recoverable, and it all lands
        // in alpha: 30+20=50 and 30-20=10.
        for (double[] c : cases) {
            Transform3 m = new Transform3();
            RotationConvert.eulerToMatrix(m, new EulerAngles(c[0], c[1], c[2]), ws);
            EulerAngles back = new EulerAngles();
            RotationConvert.matrixToEuler(back, m, ws);
            // Looser tolerance, since the angles come back through inverse trigonometry.
            assertArrayEquals(new double[] {c[3], c[4], c[5]},
                new double[] {back.alpha, back.beta, back.gamma}, 1e-6);
        }
    }

    @Test
    public void rotationBuilderTurnsAboutZThenYThenZ() {
        Transform3 m = new Transform3();
        RotationBuilder.buildRotation(m, new RotationAngles(0, 90, 0), ws);
        Vec3 z = new Vec3();
        m.getZAxis(z);
        // A 90-degree middle turn about y carries the z axis (0,0,1) to (1,0,0).
        assertVec(1, 0, 0, z);

        RotationBuilder.buildRotation(m, new RotationAngles(90, 90, 0), ws);
        m.getZAxis(z);
        // A first 90-degree turn about z then carries that x direction to y.
        assertVec(0, 1, 0, z);
    }

    @Test
    public void poseTurnsAboutTheAxisAtItsPosition() {
        Transform3 m = new Transform3();
        m.setTranslation(5, 5, 5);
        // The pose overwrites the whole transform: the translation set to (5,5,5) comes back as
        // zero, and a 90-degree turn about z takes x to y.
        PoseTransforms.fromPose(m, new Pose(new Point2(0, 0), 90), ws);
        assertVec(0, 1, 0, xAxis(m));
        Vec3 t = new Vec3();
        m.getTranslation(t);
        assertVec(0, 0, 0, t);

        // polar 90, azimuth 0 is the x axis: y turns into z
        PoseTransforms.fromPose(m, new Pose(new Point2(90, 0), 90), ws);
        Vec3 y = new Vec3();
        m.getYAxis(y);
        assertVec(0, 0, 1, y);
    }

    @Test
    public void matrix4IsColumnMajorWithTheTranslationLast() {
        Transform3 t = new Transform3();
        RotationConvert.eulerToMatrix(t, new EulerAngles(30, 40, 50), ws);
        t.setTranslation(1, 2, 3);
        Matrix4 m = new Matrix4();
        Matrices.toMatrix4(m, t);

        Vec3 p = new Vec3(0.5, -2, 4), expected = new Vec3();
        t.transformPoint(expected, p);
        float[] e = m.elements;
        for (int row = 0; row < 4; row++) {
            // Column-major layout keeps element (row, col) at col*4+row, so the last column
            // (12..15) holds the translation and the homogeneous row gives 1.
            double v = e[row] * p.x + e[4 + row] * p.y + e[8 + row] * p.z + e[12 + row];
            double want = row == 0 ? expected.x : row == 1 ? expected.y : row == 2 ? expected.z : 1;
            // 1e-5 because `Matrix4` stores floats.
            assertEquals(want, v, 1e-5);
        }
    }
}
