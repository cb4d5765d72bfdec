/*
 * An empty interface; the pathCalculator type, implemented by DefaultPathCalculator.
 */
package b.i;

public interface aZ {
}
