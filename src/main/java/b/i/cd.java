/*
 * An empty interface; the type of RealizerConfiguration's style field.
 */
package b.i;

public interface cd {
}
