// Replaces the image slider library's indicator animations (R8 name c.g.a.a.d.d.e); the slider
// only keeps the chosen one.
package c.g.a.a.d.d;

public enum e {
    WORM
}
