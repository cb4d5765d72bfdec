package app.table;

import b.i.*;
import b.i.b.r;

/**
 * The instances of one named node configuration, one field per key class.
 */
final class RealizerConfiguration {
    fy labelRealizer;
    hc edgeRealizer;
    j_ portRealizer;
    cd style;
    ht fill;
    kt border;
    i0 shape;
    aS layout;
    a7 selection;
    fv painter;
    jP sizer;
    r outline;
    hH text;
    bv routeVisitor;
    jj group;
    gj icon;
    gF tooltip;

    RealizerConfiguration(String name) {
    }
}
