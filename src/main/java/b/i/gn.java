/*
 * An empty interface; the type of RouteOptions' nodeGraph field.
 */
package b.i;

public interface gn {
}
