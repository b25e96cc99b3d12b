// Replaces the image slider library's slide transformations (R8 name c.g.a.d_2); the slider only
// keeps the chosen one.
package c.g.a;

public enum d_2 {
    SIMPLETRANSFORMATION
}
