/*
 * Implements the empty interface jZ and adds no members.
 */
package app.table;

import b.i.jZ;

final class DefaultBendHandler implements jZ {
}
