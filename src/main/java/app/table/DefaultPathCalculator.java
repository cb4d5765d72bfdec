/*
 * Implements the empty interface aZ and adds no members.
 */
package app.table;

import b.i.aZ;

final class DefaultPathCalculator implements aZ {
}
