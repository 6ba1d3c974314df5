/*
 * Empty data holder for the diagram section; it declares no fields.
 */
package optim.io;

public class DiagramData {
}
