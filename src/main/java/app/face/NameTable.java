package app.face;

/**
 * The face keys of a tetrahedral cell's mesh ("A" to "D"); FaceMesh keeps one with its meshes.
 */
public class NameTable {
}
