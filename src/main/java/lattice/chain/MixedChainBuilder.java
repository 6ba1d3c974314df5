/*
 * Builds one segment loop per material name, choosing between two kinds of chain. Names matching
 * spec's Z labels get a run from addSegmentsOdd, sized by shape.currentIndex; every other name
 * gets a half-chain from addSegment, sized by shape.previousIndex. The constructor stores spec and
 * shape before calling buildSegments, since both are read during the build. Both helpers need an
 * odd count, lay segments of width tolerance along the name's start vector and tag the first start
 * face as outer. Interior faces carry the tag "hidden", with their top and side flags following
 * closed.
 */
package lattice.chain;

import app.geometry.FaceState;
import app.geometry.PointLoop;
import app.geometry.ProfileBase;
import app.geometry.Segment;
import app.geometry.params.PentagonBase;
import app.geometry.spec.KindedBase;
import app.geometry2.RenderSettings;
import debug.Assert;
import geom.Vec3;
import geom.VecMath;
import java.util.ArrayList;
import java.util.List;
import app.geometry.materials.MixedMaterialSet;

public abstract class MixedChainBuilder extends ProfileBase {

	private final KindedBase spec;
	private final PentagonBase shape;

	protected  MixedChainBuilder(RenderSettings config,KindedBase spec,PentagonBase shape,MixedMaterialSet mesh,boolean closed) {
		super(config);
		this.spec = spec;
		this.shape = shape;
		// points is the inherited list that buildSegments clears and refills.
		buildSegments(points,mesh,closed);
	}

	
	public void buildSegments(ArrayList<PointLoop> points,MixedMaterialSet mesh,boolean closed) {
    	
    	points.clear();
    	
    	// This local count is the number of names; this.count below is the inherited field passed
    	// to the shape.
    	final int count = mesh.size();
    	
    	List<String> items = mesh.getNames();
    	
    	if (items.size() != count) {
    		Assert.fail();
    	}
    	
    	points.ensureCapacity(count);
    	
    	for(int k=0; k < count; k++) {
			String tag = items.get(k);
			Vec3 normal = mesh.getStartVector(tag);

			// Z tags get a full chain between both Z ends, all others a half chain
			
    		boolean halfChain = true;
    		String tagStart = null;
    		String tagEnd = null;
    		
	        // The checks are case-insensitive and independent, so a name equal to both Z labels
	        // ends up with negZ as its start tag.
	        if (tag.compareToIgnoreCase(spec.posZ) == 0) {
	        	tagStart = spec.posZ;
	        	tagEnd = spec.negZ;
	        	halfChain = false;
	        }

	        if (tag.compareToIgnoreCase(spec.negZ) == 0) {
	        	tagEnd = spec.posZ;
	        	tagStart = spec.negZ;
	        	halfChain = false;
	        }
	        
			PointLoop loop = new PointLoop();

			if (halfChain) {
				String tagInner = "hidden";
				// For a half-chain, the name itself is the outer start tag.
				addSegment(loop, shape.previousIndex(this.count), normal, closed, tagInner,tag);

			} else {
				String tagInner = "hidden";
				addSegmentsOdd(loop, shape.currentIndex(this.count), normal, closed, tagInner, tagStart,tagEnd);
			}
			
			points.add(loop);
		}
	}
	
	
	/**
	 * Lays (count - 1) / 2 segments stepping inward from ringRadius by ringCosine, scaled by
	 * tolerance; count 5 with ringRadius 2 and ringCosine 1 gives segments from 2t to t and from t
	 * to 0.
	 */
	public void addSegment(PointLoop loop,int count,Vec3 normal,boolean closed,String innerTag,String tagTangente) {
		loop.reset();
		

    	// An even count is reported as a failure; (count - 1) / 2 must also be positive, so count
    	// 1 fails as well.
    	if (count % 2 == 0) {
    		Assert.fail();
    	}
		
		int segs = (count - 1) / 2;
		
		if (segs <= 0) {
			Assert.fail();
		}
        
		loop.items.ensureCapacity(segs);
		
		double spacing = tolerance;
		
		for(int k=0; k < segs; k++) {
	    	double scale = spacing;
	    	double radius = shape.ringRadius;
	    	double step = shape.ringCosine;
	    	
	    	double pos = k;
	    	double next = (k+1);

	    	Segment item = new Segment();
			VecMath.scale(item.start.plane.normal,normal,1.0);
			VecMath.scale(item.end.plane.normal,normal,-1.0);
			VecMath.scale(item.plane.normal,normal,1.0);
			item.start.plane.offset = scale*( radius - pos*step );
			item.end.plane.offset = -scale*( radius - next*step );
			item.plane.offset = scale*( radius - (pos+0.5)*step );
			
			if (k == 0) {
				FaceState startFace = item.start.bounds;
				startFace.hasTop = true;
				startFace.hasBottom = true;
				startFace.hasSide = true;
				startFace.tag = tagTangente;
			} else {
				FaceState startFace = item.start.bounds;
				startFace.hasTop = closed;
				startFace.hasBottom = false;
				startFace.hasSide = closed;
				startFace.tag = innerTag;
			}
			
			// Only the first segment has an outer face; every end face here is interior.
			FaceState endFace = item.end.bounds;
			endFace.hasTop = closed;
			endFace.hasBottom = false;
			endFace.hasSide = closed;
			endFace.tag = innerTag;
			
			loop.items.add(item);
		}
		
	}
	
	
	
	
	
	/**
	 * Lays (count - 1) / 2 + 1 segments of width tolerance stepping down from count / 2; count 5
	 * gives three segments, 2.5t to 1.5t, 1.5t to 0.5t and 0.5t to -0.5t, so the last one
	 * straddles offset zero.
	 */
	public void addSegmentsOdd(PointLoop loop,int count,Vec3 normal,boolean closed,String innerTag,String tagStart,String tagEnd) {
		loop.reset();

		double spacing = tolerance;
		
    	if (count % 2 == 0) {
    		Assert.fail();
    	}
		

		final int segs = (count - 1) / 2 + 1;
		
		if (segs <= 0) {
			Assert.fail();
		}
	
		loop.items.ensureCapacity(segs);
		final int count2 = count - 1;

		for(int k=0; k < segs; k++) {
			// Floating division gives an odd count a half-integer start, such as 2.5 for count 5.
			double half = count / 2.0;
			
	    	double scale = spacing;

	    	double pos = k;
	    	double next = (k+1);
	    	double mid = (k+0.5);
	    	
			Segment item = new Segment();
			VecMath.scale(item.start.plane.normal,normal,1.0);
			VecMath.scale(item.end.plane.normal,normal,-1.0);
			VecMath.scale(item.plane.normal,normal,1.0);
			item.start.plane.offset = scale*(half - pos);
			item.end.plane.offset = -scale*(half - next);
			item.plane.offset = scale*(half - mid);
			
			if (k == 0) {
				FaceState startFace = item.start.bounds;
				startFace.hasTop = true;
				startFace.hasBottom = true;
				startFace.hasSide = true;
				startFace.tag = tagStart;
			} else {
				FaceState startFace = item.start.bounds;
				startFace.hasTop = closed;
				startFace.hasBottom = false;
				startFace.hasSide = closed;
				startFace.tag = innerTag;
			}
			
			if (k == count2) {
				FaceState endFace = item.end.bounds;
				endFace.hasTop = true;
				endFace.hasBottom = true;
				endFace.hasSide = true;
				endFace.tag = tagEnd;
			} else {
				FaceState endFace = item.end.bounds;
				endFace.hasTop = closed;
				endFace.hasBottom = false;
				endFace.hasSide = closed;
				endFace.tag = innerTag;
			}
			
			loop.items.add(item);
		}
		
	}

	
	
	
	
}
