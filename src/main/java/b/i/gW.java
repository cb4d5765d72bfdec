/*
 * An empty interface; the type of RouteOptions' bendRules field.
 */
package b.i;

public interface gW {
}
