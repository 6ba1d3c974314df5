/*
 * Turns each named entry of a material set into a loop of slab segments stacked along that entry's
 * start vector, with the outer faces tagged by axis label. The constructor stores the label spec
 * and the shape, then calls buildSegments. For every name, buildSegments picks a segment count
 * from the shape by axis: X uses previousIndex, Y uses currentIndex and Z uses nextIndex, each
 * applied to the inherited count. It then hands that count to addSegments, which fills one
 * PointLoop with segments of width tolerance centred on offset zero. The closed flag decides
 * whether interior faces get top and side flags.
 */
package lattice.chain;

import app.geometry.FaceState;
import app.geometry.PointLoop;
import app.geometry.ProfileBase;
import app.geometry.Segment;
import app.geometry.params.PolyhedronBase;
import app.geometry.spec.LabeledBase;
import app.geometry2.RenderSettings;
import debug.Assert;
import geom.Vec3;
import geom.VecMath;
import java.util.ArrayList;
import java.util.List;
import app.geometry.materials.MaterialSet;

public abstract class ChainBuilder extends ProfileBase {

	private final LabeledBase spec;
	private final PolyhedronBase shape;

	protected  ChainBuilder(RenderSettings config,LabeledBase spec,PolyhedronBase shape,MaterialSet material,boolean closed) {
		super(config);
		this.spec = spec;
		this.shape = shape;
		// spec and shape must be assigned before this call because buildSegments reads both;
		// points is the inherited list it clears and refills.
		buildSegments(points,material,closed);
	}
	
	
    
    /**
     * Clears the loop and appends count segments; segment k spans from (count/2 - k) to (count/2 -
     * k - 1) times tolerance along normal. Example: count 3 gives slabs from 1.5t to 0.5t, 0.5t to
     * -0.5t and -0.5t to -1.5t, so the run is symmetric about zero.
     */
    public void addSegments(PointLoop loop,int count,Vec3 normal,boolean closed,String innerTag,String tagStart,String tagEnd) {
    	loop.reset();
		
    	if (count <= 0) {
    		Assert.fail();
    	}
		
    	loop.items.ensureCapacity(count);
    	
    	// This never changes, so interior faces never get a bottom flag, whatever closed is.
    	boolean innerBottom = false;
    	
    	for(int k=0; k < count; k++) {
    		double spacing = tolerance;
    		double half = 0.5 * count;
    		double pos = 1.0*k;
    		int next = k + 1;
    		Segment item = new Segment();
    		VecMath.scale(item.start.plane.normal,normal,1.0);
    		// Negating both the normal and the offset makes the end plane the same plane as the
    		// next segment's start plane, facing the other way.
    		VecMath.scale(item.end.plane.normal,normal,-1.0);
    		VecMath.scale(item.plane.normal,normal,1.0);
    		item.start.plane.offset = spacing*(half - pos);
    		item.end.plane.offset = -spacing*(half - next);
    		// The segment's own plane lies halfway between its start and end offsets.
    		item.plane.offset = spacing*(half - (pos + 0.5));

    		// the first segment carries the start tag, the last one the end tag
    		
    		if (k == 0) {
    			FaceState startFace = item.start.bounds;
    			startFace.hasTop = true;
    			startFace.hasBottom = true;
    			startFace.hasSide = true;
    			startFace.tag = tagStart;
    		} else {
    			FaceState startFace = item.start.bounds;
    			startFace.hasTop = closed;
    			startFace.hasBottom = innerBottom;
    			startFace.hasSide = closed;
    			startFace.tag = innerTag;
    		}
    		
    		// With count 1 the single segment takes both outer faces, one with tagStart and one
    		// with tagEnd.
    		if (k == (count - 1)) {
    			FaceState endFace = item.end.bounds;
    			endFace.hasTop = true;
    			endFace.hasBottom = true;
    			endFace.hasSide = true;
    			endFace.tag = tagEnd;
    		} else {
    			FaceState endFace = item.end.bounds;
    			endFace.hasTop = closed;
    			endFace.hasBottom = innerBottom;
    			endFace.hasSide = closed;
    			endFace.tag = innerTag;
    		}
    		
    		loop.items.add(item);
    	}
	}
	
	
	
	/**
	 * Rebuilds points with one loop per material name, in getNames order, so loop q belongs to
	 * name q; getNames must return as many names as size() reports.
	 */
	public void buildSegments(ArrayList<PointLoop> points,MaterialSet material,boolean closed) {
    	
    	points.clear();
    	
    	int count = material.size();
    	List<String> names = material.getNames();
    	
    	if (names.size() != count) {
    		Assert.fail();
    	}
    	
		points.ensureCapacity(count);
		
		for(int q = 0; q < count; q++) {
			String tag = names.get(q);
			Vec3 normal = material.getStartVector(tag);
			int segs = -1;
			String tagStart = null;
			String tagEnd = null;

			// the matching axis tag starts the loop, its opposite ends it
			
	        if (tag.compareToIgnoreCase(spec.posX) == 0) {
	            // this.count is the inherited field; the local count in this method is the number
	            // of material names.
	            segs = shape.previousIndex(this.count);
	            tagStart = spec.posX;
	            tagEnd = spec.negX;
	        }
	        
	        if (tag.compareToIgnoreCase(spec.negX) == 0) {
	            segs = shape.previousIndex(this.count);
	            tagStart = spec.negX;
	            tagEnd = spec.posX;
	        }
	        
	        if (tag.compareToIgnoreCase(spec.posY) == 0) {
	            segs = shape.currentIndex(this.count);
	            tagStart = spec.posY;
	            tagEnd = spec.negY;
	        }
	          
	        if (tag.compareToIgnoreCase(spec.negY) == 0) {
	            segs = shape.currentIndex(this.count);
	            tagStart = spec.negY;
	            tagEnd = spec.posY;
	        }
	          
	        if (tag.compareToIgnoreCase(spec.posZ) == 0) {
	            segs = shape.nextIndex(this.count);
	            tagStart = spec.posZ;
	            tagEnd = spec.negZ;
	        }
	          
	        if (tag.compareToIgnoreCase(spec.negZ) == 0) {
	            segs = shape.nextIndex(this.count);
	            tagStart = spec.negZ;
	            tagEnd = spec.posZ;
	        }
			
	        // A name that matches none of the six axis labels leaves segs at -1 and is reported
	        // through Assert.fail.
	        if (segs <= 0) {
	        	Assert.fail();
	        }
			
	        PointLoop loop = new PointLoop();
	        
			final String tagInner = "hidden";
			// Every interior face gets the fixed tag "hidden".
			addSegments(loop, segs, normal, closed, tagInner,tagStart,tagEnd);
			
			points.add(loop);
		}
	}

	
	
	
	
	
	
	
	
	

}
