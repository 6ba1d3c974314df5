/*
 * Converts between a rotation Transform3 and three angles in degrees for turns about Z, then X,
 * then Z. eulerToMatrix fills the three elementary turns in pooled scratch transforms and chains
 * them. matrixToEuler reads the transform's X and Z axes and recovers the angles from them. Both
 * methods borrow scratch objects from the workspace pools and release each one before returning.
 */
package geom;

public abstract class RotationConvert {
    public static void matrixToEuler(EulerAngles out, Transform3 rot, app.workspace.Workspace ws) {
        final pool.Handle<Vec3> 
        xAxisHandle=ws.vectors.acquire(),
        zAxisHandle=ws.vectors.acquire(),
        upHandle=ws.vectors.acquire(),
        nodeHandle=ws.vectors.acquire(),
        nodeNormalHandle=ws.vectors.acquire();
        final Vec3 xAxis=xAxisHandle.get();
        final Vec3 zAxis=zAxisHandle.get();
        final Vec3 up=upHandle.get();
        final Vec3 node=nodeHandle.get();
        final Vec3 nodeNormal=nodeNormalHandle.get();
        rot.getXAxis(xAxis);
        rot.getZAxis(zAxis);
        // The tilt is the angle between the transform's Z axis and world Z, from 0 to 180 degrees;
        // a Z axis of (0,0,1) gives 0.
        double tilt=Math.acos(zAxis.z)*180.0/Math.PI;
        boolean general=true;
        // Z axis parallel to world Z: only the first angle is defined.
        if(Math.abs(tilt-0)<1.0E-12){
            // Here the first and third angles cannot be told apart, so the whole turn goes into
            // the first angle, read from the X axis, and the third is set to 0.
            out.set(Math.atan2(xAxis.y,xAxis.x)*180.0/Math.PI,tilt,0.0);
            general=false;
        }
        // A Z axis pointing straight down (tilt 180) is the second such case; general stays true
        // only when neither case matched, so out is written once.
        double abs=Math.abs(180.0-tilt);
        if(general && abs<1.0E-12){
            out.set(Math.atan2(xAxis.y,xAxis.x)*180.0/Math.PI,tilt,0.0);
            general=false;
        }
        if(general){
            // node = up × Z is horizontal and perpendicular to the Z axis, and nodeNormal
            // completes a frame in the plane normal to Z; the third angle is the X axis measured
            // from node toward nodeNormal.
            up.set(0.0,0.0,1.0);
            VecMath.cross(node,up,zAxis);
            VecMath.cross(nodeNormal,zAxis,node);
            // The first angle is the heading of node in the world XY plane, from -180 to 180.
            double degrees=Math.atan2(node.y,node.x)*180.0/Math.PI;
            out.set(degrees,tilt,Math.atan2(VecMath.dot(nodeNormal,xAxis),VecMath.dot(node,xAxis))*180.0/Math.PI);
        }
        // Each acquired vector is released, whichever branch ran.
        ws.vectors.release(xAxisHandle);
        ws.vectors.release(zAxisHandle);
        ws.vectors.release(upHandle);
        ws.vectors.release(nodeHandle);
        ws.vectors.release(nodeNormalHandle);
    }

    public static void eulerToMatrix(Transform3 out, EulerAngles angles, app.workspace.Workspace ws) {
        out.setIdentity();
        final pool.Handle<Transform3> firstHandle=ws.transforms.acquire(),secondHandle=ws.transforms.acquire();
        final pool.Handle<Transform3> thirdHandle=ws.transforms.acquire(),combinedHandle=ws.transforms.acquire();
        final Transform3 first=firstHandle.get();
        final Transform3 second=secondHandle.get();
        final Transform3 third=thirdHandle.get();
        final Transform3 combined=combinedHandle.get();
        // Turn about Z by alpha, built the same way as in RotationBuilder.
        double cosA=Math.cos(angles.alpha*Math.PI/180.0),sinA=Math.sin(angles.alpha*Math.PI/180.0);
        first.setIdentity();
        first.setXAxis(cosA,sinA,0.0);
        first.setYAxis(-sinA,cosA,0.0);
        double cosB=Math.cos(angles.beta*Math.PI/180.0),sinB=Math.sin(angles.beta*Math.PI/180.0);
        second.setIdentity();
        // Turn about X by beta: Y goes to (0, cos, sin) and Z to (0, -sin, cos). RotationBuilder
        // instead turns about Y for its middle angle.
        second.setYAxis(0.0,cosB,sinB);
        second.setZAxis(0.0,-sinB,cosB);
        double cosG=Math.cos(angles.gamma*Math.PI/180.0),sinG=Math.sin(angles.gamma*Math.PI/180.0);
        third.setIdentity();
        third.setXAxis(cosG,sinG,0.0);
        third.setYAxis(-sinG,cosG,0.0);
        // The second and third turns are combined first, and the first turn is then chained in
        // front of that result into out.
        TransformOps.buildChain(combined,second,third,ws);
        TransformOps.buildChain(out,first,combined,ws);
        ws.transforms.release(firstHandle);
        ws.transforms.release(secondHandle);
        ws.transforms.release(thirdHandle);
        ws.transforms.release(combinedHandle);
    }
}
