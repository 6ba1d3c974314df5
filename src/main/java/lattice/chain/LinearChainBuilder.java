/*
 * Builds one half-chain of slab segments per material name; each chain starts at an outer face
 * tagged with that name and steps inward along the name's start vector. The constructor stores
 * spec and shape, then calls buildSegments, which calls addSegments once per name. The segment
 * count comes from the inherited count rather than the shape, so all loops have the same length.
 */
package lattice.chain;

import app.geometry.FaceState;
import app.geometry.PointLoop;
import app.geometry.ProfileBase;
import app.geometry.Segment;
import app.geometry.params.DodecaRingBase;
import app.geometry.spec.SpecB;
import app.geometry2.RenderSettings;
import debug.Assert;
import geom.Vec3;
import geom.VecMath;
import java.util.ArrayList;
import java.util.List;
import app.geometry.materials.LinearMaterialSet;

public abstract class LinearChainBuilder extends ProfileBase {

	private final SpecB spec;
	private final DodecaRingBase shape;

	protected  LinearChainBuilder(RenderSettings config,SpecB spec,DodecaRingBase shape,LinearMaterialSet mesh,boolean closed) {
		super(config);
		this.spec = spec;
		this.shape = shape;
		// shape must be set before this call, because addSegments reads radiusX and edgeScale from
		// it.
		buildSegments(points,mesh,closed);
	}
	
	
    public void addSegments(PointLoop loop,Vec3 normal,boolean close,String tagInner,String tagTengente) {
		
		loop.reset();
		
		// the inherited count must be odd
		if (count % 2 == 0) {
			Assert.fail();
		}
		
		// Example: count 7 gives 3 segments; count 1 gives 0 and fails the check below.
		int segs = (count - 1) / 2;
		
		if (segs <= 0) {
			Assert.fail();
		}
        
		loop.items.ensureCapacity(segs);
		
		for(int i = 0; i < segs; i++) {
	    	final double spacing = tolerance;
	    	final double radius = shape.radiusX;
	    	final double pos = i;
	    	final double step = shape.edgeScale;
	    	int next = i + 1;
			Segment item = new Segment();
			VecMath.scale(item.start.plane.normal,normal,1.0);
			VecMath.scale(item.end.plane.normal,normal,-1.0);
			VecMath.scale(item.plane.normal,normal,1.0);
			// Segment i runs from radiusX - i*edgeScale to radiusX - (i+1)*edgeScale, scaled by
			// tolerance; with radiusX 3 and edgeScale 1 the first segment spans 3t to 2t, and its
			// end plane is the next segment's start plane, reversed.
			item.start.plane.offset = spacing*( radius - (pos*step) );
			item.end.plane.offset = -spacing*( radius - (next*step) );
			item.plane.offset = spacing*( radius - ( (pos+0.5)*step ) );
			
			if (i == 0) {
				FaceState startFace = item.start.bounds;
				startFace.hasTop = true;
				startFace.hasBottom = true;
				startFace.hasSide = true;
				startFace.tag = tagTengente;
			} else {
				FaceState startFace = item.start.bounds;
				startFace.hasTop = close;
				startFace.hasBottom = false;
				startFace.hasSide = close;
				startFace.tag = tagInner;
			}
			
			// No end face is ever outer here, so the innermost segment ends on a hidden face.
			FaceState endFace = item.end.bounds;
			endFace.hasTop = close;
			endFace.hasBottom = false;
			endFace.hasSide = close;
			endFace.tag = tagInner;
			
			loop.items.add(item);
		}
	}
	
	
	
	
	
	

	public void buildSegments(ArrayList<PointLoop> list,LinearMaterialSet mesh,boolean close) {
    	
    	list.clear();
    	
    	int count = mesh.size();
    	List<String> items = mesh.getNames();
    	
    	if (items.size() != count) {
    	
    		Assert.fail();
    	}
    	
    	list.ensureCapacity(count);
    	
    	for(int k=0; k < count; k++) {
    		String tag = items.get(k);
    		Vec3 normal = mesh.getStartVector(tag);
    		
    		PointLoop loop = new PointLoop();
    		
    		final String tagInner = "hidden";
			// The material name itself becomes the outer start tag; spec is not consulted.
			addSegments(loop,normal,close,tagInner,tag);
			
			list.add(loop);
		}
	}
	
	
	
	
	
	
	
	
	
}
