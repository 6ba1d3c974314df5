package app.model;

import geom.Point2;

/**
 * Records a start position and a latest target position, each stamped with nanoTime, for a gesture
 * in one State.
 */
public class MotionTracker
{
	public enum State
	{
		IDLE,
		NAVIGATE,
		OPERATE;
	}

	private State state;

	private double startX, startY;
	private long startTime;

	private double targetX, targetY;
	private long targetTime;

	public MotionTracker() {
		reset();
	}

	public void reset() {
		state = State.IDLE;
		startX = Double.NaN;
		startY = Double.NaN;
		startTime = 0;
		targetX = Double.NaN;
		targetY = Double.NaN;
		targetTime = 0;
	}
	public State getState() {
		return state;
	}
	public double getTargetX() {
		return targetX;
	}
	public double getTargetY() {
		return targetY;
	}
	public double getStartX() {
		return startX;
	}
	public double getStartY() {
		return startY;
	}
	public double travel(Point2 velocity) {
		// Guard against a zero predictionTime
		velocity.reset();
		// Seconds between the two stamps. Right after begin, both stamps come from back-to-back
		// nanoTime calls, so travel returns 0 until a later update restamps the target.
		double predictionTime = (targetTime - startTime) / 1E9;
		if (predictionTime < 1E-4) {
			return 0.00;
		}
		// Compute the deltas in position
		double lengthX = targetX - startX;
		double lengthY = targetY - startY;
		// Compute the velocity
		velocity.set(lengthX / predictionTime, lengthY / predictionTime);
		// Return the length of the travel
		return Math.sqrt((lengthX * lengthX) + (lengthY * lengthY));
	}

	public void begin(double startX, double startY, State state) {
		this.state = state;
		this.startX = startX;
		this.startY = startY;
		startTime = System.nanoTime();
		targetX = startX;
		targetY = startY;
		targetTime = System.nanoTime();
	}
	/**
	 * Returns the state that was active. From IDLE everything is reset. Otherwise the start is
	 * kept and the end point becomes the target, so travel still works.
	 */
	public State cancel(double endX, double endY) {
		State originalState = state;

		// if currently idle, restore default state and reset tracking values
		if (this.state == State.IDLE) {
			reset();
			return State.IDLE;
		}

		// otherwise, change state to IDLE and continue tracking target values
		this.state = State.IDLE;
		this.targetX = endX;
		this.targetY = endY;
		targetTime = System.nanoTime();

		return originalState;
	}
	public void updateTarget(double targetX, double targetY) {
		// Updates arriving after cancel, or before begin, wipe the tracking values.
		if (state == State.IDLE) {
			reset();
			return;
		}

		this.targetX = targetX;
		this.targetY = targetY;
		targetTime = System.nanoTime();
	}
}
