package geom;

import pool.Handle;
import app.workspace.Workspace;

/**
 * This is a set of utility operations performed on {@link Transform3} matrices.
 */
public abstract class TransformOps {

    /**
     * Composes two transforms: {@code resultOut = parent * child}.
     *
     * @param resultOut assembled transformation.
     * @param parent parent transform.
     * @param child child transform.
     * @param workspace reusable workspace.
     */
    public static void buildChain(Transform3 resultOut, Transform3 parent, Transform3 child, Workspace workspace) {
        // resultOut must differ from parent and child: this reset would otherwise clobber an input
        // before it is read.
        resultOut.setIdentity();

        // Four scratch vectors; each handle is released at the end of the method.
        Handle h1 = workspace.vec3Pool.acquire();
        Handle h2 = workspace.vec3Pool.acquire();
        Handle h3 = workspace.vec3Pool.acquire();
        Handle h4 = workspace.vec3Pool.acquire();

        Vec3 p0 = (Vec3) h1.get();
        Vec3 rp1 = (Vec3) h2.get();
        Vec3 x1 = (Vec3) h3.get();
        Vec3 tmp = (Vec3) h4.get();

        // Translation is parent.t + parent.R * child.t.
        parent.getTranslation(p0);
        child.getTranslation(x1);
        parent.rotate(rp1, x1);
        resultOut.setTranslation(p0.x + rp1.x, p0.y + rp1.y, p0.z + rp1.z);

        // Each child axis is rotated by the parent's linear part. x1 is reused as scratch.
        child.getXAxis(x1);
        parent.rotate(tmp, x1);
        resultOut.setXAxis(tmp);
        child.getYAxis(x1);
        parent.rotate(tmp, x1);
        resultOut.setYAxis(tmp);
        child.getZAxis(x1);
        parent.rotate(tmp, x1);
        resultOut.setZAxis(tmp);

        workspace.vec3Pool.release(h1);
        workspace.vec3Pool.release(h2);
        workspace.vec3Pool.release(h3);
        workspace.vec3Pool.release(h4);
    }

    /**
     * Computes the inverse of a matrix assuming orthonormality(!) of the input matrix.
     *
     * @param inverseOut computed inverse.
     * @param matrix original matrix to compute inverse of.
     * @param workspace reusable workspace.
     */
    public static void buildInverseChain(Transform3 inverseOut, Transform3 matrix, Workspace workspace) {
        // inverseOut must differ from matrix. This reset also zeroes the translation that
        // transformPoint below relies on.
        inverseOut.setIdentity();

        Handle h1 = workspace.vec3Pool.acquire();
        Handle h2 = workspace.vec3Pool.acquire();
        Handle h3 = workspace.vec3Pool.acquire();
        Handle h4 = workspace.vec3Pool.acquire();
        Handle h5 = workspace.vec3Pool.acquire();

        Vec3 x1 = (Vec3) h1.get();
        Vec3 y1 = (Vec3) h2.get();
        Vec3 z1 = (Vec3) h3.get();
        Vec3 p0 = (Vec3) h4.get();
        Vec3 tmp = (Vec3) h5.get();

        matrix.getXAxis(x1);
        matrix.getYAxis(y1);
        matrix.getZAxis(z1);
        matrix.getTranslation(p0);
        // For an orthonormal linear part the inverse is its transpose, so rows become axes.
        inverseOut.setXAxis(x1.x, y1.x, z1.x);
        inverseOut.setYAxis(x1.y, y1.y, z1.y);
        inverseOut.setZAxis(x1.z, y1.z, z1.z);
        // Translation is still zero here, so this computes R^T * p. Example: R = I, p = (1,2,3)
        // gives translation (-1,-2,-3).
        inverseOut.transformPoint(tmp, p0);
        inverseOut.setTranslation(-tmp.x, -tmp.y, -tmp.z);

        workspace.vec3Pool.release(h1);
        workspace.vec3Pool.release(h2);
        workspace.vec3Pool.release(h3);
        workspace.vec3Pool.release(h4);
        workspace.vec3Pool.release(h5);
    }
}
