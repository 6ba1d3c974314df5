/*
 * Builds a rotation Transform3 from three angles in degrees. It fills three elementary rotations
 * in scratch transforms and combines them with TransformOps.buildChain. The scratch transforms are
 * borrowed from the workspace pool, and each is released before returning.
 */
package geom;

public abstract class RotationBuilder {
    // Builds a Z-Y-Z rotation from the three angles (degrees).
    public static void buildRotation(Transform3 out, RotationAngles rot, app.workspace.Workspace ws) {
        out.setIdentity();
        final pool.Handle<Transform3> firstHandle=ws.transforms.acquire(),secondHandle=ws.transforms.acquire();
        final pool.Handle<Transform3> thirdHandle=ws.transforms.acquire(),combinedHandle=ws.transforms.acquire();
        final Transform3 first=firstHandle.get();
        final Transform3 second=secondHandle.get();
        final Transform3 third=thirdHandle.get();
        final Transform3 combined=combinedHandle.get();

        double x=rot.angleX,cosx=Math.cos(x*Math.PI/180.0),sinx=Math.sin(x*Math.PI/180.0);
        // Turn about Z by angleX: the X axis becomes (cos, sin, 0) and the Y axis (-sin, cos, 0),
        // so 90 degrees maps X to (0,1,0).
        first.setIdentity();
        first.setXAxis(cosx,sinx,0.0);
        first.setYAxis(-sinx,cosx,0.0);
        double y=rot.angleY,cosy=Math.cos(y*Math.PI/180.0),siny=Math.sin(y*Math.PI/180.0);
        second.setIdentity();
        // Turn about Y by angleY: the X axis tilts to (cos, 0, -sin) and the Z axis to (sin, 0,
        // cos).
        second.setXAxis(cosy,0.0,-siny);
        second.setZAxis(siny,0.0,cosy);
        double z=rot.angleZ,cosz=Math.cos(z*Math.PI/180.0),sinz=Math.sin(z*Math.PI/180.0);
        third.setIdentity();
        third.setXAxis(cosz,sinz,0.0);
        third.setYAxis(-sinz,cosz,0.0);
        // The second and third turns are chained first, and the first turn is then chained in
        // front of that result into out.
        TransformOps.buildChain(combined,second,third,ws);
        TransformOps.buildChain(out,first,combined,ws);
        // Every acquire above has a matching release here.
        ws.transforms.release(firstHandle);
        ws.transforms.release(secondHandle);
        ws.transforms.release(thirdHandle);
        ws.transforms.release(combinedHandle);
    }
}
