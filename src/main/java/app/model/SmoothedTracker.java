/*
 * Keeps the latest and previous sample positions plus a pending target pair, and compares the
 * target's step length with the current one. start seeds both pairs the same way and marks the
 * tracker initialized. updateTarget then replaces only the target pair. speedRatio compares the
 * two step lengths and copies the target into the sample pair. Any NaN field, or no prior start,
 * makes hasSamples false; speedRatio then returns 1, and updateTarget clears everything through
 * reset.
 */
package app.model;

public class SmoothedTracker
{
	private boolean initialized;
	private double sampleX, sampleY;
	private double prevSampleX, prevSampleY;
	private double targetX, targetY;
	private double prevTargetX, prevTargetY;

	public SmoothedTracker() {
		reset();
	}
	public void reset() {
		initialized = false;
		sampleX = Double.NaN;
		sampleY = Double.NaN;
		prevSampleX = Double.NaN;
		prevSampleY = Double.NaN;
		targetX = Double.NaN;
		targetY = Double.NaN;
		prevTargetX = Double.NaN;
		prevTargetY = Double.NaN;
	}

	// Ratio of the target span to the current span, each offset by one epsilon unit
	public double speedRatio(double epsilon) {
		if (!hasSamples()) {
			return 1.0;
		}
		double currentDiffX = sampleX - prevSampleX;
		double currentDiffY = sampleY - prevSampleY;
		double targetDiffX = targetX - prevTargetX;
		double targetDiffY = targetY - prevTargetY;
		// The target becomes the new sample pair, so a second call with no updateTarget in between
		// sees equal spans and returns 1.
		sampleX = targetX;
		sampleY = targetY;
		prevSampleX = prevTargetX;
		prevSampleY = prevTargetY;
		double currentLength = Math.sqrt((currentDiffX * currentDiffX) + (currentDiffY * currentDiffY));
		double targetLength = Math.sqrt((targetDiffX * targetDiffX) + (targetDiffY * targetDiffY));
		// With epsilon 1, a current step of 3 and a target step of 1 give (1 + 1) / (1 + 3) = 0.5;
		// larger epsilon pulls the ratio toward 1.
		return (1.0 + (targetLength / epsilon)) / (1.0 + (currentLength / epsilon));
	}
	public boolean hasSamples() {
		if (!initialized) {
			return false;
		}
		if (Double.isNaN(sampleX)) {
			return false;
		}
		if (Double.isNaN(sampleY)) {
			return false;
		}
		if (Double.isNaN(prevSampleX)) {
			return false;
		}
		if (Double.isNaN(prevSampleY)) {
			return false;
		}
		if (Double.isNaN(targetX)) {
			return false;
		}
		if (Double.isNaN(targetY)) {
			return false;
		}
		if (Double.isNaN(prevTargetX)) {
			return false;
		}
		if (Double.isNaN(prevTargetY)) {
			return false;
		}
		return true;
	}
	/**
	 * The float arguments widen to double, and they come in the order x, prevX, y, prevY.
	 */
	public void start(float sampleX, float prevSampleX, float sampleY, float prevSampleY) {
		initialized = true;
		this.sampleX = sampleX;
		this.sampleY = sampleY;
		this.prevSampleX = prevSampleX;
		this.prevSampleY = prevSampleY;
		targetX = sampleX;
		targetY = sampleY;
		prevTargetX = prevSampleX;
		prevTargetY = prevSampleY;
	}
	public void updateTarget(float sampleX, float prevSampleX, float sampleY, float prevSampleY) {
		// A call made before start resets the tracker instead of storing the values.
		if (!hasSamples()) {
			reset();
			return;
		}
		targetX = sampleX;
		targetY = sampleY;
		prevTargetX = prevSampleX;
		prevTargetY = prevSampleY;
	}
}
