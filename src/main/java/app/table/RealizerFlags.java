package app.table;

/**
 * Base of the realizers. Both switches stay false: nothing sets them, and the code that reads them
 * is correct only with both false.
 */
public abstract class RealizerFlags {
   static boolean enabled;
   static boolean flag;
}
