/*
 * An empty interface; the type of RealizerConfiguration's labelRealizer field.
 */
package b.i;

public interface fy {
}
