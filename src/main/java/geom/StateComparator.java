/*
 * Counts two States as approximately equal only when both are valid and their second, third and
 * fourth vectors each pass Vec3.isNear within 1e-6.
 */
package geom;

/**
 * A comparator of {@link State} instances.
 */
public abstract class StateComparator {

    public static boolean isApproxEqual(State lhs, State rhs) {
        if (!lhs.valid) {
            return false;
        }
        if (!rhs.valid) {
            return false;
        }
        // The first and fifth vectors, dirty and lastTime are never compared.
        if (!Vec3.isNear(lhs.second, rhs.second, 1.0E-6)) {
            return false;
        }
        if (!Vec3.isNear(lhs.third, rhs.third, 1.0E-6)) {
            return false;
        }
        if (!Vec3.isNear(lhs.fourth, rhs.fourth, 1.0E-6)) {
            return false;
        }
        return true;
    }
}
