package app.table;

/**
 * Stand-in: the project hides some constants behind this call and ships no decoder for them. This
 * class decodes nothing and hands each key back unchanged.
 */
public final class EncodedStrings {
   private EncodedStrings() {
   }

   public static EncodedStrings lookup(long a, long b, Object context) {
      return new EncodedStrings();
   }

   public long decodeLong(long key) {
      return key;
   }
}
