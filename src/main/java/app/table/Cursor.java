/*
 * Declares a single boolean query, hasMore, for implementers to answer.
 */
package app.table;

interface Cursor {
   boolean hasMore();
}
