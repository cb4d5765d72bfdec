package b.i.b;

public interface r {
}
